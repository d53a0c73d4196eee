/*
 * Renders a screen of subscription records, with a background image loaded from a URL behind a
 * column that holds a title bar, the user's info and a paged list of record cards.
 * VIPSubRecordScreen reads a LazyPagingItems source and turns each loaded VIPSubrecordListBean
 * into a VIPRecordCard. Each card lays out its fields as VIPRecordCardItem rows. The copy callback
 * is passed down unchanged from screen to card to the order-number row, where a click hands that
 * row's text back to the caller.
 */
package app.vip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.yp.lib_common.R
import com.yp.velbevo.vip.data.UserInfo
import com.yp.velbevo.vip.data.VIPSubrecordListBean

/**
 * 无数据占位 UI
 */
@Composable
fun ListNullPlaceholder() {
    // Centers the image and text as one group in whatever space the container gives it; here that
    // is the white panel below the user info.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.ic_list_null),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.text_list_null),
                color = colorResource(id = R.color.color_99),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * 每条开通记录的卡片布局
 */
@Composable
fun VIPRecordCard(onCopy: ((String) -> Unit)? = null, bean: VIPSubrecordListBean) {
    // The card's content colors are all white, but each Text inside sets its own color, so those
    // values do not change how the texts look.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = com.just.agentweb.R.color.white))
            .shadow(
                8.dp,
                shape = RoundedCornerShape(12.dp),
                ambientColor = Color.Gray,
                spotColor = Color.Gray
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = colorResource(id = com.just.agentweb.R.color.white),
            contentColor = colorResource(id = com.just.agentweb.R.color.white),
            disabledContainerColor = colorResource(id = com.just.agentweb.R.color.white),
            disabledContentColor = colorResource(id = com.just.agentweb.R.color.white)
        )
    ) {
        // 开通记录的列表卡片布局
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The record name has no top padding of its own; each VIPRecordCardItem below adds 16
            // dp above itself, which spaces the rows.
            Text(
                text = bean.name,
                color = colorResource(id = com.SuperKotlin.pictureviewer.R.color.color_33),
                fontSize = 14.sp,
            )
            VIPRecordCardItem(
                titleName = stringResource(R.string.text_buy_channel),
                content = bean.openChannel
            )
            VIPRecordCardItem(
                titleName = stringResource(R.string.text_buy_time),
                content = bean.createTime
            )
            VIPRecordCardItem(
                titleName = stringResource(R.string.text_open_time),
                content = bean.openTime
            )
            // The order-number row appears only when outTradeNo is non-null, so a record without
            // one shows three rows and no copy button. It is the one row in the card drawn at 12
            // sp with a copy action.
            bean.outTradeNo?.let {
                VIPRecordCardItem(
                    titleName = stringResource(R.string.text_order_number),
                    content = it,
                    fontSize = 12.sp,
                    showCopy = true,
                    onCopy = onCopy
                )
            }
        }
    }
}

/**
 * 每条记录的行内布局
 */
@Composable
fun VIPRecordCardItem(
    titleName: String,
    content: String,
    fontSize: TextUnit = 14.sp,
    showCopy: Boolean = false,
    onCopy: ((String) -> Unit)? = null
) {
    // SpaceBetween pushes the label and value to opposite edges of the full-width row, and Top
    // alignment keeps both level with their first line when the value wraps.
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = titleName,
            color = colorResource(id = R.color.color_99),
            fontSize = 14.sp,
        )
        Row(verticalAlignment = Alignment.Top) {
            // Lets the user long-press and select the value text, separately from the copy action.
            SelectionContainer {
                Text(
                    text = content,
                    color = colorResource(id = com.SuperKotlin.pictureviewer.R.color.color_33),
                    fontSize = fontSize,
                )
            }
            // The copy label is added only when showCopy is true. A click passes this row's
            // content string to onCopy, so the order-number row sends its outTradeNo value; when
            // onCopy is null, the click does nothing.
            if (showCopy) {
                Text(
                    text = stringResource(R.string.text_copy),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable {
                            onCopy?.invoke(content)
                        },
                    color = colorResource(id = R.color.color_66),
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * 开通记录的主布局
 */
@Composable
fun VIPSubRecordScreen(
    upPress: () -> Unit,
    userInfo: UserInfo,
    bgUrl: String,
    onCopy: ((String) -> Unit)? = null,
    lazyPagingItems: LazyPagingItems<VIPSubrecordListBean>
) {
    // Box draws its children in order, so the image is painted first and the Column lies over it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(bgUrl).build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The transparent background lets the image behind show through the title area.
            buyTitleUI(
                modifier = Modifier.background(colorResource(id = R.color.transparent)),
                upPress = upPress,
                title = stringResource(R.string.buy_record)
            )
            userInfoUI(
                modifier = Modifier.padding(start = 24.dp, top = 16.dp),
                userInfo = userInfo
            )

            // Only a refresh error whose message exactly equals the text of the string resource
            // mine_user_tip_login_now switches to the placeholder. Any other refresh error, and an
            // empty result, fall through to the LazyColumn, which then shows no record cards.
            val pageLoadIsError = (lazyPagingItems.loadState.refresh is LoadState.Error
                    && (lazyPagingItems.loadState.refresh as LoadState.Error).error.message == stringResource(
                id = R.string.mine_user_tip_login_now
            )
                    )
            if (pageLoadIsError) {
                Box(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                        .fillMaxSize()
                        .background(
                            colorResource(id = com.just.agentweb.R.color.white),
                            RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    ListNullPlaceholder()
                }
            } else {
                // contentPadding insets the content 16 dp at the sides and 20 dp at top and
                // bottom, and spacedBy puts 16 dp between consecutive cards and the footer. Items
                // are keyed by the bean's id, falling back to the index while a slot is still
                // null. Reading an item by index also tells Paging which position is being
                // accessed, which drives loading of later pages. A null slot renders nothing.
                LazyColumn(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                        .fillMaxSize()
                        .background(
                            colorResource(id = com.just.agentweb.R.color.white),
                            RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                        ),
                    contentPadding = PaddingValues(16.dp, 20.dp, 16.dp, 20.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // 开通记录的列表的 UI
                    items(
                        lazyPagingItems.itemCount,
                        key = { index ->
                            lazyPagingItems[index]?.id ?: index
                        }
                    ) { index ->
                        lazyPagingItems[index]?.let { bean ->
                            VIPRecordCard(onCopy, bean)
                        }
                    }

                    // The footer follows only the append state: Loading adds a spinner as the last
                    // item, Error adds a clickable failure text, and NotLoading adds nothing.
                    when (lazyPagingItems.loadState.append) {
                        is LoadState.Loading -> item { CircularProgressIndicator() }
                        is LoadState.Error -> item {
                            // 列表底部加载失败的项目，点击可以重试加载
                            Text(
                                text = stringResource(id = R.string.text_load_failed),
                                modifier = Modifier.clickable {
                                    // Asks Paging to repeat the failed load; the footer is then
                                    // recomposed from the new append state.
                                    lazyPagingItems.retry()
                                }
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
