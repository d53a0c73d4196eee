/*
 * Holds one shared lazy-item lambda that shows a circular progress indicator padded by 16 dp,
 * reused as the same instance.
 */
package app.vip.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SubRecordScreenSingletons {
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
    }
}
