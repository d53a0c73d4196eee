/*
 * Pager tab title that, on top of the parent's colour change, shrinks while a tab is left and
 * grows back to full size as it is entered. Both callbacks interpolate linearly between mMinScale
 * and 1.0 from the progress fraction the indicator passes in.
 */
package com.yp.velbevo.Class.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Smallest scale an unselected title reaches; changing it through setMinScale takes effect on
     * the next enter or leave callback.
     */
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With the default 0.75 and enterPercent 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875,
        // reaching 1.0 at 1.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: leavePercent 0.5 gives 1.0 + (0.75 − 1.0) × 0.5 = 0.875, reaching 0.75
        // at 1.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
