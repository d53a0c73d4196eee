/*
 * Draws a semicircular progress gauge: a white half-ring across the top half of the view, overlaid
 * by a yellow arc whose sweep is current/max of 180 degrees. Progress arrives either directly
 * through setCurrent or through startAnimProgress, which animates linearly from 0 and pushes each
 * new frame value through setCurrent and to an optional listener. onMeasure sizes the view from
 * the larger spec size, and heighHalf shifts all drawing downward. destroy cancels any running
 * animation.
 */
package com.yp.lib_common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.yp.lib_common.R;

public class YellowCircleProgressView extends View {
    private int locationStart;// 进度起始位置，1、默认180度（左侧），2、默认270度（顶部），3、默认0度（右侧），4、90度（底部）
    private float mProgressWidth;
    private float leftAndRightMargin;
    private float heighHalf;
    private Paint mBgPaint;
    private Paint mProgressPaint;
    private int mProgressColor = Color.RED;
    private float startAngle;
    private float mCurrent = 0;
    private float mMaxProgress;
    private RectF mRectF;
    private Context mContext;

    public YellowCircleProgressView(Context context) {
        this(context, null);
    }

    public YellowCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YellowCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        mContext = context;
    }

    /**
     * Adds 0.5 before truncating, so the result rounds to nearest; e.g. 12dp at density 2.625
     * gives 31.5 + 0.5 = 32px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults are a 12dp stroke, zero margin, zero vertical offset and red progress color;
        // the TypedArray must be recycled before the paints are built.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        locationStart = typedArray.getInt(R.styleable.CircleProgressView_location_start, 1);
        mProgressWidth = typedArray.getDimension(R.styleable.CircleProgressView_progress_width, dp2px(context, 12));
        leftAndRightMargin = typedArray.getDimension(R.styleable.CircleProgressView_margin_width, dp2px(context, 0));
        heighHalf = typedArray.getDimension(R.styleable.CircleProgressView_heigh_half, dp2px(context, 0));
        mProgressColor = typedArray.getColor(R.styleable.CircleProgressView_progress_color, mProgressColor);
        typedArray.recycle();
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStrokeWidth(mProgressWidth);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(Color.parseColor("#FFFFFF"));
        // Round caps extend each arc end by half the stroke width.
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        if (locationStart == 1) {
            startAngle = -180;
        } else if (locationStart == 2) {
            startAngle = -90;
        } else if (locationStart == 3) {
            startAngle = 0;
        } else if (locationStart == 4) {
            startAngle = 90;
        }
    }

    private void initRect(int w, int h) {
        mRectF = new RectF(0, 0, w, h);
    }

    public void destroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    public float getCurrent() {
        return mCurrent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // setMatrix replaces the canvas's current matrix with a pure downward translation of
        // heighHalf rather than adding to it.
        Matrix matrix = new Matrix();
        matrix.setTranslate(0, heighHalf);
        canvas.setMatrix(matrix);

        RectF oval;
        float startAngle = -180f;

        // The oval is inset by half the stroke width on every side so the stroke stays inside the
        // view; a 300×300 view with a 12px stroke gives an oval from (6,6) to (294,294).
        float top = getWidth() - mProgressWidth / 2;

        float bottom = getHeight() - mProgressWidth / 2;

        oval = new RectF(mProgressWidth / 2, mProgressWidth / 2, top, bottom);
        // Angle -180 is the left-hand point; sweeping 180 degrees clockwise runs across the top to
        // the right-hand point.
        canvas.drawArc(oval, startAngle, 180, false, mBgPaint);


        int x = getWidth() / 2;
        int y = getHeight() / 2;
        // All three stops use the same color, so the sweep gradient renders as one solid yellow.
        int[] colors = {ContextCompat.getColor(mContext, R.color.color_FFE528),
                ContextCompat.getColor(mContext, R.color.color_FFE528),
                ContextCompat.getColor(mContext, R.color.color_FFE528)};

        Shader mShader = new SweepGradient(x, y, colors, new float[]{0, 0.8f, 1});//创建一个扫描Shader
        mProgressPaint.setShader(mShader);
        float sweepValue = 0;
        // Skips the division while no maximum has been set; e.g. current 30 with max 120 gives a
        // 45-degree sweep.
        if (mMaxProgress != 0) {
            sweepValue = mCurrent / mMaxProgress * 180;
        }

        // Progress beyond the maximum is clamped to the full half-ring, and zero becomes 1 degree
        // so a round-capped dot still marks the start.
        if (sweepValue > 180) {
            sweepValue = 180;
        } else if (sweepValue == 0) {
            sweepValue = 1;
        }
        canvas.drawArc(oval, startAngle, sweepValue, false, mProgressPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored; with width 400, height 300 and a 40px margin, size is 400 and
        // the view measures 360×400.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int size = (desiredWidth > desiredHeight ? desiredWidth : desiredHeight);
        setMeasuredDimension(size - (int) (leftAndRightMargin * 1f), size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRect(w, h);
    }

    /**
     * Last value delivered by the animator; starting at -1 lets a first frame value of 0 through.
     */
    private float tCurrent = -1;


    /**
     * Only stores the values and requests a redraw; the sweep angle is worked out in onDraw.
     */
    public void setCurrent(float current, float maxProgress) {
        mCurrent = current;
        mMaxProgress = maxProgress;
        invalidate();
    }

    private ValueAnimator mAnimator;

    public void setOnAnimProgressListener(GreenCircleProgressView.OnAnimProgressListener mOnAnimProgressListener) {
        this.mOnAnimProgressListener = mOnAnimProgressListener;
    }

    public interface OnAnimProgressListener {
        void valueUpdate(float v);
    }

    private GreenCircleProgressView.OnAnimProgressListener mOnAnimProgressListener;


    /**
     * Cancels any earlier animation first, then animates from 0 to nowSteps over time
     * milliseconds; maxProgress is captured and reused for every frame.
     */
    public void startAnimProgress(float nowSteps, int time, float maxProgress) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0, nowSteps);
        mAnimator.setDuration(time);
        //匀速动画
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float v = (float) valueAnimator.getAnimatedValue();
                // Frames that repeat the previous value skip the redraw and the listener callback.
                if (tCurrent != v) {
                    tCurrent = v;
                    setCurrent(v, maxProgress);
                    if (mOnAnimProgressListener != null) {
                        mOnAnimProgressListener.valueUpdate(v);
                    }
                }
            }
        });
        mAnimator.start();
    }
}
