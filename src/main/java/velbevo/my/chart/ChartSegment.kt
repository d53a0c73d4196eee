/*
 * Holds one plotted point: its centre, fill colour and circle radius (top).
 */
package velbevo.my.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

class ChartSegment(val offset: Offset, val color: Color, val top: Float)
