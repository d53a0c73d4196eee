/*
 * Draws a loading spinner of twelve capsule-shaped spokes around the bounds' centre, each with its
 * own alpha, turned as a whole by an angle that a looping ValueAnimator moves in 30-degree steps.
 * start and stop attach and detach this drawable as the update listener, and each update stores
 * the angle and invalidates so draw repaints.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public class SpinnerDrawable extends BasePaintDrawable
        implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int angle = 0;

    public SpinnerDrawable() {
        // With the null interpolator set below, the value runs linearly from 30 to 3600 over 10
        // seconds, ten full turns, so the spinner turns once per second.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);

    }


    public Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        int w = rect.width();
        int h = rect.height();
        // Spoke thickness, at least 1: a 44-pixel-wide drawable gives 2, so each spoke is a
        // capsule spanning x 32 to 44 at mid-height.
        float f = Math.max(1f, w / 22f);
        //重新生成路径
        if (lastWidth != w || lastHeight != h) {
            path.reset();
            path.addCircle(w - f, h / 2f, f, Path.Direction.CW);
            path.addRect(w - f * 5, h / 2f - f, w - f, h / 2f + f, Path.Direction.CW);
            path.addCircle(w - f * 5, h / 2f, f, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();
        canvas.rotate(angle, w / 2f, h / 2f);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(360 / 12, w / 2f, h / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Snaps to a multiple of 30 so the spokes jump between the same 12 positions: a value of
        // 95 gives 90.
        angle = ((int) (animation.getAnimatedValue()) / 30) * 30;
        invalidateSelf();
    }


}
