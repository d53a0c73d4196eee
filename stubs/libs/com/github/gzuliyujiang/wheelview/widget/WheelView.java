// Stand-in for AndroidPicker WheelView, written from the app's callers.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/** A wheel over a list of items (shown by their text), on the platform's NumberPicker. */
public class WheelView extends NumberPicker {

    private List<?> data = new ArrayList<>();
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onWheelScrolled(this, newVal - oldVal);
                listener.onWheelSelected(this, newVal);
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (listener != null) {
                listener.onWheelScrollStateChanged(this, scrollState);
            }
        });
    }

    /** Shows these items, starting at the first. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] labels = new String[Math.max(this.data.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            // Labels come only from String.valueOf in this stub; the library's WheelView also
            // takes an item's text from a TextProvider or from a formatter that has been set.
            labels[i] = String.valueOf(this.data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    /** Moves to this position without telling the listener. */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setValue(position);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}
