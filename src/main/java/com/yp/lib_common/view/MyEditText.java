/*
 * Text field that keeps the caret pinned to the end of its text. It also swallows any touch-down
 * that arrives within 500 ms of the previous one, so quick repeated taps never reach the default
 * handling.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText{

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private long lastTime=0;

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection made by the user or the framework is collapsed to the end of the text
        // right away.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastTime) < 500) {//双击间隔设为500毫秒
                // The time is updated even for a swallowed tap, so with downs at 0, 400 and 800 ms
                // only the first one gets through.
                lastTime = currentTime;
                return true;//禁止双击事件
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
