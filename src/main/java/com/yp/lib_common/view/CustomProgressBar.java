/*
 * ProgressBar that uses the platform horizontal style, whether it is created in code or from XML.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * The horizontal progress bar of a free run.
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        // The style is given as the default style attribute, so a style set in the layout XML
        // still takes precedence.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
