/*
 * Builds the user's profile page: on first load and whenever the fragment is shown again, it sends
 * separate GET requests for home-page counts, the badge total, sports statistics and the weekly
 * target, and refreshes VIP status through VIPManager. Each response listener returns quietly on
 * null data and otherwise writes only its own views through binding. User info and sports
 * statistics are also stored as JSON through kv, and showLoginInfo reads the login info back, so
 * the avatar and name can appear before any request finishes. Taps are routed by view id to other
 * activities, a camera-gated scan screen, a help web view, or one of two VIP screens.
 */
package com.yp.velbevo.my.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.bluetooth.activity.ScanAcitivty
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.contest.activity.CompetitionCenterActivity
import com.yp.velbevo.databinding.FragmentMyBinding
import com.yp.velbevo.home.activity.CalorieStatisticsActivity
import com.yp.velbevo.home.activity.WeightStatisticsActivity
import com.yp.velbevo.login.bean.UserInfoBean
import com.yp.velbevo.my.activity.FatBurningIntegralActivity
import com.yp.velbevo.my.activity.HomePageActivity
import com.yp.velbevo.my.activity.InformationActivity
import com.yp.velbevo.my.activity.MyBadgeActivity
import com.yp.velbevo.my.activity.MyFocusActivity
import com.yp.velbevo.my.activity.MyLikeActivity
import com.yp.velbevo.my.activity.MySportsRecordActivity
import com.yp.velbevo.my.activity.SetActivity
import com.yp.velbevo.my.activity.SetWeekTargetActivity
import com.yp.velbevo.my.activity.VIPActivationActivity
import com.yp.velbevo.my.bean.HomePageBean
import com.yp.velbevo.my.bean.MyWeekTargetDataBean
import com.yp.velbevo.my.bean.SportsStatisticsBean
import com.yp.velbevo.my.bean.UserVIPBean
import com.yp.velbevo.my.utils.VIPManager
import com.yp.velbevo.vip.activity.VIPBuyActivity
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.bumptech.glide.request.RequestOptions

/**
 * binding is dereferenced with !! throughout, including inside network callbacks, so every update
 * assumes the view hierarchy still exists when it runs.
 */
class MyFragment constructor() : BaseViewBindingFragment<FragmentMyBinding>() {

    /**
     * Inflates from the activity's LayoutInflater with no parent view.
     */
    override fun createBinding(): FragmentMyBinding =
        FragmentMyBinding.inflate(LayoutInflater.from(requireActivity()))

    /**
     * Left empty; refreshing on visibility is done in onHiddenChanged and onResume instead.
     */
    override fun visibleHint(isVisibleToUser: Boolean) {
    }

    /**
     * Registers this fragment as listener for sixteen views; each id must also have a branch in
     * click, or the tap falls into the empty else branch.
     */
    override fun initListener(root: View) {
        binding!!.llFatBurningPoint.setOnClickListener(this)
        binding!!.ivSet.setOnClickListener(this)
        binding!!.llMyAttention.setOnClickListener(this)
        binding!!.llLike.setOnClickListener(this)
        binding!!.rlVipOpen.setOnClickListener(this)
        binding!!.llHelp.setOnClickListener(this)
        binding!!.rlMyBadge.setOnClickListener(this)
        binding!!.ivUserAvatar.setOnClickListener(this)
        binding!!.llSports.setOnClickListener(this)
        binding!!.rlMyAllBadge.setOnClickListener(this)
        binding!!.llEvents.setOnClickListener(this)
        binding!!.rlSetTarget.setOnClickListener(this)
        binding!!.rlBodyData.setOnClickListener(this)
        binding!!.llFatBurningIntegral.setOnClickListener(this)
        binding!!.ivScan.setOnClickListener(this)
        binding!!.rlInformation.setOnClickListener(this)
    }

    /**
     * showLoginInfo runs first so cached login data fills the header before any request returns;
     * the week target is requested with 1 so its progress rings animate on this first load.
     */
    override fun initLocalData() {
        //显示登录信息
        showLoginInfo()

        //获取数据
        homePageData()

        //获取vip
        VIPManager.refreshVIPStatus { _ -> VIPManager.getVIPInfo()?.let { showVipStatus(it) } }

        //获取运动数据
        sportsStatistics()

        //获取徽章个数
        badgeAllNum()

        //获取本周目标
        getMyWeekTargetData(1)

        //获取当前客户的vip类型
        VIPManager.gainVIPUIType()
    }

    /**
     * The TypeToken tells Action.get to parse the response into ServerModel<HomePageBean>; a null
     * model or null data ends the callback without changing any view.
     */
    fun homePageData() {
        Action.get(
            requireActivity(),
            Urls.HOME_PAGE,
            object : TypeToken<ServerModel<HomePageBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val bean = model?.data as HomePageBean? ?: return
                    showHomePageStats(bean)
                }
            })
    }

    /**
     * The badge total arrives as a string, and an empty value leaves the label as it was; for "12"
     * the label becomes the my_badge string followed by 12.
     */
    fun badgeAllNum() {
        Action.get(
            requireActivity(),
            Urls.BADGE_ALL_NUM,
            object : TypeToken<ServerModel<String?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val num = model?.data as String? ?: return
                    if (num.isEmpty()) return
                    binding!!.tvMyBadgeNum.text = requireActivity().resources.getString(R.string.my_badge) + num
                }
            })
    }

    /**
     * location is passed unchanged to showWeekTarget, where 2 sets the rings directly and any
     * other value animates them.
     */
    fun getMyWeekTargetData(location: Int) {
        Action.get(
            requireActivity(),
            Urls.MY_WEEK_TARGET,
            object : TypeToken<ServerModel<MyWeekTargetDataBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val bean = model?.data as MyWeekTargetDataBean? ?: return
                    showWeekTarget(bean, location)
                }
            })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again, user info is fetched from the server rather than read
        // from the cache; getUserInfo caches it and then calls showLoginInfo. The week target uses
        // 2 here, so the rings jump to their values without animating.
        if (!hidden) {
            //显示登录信息
            getUserInfo()

            //获取数据
            homePageData()

            //获取vip
            VIPManager.refreshVIPStatus { _ -> VIPManager.getVIPInfo()?.let { showVipStatus(it) } }

            //获取运动数据
            sportsStatistics()

            //获取徽章个数
            badgeAllNum()

            //获取本周目标
            getMyWeekTargetData(2)

            //获取当前客户的vip类型
            VIPManager.gainVIPUIType()
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats only the VIP and week-target refresh, again with 2 so the rings are not
        // animated.
        VIPManager.refreshVIPStatus { _ -> VIPManager.getVIPInfo()?.let { showVipStatus(it) } }
        getMyWeekTargetData(2)
    }

    /**
     * The parsed bean is serialized back to JSON and stored under login_info before showLoginInfo
     * runs, so the header is drawn from the same data that was just cached.
     */
    fun getUserInfo() {
        Action.get(
            requireActivity(),
            Urls.USER_INFO,
            object : TypeToken<ServerModel<UserInfoBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val bean = model?.data as UserInfoBean? ?: return
                    val json = GsonUtils.toJson(bean)
                    kv.putString("login_info", json)
                    showLoginInfo()
                }
            })
    }


    /**
     * Matches the id of each view registered in initListener; rl_my_badge and rl_my_all_badge open
     * the same screen.
     */
    override fun click(view: View) {
        when (view.id) {
            //设置
            R.id.iv_set -> startActivity(
                Intent(
                    requireActivity(),
                    SetActivity::class.java
                )
            )

            //个人信息
            R.id.rl_information -> startActivity(
                Intent(
                    requireActivity(),
                    InformationActivity::class.java
                )
            )

            //扫码
            R.id.iv_scan -> XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .interceptor(MyPermissionInterceptor(getString(com.SuperKotlin.pictureviewer.R.string.scan_permissions_describe)))
                .request(object : OnPermissionCallback {
                    // Reached after the camera permission request passes through
                    // MyPermissionInterceptor; the scan screen is opened with to_scan_location set
                    // to 1.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        val intent1 = Intent(requireActivity(), ScanAcitivty::class.java)
                        intent1.putExtra("to_scan_location", 1)
                        startActivity(intent1)
                    }

                    // On denial only a short toast is shown and no scan screen opens.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) ToastUtils.showShort("未获取到相机权限，请重试！")
                        else ToastUtils.showShort("未获取到相机权限，请重试！")
                    }
                })

            //赛事中心
            R.id.ll_events -> startActivity(
                Intent(
                    requireActivity(),
                    CompetitionCenterActivity::class.java
                )
            )

            //卡路里统计
            R.id.ll_sports ->
                startActivity(Intent(requireActivity(), CalorieStatisticsActivity::class.java))

            //运动记录
            R.id.ll_fat_burning_point ->
                startActivity(Intent(requireActivity(), MySportsRecordActivity::class.java))

            // Separate from ll_fat_burning_point, which opens the sports record screen rather than
            // the integral screen.
            R.id.ll_fat_burning_integral ->  //减脂积分
                startActivity(
                    Intent(
                        requireActivity(),
                        FatBurningIntegralActivity::class.java
                    )
                )

            //设置目标
            R.id.rl_set_target -> startActivity(
                Intent(
                    requireActivity(),
                    SetWeekTargetActivity::class.java
                )
            )

            //身体数据
            R.id.rl_body_data -> startActivity(
                Intent(
                    requireActivity(),
                    WeightStatisticsActivity::class.java
                )
            )

            //我的关注
            R.id.ll_my_attention ->
                startActivity(
                    Intent(
                        requireActivity(),
                        MyFocusActivity::class.java
                    )
                )

            //我的徽章
            R.id.rl_my_badge, R.id.rl_my_all_badge -> startActivity(
                Intent(
                    requireActivity(),
                    MyBadgeActivity::class.java
                )
            )

            //我的点赞
            R.id.ll_like -> startActivity(Intent(requireActivity(), MyLikeActivity::class.java))

            //帮助与反馈
            R.id.ll_help -> GetBlueToothUtiles.openWebView(
                "https://support.example/store/help/APP_H5/work-order.html",
                getString(R.string.help_with_feedback),
                requireActivity()
            )

            //个人主页
            R.id.iv_user_avatar -> startActivity(
                Intent(
                    requireActivity(),
                    HomePageActivity::class.java
                )
            )

            //开通会员
            R.id.rl_vip_open -> if (VIPManager.showVIPUIType) {
                //跳转vip充值页面
                startActivity(Intent(requireActivity(), VIPBuyActivity::class.java))
            } else {
                //跳转vip激活页面
                startActivity(
                    Intent(
                        requireActivity(),
                        VIPActivationActivity::class.java
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * The statistics are stored as JSON under sports_statistics before being shown; this class
     * never reads that entry back.
     */
    private fun sportsStatistics() {
        Action.get(
            requireActivity(),
            Urls.SPORTS_STATISTICS,
            object : TypeToken<ServerModel<SportsStatisticsBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val data = model?.data as SportsStatisticsBean? ?: return
                    val json = GsonUtils.toJson(data)
                    kv.putString("sports_statistics", json)
                    showSportsStatistics(data)
                }
            })
    }


    /**
     * Appending an empty string turns each number into text, so a sportCount of 5 is shown as "5".
     */
    private fun showSportsStatistics(data: SportsStatisticsBean) {
        binding!!.tvSportsNum.text = data.sportCount.toString() + ""
        binding!!.tvSportsTime.text = data.duration.toString() + ""
        binding!!.tvBurnCalories.text = data.calorieCount.toString() + ""
    }

    /**
     * Only an isVip value of exactly "1" counts as VIP; null, empty, "0" or anything else shows
     * the open-VIP entry and hides the expiry row.
     */
    fun showVipStatus(data: UserVIPBean) {
        if (!data.isVip.isNullOrEmpty() && "1" == data.isVip) {
            binding!!.ivVipOpen.visibility = View.GONE
            binding!!.rlAlreadyVip.visibility = View.VISIBLE
            // The expiry label is the vip_expired_time string followed by expireTime as it is.
            binding!!.tvVipMaturityTime.text =
                requireActivity().resources.getString(R.string.vip_expired_time) + data.expireTime
        } else {
            binding!!.ivVipOpen.visibility = View.VISIBLE
            binding!!.rlAlreadyVip.visibility = View.GONE
        }
    }

    /**
     * Parses the JSON cached under login_info; when the result is null the avatar and name are
     * left as they were.
     */
    fun showLoginInfo() {
        //显示头像、名字
        var bean: UserInfoBean? = GsonUtils.fromJson(
            kv.decodeString("login_info"),
            UserInfoBean::class.java
        )
        if (bean != null) {
            // The same default avatar is used while loading, when the avatar URL is null, and when
            // loading fails.
            val options = RequestOptions()
                .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)
                .fallback(com.yp.lib_common.R.drawable.icon_user_avatar)
                .error(com.yp.lib_common.R.drawable.icon_user_avatar)
            // The circle crop and the placeholder options are merged, so a loaded avatar is
            // cropped round.
            Glide.with(requireActivity()).load(bean.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(options)
                .into(binding!!.ivUserAvatar)

            binding!!.tvName.text = bean.nickName
        }
    }

    /**
     * 显示本周目标、身体信息及未读消息数
     *
     * @param weekTargetData 本周目标数据
     */
    fun showWeekTarget(weekTargetData: MyWeekTargetDataBean, location: Int) {
        // Without sportTarget the calorie and duration texts and both rings stay untouched.
        // Targets get a "/" prefix: with relCalorie 300 and targetCalorie 500 the views show "300"
        // and "/500", and the yellow ring gets 300 against 500.
        weekTargetData.sportTarget?.let {
            binding!!.tvActConsume.text = it.relCalorie.toString() + ""
            binding!!.tvTargetConsume.text = "/" + it.targetCalorie
            binding!!.tvActDuration.text = it.relDuration.toString() + ""
            binding!!.tvTargetDuration.text = "/" + it.targetDuration

            // Any location other than 2, including the 1 sent on first load, animates both rings,
            // passing 2000 to startAnimProgress.
            if (location != 2) {
                binding!!.circleProgressYellow.startAnimProgress(
                    it.relCalorie.toFloat(),
                    2000,
                    it.targetCalorie.toFloat()
                )
                binding!!.circleProgressPurple.startAnimProgress(
                    it.relDuration.toFloat(),
                    2000,
                    it.targetDuration.toFloat()
                )
            } else {
                // With location 2 the rings are set straight to their current values, so they do
                // not animate again on each return to the page.
                binding!!.circleProgressYellow.setCurrent(
                    it.relCalorie.toFloat(),
                    it.targetCalorie.toFloat()
                )
                binding!!.circleProgressPurple.setCurrent(
                    it.relDuration.toFloat(),
                    it.targetDuration.toFloat()
                )
            }
        }

        // Height, the weigh field and the record date are each shown only when physicalData is
        // present.
        weekTargetData.physicalData?.let {
            binding!!.tvHeight.text = it.height.toString() + ""
            binding!!.tvWeight.text = it.weigh.toString() + ""
            binding!!.tvRecordTime.text = it.recordDate
        }

        weekTargetData.userData?.let {
            // A notice count of 0 hides the unread marker; a count of 3, for example, shows it
            // with "3".
            if (it.noticeNum == 0) {
                binding!!.tvUnreadNum.visibility = View.GONE
            } else {
                binding!!.tvUnreadNum.visibility = View.VISIBLE
                binding!!.tvUnreadNum.text = it.noticeNum.toString() + ""
            }
        }
    }

    /**
     * 显示主页信息
     *
     * @param data 主页信息数据
     */
    fun showHomePageStats(data: HomePageBean) {
        // Follow, fan and score counts are each converted to text by appending an empty string.
        binding!!.tvMyAttention.text = data.followNum.toString() + ""
        binding!!.tvMyFan.text = data.fansNum.toString() + ""
        binding!!.tvMyFatBurningPoints.text = data.score.toString() + ""
    }
}
