/*
 * Builds Compose Paths through ordered points and maps evenly spaced positions to integers.
 * createCatmullRomPath samples a Catmull-Rom spline whose knot spacing comes from computeT,
 * drawing each segment as short straight lines. createSmoothPath instead chains cubic Béziers with
 * midpoint control points. linearInterpolate stands apart, producing integers along a straight
 * line.
 */
package com.yp.velbevo.fly.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.pow
import kotlin.math.sqrt

object PathSmoother {


    fun createCatmullRomPath(
        points: List<Offset>,
        alpha: Float = 0.5f // 曲线张力参数（0.5为默认值）
    ): Path {
        val path = Path()
        if (points.size < 2) return path

        // 添加起始点
        path.moveTo(points.first().x, points.first().y)

        for (i in 0 until points.size - 1) {
            // 获取四个控制点（前一个、当前、下一个、下下一个）
            val p0 = points.getOrNull(i - 1) ?: (points[i] * 2f - points[i + 1])
            val p1 = points[i]
            val p2 = points[i + 1]
            val p3 = points.getOrNull(i + 2) ?: (points[i + 1] * 2f - points[i])

            // 计算参数 t0, t1, t2, t3
            val t0 = 0f
            // Knots grow by segment length raised to alpha, so alpha 0.5 spaces them by
            // square-root distance and alpha 0 spaces them evenly.
            val t1 = computeT(t0, p0, p1, alpha)
            val t2 = computeT(t1, p1, p2, alpha)
            val t3 = computeT(t2, p2, p3, alpha)

            val steps = 10 // 每段插值的步数
            val dt = (t2 - t1) / steps

            // Eleven samples per segment run from t1 to t2; the first equals p1, so each segment's
            // start repeats the previous segment's end.
            for (step in 0..steps) {
                val t = t1 + step * dt

                // Pyramidal evaluation: the A, B and C levels blend neighbours linearly, narrowing
                // down to the curve point between p1 and p2.
                val A1 = p0 * ((t1 - t) / (t1 - t0)) + p1 * ((t - t0) / (t1 - t0))
                val A2 = p1 * ((t2 - t) / (t2 - t1)) + p2 * ((t - t1) / (t2 - t1))
                val A3 = p2 * ((t3 - t) / (t3 - t2)) + p3 * ((t - t2) / (t3 - t2))

                val B1 = A1 * ((t2 - t) / (t2 - t0)) + A2 * ((t - t0) / (t2 - t0))
                val B2 = A2 * ((t3 - t) / (t3 - t1)) + A3 * ((t - t1) / (t3 - t1))

                val C = B1 * ((t2 - t) / (t2 - t1)) + B2 * ((t - t1) / (t2 - t1))

                path.lineTo(C.x, C.y)
            }
        }
        return path
    }

    // 计算参数 t（考虑两点距离）
    private fun computeT(t: Float, p0: Offset, p1: Offset, alpha: Float): Float {
        val dx = p1.x - p0.x
        val dy = p1.y - p0.y
        return t + sqrt(dx * dx + dy * dy).pow(alpha)
    }

    // 向量加法和标量乘法的辅助函数
    private operator fun Offset.plus(other: Offset): Offset = Offset(x + other.x, y + other.y)
    private operator fun Offset.times(scalar: Float): Offset = Offset(x * scalar, y * scalar)

    fun createSmoothPath(points: List<Offset>): Path {
        val path = Path()
        if (points.isNotEmpty()) {
            path.moveTo(points.first().x, points.first().y)
            if (points.size == 1) return path
            if (points.size == 2) {
                path.lineTo(points.last().x, points.last().y)
                return path
            }
            // Each cubic starts at the pen's current end and ends at points[i + 1], so points[1]
            // only steers the first curve as a control input; with A, B, C one cubic runs from A
            // with controls at the midpoints of AB and BC, ending at C.
            for (i in 1 until points.size - 1) {
                val prevPoint = points[i - 1]
                val currentPoint = points[i]
                val nextPoint = points[i + 1]
                val controlPoint1 = Offset(
                    prevPoint.x + (currentPoint.x - prevPoint.x) * 0.5f,
                    prevPoint.y + (currentPoint.y - prevPoint.y) * 0.5f
                )
                val controlPoint2 = Offset(
                    currentPoint.x + (nextPoint.x - currentPoint.x) * 0.5f,
                    currentPoint.y + (nextPoint.y - currentPoint.y) * 0.5f
                )
                path.cubicTo(
                    controlPoint1.x,
                    controlPoint1.y,
                    controlPoint2.x,
                    controlPoint2.y,
                    nextPoint.x,
                    nextPoint.y
                )
            }
        }
        return path
    }


    fun linearInterpolate(
        startValue: Double,
        endValue: Double,
        startPoint: Double,
        endPoint: Double,
        targetPoints: Int
    ): List<Int> {
        val range = endPoint - startPoint
        // Example: values 0 to 10 over points 0 to 1 with targetPoints 3 give step 0.5 and values
        // 0, 5, 10; targetPoints 1 yields just startValue, and 0 or less an empty list.
        val step = range / (targetPoints - 1)
        val list = ArrayList<Int>()
        var point = startPoint
        repeat(targetPoints) {
            // toInt truncates toward zero, so 4.9 becomes 4.
            list.add(((endValue - startValue) * ((point - startPoint) / range) + startValue).toInt())
            point += step
        }
        return list
    }


}
