/*
 * Renders one package entry in a lazy list by passing comboItemUI the package at index, its
 * position, the selected index and shared callbacks. The setter is remembered per state object, so
 * recomposition reuses one instance.
 */
package app.vip.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.yp.velbevo.vip.data.VipPackage

class VipPackageItemContent(
    private val packages: List<VipPackage>,
    private val selected: MutableState<Int>,
    private val onClick: () -> Unit,
    private val color: Color
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val vp = packages[index]
        val onSelect = remember(selected) { IntStateSetter(selected) }
        comboItemUI(vp, index, selected.value, onSelect, onClick, color)
    }
}
