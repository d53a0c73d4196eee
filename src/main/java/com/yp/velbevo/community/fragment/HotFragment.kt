/*
 * Shows a paged, two-column staggered feed of hot posts, with pull-to-refresh and load-more. Each
 * page is requested through Action.get. On success, the first image of each new row is downloaded
 * on the IO dispatcher to record its width and height, and the rows are then merged into the rows
 * list that the adapter reads. Page 1 replaces the list through a DiffUtil diff computed off the
 * main thread, while later pages are appended. isLoading blocks overlapping requests, and
 * requestSequence lets a result that belongs to an older refresh be dropped.
 */
package com.yp.velbevo.community.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.base.User
import com.yp.velbevo.community.activity.UpdatesDetailActivity
import com.yp.velbevo.community.bean.HotBean
import com.yp.velbevo.databinding.FragmentHotBinding
import com.yp.velbevo.my.activity.HomePageActivity
import app.community.adapter.HotListAdapter
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class HotFragment : BaseViewBindingFragment<FragmentHotBinding>() {

    /**
     * Increased only when a page-1 request starts. Each request keeps a snapshot of it and
     * discards its result if the snapshot no longer matches.
     */
    private var requestSequence = 0
    /**
     * totalRows from the previous page-1 result, used by showRefreshTip. It starts at 0, so the
     * first refresh counts every row as new.
     */
    private var lastTotalRows = 0
    /**
     * True from the start of getData until the result is applied, dropped or failed.
     * invokeOnCompletion also clears it if the coroutine is cancelled.
     */
    private var isLoading = false
    /**
     * The same list instance is handed to HotListAdapter, so every change to it must be followed
     * by a matching adapter notification on the main thread.
     */
    private val rows = ArrayList<HotBean.RowsDTO>()
    /**
     * The last page that was applied successfully. Load-more asks for pageNo + 1.
     */
    private var pageNo = 1
    private lateinit var hotAdapter: HotListAdapter
    override fun initLocalData() {
        binding.rv.setHasFixedSize(false)
        
        // IndexOutOfBoundsException thrown inside the layout pass is caught and logged here
        // instead of propagating.
        val staggeredGridLayoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                // Index errors during layout are logged and ignored
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    LogUtils.e("HotFragment RecyclerView layout error", e)
                }
            }
        }
        
        binding.rv.layoutManager = staggeredGridLayoutManager.apply {
            // With GAP_HANDLING_NONE, items are not moved between the two columns to fill gaps
            // left after updates.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        (binding.rv.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        (binding.rv.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.rv.itemAnimator?.changeDuration = 0
        // With no animator, diff updates and range inserts are drawn at once, without animation.
        binding.rv.itemAnimator = null
        // The adapter shares rows by reference, so changing rows together with a notify call is
        // how the grid gets updated.
        hotAdapter = HotListAdapter(rows)
        binding.rv.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position -> onRowClick(adapter, view, position) }
        hotAdapter.setOnItemChildClickListener { adapter, view, position -> onRowChildClick(adapter, view, position) }

        pageNo = 1
        getData(pageNo)

        val user = User.create()
        user.fetchReportTypes(requireActivity(), "social_dynamic_report_type")
    }

    private fun onRowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A position outside rows, for example a click arriving after a refresh shrank the list,
        // returns without navigating.
        val rowsDTO = rows.getOrNull(position) ?: return
        Intent(requireActivity(), UpdatesDetailActivity::class.java)
            .apply { putExtra("to_updates_detail_id", rowsDTO.id) }
            .let { startActivity(it) }
    }

    private fun onRowChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val rowsDTO = rows.getOrNull(position) ?: return
        Intent(requireActivity(), HomePageActivity::class.java).apply {
            // Opens the home page of the post's author, identified by the row's userId.
            putExtra("to_home_page_user_id", rowsDTO.userId)
        }.let { startActivity(it) }
    }

    /**
     * 加载图片尺寸
     * @param activity 上下文
     * @param rows 帖子列表
     */
    private fun loadPicSizes(activity: FragmentActivity, rows: List<HotBean.RowsDTO>) {
        // A failed fetch skips only its own row, which keeps whatever size values it already
        // had.
        rows.forEach { rowsDTO ->
            try {

                // Only the first picture of a post is measured. A null or empty URL leaves the row
                // as it is.
                val picUrl = rowsDTO.picUrl?.firstOrNull()
                if (picUrl.isNullOrEmpty()) return@forEach

                // get() blocks until the download finishes, so this must run off the main thread.
                // getData calls it inside Dispatchers.IO.
                val file = com.bumptech.glide.Glide.with(activity)
                    .downloadOnly()
                    .load(picUrl)
                    .submit()
                    .get()

                val size = ImageUtils.getSize(file)

                // ImageUtils.getSize returns [width, height]. The row objects are changed here,
                // before they are added to rows.
                rowsDTO.picWidth = size[0]
                rowsDTO.picHeight = size[1]

                LogUtils.d("hotFragment：imageWidth：${size[0]}imageHeigh：${size[1]}")
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
                // Restores the interrupt flag and stops the whole loop, so the remaining rows keep
                // their sizes unmeasured.
                Thread.currentThread().interrupt()
                return
            }
        }
    }

    private fun finishRefreshing() {
        // binding is null once the view is gone, and then there is no spinner to stop.
        val viewBinding = binding ?: return
        viewBinding.sr.finishRefresh()
        viewBinding.sr.finishLoadMore()
    }

    private fun getData(requestPageNo: Int) {
        // A request made while another is running only stops the spinner, so a pull or load-more
        // gesture never hangs.
        if (isLoading) {
            finishRefreshing()
            return
        }
        isLoading = true
        // A refresh bumps the sequence, stops any fling before the list is replaced, and turns off
        // load-more until the result shows that more rows exist.
        if (requestPageNo == 1) {
            requestSequence++
            binding.rv.stopScroll()
            binding.sr.setEnableLoadMore(false)
        }
        val requestSequenceSnapshot = requestSequence
        val params = HttpParams().apply {
            put("pageNo", requestPageNo)
            // With 10 rows per page and totalRows 25, rows reaches 25 after pages 1 to 3, and
            // load-more is then turned off.
            put("pageSize", 10)
        }
        // The TypeToken keeps the generic HotBean argument so the response can be parsed into
        // ServerModel<HotBean>.
        val type = object : TypeToken<ServerModel<HotBean>>() {}.type
        Action.get(requireActivity(), Urls.HOT_LIST, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                val hotBean = model?.data as? HotBean
                // Missing data, or a page number that differs from the one requested, changes
                // nothing. It only stops the spinners and rebinds the current rows.
                if (hotBean == null || requestPageNo != hotBean.pageNo) {
                    finishRefreshing()
                    isLoading = false
                    hotAdapter.notifyDataSetChanged()
                    return
                }

                val newRows = ArrayList<HotBean.RowsDTO>()
                if (ListUtils.isNotEmpty(hotBean.rows)) {
                    newRows.addAll(hotBean.rows)
                }

                // A null activity means the fragment is detached, so the images cannot be loaded
                // through Glide.
                val activity = this@HotFragment.activity
                if (activity == null) {
                    isLoading = false
                    finishRefreshing()
                    return
                }

                // This scope is cancelled when the view is destroyed. invokeOnCompletion then
                // frees isLoading for the next request.
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        loadPicSizes(activity, newRows)
                    }

                    val viewBinding = binding ?: return@launch

                    // Checked after the image wait: the result is dropped if the fragment was
                    // removed or a newer refresh has started.
                    if (!isAdded || requestSequenceSnapshot != requestSequence) {
                        isLoading = false
                        viewBinding.sr.finishRefresh()
                        viewBinding.sr.finishLoadMore()
                        return@launch
                    }

                    // The diff runs on Dispatchers.Default against a copy, so rows itself is never
                    // read off the main thread.
                    val oldRows = ArrayList(rows)
                    val diffResult = if (requestPageNo == 1) {
                        withContext(Dispatchers.Default) {
                            DiffUtil.calculateDiff(RowsDiffCallback(oldRows, newRows))
                        }
                    } else {
                        null
                    }

                    val currentBinding = binding ?: return@launch

                    // Checked again because the diff calculation suspended, and the fragment state
                    // may have changed meanwhile.
                    if (!isAdded || requestSequenceSnapshot != requestSequence) {
                        isLoading = false
                        currentBinding.sr.finishRefresh()
                        currentBinding.sr.finishLoadMore()
                        return@launch
                    }

                    currentBinding.sr.finishRefresh()
                    currentBinding.sr.finishLoadMore()
                    isLoading = false

                    // rows must hold the new contents before dispatchUpdatesTo, so that adapter
                    // positions match the list.
                    if (requestPageNo == 1) {
                        rows.clear()
                        rows.addAll(newRows)
                        diffResult?.dispatchUpdatesTo(hotAdapter)
                    } else {
                        // With 10 rows already shown and 10 new ones, the insert covers positions
                        // 10 to 19.
                        val positionStart = rows.size
                        rows.addAll(newRows)
                        hotAdapter.notifyItemRangeInserted(positionStart, newRows.size)
                    }

                    pageNo = requestPageNo
                    // Load-more stays on only while fewer rows are shown than the server reports
                    // in total.
                    currentBinding.sr.setEnableLoadMore(rows.size < hotBean.totalRows)
                    if (requestPageNo == 1) {
                        // This suspends for the tip's display time. isLoading is already false, so
                        // new requests are not blocked meanwhile.
                        showRefreshTip(hotBean.totalRows)
                    }
                }.invokeOnCompletion { cause -> if (cause != null) isLoading = false }
            }

            // Both failure paths release the lock and stop the spinners, and rows and pageNo stay
            // unchanged.
            override fun onError(error: ServerModel<*>?) {
                isLoading = false
                finishRefreshing()
            }

            override fun onFail() {
                isLoading = false
                finishRefreshing()
            }
        })
    }

    override fun initListener(view: View) {
        // A refresh always restarts at page 1. Load-more asks for the page after the last one
        // applied.
        binding.sr.setOnRefreshListener { getData(1) }
        binding.sr.setOnLoadMoreListener { getData(pageNo + 1) }
    }

    override fun click(view: View) {
    }

    override fun visibleHint(isVisible: Boolean) {
    }

    override fun createBinding(): FragmentHotBinding {
        return FragmentHotBinding.inflate(LayoutInflater.from(requireActivity()))
    }

    private suspend fun showRefreshTip(totalRows: Int) {
        val viewBinding = binding ?: return
        // For example, lastTotalRows 40 and totalRows 43 show the prefix, then 3, then the suffix.
        // An equal or smaller total shows the up-to-date text.
        val text = if (totalRows > lastTotalRows) {
            getString(R.string.updates_refresh_tip_count_prefix) + (totalRows - lastTotalRows) + getString(R.string.updates_refresh_tip_count_suffix)
        } else {
            getString(R.string.updates_refresh_tip_latest)
        }
        // Saved before the delay, so a refresh started during the tip compares against this total.
        lastTotalRows = totalRows
        viewBinding.tvRefreshTip.text = text
        viewBinding.tvRefreshTip.visibility = View.VISIBLE
        delay(1500)
        // binding is read again after the delay because the view may have been destroyed in the
        // meantime.
        val currentBinding = binding ?: return
        if (isAdded) {
            currentBinding.tvRefreshTip.visibility = View.GONE
        }
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged only when every field
     * compared below is equal.
     */
    private class RowsDiffCallback(
        private val oldRows: List<HotBean.RowsDTO>,
        private val newRows: List<HotBean.RowsDTO>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldRows.size

        override fun getNewListSize(): Int = newRows.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRows[oldItemPosition].id == newRows[newItemPosition].id
        }

        /**
         * picWidth and picHeight are compared too, so a row whose measured image size changed is
         * rebound with the new size.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldRows[oldItemPosition]
            val new = newRows[newItemPosition]
            return old.title == new.title &&
                    old.content == new.content &&
                    old.userName == new.userName &&
                    old.userAvatarUrl == new.userAvatarUrl &&
                    old.hitsNum == new.hitsNum &&
                    old.picWidth == new.picWidth &&
                    old.picHeight == new.picHeight &&
                    old.picUrl == new.picUrl
        }
    }
}
