/*
 * Draws a semicircular progress gauge over the top half of its bounds: a white track arc with a
 * progress arc on top. The progress arc sweeps current/max of 180 degrees. Values come either
 * straight from setCurrent or frame by frame from startAnimProgress, whose ValueAnimator feeds
 * setCurrent and an optional listener. Each change invalidates the view so onDraw recomputes the
 * sweep. All drawing is shifted down by heigh_half, and the measured width loses three times
 * margin_width.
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
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.yp.lib_common.R;

public class GreenCircleProgressView extends View {

    private RectF mRectF;
    private Paint mBgPaint;
    private Paint mProgressPaint;
    private float mProgressWidth;
    private float mCurrent;
    private float mMaxProgress;
    private float leftAndRightMargin;
    /**
     * Vertical offset in pixels applied to every draw through the canvas matrix, read from
     * heigh_half with a default of 0.
     */
    private float heighHalf;
    private int locationStart;
    private int mProgressColor = Color.RED;
    private float startAngle;
    private Context mContext;

    private ValueAnimator mAnimator;
    private OnAnimProgressListener mOnAnimProgressListener;
    /**
     * Last animated value passed to setCurrent; it starts at -1 so the animator's first value of 0
     * is not filtered out as a repeat.
     */
    private float tCurrent = -1;


    public GreenCircleProgressView(Context context) {
        this(context, null);
    }

    public GreenCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreenCircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        mContext = context;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        locationStart = ta.getInt(R.styleable.CircleProgressView_location_start, 1);
        mProgressWidth = ta.getDimension(R.styleable.CircleProgressView_progress_width, dp2px(context, 12));
        leftAndRightMargin = ta.getDimension(R.styleable.CircleProgressView_margin_width, dp2px(context, 0));
        heighHalf = ta.getDimension(R.styleable.CircleProgressView_heigh_half, dp2px(context, 0));
        mProgressColor = ta.getColor(R.styleable.CircleProgressView_progress_color, mProgressColor);
        ta.recycle();

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStrokeWidth(mProgressWidth);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(Color.parseColor("#FFFFFF"));
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        // Maps location_start 1 to 4 onto -180, -90, 0 and 90 degrees; any other value leaves
        // startAngle at 0.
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


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 12dp at density 2.625 gives 31.5
     * + 0.5, which truncates to 32.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initRect(int w, int h) {
        mRectF = new RectF(0, 0, w, h);
    }

    /**
     * Stops a running animation so it no longer pushes values into setCurrent and the listener.
     */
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
        // setMatrix replaces the canvas transform with a pure downward shift of heighHalf pixels.
        Matrix matrix = new Matrix();
        matrix.setTranslate(0f,heighHalf);
        canvas.setMatrix(matrix);
        // Insets the oval by half the stroke so the stroke stays inside the view: a width of 300
        // with a 12px stroke gives left 6 and right 294.
        float left = mProgressWidth / 2 ;
        float top = mProgressWidth / 2 ;
        float right = this.getWidth() - mProgressWidth / 2 ;
        float bottom = this.getHeight() - mProgressWidth / 2 ;
        RectF rf = new RectF(left, top, right, bottom);
        // Starting at -180 degrees (the left side) and sweeping 180 clockwise traces the upper
        // half of the oval, which is the full track.
        canvas.drawArc(rf, -180, 180, false, mBgPaint);

        float cx = this.getWidth() / 2;
        float cy = this.getHeight() / 2;
        // All three gradient stops share one color, so the arc comes out as one solid color, and
        // this shader overrides the paint color set in init.
        int[] colors = new int[]{ContextCompat.getColor(mContext, R.color.color_DAFC45),ContextCompat.getColor(mContext, R.color.color_DAFC45),ContextCompat.getColor(mContext, R.color.color_DAFC45)};
        SweepGradient sweepGradient = new SweepGradient(cx, cy,colors , new float[]{0.f,.8f, 1f});
        mProgressPaint.setShader(sweepGradient);
        float end = 0;
        // A zero max leaves the sweep at 0 instead of dividing by zero; otherwise current 30 of
        // max 120 gives 45 degrees, and overshoot is capped at 180.
        if (mMaxProgress != 0) {
            end = mCurrent / mMaxProgress * 180;
            if (end > 180) {
                end = 180;
            }
        }
        // A zero sweep becomes 1 degree so the round cap still shows a dot where the track starts.
        if(end==0)end=1;
        canvas.drawArc(rf, -180, end, false, mProgressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored and both sides use the larger spec size; specs of 300 by 200 with
        // a 10px margin measure 270 wide by 300 high.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int size = w > h ? w : h;
        setMeasuredDimension(size- (int) (leftAndRightMargin * 3), size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRect(w, h);
    }


    public void setCurrent(float current, float maxProgress) {
        mCurrent = current;
        mMaxProgress = maxProgress;
        invalidate();
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        this.mOnAnimProgressListener = listener;
    }

    /**
     * Replaces any running animation with a linear one from 0 to currentProgress over duration
     * milliseconds, keeping maxProgress fixed for the whole run.
     */
    public void startAnimProgress(float currentProgress, int duration,final float maxProgress) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0,currentProgress);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Skips frames that repeat the last delivered value, so setCurrent and the
                // listener fire only when the value changes.
                if (tCurrent != value) {
                    tCurrent = value;
                    setCurrent(value,maxProgress);
                    if (mOnAnimProgressListener != null) {
                        mOnAnimProgressListener.valueUpdate(value);
                    }
                }
            }
        });
        mAnimator.start();
    }

    public interface OnAnimProgressListener {
        void valueUpdate(float value);
    }

}
