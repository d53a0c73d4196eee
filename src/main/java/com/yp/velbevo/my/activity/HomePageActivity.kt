/*
 * Shows one user's profile page: the header, a sports summary, a paged list of that user's posts
 * and a list of their badges, with a tab switching between the last two lists. initLocalData reads
 * the user id from the intent and starts the statistics, badge and first post-page requests.
 * onResume reloads the header each time the screen comes back. A tap on a child view of a post row
 * stores that row's id in updateId and its index in position. The like, report, hide and delete
 * requests then read those two fields, so they act on the row last tapped, and each request
 * reports its outcome with a toast.
 */
package com.yp.velbevo.my.activity

import app.adapter.AttentionAdapter
import app.adapter.BadgeAdapter
import android.content.Intent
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
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.lib_common.view.CustomScrollView
import com.yp.velbevo.Class.bean.FocusBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.community.activity.UpdatesDetailActivity
import com.yp.velbevo.community.bean.AttentionBean
import com.yp.velbevo.community.bean.ReportBean
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean
import com.yp.velbevo.databinding.ActivityHomepageBinding
import com.yp.velbevo.my.bean.HomePageBean
import com.yp.velbevo.my.bean.MyBadgeBean
import com.yp.velbevo.my.bean.SportsStatisticsBean
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.community.adapter.ClockInPrizeAdapter
import com.bumptech.glide.request.RequestOptions

/**
 * Overrides loadViewLayout, initListener, initLocalData and click from its base activity, and uses
 * binding and kv without declaring them here.
 */
class HomePageActivity : BaseViewBindingActivity<ActivityHomepageBinding>() {

    /**
     * Id of the profile owner, read from the "to_home_page_user_id" extra, and null if the extra
     * is absent. The header request sends it as otherUserId, and the statistics, badge and post
     * requests send it as userId.
     */
    private var userId: String? = null
    /**
     * Backing list of badgeAdapter. initBadgeList replaces it before creating the adapter, and
     * badgeList then clears and refills this same instance.
     */
    private var badges = mutableListOf<MyBadgeBean.Badge>()
    private var badgeAdapter: BadgeAdapter? = null
    /**
     * Last header loaded by homePageData, and null until a response with data arrives. While it is
     * null, refreshFollowButton does nothing and focus skips its local isFollow flip.
     */
    private var homePageBean: HomePageBean? = null
    /**
     * Copy of isSelf from the header, where 1 means the viewer owns this profile. It stays 0 until
     * the header arrives, so the edit, points and followed-users entries in click do nothing
     * before then.
     */
    private var selfFlag: Int = 0
    /**
     * isFollow value captured when the follow button is tapped. focus sends flag "0" when it is 1
     * and "1" otherwise, and its callbacks read it again to choose the toast and the new state.
     */
    private var followAction: Int = 0
    /**
     * 1-based page of posts last requested. Page 1 makes the response clear the list, load-more
     * raises it, and a failed later page lowers it again.
     */
    private var pageNo = 0
    /**
     * Id of the post row last tapped by a child view, paired with position below; like, report,
     * hide and delete read these fields instead of taking parameters.
     */
    private var updateId: String? = null
    private var position: Int = 0
    /**
     * Posts shown by updatesAdapter. initUpdatesList replaces this list before building the
     * adapter, and all later code changes this same instance.
     */
    private var updates = mutableListOf<AttentionBean.RowsDTO>()
    private lateinit var updatesAdapter: AttentionAdapter
    /**
     * commonId of the report reason picked in the dialog. It is reset to an empty string each time
     * the dialog opens, and confirm refuses to send while it is empty.
     */
    private var reportType: String? = null
    /**
     * Current tab set by setTab, where 0 shows the post list and 1 the badge list. Load-more only
     * fetches posts while it is 0.
     */
    private var tabType = 0 //0:动态，1:徽章
    /**
     * Whether the reason list card in the report dialog is expanded. The option row toggles it,
     * and picking a reason clears it.
     */
    private var reportChecked = false

    /**
     * Sends a like toggle for the tapped post and, on success, flips the row's isPraise and moves
     * its count by one. For example, praiseState 0 with 7 likes becomes isPraise 1 with 8 likes,
     * and praiseState 1 with 8 likes becomes 0 with 7.
     */
    private fun like(praiseState: Int) {
        // Copied to a local so the callback updates the row tapped now, even if another child tap
        // changes position before the answer arrives.
        val position = this.position
        val params = HashMap<String, Any?>()
        // The body carries only the post id, so the same request is sent whether the row is being
        // liked or unliked.
        params["id"] = updateId
        val jsonParams = GsonUtils.toJson(params)
        val type = object : TypeToken<ServerModel<*>>() {}.type
        Action.post(this, Urls.UPDATES_LIKE, type, jsonParams, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                // praiseState is the state before the tap: 1 means already liked, so success flips
                // it to 0 and lowers the count by one. The row is the one at the position captured
                // when the request was sent.
                updates[position].setIsPraise(if (praiseState == 1) 0 else 1)
                val praiseNum = updates[position].getPraiseNum()
                if (praiseState == 1) {
                    updates[position].setPraiseNum(praiseNum - 1)
                } else {
                    updates[position].setPraiseNum(praiseNum + 1)
                }
                updatesAdapter.notifyItemChanged(position)
                if (praiseState == 1) {
                    ToastUtils.showShort(resources.getString(R.string.s_already_unlike))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.s_already_like))
                }
            }

            // A failed request leaves the row unchanged; only the wording of the toast depends on
            // the prior state.
            override fun onError(model: ServerModel<*>?) {
                if (praiseState == 1) {
                    ToastUtils.showShort(resources.getString(R.string.s_fail_unlike))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.s_fail_like))
                }
            }

            override fun onFail() {
                if (praiseState == 1) {
                    ToastUtils.showShort(resources.getString(R.string.s_fail_unlike))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.s_fail_like))
                }
            }
        })
    }

    /**
     * Serves both modes of the report dialog. With isReport 1 it sends only the post id. If data
     * comes back, it fills the dialog's reason label and description from the returned ReportBean.
     * With isReport 0 it also sends the typed content and reportType. In that case, or when no
     * data comes back, it flips the row's isReport, refreshes that row and shows the reported
     * toast.
     */
    private fun report(reason: String, isReport: Int, tvReport: TextView, etDescription: EditText) {
        val params = HashMap<String, Any?>()
        params["dynamicId"] = updateId
        if (isReport == 0) {
            params["content"] = reason
            params["type"] = reportType
        }
        // The row object is captured here and found again with indexOf when the answer arrives, so
        // the refresh reaches the right row even if the list has shifted. If the row was removed,
        // indexOf gives -1 and nothing is notified.
        val item = updates[position]
        val jsonParams = GsonUtils.toJson(params)
        val type = object : TypeToken<ServerModel<ReportBean>>() {}.type
        Action.post(this, Urls.REPORT, type, jsonParams, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                val data = model?.data as ReportBean?
                if (isReport == 1 && data != null) {
                    val type = data.type
                    // The reason label text is looked up in the cached "report_list" JSON. If that
                    // cache is empty the label is left unchanged, but the description is still
                    // filled.
                    val commonValue = kv.decodeString("report_list")
                    if (!TextUtils.isEmpty(commonValue)) {
                        val reportList: MutableList<ClockInClaimPrizeBean> =
                            GsonUtils.fromJson(commonValue, object : TypeToken<List<ClockInClaimPrizeBean>>() {}.type)
                        for (bean in reportList) {
                            if (bean != null) {
                                if (!TextUtils.isEmpty(bean.commonId)) {
                                    // The returned type is turned into a string before it is
                                    // compared with commonId, and the first matching entry wins.
                                    if (bean.commonId == (type.toString() + "")) {
                                        tvReport.text = bean.commonVal
                                        break
                                    }
                                }
                            }
                        }
                    }
                    etDescription.setText(data.content)
                } else {
                    item.setIsReport(if (isReport == 1) 0 else 1)
                    val pos = updates.indexOf(item)
                    if (pos >= 0) updatesAdapter.notifyItemChanged(pos)
                    ToastUtils.showShort(getString(R.string.s_have_reported))
                }
            }

            override fun onError(model: ServerModel<*>?) {
                ToastUtils.showShort(getString(R.string.s_report_failed))
            }

            override fun onFail() {
                ToastUtils.showShort(getString(R.string.s_report_failed))
            }
        })
    }

    /**
     * Styles the follow button from homePageBean.isFollow. A value of 0 shows the follow text on
     * shape_go_attention in color_4060FF; any other value shows the already-followed text and
     * background in color_99.
     */
    private fun refreshFollowButton() {
        val data = homePageBean ?: return
        val isFollow = data.isFollow
        binding.tvAttentionStatus.setBackgroundResource(if (isFollow == 0) R.drawable.shape_go_attention else R.drawable.shape_already_attention)
        binding.tvAttentionStatus.text = getString(if (isFollow == 0) R.string.s_follow else R.string.s_already_follow)
        binding.tvAttentionStatus.setTextColor(
            if (isFollow == 0) ContextCompat.getColor(this, R.color.color_4060FF)
            else ContextCompat.getColor(this, R.color.color_99)
        )
    }

    /**
     * Copies the header into the views and sets selfFlag, which click relies on. On one's own
     * profile the follow button is GONE and the edit entry is shown; for others the edit entry is
     * only INVISIBLE, so it keeps its space.
     */
    private fun bindHomePage(data: HomePageBean) {
        selfFlag = data.isSelf
        binding.rlAttentionStatus.visibility = if (selfFlag == 1) View.GONE else View.VISIBLE
        binding.rlEdit.visibility = if (selfFlag == 1) View.VISIBLE else View.INVISIBLE
        binding.tvName.text = data.name
        Glide.with(this)
            .load(data.avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar))
            .into(binding.ivAvatar)
        if (data.isVip == 1) {
            binding.ivVip.visibility = View.VISIBLE
        } else {
            binding.ivVip.visibility = View.INVISIBLE
        }
        binding.tvIntroduction.text = data.signature
        // A missing province shows the unknown string, and a missing city becomes empty. For
        // example, prov "A" with no city yields "A " with a trailing space.
        val prov = if (TextUtils.isEmpty(data.prov)) resources.getString(R.string.s_unknown) else data.prov
        val city = if (TextUtils.isEmpty(data.city)) "" else data.city
        binding.tvLocation.text = "$prov $city"
        // sex 1 and 2 set the matching icon as background, and any other value hides the icon
        // view.
        when (data.sex) {
            1 -> binding.ivGender.background = ContextCompat.getDrawable(this, R.drawable.icon_man)
            2 -> binding.ivGender.background = ContextCompat.getDrawable(this, R.drawable.icon_woman)
            else -> binding.ivGender.visibility = View.GONE
        }
        binding.tvAttention.text = data.followNum.toString()
        binding.tvFan.text = data.fansNum.toString()
        binding.tvFatBurningPoints.text = data.score.toString()
        refreshFollowButton()
    }

    /**
     * Builds the report dialog in one of two modes. With isReport 1 it is a read-only view of an
     * existing report: the description cannot be focused, the reason list never opens, report is
     * called at once to fill the fields, and both buttons only dismiss. With isReport 0 the user
     * picks a reason from the cached list and types a description, and confirm sends only once a
     * reason is chosen.
     */
    private fun dialogReport(isReport: Int) {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_update_report, null)
        val rlOptionSelection = view.findViewById<RelativeLayout>(R.id.rl_option_selection)!!
        val tvChooseReport = view.findViewById<TextView>(R.id.tv_choose_report)!!
        val ivOptionsRightIcon = view.findViewById<ImageView>(R.id.iv_options_right_icon)!!
        val etDescription = view.findViewById<EditText>(R.id.et_description)!!
        val tvCancel = view.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_cancel)!!
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)!!
        val cardView = view.findViewById<CardView>(R.id.card_view)!!
        val rvReportList = view.findViewById<RecyclerView>(R.id.rv_report_list)!!
        builder.setView(view)
        val dialog = builder.create()
        // Not cancelable, so the dialog closes only through its buttons, not through back or
        // outside taps.
        dialog.setCancelable(false)
        if (isReport == 1) {
            ivOptionsRightIcon.visibility = View.GONE
            tvCancel.text = getString(R.string.s_acknowledge)
            tvConfirm.text = getString(R.string.s_delete_report)
            etDescription.isFocusable = false
            etDescription.isFocusableInTouchMode = false
            report("", isReport, tvChooseReport, etDescription)
        } else {
            ivOptionsRightIcon.visibility = View.VISIBLE
            tvCancel.text = getString(R.string.s_cancel)
            tvConfirm.text = getString(R.string.s_commit)
            etDescription.isFocusable = true
            etDescription.isFocusableInTouchMode = true
        }
        // Reset after the read-only branch has started its request. That request does not send
        // reportType when isReport is 1, so this order does not change it.
        reportType = ""
        // Reason options come from the cached "report_list" JSON. When that cache is empty or
        // decodes to an empty list, no adapter is set, no reason can be picked, and confirm in
        // editable mode only shows the prompt toast.
        val reportListValue = kv.decodeString("report_list")
        if (!TextUtils.isEmpty(reportListValue)) {
            val reportList: MutableList<ClockInClaimPrizeBean> =
                GsonUtils.fromJson(reportListValue, object : TypeToken<List<ClockInClaimPrizeBean>>() {}.type)
            if (ListUtils.isNotEmpty(reportList)) {
                rvReportList.layoutManager = LinearLayoutManager(this)
                val adapter = ClockInPrizeAdapter(reportList)
                rvReportList.adapter = adapter
                // Picking a reason stores its commonId, shows its label and collapses the list.
                adapter.setOnItemClickListener { _, _, position ->
                    val bean = reportList[position]
                    reportType = bean.commonId
                    tvChooseReport.text = bean.commonVal
                    reportChecked = false
                    cardView.visibility = View.GONE
                }
            }
        }
        // The list always starts collapsed, and the option row toggles it only in editable mode.
        reportChecked = false
        cardView.visibility = View.GONE
        rlOptionSelection.setOnClickListener {
            if (isReport == 0) {
                reportChecked = !reportChecked
                cardView.visibility = if (reportChecked) View.VISIBLE else View.GONE
            }
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            if (isReport == 0) {
                // The trim drops leading and trailing characters up to and including the space
                // character. An empty description is still allowed, since only the reason is
                // required.
                val reason = etDescription.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(reportType)) {
                    // The dialog closes as soon as the request is sent, so the outcome shows up
                    // only as a toast.
                    report(reason, isReport, tvChooseReport, etDescription)
                    dialog.dismiss()
                } else {
                    ToastUtils.showShort(getString(R.string.s_please_check_option))
                }
            } else {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Sends a follow or unfollow for userId. followAction 1 sends flag "0", and any other value
     * sends "1". On success, isFollow is set to the opposite value and the button is restyled. On
     * failure, only a toast appears.
     */
    private fun focus() {
        val params = FocusBean()
        params.userId = userId
        if (followAction == 1) {
            params.flag = "0"
        } else {
            params.flag = "1"
        }
        val toJson = GsonUtils.toJson(params)
        val type = object : TypeToken<ServerModel<*>>() {}.type
        Action.post(this, Urls.FOCUS, type, toJson, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                homePageBean?.let {
                    it.isFollow = if (followAction == 1) 0 else 1
                    refreshFollowButton()
                }
                if (followAction == 1) {
                    ToastUtils.showShort(resources.getString(R.string.s_already_cancel))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.s_follow_up_success))
                }
            }

            override fun onError(model: ServerModel<*>?) {
                if (followAction == 1) {
                    ToastUtils.showShort(resources.getString(R.string.s_failed_cancel))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.s_boot_concern_failed))
                }
            }

            override fun onFail() {
                if (followAction == 1) {
                    ToastUtils.showShort(resources.getString(R.string.s_failed_cancel))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.s_boot_concern_failed))
                }
            }
        })
    }

    /**
     * Loads the header for userId, sent as otherUserId, and binds it. A response without data sets
     * homePageBean to null, which leaves the views as they were. Errors and failures go to the
     * listener's default methods.
     */
    private fun homePageData(userId: String?) {
        val httpParams = HttpParams()
        httpParams.put("otherUserId", userId)
        val type = object : TypeToken<ServerModel<HomePageBean>>() {}.type
        Action.get(this, Urls.HOME_PAGE, type, httpParams, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                homePageBean = model?.data as HomePageBean?
                homePageBean?.let { bindHomePage(it) }
            }

            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }

    /**
     * Creates the post adapter over a new list, wires row and child taps, and then requests page
     * 1. updatesAdapter is lateinit, so this must run before any callback touches it.
     */
    fun initUpdatesList() {
        updates = mutableListOf()
        binding.rvUpdates.layoutManager = LinearLayoutManager(this)
        updatesAdapter = AttentionAdapter(updates)
        (binding.rvUpdates.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvUpdates.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Together with the lines above, this removes the change animation, so notifyItemChanged
        // after a like, hide or more-menu tap redraws the row at once.
        binding.rvUpdates.itemAnimator!!.changeDuration = 0
        binding.rvUpdates.setHasFixedSize(true)
        binding.rvUpdates.isNestedScrollingEnabled = false
        binding.rvUpdates.adapter = updatesAdapter
        // A tap on the row body opens the post detail screen, passing the row id under
        // "to_updates_detail_id".
        updatesAdapter.setOnItemClickListener { adapter, view, position ->
            val familyDynamicId = updates[position].id
            val intent = Intent(this, UpdatesDetailActivity::class.java)
            intent.putExtra("to_updates_detail_id", familyDynamicId)
            startActivity(intent)
        }
        // Every child tap first records the row's id and index in updateId and position, because
        // the requests started below read those fields later.
        updatesAdapter.setOnItemChildClickListener { adapter, view, position ->
            val rowsBean = updates[position]
            updateId = rowsBean.id
            this.position = position
            when (view.id) {
                R.id.ll_comment_like -> {
                    val isPraise = rowsBean.isPraise
                    like(isPraise)
                }

                R.id.rl_report -> {
                    // Report types are requested under "social_dynamic_report_type" before the
                    // dialog is built. The dialog itself reads the cached "report_list".
                    User.create().fetchReportTypes(this, "social_dynamic_report_type")
                    val isReport = rowsBean.isReport
                    dialogReport(isReport)
                }

                // ll_more toggles the row's more menu. The hide and delete entries below close
                // that menu right away, without waiting for their request or confirmation.
                R.id.ll_more -> {
                    updates[position].setShowMore(!rowsBean.isShowMore())
                    updatesAdapter.notifyItemChanged(position)
                }

                R.id.tv_more_hide -> {
                    hideUpdates()
                    updates[position].setShowMore(false)
                    updatesAdapter.notifyItemChanged(position)
                }

                R.id.tv_more_delete -> {
                    showConfirmDialog()
                    updates[position].setShowMore(false)
                    updatesAdapter.notifyItemChanged(position)
                }
            }
        }
        // Page 1 makes the first response clear the list and decide whether the empty state is
        // shown.
        pageNo = 1
        gainUpdatesListData()
    }

    override fun loadViewLayout(): ActivityHomepageBinding {
        return ActivityHomepageBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Runs after every badge response. With badges present it changes nothing. Without badges it
     * hides the badge tab and list and switches to the post tab, and it also hides the divider
     * line when the posts are empty too.
     */
    private fun checkEmptyLists() {
        if (badges.isNotEmpty()) return
        binding.llBadgeLabel.visibility = View.GONE
        binding.rvBadge.visibility = View.GONE
        setTab(0)
        if (updates.isNotEmpty()) return
        binding.vLine.visibility = View.GONE
    }

    private fun bindSportsStatistics(data: SportsStatisticsBean) {
        binding.tvSportsDayNum.text = data.dayCount
        binding.tvSportsTime.text = data.duration
        binding.tvSportsNum.text = data.sportCount
    }

    /**
     * Runs when page 1 of posts is empty or fails. It hides the post tab and list and switches to
     * the badge tab. Badges load in parallel, so the divider check sees only the badges that have
     * arrived by then.
     */
    private fun showEmptyState() {
        if (badges.isEmpty()) {
            binding.vLine.visibility = View.GONE
        }
        binding.llUpdateLabel.visibility = View.GONE
        binding.rvUpdates.visibility = View.GONE
        setTab(1)
    }

    /**
     * Loads the user's sports summary. On error or failure the counters keep whatever they showed
     * before.
     */
    fun sportsStatistics() {
        val params = HttpParams()
        params.put("userId", userId)
        val type = object : TypeToken<ServerModel<SportsStatisticsBean>>() {}.type
        Action.get(this, Urls.SPORTS_STATISTICS, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                val sportStatisticsData = model?.data as SportsStatisticsBean?
                sportStatisticsData?.let {
                    // The bean is serialized to JSON and passed to kv.encode under "sports_statistics"
                    // before the views are bound.
                    val data = GsonUtils.toJson(it)
                    kv.encode("sports_statistics", data)
                    bindSportsStatistics(it)
                }
            }

            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }

    /**
     * The edit, points and followed-users entries act only when selfFlag is 1. On someone else's
     * profile, or before the header loads, those taps do nothing.
     */
    override fun click(view: View) {
        when (view.id) {
            R.id.rl_homepage_back, R.id.ll_head_homepage_back -> finish()
            R.id.rl_edit -> if (selfFlag == 1) startActivity(Intent(this, EditMaterialActivity::class.java))
            R.id.ll_fat_burning_points -> if (selfFlag == 1) startActivity(
                Intent(
                    this,
                    FatBurningIntegralActivity::class.java
                )
            )

            R.id.ll_attention -> if (selfFlag == 1) startActivity(Intent(this, MyFocusActivity::class.java))
            // The current isFollow is captured before the request so that focus and its callbacks
            // agree on the direction. If the header has not loaded, the previous followAction,
            // initially 0, is reused, and a follow is sent.
            R.id.rl_attention_status -> {
                homePageBean?.let { followAction = it.isFollow }
                focus()
            }

            R.id.ll_update_label -> setTab(0)
            R.id.ll_badge_label -> setTab(1)
        }
    }

    override fun initListener() {
        binding.rlHomepageBack.setOnClickListener(this)
        binding.llHeadHomepageBack.setOnClickListener(this)
        binding.llAttention.setOnClickListener(this)
        binding.llFatBurningPoints.setOnClickListener(this)
        binding.rlAttentionStatus.setOnClickListener(this)
        binding.llUpdateLabel.setOnClickListener(this)
        binding.llBadgeLabel.setOnClickListener(this)
        binding.rlEdit.setOnClickListener(this)
        binding.scrollView.setOnScrollViewListener(object : CustomScrollView.OnScrollViewListener {
            override fun chang(y: Int) {
                // Fades in the top bar over the first 200 dp of scroll. For example, at 3x density
                // 200 dp is 600 px, so y 300 gives alpha 0.5. At alpha 0 or below the bar is GONE.
                val alpha = y.toFloat() / SizeUtils.dp2px(200F)
                binding.rlHead.alpha = alpha
                if (alpha <= 0) {
                    binding.rlHead.visibility = View.GONE
                } else {
                    binding.rlHead.visibility = View.VISIBLE
                }
            }

            override fun onTop() {
            }

            override fun onBottom() {
            }
        })
        // Only the post tab pages. On the badge tab the load-more spinner is stopped at once,
        // because badges come in a single request.
        binding.srUpdates.setOnLoadMoreListener {
            if (tabType == 0) {
                pageNo++
                gainUpdatesListData()
            } else {
                binding.srUpdates.finishLoadMore()
            }
        }
    }

    /**
     * The user id is read first because all three requests started here send it.
     */
    override fun initLocalData() {
        userId = intent.getStringExtra("to_home_page_user_id")
        sportsStatistics()
        initBadgeList()
        initUpdatesList()
    }

    /**
     * The header reloads on every resume, so changes made on other screens show on return.
     */
    override fun onResume() {
        super.onResume()
        homePageData(userId)
    }

    /**
     * Fetches the user's badges with isHas 1, replaces the contents of badges in place, and lets
     * checkEmptyLists choose the tab. Every outcome stops the load-more spinner and runs
     * checkEmptyLists, so a failed request is handled like an empty badge list.
     */
    fun badgeList() {
        val params = HttpParams()
        params.put("isHas", 1)
        params.put("userId", userId)
        val type = object : TypeToken<ServerModel<MyBadgeBean>>() {}.type
        Action.get(this, Urls.BADGE_LIST, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                binding.srUpdates.finishLoadMore()
                val badgeData: MyBadgeBean? = model?.data as MyBadgeBean?
                badges.clear()
                if (badgeData != null && ListUtils.isNotEmpty(badgeData.badgeList)) {
                    badges.addAll(badgeData.badgeList)
                    binding.vLine.visibility = View.VISIBLE
                }
                badgeAdapter?.setDataList(badges)
                badgeAdapter?.notifyDataSetChanged()
                checkEmptyLists()
            }

            override fun onError(model: ServerModel<*>?) {
                binding.srUpdates.finishLoadMore()
                checkEmptyLists()
            }

            override fun onFail() {
                binding.srUpdates.finishLoadMore()
                checkEmptyLists()
            }
        })
    }

    /**
     * Selects a tab. The active label gets color_33 at 18sp and shows its indicator, while the
     * other gets color_99 at 16sp. Only the active list is visible, the other is GONE, and a type
     * other than 0 or 1 hides both lists.
     */
    private fun setTab(type: Int) {
        tabType = type
        binding.tvUpdate.setTextColor(
            if (type == 0) ContextCompat.getColor(
                this,
                com.SuperKotlin.pictureviewer.R.color.color_33
            ) else ContextCompat.getColor(this, R.color.color_99)
        )
        binding.tvUpdate.textSize = if (type == 0) 18F else 16F
        binding.ivUpdateStatus.visibility = if (type == 0) View.VISIBLE else View.INVISIBLE
        binding.rvUpdates.visibility = if (type == 0) View.VISIBLE else View.GONE
        binding.tvBadge.setTextColor(
            if (type == 1) ContextCompat.getColor(
                this,
                com.SuperKotlin.pictureviewer.R.color.color_33
            ) else ContextCompat.getColor(this, R.color.color_99)
        )
        binding.tvBadge.textSize = if (type == 1) 18F else 16F
        binding.ivBadgeStatus.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        binding.rvBadge.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    /**
     * Deletes the post in updateId and, on success, removes the entry at position and redraws the
     * whole list. The loading view stays visible until an answer of any kind arrives.
     */
    private fun deleteUpdates() {
        binding.loadingView.visibility = View.VISIBLE
        val params = HashMap<String, Any?>()
        params["id"] = updateId
        val jsonParams = GsonUtils.toJson(params)
        val type = object : TypeToken<ServerModel<*>>() {}.type
        Action.post(this, Urls.DELETE_UPDAPTES, type, jsonParams, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                binding.loadingView.visibility = View.GONE
                ToastUtils.showShort(getString(R.string.s_delete_success))
                updates.removeAt(position)
                updatesAdapter.notifyDataSetChanged()
                // When only page 1 has been loaded and the last post is removed, the empty state
                // replaces the post tab.
                if (pageNo == 1) {
                    if (updates.isNotEmpty()) return
                    showEmptyState()
                }
            }

            override fun onError(model: ServerModel<*>?) {
                binding.loadingView.visibility = View.GONE
                ToastUtils.showShort(getString(R.string.s_delete_fail))

            }

            override fun onFail() {
                binding.loadingView.visibility = View.GONE
                ToastUtils.showShort(getString(R.string.s_delete_fail))

            }
        })
    }

    /**
     * Asks for confirmation before deleting the tapped post. Confirm dismisses the dialog and then
     * calls deleteUpdates, which reads the updateId and position set by the tap.
     */
    fun showConfirmDialog() {
        val view: View
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(this)
        view = LayoutInflater.from(this).inflate(com.SuperKotlin.pictureviewer.R.layout.dialog_connect_bluetooth, null)
        val tvTitle = view.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_title)!!
        val tvContent = view.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_content)!!
        val tvCancel = view.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_cancel)!!
        val tvConfirm = view.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_confirm)!!
        tvTitle.text = getString(R.string.s_delete_updates_tip)
        tvContent.visibility = View.GONE
        tvConfirm.text = getString(R.string.s_delete)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            deleteUpdates()
        }
        dialog.window!!.setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8)
        dialog.show()
    }

    /**
     * Requests one page of 10 posts for pageNo. Rows are appended only when the response's pageNo
     * matches the one requested, so a reply for another page adds nothing.
     */
    fun gainUpdatesListData() {
        val param = HttpParams()
        param.put("pageNo", pageNo)
        param.put("pageSize", 10)
        param.put("userId", userId)
        val type = object : TypeToken<ServerModel<AttentionBean>>() {}.type
        Action.get(this, Urls.HOME_PAGE_UPDATES_LIST, type, param, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                binding.srUpdates.finishLoadMore()
                val data = model?.data as AttentionBean?
                data?.let { it ->
                    if (pageNo == 1) {
                        updates.clear()
                    }
                    if (ListUtils.isNotEmpty(it.rows)) {
                        val rows = it.rows
                        if (pageNo == it.pageNo) {
                            binding.vLine.visibility = View.VISIBLE
                            setTab(0)
                            updates.addAll(rows)
                        }
                    }
                    updatesAdapter.notifyDataSetChanged()
                    val footerView = LayoutInflater.from(this@HomePageActivity)
                        .inflate(R.layout.layout_attention_updates_footerview, null)
                    // Once the list holds totalRows entries, the end footer is shown and load-more
                    // is switched off. For example, with totalRows 23, three loaded pages of 10,
                    // 10 and 3 give 23 ≥ 23.
                    if (updates.size >= it.totalRows) {
                        updatesAdapter.setFooterView(footerView)
                    } else {
                        updatesAdapter.removeAllFooterView()
                    }
                    binding.srUpdates.setEnableLoadMore(updates.size < it.totalRows)
                }
                // If page 1 leaves the list empty, including when the response had no data, the
                // empty state is shown. Later pages never trigger it.
                if (pageNo == 1) {
                    if (updates.isNotEmpty()) return
                    showEmptyState()
                }
            }

            override fun onError(model: ServerModel<*>?) {
                binding.srUpdates.finishLoadMore()
                // A failed first page shows the empty state. A failed later page lowers pageNo,
                // for example from 3 to 2, so the next load-more asks for page 3 again.
                if (pageNo == 1) {
                    showEmptyState()
                }
                if (pageNo > 1) {
                    pageNo--
                }
            }

            override fun onFail() {
                binding.srUpdates.finishLoadMore()
                if (pageNo == 1) {
                    showEmptyState()
                }
                if (pageNo > 1) {
                    pageNo--
                }
            }
        })
    }

    /**
     * Toggles the tapped post with a request that sends only its id. isOpen is read before
     * sending. A value of 0 gets the hide toast and becomes 1; any other value gets the open toast
     * and becomes 0. The callback reads position again when it updates the row.
     */
    private fun hideUpdates() {
        binding.loadingView.visibility = View.VISIBLE
        val isOpen = updates[position].isOpen
        val params = HashMap<String, Any?>()
        params["id"] = updateId
        val jsonParams = GsonUtils.toJson(params)
        val type = object : TypeToken<ServerModel<*>>() {}.type
        Action.post(this, Urls.HIDE_UPDAPTES, type, jsonParams, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                binding.loadingView.visibility = View.GONE
                if (isOpen == 0) {
                    ToastUtils.showShort(getString(R.string.s_setting_hide_success))
                } else {
                    ToastUtils.showShort(getString(R.string.s_setting_open_success))
                }
                updates[position].setIsOpen(if (isOpen == 0) 1 else 0)
                updatesAdapter.notifyItemChanged(position)
            }

            override fun onError(model: ServerModel<*>?) {
                binding.loadingView.visibility = View.GONE
                if (isOpen == 0) {
                    ToastUtils.showShort(getString(R.string.s_setting_hide_fail))
                } else {
                    ToastUtils.showShort(getString(R.string.s_setting_open_fail))
                }
            }

            override fun onFail() {
                binding.loadingView.visibility = View.GONE
                if (isOpen == 0) {
                    ToastUtils.showShort(getString(R.string.s_setting_hide_fail))
                } else {
                    ToastUtils.showShort(getString(R.string.s_setting_open_fail))
                }
            }
        })
    }

    /**
     * Builds the badge adapter over a fresh list and then starts badgeList. badgeList updates the
     * adapter only when it is not null, so it must be created first.
     */
    fun initBadgeList() {
        badges = mutableListOf()
        binding.rvBadge.layoutManager = LinearLayoutManager(this)
        binding.rvBadge.isNestedScrollingEnabled = false
        badgeAdapter = BadgeAdapter(badges)
        binding.rvBadge.adapter = badgeAdapter
        badgeList()
    }
}
