package app.beldavo.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun Track(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp
) {
    // With default bounds the gradient spans the whole drawing area, so the colour at a point
    // depends on its position, not on the progress.
    val brush = Brush.linearGradient(
        listOf(
            colorResource(id = com.yp.lib_common.R.color.color_4060FF),
            colorResource(id = com.yp.lib_common.R.color.color_14C8C8)
        )
    )

    val bgColor = colorResource(id = com.just.agentweb.R.color.white).copy(alpha = 0.5f)
    // The stroke width equals the canvas height, so a line at center.y fills the height.
    Canvas(modifier = modifier.fillMaxWidth().height(height)) {
        drawProgressBar(height, bgColor, progress, brush)
    }
}

// Draws the full-width background line, then the gradient line from the start up to the
// given progress fraction; the start side follows the layout direction.
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawProgressBar(
    height: Dp,
    bgColor: androidx.compose.ui.graphics.Color,
    progress: Float,
    brush: androidx.compose.ui.graphics.Brush
) {
    val isRtl = layoutDirection == LayoutDirection.Rtl
    val startOffset = if (isRtl) Offset(size.width, center.y) else Offset(0f, center.y)
    val endOffset = if (isRtl) Offset(0f, center.y) else Offset(size.width, center.y)
    drawLine(
        color = bgColor,
        start = startOffset,
        end = endOffset,
        strokeWidth = height.toPx(),
        cap = StrokeCap.Round
    )

    // Interpolates between the two ends, so it works for both directions. With a width of 200 and
    // progress 0.25, it gives 50 in LTR and 200 + (0 - 200) * 0.25 = 150 in RTL.
    val progressEndX =
        startOffset.x + (endOffset.x - startOffset.x) * progress
    drawLine(
        brush = brush,
        start = startOffset,
        end = Offset(progressEndX, center.y),
        strokeWidth = height.toPx(),
        cap = StrokeCap.Round
    )
}
