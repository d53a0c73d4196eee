/*
 * Loads pages of VIP subscription records for Paging by turning the callback-based Action.get
 * request into a suspending load. Each load sends pageNo and a fixed pageSize of 10, then resumes
 * the coroutine from the listener callback that fires. Non-empty rows become a Page, and every
 * other outcome becomes an Error. getRefreshKey picks the page key to reload near the user's
 * scroll position after an invalidation.
 */
package com.yp.velbevo.vip.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import kotlinx.coroutines.suspendCancellableCoroutine

class MyVIPSubrecordCallbackPagingSource : PagingSource<Int, VIPSubrecordListBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VIPSubrecordListBean> {
        // A null key, as on the first load, starts at page 1, so pages are numbered from 1.
        val currentPage = params.key ?: 1
        return suspendCancellableCoroutine { continuation ->
            val seqHttpParams = HttpParams()
            seqHttpParams.put("pageNo", currentPage)
            // The page size stays at 10 whatever params.loadSize asks for.
            seqHttpParams.put("pageSize", 10)

            // The response is parsed as ServerModel<VIPSubrecordBean?>, which is why onSuccess
            // casts data back to VIPSubrecordBean.
            Action.get(
                url = Urls.VIP_SUBRECORD,
                type = object : TypeToken<ServerModel<VIPSubrecordBean?>?>() {}.type,
                params = seqHttpParams,
                listener = object : OnResponseListener {
                    override fun onSuccess(serverModel: ServerModel<*>?) {
                        super.onSuccess(serverModel)
                        serverModel?.run {
                            val bean = data as? VIPSubrecordBean
                            // Missing or empty rows give an Error rather than an empty Page, so
                            // Paging shows a load error in that case.
                            if (bean != null && !bean.rows.isNullOrEmpty()) {
                                // prevKey is null on page 1 to stop loading backwards. For
                                // example, page 2 of 3 gives nextKey 3, and page 3 gives null,
                                // which ends appending.
                                continuation.resume(
                                    LoadResult.Page(
                                        data = bean.rows,
                                        prevKey = if (currentPage == 1) null else currentPage - 1,
                                        nextKey = if (currentPage < bean.totalPage) currentPage + 1 else null
                                    ),
                                    onCancellation = { _, _, _ -> }
                                )
                            } else {
                                continuation.resume(
                                    LoadResult.Error(
                                        Throwable("列表为空")
                                    ),
                                    onCancellation = { _, _, _ -> }
                                )
                            }
                        }
                    }

                    // The Error carries the server's code and message.
                    override fun onError(serverModel: ServerModel<*>?) {
                        super.onError(serverModel)
                        serverModel?.run {
                            continuation.resume(
                                LoadResult.Error(
                                    Exception("Code: ${this.code}, Msg: ${this.message}")
                                ),
                                onCancellation = { _, _, _ -> }
                            )
                        }
                    }

                    // A failure with no server model resumes with a generic Exception.
                    override fun onFail() {
                        super.onFail()
                        continuation.resume(
                            LoadResult.Error(
                                Exception("失败")
                            ),
                            onCancellation = { _, _, _ -> }
                        )
                    }
                })
        }
    }

    /**
     * For example, an anchor whose closest page has prevKey 2 refreshes page 3. On page 1 prevKey
     * is null, so nextKey 2 minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, VIPSubrecordListBean>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
