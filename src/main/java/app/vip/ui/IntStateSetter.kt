/*
 * Acts as an (Int) -> Unit callback that writes each value into the wrapped state.
 */
package app.vip.ui

import androidx.compose.runtime.MutableState

class IntStateSetter(
    private val state: MutableState<Int>
) : (Int) -> Unit {
    fun updateState(value: Int) {
        state.value = value
    }

    override fun invoke(value: Int) = updateState(value)
}
