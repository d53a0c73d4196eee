package com.yp.velbevo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * Looks at a screen as a phone user does (the walk's screen is 360 by 740 dp): each shown control or text
 * must have a size, lie on the screen (or in a scrolling list that brings it there), and get the touch
 * that lands on its middle; a control needs a word or a picture.
 */
object ScreenCheck {
    /** Frames come every 16 ms of the looper's clock, as on a phone, so an endless animation can't hold the looper. */
    fun frames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** The activity's window roots in the order they were added: its decor view, then its dialogs and popups. */
    @Suppress("UNCHECKED_CAST")
    fun roots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        val decor = activity.window.decorView
        return listOf(decor) + (views.get(instance) as List<View>).filter {
            it !== decor && it.isShown && it.applicationWindowToken === decor.applicationWindowToken
        }
    }

    /** What a user can't see or reach, one line each, in each window the activity shows. */
    fun faults(activity: Activity): List<String> {
        val screen = Rect().also { activity.window.decorView.getGlobalVisibleRect(it) }
        val out = ArrayList<String>()
        for (root in roots(activity)) visit(root) { v ->
            if (v.isShown && isControlOrText(v)) fault(v, root, screen)?.let { out += "${name(v)}: $it" }
        }
        return out
    }

    private fun isControlOrText(v: View) =
        v.hasOnClickListeners() || (v is TextView && !v.text.isNullOrBlank())

    private fun fault(v: View, root: View, screen: Rect): String? {
        if (v.width == 0 || v.height == 0) return "0 px (${v.width}x${v.height})"
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val place = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        if (v.hasOnClickListeners() && v !is TextView && v.background == null && v.javaClass.name.startsWith("android") &&
            !(v is ImageView && v.drawable != null) && !(v is ViewGroup && hasShownChild(v))) return "no word or picture"
        val movers = movers(v)
        if (movers.isNotEmpty()) {
            val sideways = movers.any {
                it is HorizontalScrollView || it is ViewPager || it is ViewPager2 || it.scrollX != 0 || it.translationX != 0f ||
                    (it is RecyclerView && it.layoutManager?.canScrollHorizontally() == true)
            }
            return if (!sideways && (place.right <= screen.left || place.left >= screen.right)) "off the screen at $place" else null
        }
        val seen = Rect()
        if (!v.getGlobalVisibleRect(seen) || !seen.contains(place.centerX(), place.centerY()) ||
            !screen.contains(place.centerX(), place.centerY())) return "off the screen or cut at $place"
        if (v.hasOnClickListeners()) {
            val target = touchTarget(root, place.centerX(), place.centerY())
            if (target != null && target !== v && !isAncestor(v, target)) return "covered by ${name(target)}"
        }
        return null
    }

    private fun hasShownChild(g: ViewGroup) = (0 until g.childCount).any { g.getChildAt(it).visibility == View.VISIBLE }

    /** The parents that bring the view on screen by scrolling, paging or moving (a pulled panel). */
    private fun movers(v: View): List<View> {
        val out = ArrayList<View>()
        var p = v.parent
        while (p is View) {
            if (p is ScrollView || p is NestedScrollView || p is HorizontalScrollView || p is RecyclerView || p is ViewPager ||
                p is ViewPager2 || p is AbsListView || p.scrollX != 0 || p.scrollY != 0 || p.translationX != 0f ||
                p.translationY != 0f) out += p
            p = p.parent
        }
        return out
    }

    private fun isAncestor(a: View, v: View): Boolean {
        var p = v.parent
        while (p is View) { if (p === a) return true; p = p.parent }
        return false
    }

    /** The view that a tap at (x, y) on the screen goes to: the topmost child that takes touches, as dispatch does. */
    fun touchTarget(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) {
            val kids = (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }
            for (c in kids.asReversed()) touchTarget(c, x, y)?.let { return it }
        }
        return if (v.isClickable || v.isLongClickable) v else null
    }

    /** A tap on the middle of the view, dispatched to its window as a finger's down and up. */
    fun touch(v: View) {
        Thread.sleep(600)
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val rootAt = IntArray(2).also { v.rootView.getLocationOnScreen(it) }
        val x = (at[0] - rootAt[0] + v.width / 2).toFloat()
        val y = (at[1] - rootAt[1] + v.height / 2).toFloat()
        val down = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120))
        }
    }

    fun name(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.take(12)?.let { " \"$it\"" } ?: ""
        return "${v.javaClass.simpleName}#${id ?: "-"}$text"
    }

    fun visit(v: View, f: (View) -> Unit) {
        f(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), f)
    }

    /** A picture of the screen with its dialogs and popups, as the phone shows it. */
    fun picture(activity: Activity, file: File) {
        val all = roots(activity)
        val decor = all[0]
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (r in all) {
            val at = IntArray(2).also { r.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); r.draw(canvas); canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
