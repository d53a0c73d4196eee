/*
 * Draws a power scatter chart: a left axis of six labels from the clamped maximum down to zero, a
 * canvas with dashed grid lines and one circle per sample, and a legend row below it.
 * PowerSettlementChartUI clamps the maximum once and hands that same value to the labels and to
 * drawPowerCanvas, so both use one scale. drawPowerCanvas turns each point's powerKw into a height
 * and spaces the points evenly across the width by index. It also uses volumeKg to pick both a
 * blue shade and a circle radius. All ChartSegment entries are built before any are drawn, and
 * they are drawn in list order, so later circles cover earlier ones.
 */
package velbevo.my.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.bean.SportsResultBean

import java.util.ArrayList

@Composable
fun PowerSettlementChartUI(pointList: List<SportsResultBean.OutputPowerPoint>, maxPowerKw: Float = 100f) {

    // Clamps the scale to at least 5, so the label step l / 5 is never below 1. Labels are
    // rounded to one decimal: 103 gives steps of 20.6 and a top label of 103.
    val l = if (maxPowerKw <= 5f) 5F else maxPowerKw
    Column (modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        ) {
            Column(
                modifier = Modifier
                    .width(30.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                (5 downTo 0).forEach { index ->
                    val tenths = Math.round(l * index * 2)
                    // Whole values drop the decimal: l = 100 with index 3 gives 600 tenths and the
                    // label 60, while 14 tenths gives 1.4.
                    val text = if (tenths % 10 == 0) "${tenths / 10}" else "${tenths / 10f}"
                    Text(
                        text = "$text",
                        color = colorResource(id = R.color.color_B3B3B3),
                        fontSize = 12.sp
                    )
                }
            }
            Canvas(modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .height(200.dp)
                .drawWithCache {
                    onDrawWithContent {
                        drawContent()
                    }
                }
            ) {
                // Gets the clamped l rather than maxPowerKw, so circle heights use the same scale
                // as the axis labels.
                drawPowerCanvas(pointList, l)
            }
        }
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = com.yp.velbevo.bluetooth.R.string.my_power), color = colorResource(id = R.color.color_66), fontSize = 12.sp)
            Image(
                modifier = Modifier.padding(horizontal = 4.dp),
                painter = painterResource(id = R.drawable.ic_settlement_power_style),
                contentDescription = null)
            Text(text = stringResource(id = com.yp.velbevo.bluetooth.R.string.caloric_percentage), color = colorResource(id = R.color.color_66), fontSize = 12.sp)
        }
    }

}

private fun DrawScope.drawPowerCanvas(list: List<SportsResultBean.OutputPowerPoint>, maxPowerKw: Float) {
    // Base circle radius of 7 dp. Each colour level adds the 0.5 dp from the next line, so level 9
    // gives 11.5 dp.
    val height = 14.dp.toPx() / 2
    val width = 1.dp.toPx() / 2

    val canvasWidth = size.width
    val canvasHeight = size.height
    // Points sit at index * pointWidth, so the first is at x = 0 and the last falls one step short
    // of the right edge: 4 points on 400 px land at 0, 100, 200 and 300. An empty list draws only
    // the grid.
    val pointWidth = canvasWidth / list.size
    val pw = canvasHeight

    // 定义颜色列表（由浅到深的蓝色）
    val colors = listOf(
        Color(0xFFE8F7FF),
        Color(0xFFD0EEFE),
        Color(0xFFAEE4FD),
        Color(0xFF78D6FC),
        Color(0xFF46BDFA),
        Color(0xFF259AF6),
        Color(0xFF147BF5),
        Color(0xFF0F62EA),
        Color(0xFF0F4EB8),
        Color(0xFF103D7B)
    )

    val maxScaleNum = 35

    // 每种颜色对应的重量区间
    val colorIndex = maxScaleNum / colors.size.toFloat()
    val pointNum = list.size

    // 添加虚线绘制效果
    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(5f, 5f), 0f)
    // 画 6 条横向虚线网格
    for (index in (0..5)) {
        // Lines fall at y = 0 through canvasHeight in fifths, one per axis label.
        drawLine(
            color = Color(0xFFDADADA),
            start = Offset(0F, (pw / 5) * index),
            end = Offset(size.width, index * (size.height / 5)),
            strokeWidth = 1f,
            pathEffect = dashPathEffect  // 使用虚线样式
        )
    }

    val pointList = ArrayList<ChartSegment>( list.size)
    list.forEachIndexed { index, pointBean ->
        val rw = (1 - pointBean.powerKw / maxPowerKw) * pw
        val offset = Offset((index * pointWidth), rw)
        // 重量等级决定颜色和点的半径
        val level = (pointBean.volumeKg / colorIndex).toInt().coerceIn(0, colors.size - 1)
        val color1 = colors[level]
        val tp = height + level * width
        pointList.add(ChartSegment(offset, color1, tp))
    }

    pointList.forEach { segment ->
        drawCircle(
            color = segment.color,
            radius = segment.top,
            center = segment.offset
        )
    }

}
