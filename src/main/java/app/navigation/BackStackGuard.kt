package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/**
 * Lets a navigation through only from the screen currently shown, so a double tap or a tap during
 * a transition does not navigate twice.
 */
object BackStackGuard {
    fun check(from: NavBackStackEntry): Boolean =
        from.lifecycle.currentState == Lifecycle.State.RESUMED
}
