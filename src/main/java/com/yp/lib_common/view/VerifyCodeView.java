/*
 * Lays a transparent, number-only EditText of at most six characters over a row of six boxes. The
 * field takes the typing and the boxes show it. After each text change, box i shows character i or
 * nothing. The listener then hears inputComplete at six characters and invalidContent at any other
 * length. getEditContent reads the field itself.
 */
package com.yp.lib_common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Six boxes for an SMS code typed into one hidden field; the listener hears when all six are in.
 */
public class VerifyCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes and the field's length limit, so the two match.
     */
    private static final int MAX = 6;
    private final EditText editText;
    private final TextView[] textViews = new TextView[MAX];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // Box height of 44 dp in pixels; e.g. density 3 gives 132 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < MAX; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundColor(0x33FFFFFF);
            // Zero width with weight 1 makes the six boxes share the row equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            // Side margins are one eleventh of the box size; e.g. 132 px gives 12 px on each side.
            lp.setMargins(size / 11, 0, size / 11, 0);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
        editText = new EditText(context);
        // The number input type brings up a numeric keyboard for the code.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Transparent text, no cursor and no background leave only the boxes visible while the
        // field still takes the input.
        editText.setTextColor(Color.TRANSPARENT);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        // Added after the boxes so it lies on top and gets the taps and focus.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < MAX; i++) {
                    // Every box is rewritten on each change, so deleting a digit clears its box as
                    // well.
                    textViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (inputCompleteListener == null) return;
                if (code.length() == MAX) {
                    inputCompleteListener.inputComplete();
                } else {
                    // Also reached when the field is empty, e.g. after every digit is deleted.
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
