/*
 * Extends RecyclerView only to replace the parent's height constraint at measure time, so the list
 * measures to the height of its content while width handling stays unchanged.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RewriteRecyclerView extends RecyclerView {

    public RewriteRecyclerView(Context context) {
        super(context);
    }

    public RewriteRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RewriteRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Let the list take all the height it needs so every item is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 keeps the size within the 30 bits MeasureSpec leaves beside its
        // two mode bits; the incoming heightSpec is ignored.
        super.onMeasure(widthSpec, expandSpec);
    }
}
