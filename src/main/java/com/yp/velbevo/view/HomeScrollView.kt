/*
 * Draws a small horizontal scroll indicator, a rounded track with a thumb, that follows a bound
 * RecyclerView's horizontal scroll. setRecyclerView measures every item once to size the thumb
 * against the screen width, then registers a listener that moves the thumb by updating scrollOff
 * and invalidating. draw only reads totalWidth, totalHeight, scrollWidth and scrollOff. The view
 * always reports totalWidth by totalHeight as its size, so changing those fields needs a new
 * layout pass.
 */
package com.yp.velbevo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 根据RC的滚动进度来绘制的view
 * 通过获取监听RC的滚动进度，设置视图可滚动的距离，设置滚动条的宽度等等
 */
class HomeScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var totalWidth = SizeUtils.dp2px(24f).toFloat() // 滚动条总宽度
    var totalHeight = SizeUtils.dp2px(5f).toFloat() // 滚动条高度
    var scrollWidth = 0f // 滚动条宽度
    var scrollOff = 0f // 滚动条滚动的偏移
    var myRecyclerView: RecyclerView? = null //绑定的recyclerview

    // 画笔
    var scrollPaint: Paint
    var bgPaint: Paint

    init {
        scrollPaint = Paint().apply {
            color = Color.parseColor("#3662EC")
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // 设置背景画笔
        bgPaint = Paint().apply {
            color = Color.parseColor("#1A3662EC")
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // 绘制背景轨道
        canvas.drawRoundRect(
            0f,
            0f,
            totalWidth,
            totalHeight,
            totalWidth,
            totalWidth,
            bgPaint
        )
        canvas.drawRoundRect(
            scrollOff,
            0f,
            scrollOff + scrollWidth,
            totalHeight,
            totalWidth,
            totalWidth,
            scrollPaint
        )
    }

    /**
     * 获取RecyclerView的总高度
     * 为每个item按其viewType创建holder，绑定数据后测量
     * 累加每个item的高和RecyclerView的上下Padding
     * @param recyclerView RecyclerView
     * @return RecyclerView的总高度
     */
    fun getRecyclerViewTotalHeight(recyclerView: RecyclerView): Int {
        // Each item gets a fresh holder that is bound and measured at the list's current width
        // with unbounded height, so the cost grows with the item count and a list not yet laid out
        // is measured at width 0.
        val adapter = recyclerView.adapter ?: return 0

        val itemCount = adapter.itemCount
        var itemHeight: Int
        var totalHeight = 0
        for (i in 0 until itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i) // 绑定数据

            // 测量 itemView
            val availableWidth = recyclerView.width // RecyclerView 的宽度
            val widthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            holder.itemView.measure(widthSpec, heightSpec)

            itemHeight = holder.itemView.measuredHeight
            totalHeight += itemHeight
        }

        // 加上 RecyclerView 的 padding
        val paddingBottom = recyclerView.paddingTop + recyclerView.paddingBottom
        return totalHeight + paddingBottom
    }

    /**
     * Same approach turned sideways: items are measured with unbounded width at the list's current
     * height, then horizontal padding is added; no adapter gives 0.
     */
    private fun getRecyclerViewTotalWidth(recyclerView: RecyclerView): Int {
        val adapter = recyclerView.adapter ?: return 0
        var sum = 0
        val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val heightSpec = MeasureSpec.makeMeasureSpec(recyclerView.height, MeasureSpec.EXACTLY)
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.measure(widthSpec, heightSpec)
            sum += holder.itemView.measuredWidth
        }
        return sum + recyclerView.paddingLeft + recyclerView.paddingRight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's constraints; the float sizes are truncated to whole pixels.
        setMeasuredDimension(totalWidth.toInt(), totalHeight.toInt())
    }

    /**
     * 绑定 RecyclerView
     * 通过获取RecyclerView的总宽度和屏幕宽度，设置视图可滚动的距离和滚动条的宽度
     * 监听RecyclerView的滚动，根据滚动的距离设置视图的滚动偏移
     * @param view RecyclerView
     */
    fun setRecyclerView(view: RecyclerView) {
        // Only the first list is bound and later calls do nothing; the thumb size is computed once
        // here, so items added later do not change it.
        if (myRecyclerView == null) {
            myRecyclerView = view
            if (view != null) {
                // 获取屏幕宽度和recyclerView的总宽度
                val screenHeight = ScreenUtils.getScreenWidth().toFloat()
                val totalHeightRv = getRecyclerViewTotalWidth(view).toFloat()
                // 计算滚动条的宽度和滚动条可滚动的距离
                var scrollWidthMultiple = 1
                if (totalHeightRv > screenHeight) {
                    // The whole part of the ratio plus one: a 1080px screen and 2500px of items
                    // give 2.31, so 3 and a thumb a third of the track; items exactly as wide as
                    // the screen keep 1 and a thumb filling the track.
                    scrollWidthMultiple = (totalHeightRv / screenHeight).toInt() + 1
                }
                // 滚动条总宽度除以倍数得出绘制滚动条宽度
                scrollWidth = totalWidth / scrollWidthMultiple
                // 计算视图可以滚动的距离
                val remainingScrollDistance = totalWidth - scrollWidth
                // 监听RecyclerView的滚动
                view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // 计算滚动的距离
                        val totalScrollRange =
                            view.computeHorizontalScrollRange() - view.computeHorizontalScrollExtent()
                        val currentScrollOffset = view.computeHorizontalScrollOffset()
                        val remainingScrollRange = totalScrollRange - currentScrollOffset

                        // 计算滚动进度
                        if (totalScrollRange > 0) {
                            // div is the part still to scroll, so 1 - div is offset over range:
                            // range 1500 and offset 750 move the thumb half of
                            // remainingScrollDistance. When nothing can scroll, scrollOff keeps
                            // its last value.
                            val div = remainingScrollRange.toFloat() / totalScrollRange
                            scrollOff = (1 - div) * remainingScrollDistance
                            LogUtils.d(
                                "Total scrollable: $totalScrollRange, Remaining: $remainingScrollRange,"
                                        + "div$div,totalHeightRv$totalHeightRv,scrollWidthMultiple$scrollWidthMultiple,scrollWidth$scrollWidth"
                            )
                        }
                        invalidate() // 刷新视图
                    }
                })
                invalidate()
            }
        }
    }
}
