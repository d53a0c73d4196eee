/*
 * Animates a point along a quadratic Bézier curve: Android's animator supplies a fraction t with
 * start and end PointF values, and the path bends toward controlPoint. controlPoint is public and
 * mutable, and it is read again at every evaluation.
 */
package app.codec;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {
    public PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        // Both values must be PointF, or the casts throw ClassCastException.
        return interpolate(t, (PointF) startValue, (PointF) endValue);
    }

    /**
     * The weights (1-t)², 2t(1-t) and t² always sum to 1. At t = 0.5 they are 0.25, 0.5 and 0.25,
     * so start (0,0), control (10,20) and end (20,0) give (10,10).
     */
    public PointF interpolate(float tFraction, PointF startPoint, PointF endPoint) {
        PointF evaluatedPoint = new PointF();
        float oneMinusT = 1.0f - tFraction;
        float weightStart = oneMinusT * oneMinusT;
        float weightControl = 2.0f * tFraction * oneMinusT;
        float weightEnd = tFraction * tFraction;
        evaluatedPoint.x = (weightStart * startPoint.x) + (weightControl * controlPoint.x) + (weightEnd * endPoint.x);
        evaluatedPoint.y = (weightStart * startPoint.y) + (weightControl * controlPoint.y) + (weightEnd * endPoint.y);
        return evaluatedPoint;
    }
}
