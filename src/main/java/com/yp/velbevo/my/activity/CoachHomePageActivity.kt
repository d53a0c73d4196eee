/*
 * Shows a coach's profile page. At start-up it reads the coach id from the launching Intent, then
 * requests the profile, the first page of courses and the photo list. Profile data fills the
 * header and the follow button. Course pages are appended to courseList, and pageNo and sortType
 * are shared by load-more, the sort tabs and the request builder. Tapping a course opens its
 * detail screen, tapping a photo opens a pager preview, the follow button posts a toggle, and
 * scrolling fades in a compact header.
 */
package com.yp.velbevo.my.activity

import app.adapter.CoachCourseAdapter
import app.adapter.CoachPhotoAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.SuperKotlin.pictureviewer.ImagePagerActivity
import com.SuperKotlin.pictureviewer.PictureConfig
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.lib_common.view.CustomScrollView
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.Class.bean.FocusBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.ActivityCoachHomepageBinding
import com.yp.velbevo.my.bean.CoachCourseListBean
import com.yp.velbevo.my.bean.CoachPhotoBean
import com.yp.velbevo.my.bean.HomePageBean
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.yp.velbevo.R as AppR

class CoachHomePageActivity : BaseViewBindingActivity<ActivityCoachHomepageBinding>() {

    /**
     * Every request sends this id. If the Intent has no extra it falls back to "" and is still
     * sent.
     */
    private lateinit var coachId: String
    /**
     * One-based page of courses last requested. Load-more raises it before the request, a failed
     * request lowers it again, and a sort change resets it to 1.
     */
    private var pageNo = 0
    private var sortType = 0//1最热 2最新
    /**
     * Passed to courseAdapter when it is built and changed only in place, with
     * notifyDataSetChanged after each change.
     */
    private lateinit var courseList: MutableList<CoachCourseListBean.RowsDTO>
    private lateinit var courseAdapter: CoachCourseAdapter
    /**
     * 1 means already followed and any other value means not followed, matching
     * updateFollowButton. The profile response sets it, and it flips after a successful focus
     * request.
     */
    private var followStatus = 0
    private lateinit var photoList: MutableList<CoachPhotoBean>
    private lateinit var photoAdapter: CoachPhotoAdapter

    override fun isUseBaseTitleBar() = false

    override fun initListener() {
        binding.llCoachHomepageBack.setOnClickListener(this)
        binding.rlAttention.setOnClickListener(this)
        binding.tvHottest.setOnClickListener(this)
        binding.tvNewest.setOnClickListener(this)

        // The page number is raised before the request so the request carries the next page. If
        // the request fails, onError or onFail steps it back so the next pull asks for the same
        // page again.
        binding.sr.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                gainCoachCourseList()
            }
        })

        binding.scrollView.setOnScrollViewListener(object : CustomScrollView.OnScrollViewListener {
            override fun chang(scrollY: Int) {
                // Alpha grows linearly over the first 200dp of scroll. For example, if 200dp is
                // 600px, a scrollY of 300 gives 0.5. Past 200dp the value goes above 1.
                val alpha = scrollY.toFloat() / SizeUtils.dp2px(200f)
                binding.rlHead.alpha = alpha
                // At scrollY 0 the alpha is 0, so the header is removed from the layout instead of
                // only being transparent.
                if (alpha <= 0) {
                    binding.rlHead.visibility = View.GONE
                } else {
                    binding.rlHead.visibility = View.VISIBLE
                }
            }

            override fun onBottom() {
            }

            override fun onTop() {

            }

        })

    }

    override fun initLocalData() {
        coachId = intent.getStringExtra("to_coach_homepage_id") ?: ""
        homePageData(coachId)

        // gainCoachCourseList reads both fields into its parameters, so they must be set before
        // the call. setSortType is not used here, so the tab colours stay as the layout defines
        // them.
        pageNo = 1
        sortType = 1//默认按最热排序
        gainCoachCourseList()
        coachPhoto()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        // The lateinit lists and adapters are assigned here, and the response callbacks clear and
        // fill them.
        initCourseList()
        initPhotoList()
    }

    override fun loadViewLayout(): ActivityCoachHomepageBinding {
        return ActivityCoachHomepageBinding.inflate(LayoutInflater.from(this))
    }

    override fun click(view: View) {
        when (view.id) {
            AppR.id.ll_coach_homepage_back -> {//返回
                finish()
            }

            AppR.id.rl_attention -> {//关注
                // The request is sent only while the coach is not followed, so this button never
                // triggers an unfollow.
                if (followStatus == 0) {
                    focus()
                }
            }

            AppR.id.tv_newest -> {//最新
                setSortType(2)
            }

            AppR.id.tv_hottest -> {//最热
                setSortType(1)
            }
        }
    }

    /**
     * GETs the profile of the given user. The TypeToken gives the parser the shape to build. If
     * the data is null or the request fails, the page is left as it was.
     */
    fun homePageData(userId: String) {
        val params = HttpParams()
        params.put("otherUserId", userId)
        val type = object : TypeToken<ServerModel<HomePageBean>>() {}.type
        Action.get(this, Urls.HOME_PAGE, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                val da = model?.data as HomePageBean?
                da?.run {
                    bindHomePage(this)
                }
            }

            override fun onError(model: ServerModel<*>?) {
            }

            override fun onFail() {
            }

        })

    }

    fun initCourseList() {
        courseList = ArrayList()
        binding.rvCourse.layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list does not scroll on its own and moves with the outer
        // scroll view.
        binding.rvCourse.isNestedScrollingEnabled = false
        courseAdapter = CoachCourseAdapter(courseList)
        binding.rvCourse.adapter = courseAdapter
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = courseList[position]
            val id = bean.id
            val intent = Intent(this, CourseDetailActivity::class.java)
            intent.putExtra("to_sports_detail_sportid", id)
            startActivity(intent)
        }
    }

    fun initPhotoList() {
        photoList = ArrayList()
        binding.rvCoachPhoto.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCoachPhoto.isNestedScrollingEnabled = false
        photoAdapter = CoachPhotoAdapter(photoList)
        binding.rvCoachPhoto.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val imgList = ArrayList<String?>()
            imgList.clear()
            for (i in photoList.indices) {
                imgList.add(photoList[i].photo)
            }
            showPhotoPreview(position, imgList)
        }
    }

    /**
     * 预览图片
     *
     * @param position 打开的位置
     * @param photoList 图片列表
     */
    private fun showPhotoPreview(position: Int, photoList: ArrayList<String?>) {
        // Opens the full-screen pager at the tapped index, with a page number shown and
        // downloading turned off. The download path is a key scoped to the current account.
        ImagePagerActivity.startActivity(
            this, PictureConfig.Builder().setListData(photoList)
                .setPosition(position)
                .setDownloadPath(User.accountScopedKey("yipao_screen_pictureviewer"))
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_error).build()
        )
    }

    fun coachPhoto() {
        val params = HttpParams()
        params.put("userId", coachId)
        val type = object : TypeToken<ServerModel<List<CoachPhotoBean>>>() {}.type
        Action.get(this, Urls.COACH_PHOTO, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                // The cast is unchecked. The photo list is replaced on every response, and a null
                // or empty result clears it.
                val da = model?.data as MutableList<CoachPhotoBean>?
                photoList.clear()
                if (ListUtils.isNotEmpty(da)) {
                    photoList.addAll(da!!)
                }
                photoAdapter.notifyDataSetChanged()
            }

            override fun onError(model: ServerModel<*>?) {
            }

            override fun onFail() {
            }

        })
    }

    /**
     * Requests one page of 10 courses for the current sort. A page is merged only if the
     * response's own pageNo matches the page now wanted.
     */
    fun gainCoachCourseList() {
        val params = HttpParams()
        params.put("userId", coachId)
        params.put("quick", sortType)//1.最热2.最新
        params.put("pageNo", pageNo)
        params.put("pageSize", 10)
        val type = object : TypeToken<ServerModel<CoachCourseListBean>>() {}.type
        Action.get(this, Urls.COACH_COURSE_LIST, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                binding.sr.finishLoadMore()
                val da = model?.data as CoachCourseListBean?
                da?.run {
                    // The list is cleared only when page 1 arrives and page 1 is still wanted. For
                    // example, if the user is on page 3 and switches sort, pageNo becomes 1. A
                    // late page-3 response then carries pageNo 3, which differs from 1, so it
                    // neither clears nor appends.
                    if (this@CoachHomePageActivity.pageNo == 1 && this@CoachHomePageActivity.pageNo == da.pageNo) {
                        courseList.clear()
                    }
                    if (ListUtils.isNotEmpty(da.rows) && this@CoachHomePageActivity.pageNo == da.pageNo) {
                        courseList.addAll(da.rows!!)
                    }
                    // The adapter is notified even when nothing was added.
                    courseAdapter.notifyDataSetChanged()

                }
            }

            override fun onError(model: ServerModel<*>?) {
                binding.sr.finishLoadMore()
                // Rolls back the increment made for load-more. Page 1 is never lowered below 1.
                if (pageNo > 1) {
                    pageNo -= 1
                }
            }

            override fun onFail() {
                binding.sr.finishLoadMore()
                if (pageNo > 1) {
                    pageNo -= 1
                }

            }

        })
    }

    /**
     * Fills the header and profile fields from one response.
     */
    private fun bindHomePage(data: HomePageBean) {
        binding.tvHeadTitle.text = data.name
        binding.tvName.text = data.name
        // One avatar drawable serves as placeholder, fallback for a null URL, and error image.
        val requestOptions =
            RequestOptions().placeholder(R.drawable.icon_user_avatar).fallback(R.drawable.icon_user_avatar).error(R.drawable.icon_user_avatar)
        Glide.with(this).load(data.avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(requestOptions)
            .into(binding.ivAvatar)
        binding.tvIntroduction.text = data.signature
        when (data.sex) {
            // Values other than 1 or 2 hide the gender icon.
            1 -> {//男
                binding.ivGender.background = ContextCompat.getDrawable(this, R.drawable.icon_man)
            }
            2 -> {
                binding.ivGender.background = ContextCompat.getDrawable(this, R.drawable.icon_woman)
            }
            else -> {
                binding.ivGender.visibility = View.GONE
            }
        }
        binding.tvCoachIntroduction.text = data.profile
        // This also sets followStatus from the server value.
        updateFollowButton(data.isFollow)
        Glide.with(this).load(data.homeUrl).into(binding.ivHomeBg)
    }

    /**
     * Stores the status and styles the button: status 1 shows the followed text in grey, and any
     * other value shows the follow prompt in blue.
     */
    private fun updateFollowButton(status: Int) {
        followStatus = status
        if (status == 1) {
            binding.tvAttentionStatus.text = resources.getString(AppR.string.follow_already)
            binding.tvAttentionStatus.setTextColor(ContextCompat.getColor(this, R.color.color_cc))
            binding.tvAttentionStatus.background = ContextCompat.getDrawable(this, AppR.drawable.shape_border_c2c9fa_16)
        } else {
            binding.tvAttentionStatus.text = resources.getString(AppR.string.follow_2)
            binding.tvAttentionStatus.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
            binding.tvAttentionStatus.background = ContextCompat.getDrawable(this, AppR.drawable.shape_border_4060ff_16)
        }

    }

    /**
     * Marks the chosen tab and reloads from page 1. Old items stay on screen until the first-page
     * response clears them.
     */
    fun setSortType(status: Int) {
        sortType = status
        if (status == 1) {//最热
            binding.tvHottest.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
            binding.tvNewest.setTextColor(ContextCompat.getColor(this, R.color.color_66))
        } else {//最新
            binding.tvNewest.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
            binding.tvHottest.setTextColor(ContextCompat.getColor(this, R.color.color_66))
        }
        pageNo = 1
        gainCoachCourseList()
    }

    /**
     * 关注教练
     */
    private fun focus() {
        // Sends flag "0" when already followed and "1" otherwise. Because click only calls this
        // when followStatus is 0, this screen always sends "1".
        showLoading()
        val bean = FocusBean()
        bean.setUserId(coachId)
        if (followStatus == 1) {
            bean.setFlag("0")
        } else {
            bean.setFlag("1")
        }
        val json = GsonUtils.toJson(bean)
        val type = object : TypeToken<ServerModel<*>>() {}.type
        Action.post(this@CoachHomePageActivity, Urls.FOCUS, type, json, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                // The status flips only after the server accepts the request. On error or failure
                // it stays unchanged and only a toast is shown.
                followStatus = if (followStatus == 1) 0 else 1
                updateFollowButton(followStatus)
                ToastUtils.showShort(resources.getString(AppR.string.toggle_focus_success))
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(AppR.string.toggle_focus_fail))
            }

            override fun onFail() {
                hideLoading()
                ToastUtils.showShort(resources.getString(AppR.string.toggle_focus_fail))
            }
        })
    }


}
