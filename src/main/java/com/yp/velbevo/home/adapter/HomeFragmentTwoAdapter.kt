/*
 * Renders a multi-section home screen list: each HomeContentBean's item type picks one of the
 * layouts registered in init and one binder method in convert. Each binder turns item.detailList
 * back into JSON with GsonUtils and parses it as the bean type its section expects. It then fills
 * the row's views, sets up a nested RecyclerView or a banner, and wires click listeners that start
 * other activities. Types 5 to 8 share one module layout, so each of their binders sets the same
 * optional views itself. Course-module taps go through goCourseModuleDetailActivity and banner
 * taps through onBannerItemClick.
 */
package com.yp.velbevo.home.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.R
import com.yp.velbevo.ai.AIChatActivity
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.contest.activity.ClockInDetailAcitivty
import com.yp.velbevo.contest.activity.ClockInSettlementActivity
import com.yp.velbevo.contest.activity.ContestListActivity
import com.yp.velbevo.farm.activity.FarmActivity
import com.yp.velbevo.fly.activity.BeldaVoControlActivity
import com.yp.velbevo.home.activity.GoodsDetailAtivity
import com.yp.velbevo.home.activity.HomeCourseModuleDetailActivity
import com.yp.velbevo.home.activity.PointsMallActivity
import com.yp.velbevo.home.bean.HomeBannerBean
import com.yp.velbevo.home.bean.HomeContentBean
import com.yp.velbevo.home.bean.HomeContentComprehensiveCourseBean
import com.yp.velbevo.home.bean.HomeContentFunctionBean
import com.yp.velbevo.home.bean.HomeContentNavigationBean
import com.yp.velbevo.home.bean.HomeContentStarCoachBean
import com.yp.velbevo.home.bean.HomeContentTargetBean
import com.yp.velbevo.my.activity.CoachHomePageActivity
import com.yp.velbevo.my.activity.SetWeekTargetActivity
import com.yp.velbevo.sports.activity.FreeActivity
import com.yp.velbevo.sports.activity.HRCSetActivity
import com.yp.velbevo.sports.activity.PlanListActivity
import com.yp.velbevo.sports.activity.RemoteControlActivity
import com.yp.velbevo.sports.activity.TargetSetActivity
import com.yp.velbevo.unity.activity.RealisticViewRunActivity
import com.yp.velbevo.unity.activity.SceneListActivity
import com.yp.velbevo.view.HomeBannerCircleIndicator
import com.yp.velbevo.view.HomeScrollView

import java.text.SimpleDateFormat

import app.home.adapter.BannerImageAdapter
import app.home.adapter.CourseHighlightAdapter
import app.home.adapter.CourseListAdapter
import app.home.adapter.CourseSectionAdapter
import app.home.adapter.HomeFunctionAdapter
import app.home.adapter.HomeNavigationAdapter
import app.home.adapter.StarCoachAdapter

/**
 * The list passed as date is handed straight to the base adapter. Each bean's item type must be
 * one of the numbers registered in init to reach a binder.
 */
class HomeFragmentTwoAdapter(date : ArrayList<HomeContentBean>) : BaseMultiItemQuickAdapter<HomeContentBean, BaseViewHolder>(date) {
    /**
     * Maps item type numbers to row layouts. Types 5, 6, 7 and 8 all reuse
     * item_home_content_module and differ only in how their binders configure it.
     */
    init {
        this.addItemType(1,R.layout.item_home_rv);
        this.addItemType(2,R.layout.item_home_banner);
        this.addItemType(3,R.layout.item_home_rv_function);
        this.addItemType(4,R.layout.item_home_target);
        this.addItemType(5,R.layout.item_home_content_module);
        this.addItemType(6,R.layout.item_home_content_module);
        this.addItemType(7,R.layout.item_home_content_module);
        this.addItemType(8,R.layout.item_home_content_module);
        this.addItemType(9,R.layout.item_home_ai);
    }

    /**
     * Dispatches on the holder's view type to the matching binder. The when has no else branch, so
     * a type outside 1 to 9 leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder, item: HomeContentBean ) {
        when(helper.itemViewType) {
            1 -> homeNavigation(helper,item)
            2 -> homeBanner(helper,item)
            3 -> homeFunction(helper,item)
            4 -> homeTarget(helper,item)
            5 -> homeStar(helper,item)
            6 -> homeRecommend(helper,item)
            7 -> homeTopic(helper,item)
            8 -> homeFree(helper,item)
            9 -> homeAi(helper,item)
        }
    }

    /**
     * Type 2. Parses detailList as a list of HomeBannerBean and collects each picUrl, in order,
     * into the string list the BannerImageAdapter displays. Because the order is kept, a clicked
     * banner position indexes the same bean in contentList. An empty or unparsable list leaves the
     * banner unconfigured.
     */
    fun homeBanner(helper: BaseViewHolder, item: HomeContentBean) {
        //banner轮播
        val contentList = GsonUtils.fromJson<ArrayList<HomeBannerBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeBannerBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val list = ArrayList<String>()
            for (dataBean in contentList) {
                list.add(dataBean.picUrl)
            }
            val bannerImageAdapter = BannerImageAdapter(list)
            val banner = helper.getView<Banner<String, BannerImageAdapter>>(R.id.banner)
            val bannerCircleIndicator = helper.getView<HomeBannerCircleIndicator>(R.id.indicator)
            // The loop interval is in milliseconds, so each page shows for five seconds.
            banner.setLoopTime(5000)
            // Rows are rebound whenever they come back on screen, so a tag on the banner view
            // records that the lifecycle observer was added once. Without it, each rebind would
            // register another observer. The cast means the adapter must be hosted by
            // MainActivity, otherwise it throws ClassCastException.
            if (banner.getTag(R.id.banner) == null) {
                banner.addBannerLifecycleObserver((mContext as MainActivity))
                banner.setTag(R.id.banner, true)
            }
            // The indicator is the view taken from the item layout, and false keeps the banner
            // from adding it to itself.
            banner.setIndicator(bannerCircleIndicator,false)
            banner.isAutoLoop(true)
            banner.setBannerRound(20f)
            banner.setBannerGalleryEffect(20, 10)
            //添加适配器
            banner.setAdapter(bannerImageAdapter)
            // The listener captures this bind's contentList, so a click resolves against the data
            // of the most recent bind of this row.
            banner.setOnBannerListener(object : OnBannerListener<String> {
                override fun OnBannerClick(data: String?, position: Int) {
                    onBannerItemClick(position,contentList)
                }
            })
            // Starts the banner after the adapter, indicator and loop settings are all in place.
            banner.start()
        }
    }

    /**
     * Type 8, free courses. The three setGone calls pass true, and the layout is shared with types
     * 5 to 7, so each binder must set these views explicitly or recycled rows keep another type's
     * state. Only the first parsed element is used; its data list fills a grid.
     */
    fun homeFree(helper: BaseViewHolder, item: HomeContentBean) {
        helper.setGone(R.id.tv_free_day, true).setGone(R.id.rl_all_course, true).setGone(R.id.iv, true).setText(R.id.tv_module_title, item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_content)
        val contentList = GsonUtils.fromJson<ArrayList<HomeContentComprehensiveCourseBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeContentComprehensiveCourseBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val dataBean = contentList[0]
            val backField = dataBean.backField
            // The days-left text is computed only when backField is present. backField is parsed
            // with the yyyy-MM-dd pattern, and TimeUtils measures its span from now in
            // TimeConstants.DAY units. The result is inserted into the home_free_days_left string.
            if(!(backField.isNullOrEmpty())) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val timeSpanByNow = TimeUtils.getTimeSpanByNow(dataBean.backField, simpleDateFormat, TimeConstants.DAY)
                helper.setText(R.id.tv_free_day, mContext.getString(R.string.home_free_days_left,timeSpanByNow))
            }
            val coursePictureMore = helper.getView<RelativeLayout>(R.id.rl_all_course)
            coursePictureMore.setOnClickListener {
                // The "all courses" header opens the module detail screen for this first element.
                goCourseModuleDetailActivity(dataBean)
            }
            val courseListAdapter = CourseListAdapter(dataBean.data)
            courseListAdapter.setOnItemClickListener { adapter, view, position ->
                val goCourseDetail = Intent(mContext, CourseDetailActivity::class.java)
                // The clicked position indexes dataBean.data, the same list given to
                // CourseListAdapter, so the ids line up.
                goCourseDetail.putExtra("to_sports_detail_sportid",dataBean.data[position].id)
                mContext.startActivity(goCourseDetail)
            }
            // Shows the free courses two per row.
            recyclerView.layoutManager = GridLayoutManager(mContext,2)
            recyclerView.adapter = courseListAdapter
        }
    }

    /**
     * Type 3, function shortcuts. Each entry's code is matched against three known values to start
     * the events list, points mall or farm screen. Any other code does nothing on click.
     */
    fun homeFunction(helper: BaseViewHolder, item: HomeContentBean) {
        //功能列表
        val recyclerView = helper.getView<RecyclerView>(R.id.rv)
        val contentList = GsonUtils.fromJson<ArrayList<HomeContentFunctionBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeContentFunctionBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val homeFunctionAdapter = HomeFunctionAdapter(contentList)
            homeFunctionAdapter.setOnItemClickListener { adapter, view, position ->
                val dataBean = contentList[position]
                if (dataBean != null) {
                    when (dataBean.code) {
                        "activityCenter" -> {
                            mContext.startActivity(Intent(mContext, ContestListActivity::class.java))
                        }
                        "pointsMall" -> {
                            mContext.startActivity(Intent(mContext, PointsMallActivity::class.java))
                        }
                        "chickenFarm" -> {
                            mContext.startActivity(Intent(mContext, FarmActivity::class.java))
                        }
                    }
                }
            }
            // The span count equals the number of entries, so all of them sit in a single row; for
            // example, four entries give four columns.
            recyclerView.layoutManager = GridLayoutManager(mContext, contentList.size)
            recyclerView.adapter = homeFunctionAdapter
        }
    }

    /**
     * Type 4, weekly target. Unlike the other binders, detailList is parsed as one
     * HomeContentTargetBean rather than a list.
     */
    fun homeTarget(helper: BaseViewHolder, item: HomeContentBean) {
        //本周目标
        val dataBean = GsonUtils.fromJson<HomeContentTargetBean>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<HomeContentTargetBean>() {}.type)
        if (dataBean != null) {
            // The progress bars use the actual value as progress and the target as max. For
            // example, relCalorie 300 with targetCalorie 500 fills the calorie bar 60%, and the
            // text shows "300/" next to "500".
            helper.setText(R.id.tv_act_kcal,"${dataBean.relCalorie}/")
                .setText(R.id.tv_target_kcal,"${dataBean.targetCalorie}")
                .setProgress(R.id.pb_kcal,dataBean.relCalorie,dataBean.targetCalorie)

                .setText(R.id.tv_act_time,"${dataBean.relDuration}/")
                .setText(R.id.tv_target_time,"${dataBean.targetDuration}")
                .setProgress(R.id.pb_time,dataBean.relDuration,dataBean.targetDuration)
        }
        // The background image and the click handler are set even when parsing gave null, so the
        // row stays tappable without data.
        val targetCover = helper.getView<ImageView>(R.id.iv_bg)
        Glide.with(mContext).load(item.picUrl).into(targetCover)
        val clockIn = helper.getView<RelativeLayout>(R.id.rl_one)
        clockIn.setOnClickListener {
            mContext.startActivity(Intent(mContext, SetWeekTargetActivity::class.java))
        }
    }

    /**
     * Type 1, sport mode entries in a horizontal list. Each code opens its own setup or list
     * screen. An unknown code does nothing.
     */
    fun homeNavigation(helper: BaseViewHolder, item: HomeContentBean) {
        //运动模式
        val recyclerView = helper.getView<RecyclerView>(R.id.rv)
        val contentList = GsonUtils.fromJson<ArrayList<HomeContentNavigationBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeContentNavigationBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val homeNavigationAdapter = HomeNavigationAdapter(contentList)
            homeNavigationAdapter.setOnItemClickListener { adapter, view, position ->
                val dataBean = contentList[position]
                if (dataBean != null) {
                    when (dataBean.code) {
                        "targetSport" -> {
                            mContext.startActivity(Intent(mContext, TargetSetActivity::class.java))
                        }
                        "realSport" -> {
                            mContext.startActivity(Intent(mContext, RealisticViewRunActivity::class.java))
                        }
                        "freeSport" -> {
                            mContext.startActivity(Intent(mContext, FreeActivity::class.java))
                        }
                        "walkSport" -> {
                            // For the walking entry, the machine type code reported by
                            // GetBlueToothUtiles decides the screen: "pow" opens
                            // BeldaVoControlActivity and any other value opens
                            // RemoteControlActivity.
                            if( GetBlueToothUtiles.gainMachineTypeCode() == "pow") {
                                mContext.startActivity(Intent(mContext, BeldaVoControlActivity::class.java))
                            } else {
                                mContext.startActivity(Intent(mContext, RemoteControlActivity::class.java))
                            }
                        }
                        "hrcSport" -> {
                            mContext.startActivity(Intent(mContext, HRCSetActivity::class.java))
                        }
                        "sceneSport" -> {
                            mContext.startActivity(Intent(mContext, SceneListActivity::class.java))
                        }
                        "planSport" -> {
                            mContext.startActivity(Intent(mContext, PlanListActivity::class.java))
                        }
                    }
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = homeNavigationAdapter
            // The enclosing HomeScrollView is given the horizontal RecyclerView only after its
            // adapter and layout manager are set.
            val scrollView = helper.getView<HomeScrollView>(R.id.scrollView)
            scrollView.setRecyclerView(recyclerView)
        }
    }

    /**
     * Type 5, star coaches. All three optional module views get false. Tapping a coach passes that
     * coach's userId to the coach home page.
     */
    fun homeStar(helper: BaseViewHolder, item: HomeContentBean) {
        //明星教练
        helper.setGone(R.id.tv_free_day, false).setGone(R.id.rl_all_course, false).setGone(R.id.iv, false).setText(R.id.tv_module_title, item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_content)
        val contentList = GsonUtils.fromJson<ArrayList<HomeContentStarCoachBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeContentStarCoachBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val starCoachAdapter = StarCoachAdapter(contentList)
            starCoachAdapter.setOnItemClickListener { adapter, view, position ->
                val gotoCoachHomePage = Intent(mContext, CoachHomePageActivity::class.java)
                gotoCoachHomePage.putExtra("to_coach_homepage_id",contentList[position].userId)
                mContext.startActivity(gotoCoachHomePage)
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = starCoachAdapter

        }


    }

    /**
     * Type 6, recommended courses. rl_all_course gets true, as in homeFree, while the other two
     * views get false. The header click and the horizontal highlight list both use only the first
     * parsed element.
     */
    fun homeRecommend(helper: BaseViewHolder, item: HomeContentBean) {
        helper.setGone(R.id.tv_free_day, false).setGone(R.id.rl_all_course, true).setGone(R.id.iv, false).setText(R.id.tv_module_title, item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_content)
        val contentList = GsonUtils.fromJson<ArrayList<HomeContentComprehensiveCourseBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeContentComprehensiveCourseBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val dataBean = contentList[0]
            val coursePictureMore = helper.getView<RelativeLayout>(R.id.rl_all_course)
            coursePictureMore.setOnClickListener {
                goCourseModuleDetailActivity(dataBean)
            }
            val courseListAdapter = CourseHighlightAdapter(dataBean.data)
            courseListAdapter.setOnItemClickListener { adapter, view, position ->
                val goCourseDetail = Intent(mContext, CourseDetailActivity::class.java)
                // The position indexes dataBean.data, the list CourseHighlightAdapter was built
                // from.
                goCourseDetail.putExtra("to_sports_detail_sportid",dataBean.data[position].id)
                mContext.startActivity(goCourseDetail)
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = courseListAdapter
        }
    }

    /**
     * Type 7, topics. The horizontal list shows the first element's sub entries. Each entry opens
     * its own module detail.
     */
    fun homeTopic(helper: BaseViewHolder, item: HomeContentBean) {
        helper.setGone(R.id.tv_free_day, false).setGone(R.id.rl_all_course, false).setGone(R.id.iv, false).setText(R.id.tv_module_title, item.name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_content)
        val contentList = GsonUtils.fromJson<ArrayList<HomeContentComprehensiveCourseBean>>(GsonUtils.toJson(item.detailList), object : com.google.gson.reflect.TypeToken<ArrayList<HomeContentComprehensiveCourseBean>>() {}.type)
        if (contentList != null && !contentList.isEmpty()) {
            val dataBean = contentList[0]
            val courseListAdapter = CourseSectionAdapter(dataBean.sub)
            // An item child click listener fires only for child views that CourseSectionAdapter
            // registers as clickable, not for taps on the whole row.
            courseListAdapter.setOnItemChildClickListener { adapter, view, position ->
                goCourseModuleDetailActivity(item = dataBean.sub[position])
            }
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = courseListAdapter
        }
    }

    /**
     * Type 9, AI chat entry. Only the cover image is bound, and tapping it opens the chat screen.
     */
    fun homeAi(helper: BaseViewHolder, item: HomeContentBean) {
        //AI聊天入口
        val aiCover = helper.getView<ImageView>(R.id.iv_ai)
        Glide.with(mContext).load(item.picUrl).into(aiCover)
        aiCover.setOnClickListener {
            mContext.startActivity(Intent(mContext, AIChatActivity::class.java))
        }
    }


    /**
     * Shared by types 6, 7 and 8 to open a course module. Besides the module's name, pageConfigId
     * and listPicUrl, it passes the machine type id read from saveKv under the account-scoped key.
     */
    private fun goCourseModuleDetailActivity(item: HomeContentComprehensiveCourseBean) {
        // A missing stored value becomes an empty string, so the extra is never null.
        var machinetype: String = BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("machinetype_id"))?:""
        val goCourseDetail = Intent(mContext, HomeCourseModuleDetailActivity::class.java)
        goCourseDetail.putExtra("home_to_course_module_detail_title",item.name)
        goCourseDetail.putExtra("home_to_course_module_detail_machinetypeid",machinetype)
        goCourseDetail.putExtra("home_to_course_module_detail_pcid",item.pageConfigId)
        goCourseDetail.putExtra("home_to_course_module_detail_picurl",item.listPicUrl)
        mContext.startActivity(goCourseDetail)
    }

    /**
     * Routes a banner tap by the bean's type. Type 1 opens the value as a web page with the bean's
     * title. Type 2 treats the value as an in-app route name. Any other type, or an empty value,
     * does nothing. index comes from the banner click position, so it must fall within
     * contentList.
     */
    fun onBannerItemClick(index: Int, contentList: ArrayList<HomeBannerBean>) {

        val dataBean = contentList[index]

        val source = dataBean.type
        val url = dataBean.value
        val title = dataBean.title
        val id = dataBean.relId
        val clockInStatus = dataBean.commonStatus

        when (source) {

            //H5
            1 -> {
                if (!url.isNullOrEmpty()){
                    GetBlueToothUtiles.openWebView(url, title, mContext)
                }
            }

            //系统内部
            2 -> {

                if (!url.isNullOrEmpty()) {
                    when (url) {

                        //打卡
                        "actClock" -> {

                            // A commonStatus of 0 opens the clock-in detail screen; any other
                            // status opens the settlement screen. Both receive relId.
                            if (clockInStatus == 0) {
                                val goContest = Intent(mContext, ClockInDetailAcitivty::class.java)
                                goContest.putExtra("to_clock_in_detail_id", id)
                                mContext.startActivity(goContest)
                            } else {
                                val goContest = Intent(mContext, ClockInSettlementActivity::class.java)
                                goContest.putExtra("to_clock_in_settlement_id", id)
                                mContext.startActivity(goContest)
                            }
                        }
                        //比赛
                        "activity" -> {
                            mContext.startActivity(Intent(mContext, ContestListActivity::class.java))
                        }
                        //商城---商品
                        "integralGoods" -> {
                            val pointsGoodsDetail = Intent(mContext, GoodsDetailAtivity::class.java)
                            // relId here is the points-mall goods id shown by the detail screen.
                            pointsGoodsDetail.putExtra("to_goods_detail_id", id)
                            mContext.startActivity(pointsGoodsDetail)
                        }
                        //养鸡场
                        "farm" -> {
                            mContext.startActivity(Intent(mContext, FarmActivity::class.java))
                        }
                        //商城
                        "integralMall" -> {
                            mContext.startActivity(Intent(mContext, PointsMallActivity::class.java))
                        }
                    }
                }
            }
        }
    }
}
