/*
 * ScrollView that passes every vertical scroll change to a listener, then reports reaching the top
 * or seeing the first child's bottom.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

/**
 * A ScrollView that reports its scroll position, and when it reaches the top or the bottom.
 */
public class CustomScrollView extends ScrollView {
    private OnScrollViewListener onScrollViewListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        this.onScrollViewListener = onScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollViewListener == null) return;
        // chang gets the new vertical offset on every change, before onTop or onBottom.
        onScrollViewListener.chang(t);
        // Offset 0 or less counts as the top; otherwise the visible bottom edge is compared with
        // the first child's measured height; e.g. a 2000 px child in an 800 px view at t 1200
        // reaches 2000 and calls onBottom.
        if (t <= 0) {
            onScrollViewListener.onTop();
        } else {
            View child = getChildAt(0);
            if (child != null && t + getHeight() >= child.getMeasuredHeight()) {
                onScrollViewListener.onBottom();
            }
        }
    }

    public interface OnScrollViewListener {
        /**
         * onTop and onBottom default to doing nothing, so a listener only has to implement chang.
         */
        default void onTop() {
        }

        default void onBottom() {
        }

        void chang(int y);
    }
}
