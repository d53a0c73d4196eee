package app.resource.ids;

/**
 * View ids kept as int constants, each assigned once in the static block below.
 */
public abstract class CommonIds {

    public static final int titleViewId;
    public static final int iconViewId;
    public static final int contentViewId;
    static {
        titleViewId = 2131363577;
        iconViewId = 2131363579;
        contentViewId = 2131363580;
    }
}
