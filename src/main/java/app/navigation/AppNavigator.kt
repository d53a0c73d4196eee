/*
 * Wraps a NavHostController so that forward navigation first asks BackStackGuard.check about the
 * source entry and is skipped when it returns false, while navigateUp goes straight to the
 * controller. rememberAppNavigator keeps one wrapper per remembered controller.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController

// 统一管理跳转
class AppNavigator(
    val navController: NavHostController
) {
    fun navigateTo(route: Any, from: NavBackStackEntry) {
        if (!BackStackGuard.check(from)) return

        navController.navigate(route)
    }

    fun navigateUp() {
        navController.navigateUp()
    }
}

@Composable
fun rememberAppNavigator(): AppNavigator {
    val navController = rememberNavController()
    return remember(navController) { AppNavigator(navController) }
}
