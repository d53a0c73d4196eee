package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// 统一管理跳转
class AppNavigator(
    val navController: NavHostController
) {
    fun navigateTo(route: Any, from: NavBackStackEntry) {
        // Navigation is dropped silently when BackStackGuard rejects the source entry.
        if (!BackStackGuard.check(from)) return

        navController.navigate(route)
    }

    fun navigateUp() {
        navController.navigateUp()
    }
}
