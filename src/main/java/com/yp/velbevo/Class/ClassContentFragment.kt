/*
 * Shows a course list with a three-slot featured area, filled from the first rows of page one, and
 * a RecyclerView that holds every later row. A single mutable request object carries the page
 * number and all filter codes; it is serialized to JSON for each load, and the response callbacks
 * read it again when results arrive. Filter options come from the server and are split into three
 * dropdown lists (difficulty, duration, fat-burning grade) plus condition groups for a separate
 * popup. Picking an option writes its code into the request and calls sr.autoRefresh() to reload.
 * The three expanded flags track which dropdown arrow is rotated, and the shared dropdown click
 * handler reads them to decide which list a tapped position belongs to.
 */
package com.yp.velbevo.Class

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.adapter.CourseListAdapter
import viewmodel.CourseViewModel
import popup.ConditionPopup
import popup.FilterPopup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.Class.bean.CourseFilterDataBean
import com.yp.velbevo.Class.bean.CourseListRequestBean
import com.yp.velbevo.Class.bean.CourseListResponseBean
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentClassContentBinding
import com.yp.velbevo.databinding.PopClassConditionSelectBinding
import com.yp.velbevo.databinding.PopClassListFilterBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.lang.reflect.Type

/**
 * The ViewModel is scoped to the parent fragment, so this fragment must be hosted inside another
 * fragment; the filter button only forwards to that shared ViewModel.
 */
class ClassContentFragment : BaseViewBindingFragment<FragmentClassContentBinding>() {

    /**
     * The adapter is built over the same courseRows instance, so code that changes courseRows and
     * then calls notifyDataSetChanged updates the list without handing the adapter a new list.
     */
    private var adapter: CourseListAdapter? = null

    /**
     * Clears each expanded flag that is set and turns that arrow a further 180 degrees, back to
     * its resting angle. Runs before any dropdown opens and again when it is dismissed. Because
     * each branch is guarded by its flag, a second call does nothing.
     */
    private fun collapseFilterArrows() {
        if (difficultyExpanded) {
            difficultyExpanded = false
            binding.ivDifficulty.animate()
                .rotationBy(180f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
        if (durationExpanded) {
            durationExpanded = false
            binding.ivDuration.animate()
                .rotationBy(180f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
        if (fatBurningExpanded) {
            fatBurningExpanded = false
            binding.ivFatBurningGrade.animate()
                .rotationBy(180f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

    /**
     * Accessing this before the fragment is attached to a parent fragment throws, because
     * requireParentFragment() fails in that case.
     */
    val viewModel: CourseViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Created lazily on the first dropdown request and reused for all three dropdowns; only its
     * data and arrow change between uses.
     */
    private var filterPopup: FilterPopup? = null //筛选弹窗
    /**
     * Holds only the "sub" and "hot" groups. The condition popup gets this same list, and its
     * Complete button reads the isSelect flags stored on these beans, so selections persist
     * between openings.
     */
    var conditionBeans = ArrayList<CourseFilterDataBean>()//条件过滤
    /**
     * Taken from the "EXTRA_1" argument and sent with every filter-data request; the condition
     * reset button writes it back into the request.
     */
    private var machineId = "" //机器id
    private var extraTwo = ""
    /**
     * The only request object. Paging and all filters accumulate on it, and onSuccess compares its
     * pageNo with the response's pageNo to drop stale pages.
     */
    private var request = CourseListRequestBean()
    /**
     * Holds the rows after the first three of page one plus every row of later pages; it is the
     * adapter's backing list.
     */
    private var courseRows = ArrayList<CourseListResponseBean.RowsDTO>() //除了精品推荐的列表
    //精品推荐的三个视频的id
    var firstCourseId = "" //第一个视频的id
    /**
     * An empty id means the slot has no course, and that slot's click is ignored. secondCourseId
     * is set by bindThirdItem and thirdCourseId by bindSecondItem.
     */
    var secondCourseId = "" //第二个视频的id
    var thirdCourseId = "" //第三个视频的id

    /**
     * These three lists are cleared and refilled from the "diff", "dur" and "fat" groups in
     * loadFilterData. The dropdown handler toggles isSelect on their items directly.
     */
    private val difficultyItems = ArrayList<CourseFilterDataBean.PropsDTO>()// 难度列表数据
    private val durationItems = ArrayList<CourseFilterDataBean.PropsDTO>()  //时长列表数据
    private val fatBurningItems =
        ArrayList<CourseFilterDataBean.PropsDTO>()  //能量等级列表数据

    /**
     * Group titles from the server. A dropdown label falls back to these when its selection is
     * cleared.
     */
    var difficultyText = ""
    var durationText = ""
    var fatBurningText = ""
    /**
     * At most one of these flags is true after showFilterPopup, because it collapses all arrows
     * before it rotates the requested one.
     */
    private var difficultyExpanded = false  // 难度下拉状态
    private var durationExpanded = false // 时长状态
    private var fatBurningExpanded = false // 能量等级状态

    override fun createBinding(): FragmentClassContentBinding {
        // Inflated from the activity's inflater with no parent view.
        return FragmentClassContentBinding.inflate(LayoutInflater.from(activity))
    }

    override fun click(v: View) {
    }


    /**
     * 绑定一条数据到精品推荐的第一个item
     */
    private fun bindFirstItem(row: CourseListResponseBean.RowsDTO) {
        // Loads the cover with a 16-pixel radius on all corners and no margin, and only while the
        // fragment still has an activity. Then fills title, tag, "machineName·diffTag" description
        // and VIP badge (shown only when isVip is 1), and records the id for the rlOne click.
        binding.apply {
            val radius: Int = 16
            val transformation = MultiTransformation(
                RoundedCornersTransformation(
                    radius, 0, RoundedCornersTransformation.CornerType.ALL
                )
            )
            activity?.let {
                Glide.with(it)
                    .load(row.coverUrl).apply(RequestOptions.bitmapTransform(transformation)).into(ivCover)
            }
            tvClassTitle.text = row.name
            tvSmallTitle.text = row.tagProp.fatTag
            // Only "Y1", "Y2" and "Y3" choose a background. Any other tag keeps whatever
            // background the view already had.
            if (row.tagProp.fatTag == "Y1") {
                tvSmallTitle.setBackgroundResource(R.drawable.shape_bg_green_custom_20)
            } else if (row.tagProp.fatTag == "Y2") {
                tvSmallTitle.setBackgroundResource(R.drawable.shape_bg_yellow_custom_20)
            } else if (row.tagProp.fatTag == "Y3") {
                tvSmallTitle.setBackgroundResource(R.drawable.shape_bg_red_custom_20)
            }
            val tagProp = row.tagProp
            tvDescribe.text = "${tagProp.machineName}·${tagProp.diffTag}"
            ivVip.visibility = if (row.isVip == 1) View.VISIBLE else View.GONE
            firstCourseId = row.id
        }
    }

    /**
     * 绑定第三条数据到精品推荐的第三个item
     */
    private fun bindSecondItem(row: CourseListResponseBean.RowsDTO) {
        // Called by bindRows with rows[2]. It fills the "Two" views, also shows videoTime, which
        // the first slot does not, and stores the id in thirdCourseId, which rlThree's click
        // reads.
        binding.apply {
            val radius: Int = 16
            val transformation = MultiTransformation(
                RoundedCornersTransformation(
                    radius, 0, RoundedCornersTransformation.CornerType.ALL
                )
            )
            activity?.let {
                Glide.with(it).load(row.coverUrl)
                    .apply(RequestOptions.bitmapTransform(transformation)).into(ivCoverTwo)
            }
            tvClassTitleTwo.text = row.name
            tvDataTwo.text = row.videoTime
            tvSmallTitleTwo.text = row.tagProp.fatTag
            if (row.tagProp.fatTag == "Y1") {
                tvSmallTitleTwo.setBackgroundResource(R.drawable.shape_bg_green_custom_20)
            } else if (row.tagProp.fatTag == "Y2") {
                tvSmallTitleTwo.setBackgroundResource(R.drawable.shape_bg_yellow_custom_20)
            } else if (row.tagProp.fatTag == "Y3") {
                tvSmallTitleTwo.setBackgroundResource(R.drawable.shape_bg_red_custom_20)
            }
            val tagProp = row.tagProp
            tvDescribeTwo.text = "${tagProp.machineName}·${tagProp.diffTag}"
            ivVipTwo.visibility = if (row.isVip == 1) View.VISIBLE else View.GONE
            thirdCourseId = row.id
        }
    }

    /**
     * 绑定第二条数据到精品推荐的第二个item
     */
    private fun bindThirdItem(row: CourseListResponseBean.RowsDTO) {
        // Called by bindRows with rows[1]. It fills the "One" views and stores the id in
        // secondCourseId, which rlTwo's click reads.
        binding.apply {
            val radius: Int = 16
            val transformation = MultiTransformation(
                RoundedCornersTransformation(
                    radius, 0, RoundedCornersTransformation.CornerType.ALL
                )
            )
            activity?.let {
                Glide.with(it).load(row.coverUrl)
                    .apply(RequestOptions.bitmapTransform(transformation)).into(ivCoverOne)
            }
            tvClassTitleOne.text = row.name
            tvDataOne.text = row.videoTime
            tvSmallTitleOne.text = row.tagProp.fatTag
            if (row.tagProp.fatTag == "Y1") {
                tvSmallTitleOne.setBackgroundResource(R.drawable.shape_bg_green_custom_20)
            } else if (row.tagProp.fatTag == "Y2") {
                tvSmallTitleOne.setBackgroundResource(R.drawable.shape_bg_yellow_custom_20)
            } else if (row.tagProp.fatTag == "Y3") {
                tvSmallTitleOne.setBackgroundResource(R.drawable.shape_bg_red_custom_20)
            }
            val tagProp = row.tagProp
            tvDescribeOne.text = "${tagProp.machineName}·${tagProp.diffTag}"
            ivVipOne.visibility = if (row.isVip == 1) View.VISIBLE else View.GONE
            secondCourseId = row.id
        }
    }


    //初始化精品推荐的前三个
    private fun bindRows(rows: ArrayList<CourseListResponseBean.RowsDTO>) {
        //首先初始化精品推荐的三个视频来源于本画面的前三个item
        val itemCount = rows.count() //数据的数量
        // The hot badge on all three slots follows whether a hot condition is set on the request,
        // not any field of the rows.
        val hot = request.hot
        binding.ivHot.visibility =
            if (!hot.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivHotOne.visibility =
            if (!hot.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivHotTwo.visibility =
            if (!hot.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Only called with a non-empty list from onSuccess; a count of 0 would reach the else
        // branch and fail on rows[0]. With 2 rows the third slot is INVISIBLE, so it keeps its
        // space; with 1 row both other slots are GONE.
        when (itemCount) {
            1 -> {
                bindFirstItem(rows[0])
                binding.rlTwo.visibility = View.GONE
                binding.rlThree.visibility = View.GONE
                binding.rvContent.visibility = View.GONE
            }

            2 -> {
                bindFirstItem(rows[0])
                binding.rlTwo.visibility = View.VISIBLE
                binding.rlThree.visibility = View.INVISIBLE
                binding.rvContent.visibility = View.GONE
                bindThirdItem(rows[1])
            }

            3 -> {
                bindFirstItem(rows[0])
                binding.rlTwo.visibility = View.VISIBLE
                binding.rlThree.visibility = View.VISIBLE
                binding.rvContent.visibility = View.GONE
                bindThirdItem(rows[1])
                bindSecondItem(rows[2])
            }

            else -> {
                // Example: 10 rows fill the three slots from indices 0–2 and add indices 3–9,
                // seven rows, to courseRows. courseRows was already cleared by onSuccess for page
                // one.
                bindFirstItem(rows[0])
                binding.rlTwo.visibility = View.VISIBLE
                binding.rlThree.visibility = View.VISIBLE
                binding.rvContent.visibility = View.VISIBLE
                bindThirdItem(rows[1])
                bindSecondItem(rows[2])
                // 第四条及以后的放到下方的数据列表里
                rows.forEachIndexed { index, rowBean ->
                    if (index > 2) {
                        courseRows.add(rowBean)
                    }
                }
            }
        }
    }


    /**
     * Posts the JSON to Urls.COURSE_LIST, and the TypeToken lets the response be parsed as
     * ServerModel<CourseListResponseBean>. Every outcome stops both the refresh and load-more
     * indicators.
     */
    private fun loadCourseList(json: String) {
        val type: Type =
            object : TypeToken<ServerModel<CourseListResponseBean>>() {}.type
        Action.post(
            activity, Urls.COURSE_LIST, type,
            json, object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    binding.sr.finishRefresh()
                    binding.sr.finishLoadMore()
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again. Example: pageNo 3 fails, drops back to 2, and the next load-more
                    // requests 3. Page 1 is never lowered.
                    if (request.pageNo > 1) {
                        request.pageNo -= 1
                    }
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    binding.sr.finishRefresh()
                    binding.sr.finishLoadMore()
                    val bean = model?.data as CourseListResponseBean?
                    if (request.pageNo == 1) {
                        courseRows.clear()
                        //重置数据
                        firstCourseId = ""
                        secondCourseId = ""
                        thirdCourseId = ""
                        if (bean != null && !bean.rows.isNullOrEmpty()) {
                            binding.llOne.visibility = View.VISIBLE
                        } else {
                            binding.llOne.visibility = View.INVISIBLE
                        }
                    }
                    // Drops responses for a page that is no longer current. Example: a refresh
                    // sets pageNo to 1 while a page-3 response is still in flight; that response's
                    // pageNo 3 does not match 1, so it is ignored.
                    if (bean != null && !bean.rows.isNullOrEmpty() && request.pageNo == bean.pageNo) {
                        if (bean.pageNo == 1) {
                            bindRows(bean.rows)
                        } else {
                            courseRows.addAll(bean.rows)
                        }
                    }
                    // Runs even when nothing was added, so a cleared page-one list empties the
                    // RecyclerView.
                    adapter?.notifyDataSetChanged()
                }

                override fun onFail() {
                    binding.sr.finishRefresh()
                    binding.sr.finishLoadMore()
                    if (request.pageNo > 1) {
                        request.pageNo -= 1
                    }
                }
            })
    }

    override fun initListener(v: View) {
        binding.apply {
            // Sets pageNo back to 1 before loading. A refresh started by sr.autoRefresh() after a
            // dropdown choice therefore restarts paging, since that path does not reset pageNo
            // itself.
            sr.setOnRefreshListener {
                //下拉刷新
                request.pageNo = 1
                loadCourseList(GsonUtils.toJson(request))
            }
            sr.setOnLoadMoreListener {
                //加载更多
                request.pageNo += 1
                loadCourseList(GsonUtils.toJson(request))
            }
            //点击精品推荐的第一个item条目
            rlOne.setOnClickListener {
                // Opens CourseDetailActivity with the course id under "to_sports_detail_sportid";
                // the adapter item click uses the same key.
                if (firstCourseId.isNotEmpty()) {
                    val intent = Intent(activity, CourseDetailActivity::class.java)
                    intent.putExtra("to_sports_detail_sportid",
                        firstCourseId)
                    startActivity(intent)
                }
            }
            //点击精品推荐的第二个item条目
            rlTwo.setOnClickListener {
                if (secondCourseId.isNotEmpty()) {
                    val intent = Intent(activity, CourseDetailActivity::class.java)
                    intent.putExtra("to_sports_detail_sportid",
                        secondCourseId)
                    startActivity(intent)
                }
            }
            rlThree.setOnClickListener {
                //点击精品推荐的第三个item条目
                if (thirdCourseId.isNotEmpty()) {
                    val intent = Intent(activity, CourseDetailActivity::class.java)
                    intent.putExtra("to_sports_detail_sportid",
                        thirdCourseId)
                    startActivity(intent)
                }
            }
            //点击筛选
            rlFilter.setOnClickListener { viewModel.filter("") }

            // 难度筛选
            llDifficulty.setOnClickListener {
                // The popup type numbers here (1, 2, 3) differ from loadFilterData's type codes.
                // When the list is not loaded yet, code 3 fetches the data and then opens the
                // difficulty dropdown (popup type 1); codes 4 and 5 do the same for duration (2)
                // and fat-burning grade (3).
                if (difficultyItems.isNotEmpty()) {
                    showFilterPopup(difficultyItems, binding.llDifficulty, 1)
                } else {
                    loadFilterData(3)
                }
            }

            // 时长筛选
            llDuration.setOnClickListener {
                if (durationItems.isNotEmpty()) {
                    showFilterPopup(durationItems, binding.llDuration, 2)
                } else {
                    loadFilterData(4)
                }
            }

            // 燃脂等级筛选
            llFatBurningGrade.setOnClickListener {
                if (fatBurningItems.isNotEmpty()) {
                    showFilterPopup(fatBurningItems, binding.llFatBurningGrade, 3)
                } else {
                    loadFilterData(5)
                }
            }
        }
    }

    /**
     * The recycler is set up before the first load so the adapter exists when onSuccess notifies
     * it. loadFilterData(1) only fills the lists, because 1 has no branch in its popup switch.
     * pageNo 1 sends the first response down the page-one path.
     */
    override fun initLocalData() {
        arguments?.run {
            machineId = getString("EXTRA_1") ?: ""
            extraTwo = getString("EXTRA_2") ?: ""
            request.machineId = machineId
        }
        initRecycler()
        loadFilterData(1)
        request.pageNo = 1
        loadCourseList(GsonUtils.toJson(request)) //首次加载数据列表
    }

    /**
     * 初始化recycle
     */
    private fun initRecycler() {
        adapter = CourseListAdapter(courseRows)
        adapter?.apply {
            // The position indexes courseRows directly, because that list is the adapter's data.
            setOnItemClickListener { _, _, position ->
                val courseId = courseRows[position].id
                val intent =
                    Intent(activity, CourseDetailActivity::class.java)
                intent.putExtra("to_sports_detail_sportid", courseId)
                startActivity(intent)
            }
        }
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            adapter = this@ClassContentFragment.adapter
        }
    }

    /**
     * 加载筛选数据
     */
    fun loadFilterData(type: Int) {
        val params = HttpParams()
        params.put("machineId", machineId)
        params.put("type", 1)
        val token =
            object : TypeToken<ServerModel<List<CourseFilterDataBean>>>() {}.type
        Action.get(activity, Urls.FILTER_LIST_DATA
            , token, params, object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    // Shows the server message as a short toast; onFail below does nothing.
                    ToastUtils.showShort(model?.message)
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    // The lists are rebuilt only when the response has groups, so an empty or
                    // failed response keeps the previously loaded options. Clearing first stops
                    // repeated loads from duplicating entries.
                    val beans = model?.data as ArrayList<CourseFilterDataBean>?
                    if (!beans.isNullOrEmpty()) {
                        conditionBeans.clear()
                        difficultyItems.clear()
                        durationItems.clear()
                        fatBurningItems.clear()
                        beans.forEach {
                            // Group labels are overwritten with the server's typeName. Unknown
                            // typeCodes are ignored.
                            when (it.typeCode) {
                                "diff" -> {
                                    // 难度
                                    difficultyText = it.typeName
                                    binding.tvDifficulty.text = difficultyText
                                    difficultyItems.addAll(it.props)
                                }

                                "dur" -> {
                                    // 时长
                                    durationText = it.typeName
                                    binding.tvDuration.text = durationText
                                    durationItems.addAll(it.props)
                                }

                                "fat" -> {
                                    // 燃脂等级
                                    fatBurningText = it.typeName
                                    binding.tvFatBurningGrade.text = fatBurningText
                                    fatBurningItems.addAll(it.props)
                                }

                                "sub" -> {
                                    // 分类，添加到条件列表
                                    conditionBeans.add(it)
                                }

                                "hot" -> {
                                    // 热度，添加到条件列表
                                    conditionBeans.add(it)
                                }
                            }
                        }

                        // 根据类型自动显示对应弹窗
                        when (type) {
                            4 -> {
                                showFilterPopup(durationItems, binding.llDuration, 2)
                            }

                            5 -> {
                                showFilterPopup(fatBurningItems, binding.llFatBurningGrade, 3)
                            }

                            2 -> {
                                showConditionPopup()
                            }

                            3 -> {
                                showFilterPopup(difficultyItems, binding.llDifficulty, 1)
                            }
                        }
                    }
                }

                override fun onFail() {

                }
            })
    }

    override fun visibleHint(isVisibleToUser: Boolean) {

    }

    /**
     * 展示课程筛选弹窗
     */
    fun showFilterPopup(
        list: ArrayList<CourseFilterDataBean.PropsDTO>,
        view: LinearLayout, type: Int
    ) {
        // The popup and its item click listener are created only once, and only when an activity
        // is present; otherwise filterPopup stays null and nothing is shown. All three lists share
        // the one listener, which uses the expanded flags to find the list that is showing.
        if (filterPopup == null) {
            val popupBinding =
                PopClassListFilterBinding.inflate(LayoutInflater.from(activity))
            activity?.let { activity1 ->
                filterPopup = FilterPopup(
                    activity1, popupBinding
                ).apply {
                    adapter.setOnItemClickListener { adapter, view, position ->
                        // 处理难度列表选择
                        if (difficultyExpanded) {
                            difficultyItems.forEachIndexed { index, item ->
                                if (index == position) {
                                    // isNotSelect holds the item's previous state. Tapping a
                                    // selected item clears it, restores the group label and
                                    // empties the code. Tapping another item selects it and clears
                                    // all others. Example: A selected in [A, B, C], tap index 2: A
                                    // becomes false, C true, the label shows C's name and
                                    // request.diff gets C's code.
                                    val isNotSelect = item.isSelect
                                    item.isSelect = !isNotSelect
                                    if (!isNotSelect) {
                                        binding.tvDifficulty.text = item.name
                                        request.diff = item.code
                                    } else {
                                        binding.tvDifficulty.text = difficultyText
                                        request.diff = ""
                                    }
                                } else {
                                    item.isSelect = false
                                }
                            }
                        }
                        // 处理时长列表选择
                        if (durationExpanded) {
                            durationItems.forEachIndexed { index, item ->
                                if (index == position) {
                                    val isNotSelect = item.isSelect
                                    item.isSelect = !isNotSelect
                                    if (!isNotSelect) {
                                        binding.tvDuration.text = item.name
                                        request.dur = item.code
                                    } else {
                                        binding.tvDuration.text = durationText
                                        request.dur = ""
                                    }
                                } else {
                                    item.isSelect = false
                                }
                            }
                        }
                        // 处理燃脂等级列表选择
                        if (fatBurningExpanded) {
                            fatBurningItems.forEachIndexed { index, item ->
                                if (index == position) {
                                    val isNotSelect = item.isSelect
                                    item.isSelect = !isNotSelect
                                    if (!isNotSelect) {
                                        binding.tvFatBurningGrade.text = item.name
                                        request.fat = item.code
                                    } else {
                                        binding.tvFatBurningGrade.text = fatBurningText
                                        request.fat = ""
                                    }
                                } else {
                                    item.isSelect = false
                                }
                            }
                        }
                        // Dismiss comes last because its listener calls collapseFilterArrows,
                        // which clears the flags this handler reads.
                        binding.sr.autoRefresh()
                        dismiss()
                    }
                    setOnDismissListener {
                        collapseFilterArrows()
                    }
                }
            }
        }

        filterPopup?.apply {
            // Collapsing first leaves only the requested arrow rotated. When the popup is already
            // open, the list is replaced and showAsDropDown is skipped; otherwise the popup drops
            // 1dp below the tapped row.
            collapseFilterArrows()
            animateArrow(type)
            setData(list)
            if (!isShowing) {
                showAsDropDown(view, 0, SizeUtils.dp2px(1f))
            }
        }
    }

    /**
     * 条件选择
     */
    fun showConditionPopup() {
        // A new ConditionPopup is built on each call over the shared conditionBeans, so earlier
        // selections are still marked when it reopens. It is shown at the top of sr.
        val popupBinding =
            PopClassConditionSelectBinding.inflate(LayoutInflater.from(activity))
        activity?.let { activity1 ->
            ConditionPopup(
                activity1, popupBinding, conditionBeans
            ).apply {
                popupBinding.tvComplete.setOnClickListener {
                    // With no groups loaded, Complete only dismisses. Otherwise paging restarts at
                    // 1 and sub and hot are rebuilt from scratch from the selected items.
                    if (conditionBeans.isNotEmpty()) {
                        request.pageNo = 1
                        request.sub = ""
                        request.hot = ""
                        conditionBeans.forEach {
                            // Local tags only: 5 marks the "hot" group, 1 the "sub" group, and
                            // anything else is skipped.
                            val curType = when (it.typeCode) {
                                "hot" -> {
                                    5
                                }

                                "sub" -> {
                                    1
                                }

                                else -> {
                                    0
                                }

                            }
                            val list = it.props
                            if (!list.isNullOrEmpty()) {
                                list.forEach { item ->
                                    if (item.isSelect) {
                                        val code = item.code
                                        when (curType) {
                                            // Only one hot code is kept, so the last selected item
                                            // wins.
                                            5 -> {
                                                //热门
                                                request.hot = code
                                            }

                                            // Sub codes are joined with commas. Example: selected
                                            // codes a then b give "a,b".
                                            1 -> {
                                                if (request.sub.isNullOrEmpty()) {
                                                    request.sub = code
                                                } else {
                                                    request.sub += ",$code"
                                                }
                                            }

                                            else -> {

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        binding.sr.autoRefresh()
                    }
                    dismiss()
                }

                popupBinding.tvReset.setOnClickListener {
                    // Reset clears the popup's selection and the request's sub and hot, puts
                    // machineId back and reloads. It leaves the popup open.
                    clearSelection()
                    request.sub = ""
                    request.hot = ""
                    request.machineId = machineId
                    binding.sr.autoRefresh()
                }

                showAtLocation(binding.sr, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * 执行箭头旋转动画
     */
    private fun animateArrow(type: Int) {
        // Type 1 is difficulty, 2 duration and 3 fat-burning grade; any other type changes
        // nothing. A flag that is already set blocks a second rotation. Because showFilterPopup
        // collapses the arrows first, the flag is always false when this is reached from there.
        if (!difficultyExpanded && type == 1) {
            difficultyExpanded = true
            binding.ivDifficulty.animate()
                .rotationBy(180f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }

        if (!durationExpanded && type == 2) {
            durationExpanded = true
            binding.ivDuration.animate()
                .rotationBy(180f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }

        if (!fatBurningExpanded && type == 3) {
            fatBurningExpanded = true
            binding.ivFatBurningGrade.animate()
                .rotationBy(180f)
                .setDuration(200L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }

}
