/*
 * Shows one community topic: its header details and a paged list of posts under it, which can be
 * sorted by newest or hottest. initLocalData reads the topic id from the intent, starts the detail
 * request and the first list request, and wires the list adapter. click and initListener route
 * header taps, sort switches, the header fade on scroll, and load-more. Tapping a control inside a
 * row stores that row's index, author id and post id in shared fields, which focusUser,
 * likeUpdates, showReportDialog and reportContent then read, so those fields must be set before
 * any of them runs. Each request answers through a callback that changes the stored bean or row
 * and redraws only what changed.
 */
package com.yp.velbevo.community.activity

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.community.adapter.AttentionAdapter
import app.community.adapter.ClockInPrizeAdapter
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ResponseNotifier
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.lib_common.view.CustomScrollView
import com.yp.velbevo.Class.bean.FocusBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.community.bean.AttentionBean
import com.yp.velbevo.community.bean.ReportBean
import com.yp.velbevo.community.bean.TopicDetailBean
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean
import com.yp.velbevo.databinding.ActivityTopicDetailBinding
import com.yp.velbevo.my.activity.HomePageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class TopicDetailActivity : BaseViewBindingActivity<ActivityTopicDetailBinding>() {
    /**
     * Id of the topic shown. It is set once in initLocalData, is the empty string when the intent
     * carries none, and is sent as subjectId in both the detail request and the list request.
     */
    private lateinit var topicId: String
    /**
     * Topic details from the last successful detail request. It stays null until then, and while
     * it is null the follow and join buttons do nothing.
     */
    private var topicBean: TopicDetailBean? = null

    //动态——集合
    private var pageNo = 1
    /**
     * Rows backing the adapter. The adapter is built on this same list object, so changes made
     * here show only after a notify call.
     */
    private lateinit var list: MutableList<AttentionBean.RowsDTO>
    private lateinit var adapter: AttentionAdapter
    /**
     * Index of the row whose child view was tapped last. focusUser, likeUpdates and reportContent
     * read the row at this index when they start.
     */
    private var position = 0//点赞——点击 索引
    /**
     * Author id of the tapped row. It is sent as the user to follow or unfollow and passed to the
     * home page screen.
     */
    private var userId: String? = null  //关注动作用 用户id
    /**
     * Report type id picked in the dialog. It is reset to empty each time the dialog opens, and
     * submitting is refused while it stays empty.
     */
    private var reportType: String? = null //举报类型
    /**
     * Post id of the tapped row, sent by likeUpdates and reportContent.
     */
    private var dynamicId: String? = null//举报用  动态id

    //queryType 查询类型：1-最新，2-最热
    private var queryType = 0
    /**
     * Whether the report type list in the dialog is open. The type row toggles it, and picking a
     * type closes it.
     */
    private var dropdownShown = false

    override fun loadViewLayout(): ActivityTopicDetailBinding {
        return ActivityTopicDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {

    }


    override fun initLocalData() {
        // A missing extra gives an empty id rather than a crash, and the requests then go out with
        // an empty subjectId.
        topicId = intent.getStringExtra("to_topic_detail_id") ?: ""
        //初始化数据
        loadTopicDetail()
        // Pull-to-refresh is off. The list only grows through load-more, and the sort tabs reload
        // it from page 1.
        binding.sr.setEnableRefresh(false)
        list = ArrayList()
        binding.rv.layoutManager = LinearLayoutManager(this@TopicDetailActivity)
        adapter = AttentionAdapter(list)
        (binding.rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are off and the change duration is zero, so notifyItemChanged after a
        // like or follow redraws the row in place without a fade.
        binding.rv.itemAnimator!!
            .changeDuration = 0
        binding.rv.setHasFixedSize(true)
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.adapter = adapter
        // A tap on the row body opens the post detail screen with the row's id.
        adapter.setOnItemClickListener { _, _, i ->
            val id = list[i].id
            val intent = Intent(this@TopicDetailActivity, UpdatesDetailActivity::class.java)
            intent.putExtra("to_updates_detail_id", id)
            startActivity(intent)
        }
        // Any child tap first records the row index, post id and author id in the shared fields.
        // The follow, like and report helpers read these fields instead of taking arguments.
        adapter.setOnItemChildClickListener { _, view, i ->
            val dto = list[i]
            dynamicId = dto.id
            userId = list[i].userId
            position = i
            when (view.id) {
                R.id.rl_avatar -> {
                    val intent = Intent(this@TopicDetailActivity, HomePageActivity::class.java)
                    intent.putExtra("to_home_page_user_id", userId)
                    startActivity(intent)
                }

                R.id.ll_focus -> {
                    val isFollow = dto.isFollow
                    // Passes the follow state as it is now; focusUser sends the opposite flag.
                    focusUser(isFollow)
                }

                R.id.ll_comment_like -> {
                    val isPraise = dto.isPraise
                    // The current like state decides whether the reply is applied as a like or as
                    // an unlike.
                    likeUpdates(isPraise)
                }

                R.id.rl_report -> {
                    // The dialog reads the stored report_list entry when it is built, so its type
                    // choices are whatever that entry holds at that moment.
                    User.create().fetchReportTypes(this@TopicDetailActivity, "social_dynamic_report_type")
                    val isReport = dto.isReport
                    // isReport 1 opens the dialog read-only, loaded with the earlier report; 0
                    // opens it for a new report.
                    showReportDialog(isReport)
                }
            }
        }
        // The first load asks for page 1 in sort order 2, the hottest order.
        pageNo = 1
        queryType = 2
        loadListData()
    }

    override fun click(view: View) {
        when (view.id) {
            // Both back buttons, the one in the page and the one in the fading header, close the
            // screen.
            R.id.ll_topic_detail_back,R.id.ll_head_topic_detail_back -> finish()
            R.id.rlAttention -> {//关注
                // Ignored until the topic details have loaded.
                topicBean?.let {
                    followTopic(it.isFollow)
                }
            }
            // Opens the post editor prefilled with this topic's id and name. The name comes from
            // topicBean, so nothing happens before the details load.
            R.id.rlJoin -> {
                if (topicBean != null) {
                    val intent = Intent(this, ReleaseUpdatesActivity::class.java)
                    intent.putExtra("to_release_updates_topic_id", topicId)
                    intent.putExtra("to_release_updates_topic_name", topicBean!!.name)
                    startActivity(intent)
                }
            }
            R.id.llNewest ->{//点击最新
                // The sort is set first, and the styling below reads queryType. Here it therefore
                // always takes the newest-selected branch: the newest text is dark, 16sp and bold
                // with its marker shown, and the hottest text is grey, 14sp and normal with its
                // marker hidden.
                queryType = 1
                val boldTypeface: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvNewest.setTextColor(if (queryType == 1) ContextCompat.getColor(
                    this,
                    R.color.color_33
                ) else ContextCompat.getColor(
                    this,
                    com.yp.lib_common.R.color.color_66
                ))
                binding.tvNewest.textSize = if (queryType == 1) 16.0f else 14.0f
                binding.tvNewest.typeface = if (queryType == 1) boldTypeface else normalTypeface
                binding.ivNewest.visibility = if (queryType == 1) View.VISIBLE else View.INVISIBLE
                binding.tvHottest.setTextColor(if (queryType == 1) ContextCompat.getColor(
                    this,
                    com.yp.lib_common.R.color.color_66
                ) else ContextCompat.getColor(
                    this,
                    R.color.color_33
                ))
                binding.tvHottest.textSize = if (queryType == 1) 14.0f else 16.0f
                binding.tvHottest.typeface = if (queryType == 1) normalTypeface else boldTypeface
                binding.ivHottest.visibility = if (queryType == 1) View.INVISIBLE else View.VISIBLE
                // A new sort restarts paging; the reply for page 1 clears the old rows before
                // adding the new ones.
                pageNo = 1
                loadListData()
            }
            R.id.llHottest -> {//点击最热
                // Mirror of the newest branch: with queryType 2 every condition takes its else
                // side, so the hottest tab gets the dark, 16sp, bold style and its marker.
                queryType = 2
                val boldTypeface: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvNewest.setTextColor(if (queryType == 1) ContextCompat.getColor(
                    this,
                    R.color.color_33
                ) else ContextCompat.getColor(
                    this,
                    com.yp.lib_common.R.color.color_66
                ))
                binding.tvNewest.textSize = if (queryType == 1) 16.0f else 14.0f
                binding.tvNewest.typeface = if (queryType == 1) boldTypeface else normalTypeface

                binding.ivNewest.visibility = if (queryType == 1) View.VISIBLE else View.INVISIBLE

                binding.tvHottest.setTextColor(if (queryType == 1) ContextCompat.getColor(
                    this,
                    com.yp.lib_common.R.color.color_66
                ) else ContextCompat.getColor(
                    this,
                    R.color.color_33
                ))
                binding.tvHottest.textSize = if (queryType == 1) 14.0f else 16.0f
                binding.tvHottest.typeface = if (queryType == 1) normalTypeface else boldTypeface

                binding.ivHottest.visibility = if (queryType == 1) View.INVISIBLE else View.VISIBLE
                pageNo = 1
                loadListData()

            }
        }
    }

    override fun initListener() {
        //点击事件
        binding.llTopicDetailBack.setOnClickListener(this)
        binding.llHeadTopicDetailBack.setOnClickListener(this)
        binding.rlAttention.setOnClickListener(this)
        binding.rlJoin.setOnClickListener(this)
        binding.llHottest.setOnClickListener(this)
        binding.llNewest.setOnClickListener(this)
        binding.scrollView.setOnScrollViewListener(object : CustomScrollView.OnScrollViewListener {

            override fun chang(top: Int) {
                // Header opacity grows with the scroll offset divided by 260dp. For example, on a
                // screen where 260dp is 780px, an offset of 390px gives alpha 0.5. An offset of 0
                // gives 0, which sets the header to GONE so it takes no taps.
                val alpha = top.toFloat() / SizeUtils.dp2px(260f)
                binding.rlHead.alpha = alpha
                if (alpha <= 0) {
                    binding.rlHead.visibility = View.GONE
                } else binding.rlHead.visibility = View.VISIBLE

            }

            override fun onBottom() {}

            override fun onTop() {}


        })
        //上拉加载事件
        binding.sr.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request. onError and onFail step it back,
                // so the next pull asks for the same page again.
                pageNo++
                loadListData()
            }
        })
    }

    /**
     * Toggles the user's follow on this topic. The request carries only the topic id, and the new
     * state is worked out locally from the isFollow value passed in: 0 becomes 1, and any other
     * value becomes 0.
     */
    private fun followTopic(isFollow:Int){
        val params = HashMap<String, Any?>()
        params["id"] = topicId
        val body = GsonUtils.toJson(params)
        Action.post(
            this,
            Urls.TOPIC_ATTENTION,
            object : TypeToken<ServerModel<Any?>?>() {}.type,
            body,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                        // Only a bean that is present when the reply arrives is flipped and
                        // redrawn.
                        topicBean?.let {
                            it.isFollow = if (isFollow == 0) 1 else 0
                            updateAttentionView()
                        }
                }

                override fun onError(model: ServerModel<*>?) {
                    ResponseNotifier.onStart(this, model)
                }

                override fun onFail() {
                    ResponseNotifier.onFinish(this)
                }

            },
        )
    }


    /**
     * 举报
     */
    private fun showReportDialog(isReport: Int) {
        // Builds a fresh dialog on every call, and all its listeners close over the isReport value
        // passed in.
        val alertDialog = AlertDialog.Builder(this)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_report, null)
        val rlType = inflate.findViewById<RelativeLayout>(R.id.rl_cause)!!
        val tvType = inflate.findViewById<TextView>(R.id.tv_cause)!!
        val ivType = inflate.findViewById<ImageView>(R.id.iv_two)!!
        val edContent = inflate.findViewById<EditText>(R.id.et_description)!!
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)!!
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_report)!!
        val cardView = inflate.findViewById<CardView>(R.id.cv_cause)!!
        val rv = inflate.findViewById<RecyclerView>(R.id.rv_cause)!!
        alertDialog.setView(inflate)
        val create = alertDialog.create()
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        create.setCancelable(false)

        if (isReport == 1) {  //什么时候显示查看
            ivType.visibility = View.GONE
            tvCancel.text = getString(R.string.cancel_report)
            tvConfirm.text = getString(R.string.declare_to_deal)
            edContent.isFocusable = false
            edContent.isFocusableInTouchMode = false
            // In read-only mode the stored report is fetched at once. Its reply fills tvType and
            // edContent instead of marking the row.
            reportContent("", isReport, tvType, edContent)
        } else {  //什么时候显示举报
            ivType.visibility = View.VISIBLE
            tvCancel.text = getString(R.string.exit)
            tvConfirm.text = getString(R.string.viewing)
            edContent.isFocusable = true
            edContent.isFocusableInTouchMode = true
        }
        // Cleared on every open, so a new report needs a type picked in this dialog.
        reportType = ""
        // Report types come from the stored JSON list. When that list is absent or empty, the
        // dropdown gets no adapter, no type can be picked, and submit keeps showing the
        // choose-type toast.
        val reportList = kv.decodeString("report_list")
        if (!TextUtils.isEmpty(reportList)) {
            val listBeans = GsonUtils.fromJson<List<ClockInClaimPrizeBean>>(reportList,object : TypeToken<List<ClockInClaimPrizeBean>>() {}.type)
            if (ListUtils.isNotEmpty(listBeans)) {
                rv.layoutManager = LinearLayoutManager(this)
                val adapter = ClockInPrizeAdapter(listBeans)
                rv.adapter = adapter
                // Picking a type stores its id for submission, shows its label and closes the
                // dropdown.
                adapter.setOnItemClickListener { _, _, position ->
                    val type = listBeans[position]
                    reportType = type.commonId
                    tvType.text = type.commonVal
                    dropdownShown = false

                    cardView.visibility = View.GONE
                }
            }
        }
        // The dropdown always starts closed, whatever state an earlier dialog left in the shared
        // flag.
        dropdownShown = false
        cardView.visibility = View.GONE
        rlType.setOnClickListener {
            // The type row opens and closes the dropdown only when making a new report; in
            // read-only mode the shown type cannot be changed.
            if (isReport == 0) {
                dropdownShown = !dropdownShown
                cardView.visibility = if (dropdownShown) View.VISIBLE else View.GONE
            }
        }
        tvCancel.setOnClickListener { create.dismiss() }

        // For a new report, submit needs a type but allows empty text, which is trimmed of leading
        // and trailing spaces and control characters. In read-only mode this button only closes
        // the dialog.
        tvConfirm.setOnClickListener {
            if (isReport == 0) {
                val content = edContent.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(reportType)) {
                    // The dialog closes right after sending, before the reply arrives, and the
                    // result shows as a toast.
                    reportContent(content, isReport, tvType, edContent)
                    create.dismiss()
                } else {
                    ToastUtils.showShort(getString(R.string.choose_report_type))
                }
            } else create.dismiss()
        }
        create.show()
    }

    /**
     * 关注
     */
    private fun focusUser(isFollow: Int) {
        // The row is captured when the request is sent, so the reply updates that same object.
        // notifyRowChanged then redraws it only if it is still in the list.
        val row = list[position]
        val followBean = FocusBean()
        followBean.userId = userId
        // flag is the requested state as a string: "0" to unfollow when already following, "1" to
        // follow otherwise.
        followBean.flag = if (isFollow == 1) "0" else "1"
        val followBody: String = GsonUtils.toJson(followBean)
        Action.post(
            this,
            Urls.FOCUS,
            object : TypeToken<ServerModel<Any?>?>() {}.type,
            followBody,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    // row is the item tapped when the request was sent. The new follow
                    // state is the inverse of the value captured when the request was sent.
                    row.isFollow = if (isFollow == 1) 0 else 1
                    notifyRowChanged(row)
                    if (isFollow == 1) {
                        ToastUtils.showShort(resources.getString(R.string.cancel_follow_success))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.follow_success))
                    }
                }

                // Both failure paths show the same toast, chosen by whether the request was an
                // unfollow or a follow, and the row is left as it was.
                override fun onError(model: ServerModel<*>?) {
                    //取消关注失败：attention_failure_canceled
                    //关注失败:attention_failed
                    if (isFollow == 1) {
                        ToastUtils.showShort(resources.getString(R.string.attention_failure_canceled))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.attention_failed))
                    }
                }
                override fun onFail() {
                    if (isFollow == 1) {
                        ToastUtils.showShort(resources.getString(R.string.attention_failure_canceled))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.attention_failed))
                    }
                }

            },
        )
    }

    /**
     * 动态列表
     */
    private fun loadListData() {
        // Requests ten rows per page for this topic in the current sort.
        val params = HttpParams()
        params.put("pageNo", pageNo)
        params.put("pageSize", 10)
        params.put("subjectId", topicId)
        params.put("queryType", queryType)
        Action.get(
            this,
            Urls.TOPIC_DETAIL_LIST,
            object : TypeToken<ServerModel<AttentionBean?>?>() {}.type,
            params,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    // Both finish calls run whatever the outcome, so the load-more spinner stops
                    // in either state.
                    binding.sr.finishRefresh()
                    binding.sr.finishLoadMore()
                    // A null data body changes nothing else, but by this point the spinner has
                    // already been stopped.
                    val data = model?.data as AttentionBean?
                    data?.let {
                        // Example: after a switch of sort while page 3 was loading, pageNo is 1. A
                        // late reply that echoes page 3 neither clears nor adds rows, while the
                        // page-1 reply clears the old rows.
                        if (pageNo == 1 && pageNo == it.pageNo)  list.clear()
                        if (ListUtils.isNotEmpty(it.rows)) {
                            val rowsDTOS = it.rows
                            // Rows are appended only when the page echoed by the server equals the
                            // page currently requested, so a late reply for another page adds no
                            // rows. Only a page-1 reply on page 1 clears the list, before this check.
                            if (pageNo == it.pageNo)  list.addAll(rowsDTOS)
                        }
                        // The whole list is redrawn because rows may have been cleared as well as
                        // added.
                        adapter.notifyDataSetChanged()
                        val emptyView = LayoutInflater.from(this@TopicDetailActivity).inflate(R.layout.layout_empty, null)
                        // The footer and load-more follow the server's total. For example, with
                        // totalRows 23, pages 1 and 2 leave 20 rows and load-more stays on. Page 3
                        // adds 3 rows to reach 23, which adds the empty-layout footer and turns
                        // load-more off.
                        if (list.size >= it.totalRows) adapter.setFooterView(emptyView)
                        else adapter.removeAllFooterView()
                        binding.sr.setEnableLoadMore(list.size < it.totalRows)
                    }

                }

                override fun onError(model: ServerModel<*>?) {
                    binding.sr.finishRefresh()
                    binding.sr.finishLoadMore()
                    // Undoes the increment from onLoadMore so the failed page is asked for again;
                    // the page number never drops below 1.
                    if (pageNo > 1) pageNo--
                }

                override fun onFail() {
                    binding.sr.finishRefresh()
                    binding.sr.finishLoadMore()
                    if (pageNo > 1) pageNo--
                }
            },
        )
    }

    /**
     * 动态点赞
     */
    private fun likeUpdates(isPraise: Int) {
        // Captures the tapped row now. The reply flips its isPraise and moves praiseNum by one,
        // down for an unlike and up for a like; for example, 12 likes become 13 after a like.
        val row = list[position]
        val params = HashMap<String, Any?>()
        // The body holds only the post id. Like and unlike send the same request, and the isPraise
        // value passed in decides how the reply is applied.
        params["id"] = dynamicId
        val body = GsonUtils.toJson(params)
        Action.post(
            this,
            Urls.UPDATES_LIKE,
            object : TypeToken<ServerModel<Any?>?>() {}.type,
            body,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    row.isPraise = if (isPraise == 1) 0 else 1
                    val praiseNum = row.praiseNum
                    if (isPraise == 1){
                        row.praiseNum = praiseNum - 1
                    }else{
                        row.praiseNum = praiseNum + 1
                    }
                    notifyRowChanged(row)
                    if (isPraise == 1) {
                        ToastUtils.showShort(resources.getString(R.string.cancle_like_success))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.like_success))
                    }
                }

                // Failures only show a toast; the count and like state stay unchanged.
                override fun onError(model: ServerModel<*>?) {
                    if (isPraise == 1) {
                        ToastUtils.showShort(resources.getString(R.string.cancle_like_fail))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.like_fail))
                    }
                }
                override fun onFail() {
                    if (isPraise == 1) {
                        ToastUtils.showShort(resources.getString(R.string.cancle_like_fail))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.like_fail))
                    }
                }
            },
        )
    }

    /**
     * Serves both dialog modes. With isReport 0 it submits the content and the chosen type for the
     * post in dynamicId. With isReport 1 it sends only the post id, and the reply carries the
     * earlier report to display.
     */
    private fun reportContent(content: String, isReport: Int, tvType: TextView, edContent: EditText) {
        val row = list[position]
        val params = HashMap<String, Any?>()
        params["dynamicId"] = dynamicId
        if (isReport == 0) {
            params["content"] = content
            params["type"] = reportType
        }
        val body = GsonUtils.toJson(params)
        Action.post(
            this,
            Urls.REPORT,
            object : TypeToken<ServerModel<ReportBean?>?>() {}.type,
            body,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                        val data = model?.data as ReportBean?
                        if (isReport == 1 && data != null) {
                            val type = data.type
                            val reportList = kv.decodeString("report_list")
                            if (!TextUtils.isEmpty(reportList)) {
                                val listBeans = GsonUtils.fromJson<List<ClockInClaimPrizeBean>>(reportList,object : TypeToken<List<ClockInClaimPrizeBean>>() {}.type)
                                for (i in listBeans.indices) {
                                    val commonListBean = listBeans[i]
                                    if (commonListBean != null && !TextUtils.isEmpty(commonListBean.commonId)) {
                                        if (commonListBean.commonId == type.toString() + "") {
                                            tvType.text = commonListBean.commonVal
                                            break
                                        }
                                    }
                                }
                            }
                            edContent.setText(data.content)
                        } else {
                            // Otherwise the row's report flag is flipped from the value passed in
                            // and the row is redrawn, so after a new report a later tap on its
                            // report button opens read-only mode.
                            row.isReport = if (isReport == 1) 0 else 1
                            notifyRowChanged(row)
                            ToastUtils.showShort(getString(R.string.report_success))
                        }
                    }

                // Failures in either mode only show a toast; the row and the dialog fields stay as
                // they were.
                override fun onError(model: ServerModel<*>?) {
                    ToastUtils.showShort(getString(R.string.report_fail))
                }
                override fun onFail() {
                    ToastUtils.showShort(getString(R.string.report_fail))
                }

            },
        )
    }

    /**
     * Finds the row by identity, not equality. A row captured before a reload or a sort switch
     * that is no longer in the list causes no redraw, and a new row that merely looks equal is not
     * touched.
     */
    private fun notifyRowChanged(row: AttentionBean.RowsDTO) {
        val index = list.indexOfFirst { it === row }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    /**
     * Follow state 0 shows the un_attention text on the shape_d162a5_50 background; any other
     * value shows the attention text on the record_button_new background.
     */
    private fun updateAttentionView() {
        topicBean?.let {
            val isFollow = it.isFollow
            binding.tvAttention.setBackgroundResource(if (isFollow == 0) R.drawable.shape_d162a5_50 else R.drawable.record_button_new)
            binding.tvAttention.text = getString(if (isFollow == 0) R.string.un_attention else R.string.attention)
        }

    }


    /**
     * 初始化数据
     */
    private fun bindTopicViews() {
        // Does nothing while topicBean is null, so a failed or empty detail reply leaves the
        // header blank.
        topicBean?.let { detail ->
            binding.tvTitle.text = detail.name
            binding.tvHeadTitle.text=detail.name
            Glide.with(this).load(detail.picUrl).into(binding.ivBg)
            // The view count and the post count fill the topic_look_update format string.
            binding.tvLookNum.text = getString(R.string.topic_look_update, detail.hitsNum, detail.dynamicNum)

            updateAttentionView()
            // The avatar is cropped to a circle, and the default avatar shows while loading, on
            // error and when the url is null.
            Glide.with(this)
                .load(detail.userAvatarUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(com.yp.lib_common.R.drawable.icon_user_avatar).error(com.yp.lib_common.R.drawable.icon_user_avatar).fallback(com.yp.lib_common.R.drawable.icon_user_avatar))
                .into(binding.ivInitiatorAvatar)
            binding.tvInitiatorName.text = getString(R.string.topic_initiator, detail.userName)
            binding.tvTopicIntroduction.text=detail.content
        }
    }


    /**
     * Loads the topic header. The reply replaces topicBean, possibly with null, and then the
     * header and follow button are rebound.
     */
    private fun loadTopicDetail() {
        val params = HttpParams()
        params.put("subjectId", topicId)
        Action.get(
            this,
            Urls.TOPIC_DETAIL,
            object : TypeToken<ServerModel<TopicDetailBean?>?>() {}.type,
            params,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    topicBean = model?.data as TopicDetailBean?
                    bindTopicViews()
                }

                override fun onError(model: ServerModel<*>?) {
                    ResponseNotifier.onStart(this, model)
                }

                override fun onFail() {
                    ResponseNotifier.onFinish(this)
                }

            },
        )
    }


}
