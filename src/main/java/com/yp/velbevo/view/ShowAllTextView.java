/*
 * Shows a text in full, or cuts it when maxShowLines is positive and the laid-out text runs
 * longer. The cut text stops inside line maxShowLines and is followed by "..." and the hint, which
 * is wrapped in a ShowAllSpan. Set the line limit, hint and listener before setMyText, because
 * setMyText reads them when it posts cutText.
 */
package com.yp.velbevo.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text cut to at most maxShowLines lines; when cut, it ends with "...全文" (the hint), a
 * ShowAllSpan the owner listens to.
 */
public class ShowAllTextView extends AppCompatTextView {
    private int maxShowLines = 0;
    private String hintText = "全文";
    private CharSequence myText = "";
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener) {
        this.onAllSpanClickListener = onAllSpanClickListener;
    }

    public void setMyText(CharSequence text) {
        myText = text == null ? "" : text;
        setText(myText);
        if (maxShowLines <= 0) return;
        // The cut needs the layout of the text just set, which exists only after a layout pass, so
        // it is posted.
        post(this::cutText);
    }

    private void cutText() {
        Layout layout = getLayout();
        // Nothing is cut when the text fits, or when the view has no layout yet.
        if (layout == null || layout.getLineCount() <= maxShowLines) return;
        String suffix = "..." + hintText;
        int end = layout.getLineEnd(maxShowLines - 1);
        float available = layout.getWidth() - getPaint().measureText(suffix);
        int lineStart = layout.getLineStart(maxShowLines - 1);
        // Characters are dropped from the end of the last kept line until that line fits beside
        // the suffix. For example, a 600 px width with an 80 px suffix leaves 520 px. At the line
        // start the loop stops, leaving only the suffix on that line.
        while (end > lineStart && getPaint().measureText(myText, lineStart, end) > available) {
            end--;
        }
        CharSequence head = myText.subSequence(0, end);
        // A trailing line break is removed so that "..." and the hint stay on the last kept line.
        if (head.length() > 0 && head.charAt(head.length() - 1) == '\n') {
            head = head.subSequence(0, head.length() - 1);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(head).append("...");
        int start = builder.length();
        builder.append(hintText);
        builder.setSpan(new ShowAllSpan(getContext(), onAllSpanClickListener), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on clickable spans in the text to their handlers.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
