/*
 * Defines the VIP screens as three serializable data objects under one sealed class, used as
 * navigation routes.
 */
package app.vip.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class VIPDestination {
    /**
     * Each SerialName pins the serialized route name, which differs from the current Kotlin
     * package, so it stays stable when the class moves.
     */
    @Serializable
    @SerialName("com.yp.velbevo.vip.navigation.VIPDestination.VIPBenefit")
    data object VIPBenefit : VIPDestination()

    @Serializable
    @SerialName("com.yp.velbevo.vip.navigation.VIPDestination.VIPSubscriptionRecord")
    data object VIPSubscriptionRecord : VIPDestination()

    @Serializable
    @SerialName("com.yp.velbevo.vip.navigation.VIPDestination.VIPBuy")
    data object VIPBuy : VIPDestination()
}
