/*
 * Decides whether a file at a given path is accepted, returning true to keep it.
 */
package app.update2;

import java.io.File;

public interface FileFilter {
    boolean accept(String path, File file);
}
