package app.resource.ids;

/**
 * A single layout id, assigned once when the class is first initialized.
 */
public abstract class LayoutIds {
    public static final int layoutId;
    static {
        layoutId = 2131558921;
    }
}
