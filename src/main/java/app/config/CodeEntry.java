/*
 * Holds an integer code with its label and count, plus a position that the constructor always
 * starts at zero.
 */
package app.config;

public class CodeEntry {
    public int code;
    public String label;
    public int count;
    public int position;

    public CodeEntry(int code, String label, int count) {
        this.code = code;
        this.label = label;
        this.count = count;
        position = 0;
    }

}
