/*
 * Holds one layout resource id as a constant assigned in a static block.
 */
package app.resource.ids;

import com.yp.velbevo.R;

public abstract class LayoutIds {
    public static final int layoutId;
    static {
        layoutId = R.layout.xml_bottom_item_xm;
    }
}
