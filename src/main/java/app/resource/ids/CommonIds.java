/*
 * Holds the resource ids of the subtitle container, its icon and its text as constants assigned in
 * a static block.
 */
package app.resource.ids;

import com.yp.velbevo.R;

public abstract class CommonIds {

    public static final int titleViewId;
    public static final int iconViewId;
    public static final int contentViewId;
    static {
        titleViewId = R.id.sub_title;
        iconViewId = R.id.sub_title_icon;
        contentViewId = R.id.sub_title_text;
    }
}
