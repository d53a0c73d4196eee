/*
 * Walks every layout resource, finds its generated binding class by name and calls its static
 * inflate on a themed inflater. Each failure is collected with its cause, and the test fails once
 * with all of them listed, not at the first one.
 */
package com.yp.velbevo.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.yp.velbevo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every binding class inflates its layout and binds it: each bound view is there, of its class. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingBindsItsLayout() {
        // The activity is built but never created; it serves only as a context that can carry a
        // theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // Layouts that refer to theme attributes need AppTheme to inflate.
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val failed = ArrayList<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            // Each underscore-separated part is capitalised and joined, so item_rank becomes
            // ItemRankBinding.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // Looks in the app's package and then the common library's; a layout with no binding
            // class in either is skipped.
            val binding = listOf("com.yp.velbevo.databinding", "com.yp.lib_common.databinding")
                .firstNotNullOfOrNull { runCatching { Class.forName("$it.$name") }.getOrNull() } ?: continue
            try {
                // Static method, so the receiver is null; bound counts only successful inflations.
                binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                bound++
            } catch (e: Throwable) {
                // Reflection wraps what inflate throws, so the cause is recorded when there is
                // one.
                failed.add("$name: ${e.cause ?: e}")
            }
        }
        // The joined failures form the message, so a failing run prints every broken binding.
        assertEquals(failed.joinToString("\n"), emptyList<String>(), failed)
        println("bound $bound layouts")
    }
}
