/*
 * Clickable text span that passes taps to a listener and draws its text in a set colour with no
 * underline, over a gray background while the pressed flag is true and a transparent one
 * otherwise.
 */
package com.yp.velbevo.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yp.lib_common.R;

public class ShowAllSpan extends ClickableSpan {
    private OnAllSpanClickListener clickListener;
    private boolean isPressed = false;
    private Context context;
    /**
     * Holds a colour resource id, not a colour value; updateDrawState resolves it through the
     * context on each draw.
     */
    public int textColorInt= R.color.color_4060FF;
    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    /**
     * Changes only the flag; the new background appears the next time the span is drawn.
     */
    public void setPressed(boolean isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (isPressed) {//设置点击时的背景色
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);

        }
        ds.setColor(context.getResources().getColor(textColorInt));//设置字体颜色
        ds.setUnderlineText(false);//设置下划线  true 为设置，false 为去除
    }

    public interface OnAllSpanClickListener{
        void onClick(View widget);
    }
}
