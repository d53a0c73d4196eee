/*
 * Draws a semicircular progress gauge: a fixed-color track over the upper half of the oval and,
 * above it, a progress arc sweeping current/max of 180 degrees. setCurrent stores the values and
 * invalidates the view, and startAnimProgress drives setCurrent frame by frame through a
 * ValueAnimator while notifying an optional listener. The view measures as a square of the larger
 * spec size, and all drawing is shifted down by margin_width.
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

public class OrangeMyCircleProgressView extends View {

    private RectF mRectF;
    private Paint mBgPaint;
    private Paint mProgressPaint;
    private float mProgressWidth;
    private float mCurrent=0;
    private float mMaxProgress;
    /**
     * Read from margin_width; here it serves only as the downward shift applied in onDraw.
     */
    private float leftAndRightMargin;
    private int locationStart;
    private int mProgressColor = Color.RED;
    private float startAngle;
    private Context mContext;

    private ValueAnimator mAnimator;
    /**
     * Typed with the listener interface declared in GreenCircleProgressView, so
     * setOnAnimProgressListener takes that type rather than this class's own interface.
     */
    private GreenCircleProgressView.OnAnimProgressListener mOnAnimProgressListener;
    /**
     * Last value passed to setCurrent by the animator; -1 ensures the first frame's 0 counts as
     * new.
     */
    private float tCurrent = -1;

    public OrangeMyCircleProgressView(Context context) {
        this(context, null);
    }

    public OrangeMyCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrangeMyCircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        mContext = context;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        locationStart = ta.getInt(R.styleable.CircleProgressView_location_start, 1);
        // The stroke width defaults to 14dp when progress_width is absent.
        mProgressWidth = ta.getDimension(R.styleable.CircleProgressView_progress_width, dp2px(context, 14));
        leftAndRightMargin = ta.getDimension(R.styleable.CircleProgressView_margin_width, dp2px(context, 0));
        mProgressColor = ta.getColor(R.styleable.CircleProgressView_progress_color, mProgressColor);
        ta.recycle();

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStrokeWidth(mProgressWidth);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setColor(Color.parseColor("#F6F4F9"));
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        // Turns location_start 1 to 4 into -180, -90, 0 or 90 degrees; other values keep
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
     * Rounds half up before truncating: 14dp at density 1.5 gives 21 + 0.5, which casts to 21.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initRect(int w, int h) {
        mRectF = new RectF(0, 0, w, h);
    }

    /**
     * Cancelling stops further update callbacks, so no more setCurrent calls or listener events
     * follow.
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
        Matrix matrix = new Matrix();
        // The canvas transform is replaced by a vertical translation of margin_width pixels.
        matrix.setTranslate(0f,leftAndRightMargin);
        canvas.setMatrix(matrix);
        // Half-stroke insets keep the thick stroke inside the bounds: a 14px stroke on a 280px
        // view spans 7 to 273.
        float left = mProgressWidth / 2 ;
        float top = mProgressWidth / 2 ;
        float right = this.getWidth() - mProgressWidth / 2 ;
        float bottom = this.getHeight() - mProgressWidth / 2 ;
        RectF rf = new RectF(left, top, right, bottom);
        // Begins at the left (-180 degrees) and sweeps clockwise through the top to the right,
        // drawing the whole track.
        canvas.drawArc(rf, -180, 180, false, mBgPaint);

        float cx = this.getWidth() / 2;
        float cy = this.getHeight() / 2;
        // Identical colors at all three stops give a single flat color, which replaces the paint
        // color from init.
        int[] colors = new int[]{ContextCompat.getColor(mContext, R.color.color_FF6845),ContextCompat.getColor(mContext, R.color.color_FF6845),ContextCompat.getColor(mContext, R.color.color_FF6845)};
        SweepGradient sweepGradient = new SweepGradient(cx, cy,colors , new float[]{0.f,.8f, 1f});
        mProgressPaint.setShader(sweepGradient);
        float end = 0;
        // With max 0 the sweep stays 0; otherwise current 50 of max 200 gives 45 degrees, and
        // values over max are held to 180.
        if (mMaxProgress != 0) {
            end = mCurrent / mMaxProgress * 180;
            if (end > 180) {
                end = 180;
            }
        }
        // Forces a 1-degree sweep for zero so the round cap shows a starting dot.
        if(end==0)end=1;
        canvas.drawArc(rf, -180, end, false, mProgressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the larger spec size for both sides regardless of mode: specs of 400 by 250 measure
        // 400 by 400.
        int size = w > h ? w : h;
        setMeasuredDimension(size, size);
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

    public void setOnAnimProgressListener(GreenCircleProgressView.OnAnimProgressListener listener) {
        this.mOnAnimProgressListener = listener;
    }

    /**
     * Cancels any earlier run, then animates linearly from 0 to currentProgress over duration
     * milliseconds against a fixed maxProgress.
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
                // Frames that repeat the previous value are ignored, so the redraw and listener
                // only see changes.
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
