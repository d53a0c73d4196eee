/*
 * Suspends 2000 ms, then sets state to true; cancellation during the delay leaves it unchanged.
 */
package app.vip.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SetTrueAfterDelay(
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000L)
        state.value = true
    }
}
