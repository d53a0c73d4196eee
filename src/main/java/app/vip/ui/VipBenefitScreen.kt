/*
 * Builds a VIP benefit screen: a fixed header with a back button and a title, above two
 * side-by-side lists built from one list of rights configs. The narrow left column shows each
 * entry's name and the wide right column shows each entry's picture, so index i in one list
 * matches index i in the other. Tapping a name highlights it and animates the right list to the
 * matching picture. Scrolling the right list by hand moves the highlight to its first visible
 * item. A shared MutableState flag keeps these two paths from overwriting each other during an
 * animated scroll.
 */
package app.vip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.yp.lib_common.R
import com.yp.velbevo.vip.data.RightsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * upPress is called only from the back button in the header; rightsConfigList feeds both lists.
 */
@Composable
fun BenefitScreen(
    upPress: () -> Unit,
    rightsConfigList: List<RightsConfig>
) {
    // Both projections keep the order of rightsConfigList, which keeps names and pictures
    // index-aligned; remember rebuilds them only when a different list instance is passed.
    val names by remember(rightsConfigList) { derivedStateOf { rightsConfigList.map { it.name } } }
    val picUrls by remember(rightsConfigList) { derivedStateOf { rightsConfigList.map { it.picUrl } } }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Index of the highlighted name, written both by a tap and by manual scrolling; it starts from
    // the right list's first visible item.
    val currentIndex = remember { mutableStateOf(listState.firstVisibleItemIndex) }
    // True while a tap-driven scroll is running, so items passing by during the animation do not
    // overwrite the tapped index.
    val autoScrollToggle = remember { mutableStateOf(false) }

    // Restarts each time the right list's first visible item changes, and a restart cancels the
    // pending delay, so the flag is cleared only 200 ms after the last change. Example: tapping
    // index 5 while at 0 moves through intermediate indexes to 5; each step is skipped because the
    // flag is set, and the flag drops 200 ms after reaching 5.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        if (!autoScrollToggle.value) {
            currentIndex.value = listState.firstVisibleItemIndex
        }
        delay(200) // or any debounce interval you prefer
        autoScrollToggle.value = false // 重置标志位
    }


    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(88.dp),
            contentAlignment = Alignment.TopStart) {

            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_vip_benefit_title_bg), contentDescription = null, contentScale = ContentScale.FillBounds
            )


            // The 44 dp top padding puts this 44 dp bar in the lower half of the 88 dp header,
            // drawn over the background image.
            Box(
                modifier = Modifier
                    .padding(top = 44.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // left back icon
                IconButton(onClick = upPress, content = { Image(painter = painterResource(id = R.drawable.back), contentDescription = "Menu", modifier = Modifier.wrapContentHeight(), contentScale = ContentScale.Fit) })

                // center title
                Text(
                    text = stringResource(R.string.vip_center_equity_center),
                    color = colorResource(id = com.just.agentweb.R.color.white),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // weight(1F) gives both lists all the height left under the header.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier
            .fillMaxWidth()
            .weight(1F)
        ) {
            LazyColumn(modifier = Modifier
                .width(70.dp)
                .fillMaxHeight()
                .background(colorResource(id = R.color.color_00317B)),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(30.dp)) {
                // Receives the right list's state so that a tapped name can scroll it.
                rightsList(names, currentIndex, scope, autoScrollToggle, listState)
            }

            // Only this list uses listState, so its first visible item is what drives the
            // highlight.
            LazyColumn(
                state = listState,
                modifier = Modifier.weight(1f).fillMaxHeight().background(colorResource(id = com.just.agentweb.R.color.white)),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                tabList(picUrls)
            }

        }

    }
}

/**
 * Emits one tappable name per entry; the entry equal to currentIndex gets a white 3 dp rounded
 * border, and the others get a transparent one.
 */
private fun LazyListScope.rightsList(
    names: List<String>,
    currentIndex: MutableState<Int>,
    scope: CoroutineScope,
    autoScrollToggle: MutableState<Boolean>,
    listState: LazyListState,
) {
    // A null key gives positional keys, so a name's index is also the right list's item index.
    // Border and clickable come before padding, so both cover the whole padded cell.
    itemsIndexed(
        items = names,
        key = null,
        contentType = { _, _ -> null },
        itemContent = { index, item ->
            Text(
                text = item, color = colorResource(id = com.just.agentweb.R.color.white),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .border(3.dp, color = if (index == currentIndex.value) colorResource(id = com.just.agentweb.R.color.white) else colorResource(id = R.color.transparent), shape = RoundedCornerShape(8.dp))
                    .clickable {
                        // Start auto-scroll immediately when tab is clicked
                        autoScrollToggle.value = true
                        // Update the current selected index
                        currentIndex.value = index
                        // Move the tab list to the clicked index
                        scope.launch {
                            // Launched in the screen's coroutine scope because click handlers
                            // cannot suspend; the index is valid here because both lists come from
                            // the same entries in the same order.
                            listState.animateScrollToItem(index)
                        }
                    }
                    .padding(start = 7.dp, end = 7.dp, top = 12.dp, bottom = 12.dp)
            )
        }
    )
}

/**
 * Emits one image per picture URL in entry order, so each image lines up with its name on the
 * left.
 */
private fun LazyListScope.tabList(picUrls: List<String>) {
    // AsyncImage loads each URL through Coil; FillWidth scales the image to the column width and
    // lets its height follow the image's aspect ratio.
    items(
        items = picUrls,
        key = null,
        contentType = { _ -> null },
        itemContent = { item ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(item).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )
        }
    )
}
