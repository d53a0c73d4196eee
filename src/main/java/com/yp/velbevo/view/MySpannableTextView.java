/*
 * Shrinks the text set in XML to two lines, ending in "..." and a clickable more label, and lets a
 * tap switch between that short form and the full text. The full form ends in a clickable pick-up
 * label that restores the short form. When the show flag is nonzero, a tap on the more label calls
 * the more listener instead of expanding. The text is cut only once, in the two-argument
 * constructor. mMoreText is read only there, so setting it later does not change the text already
 * built, while mShow is read at each tap.
 */
package com.yp.velbevo.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.yp.lib_common.R;

public class MySpannableTextView extends AppCompatTextView {
    private Context mContext;
    private int     mShow = 0;
    private String mMoreText;
    private MoreOnClickListener mMoreOnClickListener;


    /**
     * This constructor leaves mContext unset and does not shorten the text.
     */
    public MySpannableTextView(Context context) {
        super(context,null);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        limitTextViewString(this.getText()
                .toString(), this);
    }

    private int getLastCharIndexForLimitTextView(TextView textView, String textString, int width, int maxLines) {
        TextPaint textPaint = textView.getPaint();
        //按给定宽度排版文本，找出超出最大行数时的截断位置
        StaticLayout staticLayout = new StaticLayout(textString, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int        retIndex           = -1;
        if (staticLayout.getLineCount() > maxLines) {
            retIndex = staticLayout.getLineStart(maxLines) - 1;
        }
        return retIndex;
    }

    private void limitTextViewString(String textString, TextView textView) {
        System.currentTimeMillis();
        if (textView == null) {
            return;
        }
        int  viewWidth  = textView.getWidth();
        // The view is still unmeasured during construction and reports width 0, so a width of 1000
        // pixels is assumed instead.
        int  realWidth  = viewWidth == 0 ? 1000 : viewWidth;
        int  limitLines = 2;
        int  lastCharIndex = getLastCharIndexForLimitTextView(textView, textString, realWidth, limitLines);
        // 没有超过最大行数
        String subString;
        if (lastCharIndex < 0) {
            textView.setText(textString);
        } else {
            // Sets how many extra characters are dropped to make room for the suffix: 3 with the
            // default label, 5 with a custom one. Example: lastCharIndex 39 with the default label
            // keeps characters 0 to 35.
            int tem = TextUtils.isEmpty(mMoreText) ? 3 : 5;
            // ClickableSpan only receives taps when the view uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // If the cut falls on a line break, the text is cut there with nothing further
            // dropped, since the break itself ends the second line.
            if (textString.charAt(lastCharIndex) == '\n') {
                subString = textString.substring(0, lastCharIndex);
            } else {
                if (lastCharIndex > 0) {
                    //截短文本，为末尾的省略号和“更多”文字留出位置
                    subString = textString.substring(0, lastCharIndex - tem);
                } else {
                    subString = null;
                }
            }
            // Marks where "..." and the label begin, so that the span covers only the appended
            // suffix.
            int showMoreLength = subString.length();
            if (TextUtils.isEmpty(mMoreText)) {
                subString += "..." + mContext.getResources().getString(R.string.more);
            } else {
                subString += "..." + mMoreText;
            }
            SpannableString mSpan = new SpannableString(subString);
            // The full form is the original text, two spaces and the pick-up label; its span
            // starts at textString.length(), so only the appended label is clickable.
            String          string   = "  " + mContext.getResources().getString(R.string.pick_up);
            String  str       = textString + string;
            final SpannableString mSpanALL = new SpannableString(str);


            // Tapping the pick-up label puts the short form back.
            mSpanALL.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    textView.setText(mSpan);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(textView.getResources().getColor(R.color.color_99));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, textString.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // With mShow at 0, a tap shows the full text; otherwise it calls the more listener, if
            // one is set.
            mSpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (getShow(MySpannableTextView.this) == 0) {
                        textView.setText(mSpanALL);
                    } else {
                        if (null != getMoreOnClickListener(MySpannableTextView.this)) {
                            getMoreOnClickListener(MySpannableTextView.this).onMoreClickListener();
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(textView.getResources().getColor(R.color.color_99));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, showMoreLength, subString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            textView.setText(mSpan);
        }
    }


    public void setMoreOnClickListener(MoreOnClickListener moreOnClickListener) {
        this.mMoreOnClickListener = moreOnClickListener;
    }

    public void setMoreText(String mMoreText) {
        this.mMoreText = mMoreText;
    }

    /**
     * Static accessors read the fields from inside the anonymous spans through
     * MySpannableTextView.this.
     */
    public static MoreOnClickListener getMoreOnClickListener(MySpannableTextView mySpannableTextView) {
        return mySpannableTextView.mMoreOnClickListener;
    }

    public static int getShow(MySpannableTextView mySpannableTextView) {
        return mySpannableTextView.mShow;
    }

    public void setShowContent(int show) {
        this.mShow = show;
    }

    public interface MoreOnClickListener {
        void onMoreClickListener();
    }

}
