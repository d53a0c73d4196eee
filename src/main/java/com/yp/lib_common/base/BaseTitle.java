/*
 * Custom title bar view that inflates its own layout with a back area, a centre title, a right
 * action area showing either text or an image, a second image action area and a bottom divider. It
 * registers itself as the click listener for the three clickable areas and dispatches each click
 * by view id to the matching callback interface when one is set. The divider's visibility is read
 * from a styleable attribute when the view is built.
 */
package com.yp.lib_common.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yp.lib_common.R;

public class BaseTitle extends LinearLayout implements View.OnClickListener {

    public Context mContext;
    public RelativeLayout mRlTitle;
    public LinearLayout mLlBack;
    public ImageView mIvRight;
    public TextView mTvTitle, mTvRight;
    public RelativeLayout mRlRight;
    public View mVTitle;
    private RelativeLayout mRlMore;
    private TextView mTvMore;
    private ImageView mIvMore;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here; views must be inflated and found before initParams
     * touches the divider.
     */
    public BaseTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initParams(context, attrs);
    }

    private void init(Context context) {
        mContext = context;
        // Attached to this LinearLayout, so the layout's children become its children.
        LayoutInflater.from(context).inflate(R.layout.layout_base_title, this, true);
        initView();
        initListener();
    }

    private void initListener() {
        mLlBack.setOnClickListener(this);
        mRlRight.setOnClickListener(this);
        mRlMore.setOnClickListener(this);
    }

    private void initParams(Context context, AttributeSet attrs) {
        // With null attrs, as from the code-only constructor, the default values below apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTitle);
        if (typedArray != null) {
            // A true or absent value shows the divider; only an explicit false hides it.
            if (typedArray.getBoolean(R.styleable.BaseTitle_setBottomLineGone, true)) {
                mVTitle.setVisibility(VISIBLE);
            } else {
                mVTitle.setVisibility(GONE);
            }
            // Recycled because TypedArray instances are pooled and must not be used after this.
            typedArray.recycle();
        }
    }

    private void initView() {
        mRlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        mLlBack = (LinearLayout) findViewById(R.id.ll_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRlRight = (RelativeLayout) findViewById(R.id.rl_right);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mVTitle = (View) findViewById(R.id.v_title);
        mRlMore = (RelativeLayout) findViewById(R.id.rl_more);
        mTvMore = (TextView) findViewById(R.id.tv_more);
        mIvMore = (ImageView) findViewById(R.id.iv_more);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 后退
     */
    public interface BackClickListener {
        void setBackClickListener();
    }

    /**
     * Callbacks are public fields and may be null; onClick ignores a click whose callback is
     * unset, and setting one again replaces the earlier one.
     */
    public BackClickListener mBackClickListener;

    public void setBackClickListener(BackClickListener backClickListener) {
        mBackClickListener = backClickListener;
    }

    /**
     * 右边按钮
     */
    public interface RightClickListener {
        void setRightClickListener();
    }

    public RightClickListener mRightClickListener;

    public void setRightClickListener(RightClickListener rightClickListener) {
        mRightClickListener = rightClickListener;
    }

    /**
     * 右边按钮
     */
    public interface RightViceClickListener {
        void setRightViceClickListener();
    }

    public RightViceClickListener mRightViceClickListener;

    public void setRightViceClickListener(RightViceClickListener rightViceClickListener) {
        mRightViceClickListener = rightViceClickListener;
    }

    /**
     * 是否显示右侧
     *
     * @param show
     */
    public void showRightClick(boolean show) {
        if (show) {
            mRlRight.setVisibility(VISIBLE);
        } else {
            mRlRight.setVisibility(GONE);
        }
    }

    /**
     * 是否显示后退
     *
     * @param show
     */
    public void showBackClick(boolean show) {
        if (show) {
            mLlBack.setVisibility(VISIBLE);
        } else {
            mLlBack.setVisibility(GONE);
        }
    }

    /**
     * Showing the image hides the right text so only one is visible; res must be a drawable id and
     * is applied as the background, not the image source.
     */
    public void setImageViewRightClick(int res) {
        mRlRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(GONE);
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setBackground(ContextCompat.getDrawable(mContext, res));
    }

    /**
     * Mirror of the image variant: shows the text and hides the image.
     */
    public void setTextViewRightClick(String name) {
        mRlRight.setVisibility(VISIBLE);
        mTvRight.setVisibility(VISIBLE);
        mIvRight.setVisibility(GONE);
        mTvRight.setText(name);
    }

    /**
     * Shows the second action area as an image; its text view is hidden.
     */
    public void setImageViewRightViceClick(int resId) {
        mRlMore.setVisibility(VISIBLE);
        mTvMore.setVisibility(GONE);
        mIvMore.setVisibility(VISIBLE);
        mIvMore.setBackground(ContextCompat.getDrawable(mContext, resId));
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by id because one listener serves all three areas; a click from any other
        // view does nothing.
        int id = v.getId();
        if (id == R.id.ll_back) {
            if (mBackClickListener != null) {
                mBackClickListener.setBackClickListener();
            }
        } else if (id == R.id.rl_right) {
            if (mRightClickListener != null) {
                mRightClickListener.setRightClickListener();
            }
        } else if (id == R.id.rl_more) {
            if (mRightViceClickListener != null) {
                mRightViceClickListener.setRightViceClickListener();
            }
        }
    }
}
