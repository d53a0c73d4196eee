/*
 * Draws a power chart in Compose. buildCurvePath turns readings into a smoothed Path for a given
 * size. drawCurve strokes up to two such paths over a gradient line at two thirds of a full-width,
 * 150dp-tall Canvas. A null path is skipped.
 */
package app.beldavo.ui

import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.yp.lib_common.R

@Suppress("LocalVariableName")
@Composable
fun drawCurve(pathLeft: Path?, pathRight: Path?, height: Int, maxValue: Int) {
    val _1 = 1f
    val _2dp = 2.dp
    val height150dp = 150.dp
    val brush = Brush.horizontalGradient(
        colors = listOf(
            colorResource(R.color.transparent),
            colorResource(R.color.color_14C8C8),
            colorResource(R.color.color_4060FF),
            colorResource(R.color.color_14C8C8),
            colorResource(R.color.transparent)
        )
    )
    val curveBottomColor = Brush.verticalGradient(
        colors = listOf(colorResource(R.color.color_14C8C8))
    )
    val pathLeftColor = colorResource(R.color.color_4060FF)
    val pathRightColor = colorResource(R.color.color_14C8C8)
    val modifier = Modifier
        .fillMaxWidth()
        .height(height150dp)
        .drawWithCache {
            onDrawWithContent {
                drawContent()
            }
        }
    Canvas(modifier = modifier) {
        val mWidth = size.width
        val mHeight = size.height
        // Baseline at two thirds of the canvas height
        drawLine(
            brush = brush,
            start = Offset(0f, mHeight / 3 * 2.0f),
            end = Offset(mWidth, mHeight / 3 * 2.0f),
            strokeWidth = _1
        )
        val strokeWidth2 = _2dp.toPx()
        pathLeft?.let {
            drawPath(
                path = pathLeft,
                color = pathLeftColor,
                style = Stroke(
                    width = strokeWidth2
                )
            )
        }
        pathRight?.let {
            drawPath(
                path = pathRight,
                color = pathRightColor,
                style = Stroke(
                    width = strokeWidth2
                )
            )
        }
    }

}

fun buildCurvePath(
    data: List<Number>,
    mWidth: Float,
    mHeight: Float,
    max: Int
): Path? {
    // Empty data or a zero dimension gives null, and drawCurve then draws nothing for that side.
    if (data.isEmpty() || mWidth == 0f || mHeight == 0f) return null
    val path = Path()
    val size = data.size
    // The width is split into 20 steps. With more than 20 readings, the earliest ones get negative
    // x and fall left of the canvas.
    val perW = mWidth / 20
    // Value units per pixel, so that "max" lies on the two-thirds baseline
    val scale = (3000.0f - max) / ((mHeight / 3).toInt() * 2.0f)
    var preX = 0.0f
    var preY = mHeight
    data.forEachIndexed { index, item ->
        // Points are right-aligned: the last value sits one step left of the right edge
        val cur = mWidth - (size - index) * perW
        var y = (3000.0f - item.toInt()) / scale
        // With scale 10, a reading of 3000 maps to y 0 and a reading of 1000 maps to y 200, the
        // baseline. Readings below 0 are clamped to the bottom edge, while readings above 3000
        // give negative y and are left as is.
        if (y > mHeight) y = mHeight

        if (index == 0) {
            path.moveTo(cur, y)
        } else {
            // Both control points sit at the x midway between the two points, the first at the old
            // y and the second at the new y. Each segment therefore leaves and enters its points
            // horizontally, forming an S-shaped step.
            val first = (preX + cur) / 2.0f
            val point1 = PointF(first, preY)
            val point2 = PointF(first, y)

            path.cubicTo(
                point1.x,
                point1.y,
                point2.x,
                point2.y,
                cur,
                y)
        }
        preX = cur
        preY = y
    }

    return path
}
