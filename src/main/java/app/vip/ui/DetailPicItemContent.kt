/*
 * Renders one picture from a list as a lazy list item. invoke reads the entry at index and passes
 * its picUrl to an async image request built with the current context. FillWidth with
 * wrapContentHeight lets the image's aspect ratio set its height. An index outside pics throws.
 */
package app.vip.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.yp.velbevo.vip.data.DetailPic

class DetailPicItemContent(
    private val pics: List<DetailPic>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = pics[index]
        val modifier = Modifier.fillMaxWidth().wrapContentHeight()
        AsyncImage(
            model = ImageRequest.Builder(
                context = LocalContext.current
            ).data(item.picUrl).build(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillWidth
        )
    }
}
