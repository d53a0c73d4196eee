/*
 * Runs the home screen inside MainActivity. It builds a list of home content sections and wires a
 * pull-scroll view that reveals a second view owned by the activity. It then fires GET requests
 * whose callbacks fill shared state. The machine-type response chains into the home content
 * request. User info, farm props and a special-effects version record are written to the kv and
 * saveKv stores, and the version record decides whether a download dialog appears. A floating
 * entry and an ad popup come from two more requests. Every callback casts the host to
 * MainActivity, so the fragment only works inside that activity.
 */
package com.yp.velbevo.home

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.SuperKotlin.pictureviewer.R
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.ai.AIChatActivity
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bean.MachineTypeIdBean
import com.yp.velbevo.bluetooth.activity.DeviceTypeActivity
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.contest.activity.ClockInDetailAcitivty
import com.yp.velbevo.contest.activity.ClockInSettlementActivity
import com.yp.velbevo.contest.activity.ContestListActivity
import com.yp.velbevo.databinding.FragmentHomeTwoBinding
import com.yp.velbevo.databinding.PopHomeAdvertisementBinding
import com.yp.velbevo.farm.activity.FarmActivity
import com.yp.velbevo.farm.bean.FarmPropsBean
import com.yp.velbevo.home.activity.GoodsDetailAtivity
import com.yp.velbevo.home.activity.PointsMallActivity
import com.yp.velbevo.home.adapter.HomeFragmentTwoAdapter
import com.yp.velbevo.home.bean.HomeAdBean
import com.yp.velbevo.home.bean.HomeContentBean
import com.yp.velbevo.home.bean.HomeFloatBean
import com.yp.velbevo.home.bean.SpecialEffectsVersionInfoBean
import com.yp.velbevo.login.bean.UserInfoBean
import com.yp.velbevo.my.activity.SportsSpecialEffectsDownloadActivity
import com.yp.velbevo.my.utils.VIPManager
import com.yp.velbevo.utils.LottieUtils
import com.yp.velbevo.view.PullScrollView
import app.home.popup.HomeAdvertisementPopup

class HomeFragment : BaseViewBindingFragment<FragmentHomeTwoBinding>() {

    /**
     * Both callbacks ignore their arguments. An instance is installed on the pull scroll view in
     * initLocalData, so the view has a listener but the fragment reacts to no scroll state or
     * alpha change.
     */
    private class NoOpScrollStateListener : PullScrollView.ScrollStateListener {
        override fun changedState(changeEd: Boolean) = Unit
        override fun scrollState(alpha: Float) = Unit
    }

    /**
     * The binding is inflated from the activity's inflater with no parent view.
     */
    override fun createBinding(): FragmentHomeTwoBinding =
        FragmentHomeTwoBinding.inflate(LayoutInflater.from(activity))

    /**
     * Stays null until initListener runs, after which it refers to the same view as
     * binding.pullScroll.
     */
    var pullScrollView: PullScrollView? = null

    /**
     * Passing this routes title clicks to click below. The floating container gets its own lambda
     * so that onFloatClick can read floatBean.
     */
    override fun initListener(view: View) {
        binding.rlHomeTitle.setOnClickListener(this)
        pullScrollView = binding.pullScroll
        binding.rlFloat.setOnClickListener { onFloatClick(it) }
    }

    /**
     * Does nothing. Refreshing is driven by onHiddenChanged and onResume instead.
     */
    override fun visibleHint(visible: Boolean) = Unit

    /**
     * Only the transition back to shown triggers work: machine type (and through it the home
     * content) and user info are requested again. Hiding requests nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getMachineTypeId()
            getUserInfo()
        }
    }

    /**
     * Created in initLocalData. It must exist before any home content response arrives, because
     * getHomeContent's success handler calls notifyDataSetChanged on it.
     */
    lateinit var homeFragmentTwoAdapter: HomeFragmentTwoAdapter
    /**
     * Holds the last float response. While it is null, onFloatClick ignores clicks and
     * loadFloatMedia draws nothing.
     */
    var floatBean: HomeFloatBean? = null

    override fun initLocalData() {
        // The adapter is given contentList itself. getHomeContent therefore changes that list in
        // place and only has to notify the adapter.
        homeFragmentTwoAdapter = HomeFragmentTwoAdapter(contentList)
        binding.rvHomeContent.apply {
            // The list does not take part in nested scrolling with the enclosing pull scroll view.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = homeFragmentTwoAdapter
        }
        binding.pullScroll.apply {
            // The second view belongs to MainActivity. Opening it shows the activity's goHomeView
            // and closing it hides that view, and the safe call skips a null goHomeView.
            setTwoView((activity as MainActivity).twoView)
            setScrollTwoViewListener(object : PullScrollView.ScrollTwoViewListener {
                override fun showTwoView(openChange: Boolean) = Unit
                override fun openTwoView() {
                    (activity as MainActivity).goHomeView?.visibility = View.VISIBLE
                }

                override fun closeTwoView() {
                    (activity as MainActivity).goHomeView?.visibility = View.GONE
                }
            })
            setScrollStateListener(NoOpScrollStateListener())
        }

        // First loads on setup. Machine type and home content are not requested here; onResume
        // requests them. User info is requested here and again on resume.
        getFarmData()
        getSpecialEffectsVersionInfo()
        getUserInfo()
        getFloatData()
    }

    override fun click(view: View) {
        when (view.id) {
            R.id.rl_home_title -> {
                // Without a known device and no connection, the user picks a device type first
                if ((activity as MainActivity).deviceList.isNullOrEmpty() &&
                    (activity as MainActivity).connectStatus != 2
                ) {
                    // Otherwise the title click slides open the activity's second view through the
                    // pull scroll view.
                    startActivity(Intent(context, DeviceTypeActivity::class.java))
                } else {
                    binding.pullScroll.openTwoView()
                }
            }
        }
    }

    /**
     * On success, stores the user info as JSON under "login_info" in kv. A null payload returns
     * without touching the stored value, and errors and failures are ignored.
     */
    private fun getUserInfo() {
        Action.get(
            (activity as MainActivity),
            Urls.USER_INFO,
            object : TypeToken<ServerModel<UserInfoBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val userInfoBean = model?.data as UserInfoBean? ?: return
                    kv.encode("login_info", GsonUtils.toJson(userInfoBean))
                }

                override fun onError(model: ServerModel<*>?) = Unit

                override fun onFail() = Unit
            }
        )
    }

    /**
     * On success, saves the id and the whole bean as JSON under account-scoped keys in saveKv,
     * then asks for home content with that id. This is the only caller of getHomeContent, so the
     * content refreshes only after a successful machine-type response.
     */
    fun getMachineTypeId() {
        Action.get(
            (activity as MainActivity),
            Urls.GET_USER_DEVICE_TYPE,
            object : TypeToken<ServerModel<MachineTypeIdBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) = Unit
                override fun onFail() = Unit
                override fun onSuccess(model: ServerModel<*>?) {
                    val bean = model?.data as MachineTypeIdBean? ?: return
                    saveKv.encode(User.accountScopedKey("machinetype_id"), bean.machineTypeId)
                    saveKv.encode(User.accountScopedKey("machinetype_id_bean"), GsonUtils.toJson(bean))
                    getHomeContent(bean.machineTypeId)
                }
            }
        )
    }

    /** Reloads the home data after the main device changed. */
    fun refreshData() {
        getMachineTypeId()
    }

    /**
     * Each resume reloads machine type, user info and the ad. Every successful ad response builds
     * a new HomeAdvertisementPopup.
     */
    override fun onResume() {
        super.onResume()
        getMachineTypeId()
        getUserInfo()
        gainHomeAdData()
    }


    /**
     * Shared with the adapter. It is replaced as a whole on each non-empty content response and
     * otherwise keeps its previous entries.
     */
    val contentList: ArrayList<HomeContentBean> = ArrayList()

    /**
     * Sends machineTypeId as a query parameter. A null or empty response keeps the content already
     * on screen.
     */
    fun getHomeContent(machineTypeId: String) {
        val httpParams = HttpParams()
        httpParams.put("machineTypeId", machineTypeId)
        Action.get(
            (activity as MainActivity),
            Urls.HOME_CONTENT,
            object : TypeToken<ServerModel<ArrayList<HomeContentBean>?>?>() {}.type,
            httpParams,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val list = model?.data as ArrayList<HomeContentBean>? ?: return
                    if (list.isEmpty()) return
                    // The menu section is not shown in this list
                    val iterator = list.iterator()
                    // Finds the first entry whose code is "menu". For codes [banner, menu, goods],
                    // index becomes 1 and removal leaves [banner, goods]. Only the first match is
                    // removed, so a second "menu" entry would stay.
                    var index = -1
                    var count = 0
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        if (bean.code == "menu") {
                            index = count
                            break
                        }
                        count++
                    }
                    if (index != -1) {
                        list.removeAt(index)
                    }
                    // Clear then add keeps the adapter's list reference. The whole list is then
                    // redrawn, because the change is not tracked per item.
                    contentList.clear()
                    contentList.addAll(list)
                    homeFragmentTwoAdapter.notifyDataSetChanged()
                }

                override fun onError(model: ServerModel<*>?) = Unit

                override fun onFail() = Unit
            }
        )
    }

    /**
     * Requests farm props with isUse set to 1 and caches a non-empty result as JSON under
     * "farm_data" in kv.
     */
    fun getFarmData() {
        val params = HttpParams().apply {
            put("isUse", 1)
        }

        val url = Urls.FARM_PROPS

        Action.get(
            activity as MainActivity,
            url,
            object : TypeToken<ServerModel<List<FarmPropsBean>>>() {}.type,
            params,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val farmData = model?.data as List<FarmPropsBean>?
                    // An empty or null result does not overwrite the previously cached "farm_data".
                    if (ListUtils.isNotEmpty(farmData))
                        kv.encode("farm_data", GsonUtils.toJson(farmData))
                }

                override fun onError(model: ServerModel<*>?) = Unit
                override fun onFail() = Unit
            })
    }

    fun getSpecialEffectsVersionInfo() {
        Action.get(
            (activity as MainActivity),
            Urls.SPECIAL_EFFECT_VERSION,
            object : TypeToken<ServerModel<SpecialEffectsVersionInfoBean?>?>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val recordBean = model?.data as SpecialEffectsVersionInfoBean? ?: return
                    // The VIP fields on VIPManager are overwritten on every successful response.
                    // showVip equal to 1 turns showVIPUIType on, and any other value turns it off.
                    VIPManager.vipPopUrl = recordBean.vipPopUrl
                    VIPManager.vipCodeDesc = recordBean.vipCodeDesc
                    VIPManager.showVIPUIType = recordBean.showVip == 1
                    // The dialog shows when no record is saved, or when the saved record does not
                    // parse. Otherwise it needs the new version to be above the saved
                    // effectVersion and different from the saved showStatus. For example, with a
                    // saved effectVersion of 0 and showStatus of 3, a server version of 3 shows
                    // nothing, while 4 shows the dialog.
                    if (saveKv.contains(User.accountScopedKey("special_effect_version_info"))) {
                        GsonUtils.fromJson(
                            saveKv.decodeString(User.accountScopedKey("special_effect_version_info")),
                            SpecialEffectsVersionInfoBean::class.java
                        )?.let {
                            if (recordBean.effectVersion > it.effectVersion && recordBean.effectVersion != it.showStatus) {
                                showSpecialEffectsDialog(recordBean.effectVersion)
                            }
                        } ?: showSpecialEffectsDialog(recordBean.effectVersion)
                    } else {
                        showSpecialEffectsDialog(recordBean.effectVersion)
                    }
                }

                override fun onError(model: ServerModel<*>?) = Unit

                override fun onFail() = Unit
            }
        )
    }

    /**
     * Records the version as shown before the dialog opens. A later response with the same version
     * therefore does not show the dialog again, whichever button is pressed.
     */
    fun showSpecialEffectsDialog(effectVersion: Int) {
        saveSpecialEffectVersion(effectVersion)
        val activity = activity as MainActivity
        val builder = AlertDialog.Builder(activity)
        // Reuses the dialog_connect_bluetooth layout and replaces its title, content and button
        // texts. The !! calls throw if the layout lacks any of these views.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_connect_bluetooth, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)!!
        val tvContent = inflate.findViewById<TextView>(R.id.tv_content)!!
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)!!
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_confirm)!!
        tvTitle.text = activity.resources.getString(R.string.activity_special_effects_download_title)
        tvContent.text = activity.resources.getString(R.string.activity_special_effects_download_tip)
        tvConfirm.text = activity.resources.getString(R.string.hint_download)
        tvCancel.text = activity.resources.getString(R.string.tv_not_for_now)
        builder.setView(inflate)
        val dialog = builder.create()
        // The dialog is not cancelable, so only the two buttons close it. Confirm also opens the
        // effects download screen.
        dialog.setCancelable(false)
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvConfirm.setOnClickListener {
            startActivity(Intent(activity, SportsSpecialEffectsDownloadActivity::class.java))
            dialog.dismiss()
        }
        // The window is present once the dialog has been created, which is why it is dereferenced
        // with !!.
        dialog.window!!.setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8)
        dialog.show()
    }

    /**
     * With a parseable saved record, only showStatus is updated, and the saved effectVersion and
     * other fields are kept. Otherwise a new record is written with showStatus set to the given
     * version, effectVersion 0 and an empty file URL.
     */
    fun saveSpecialEffectVersion(effectVersion: Int) {
        val key = User.accountScopedKey("special_effect_version_info")
        val hasOldSaveData = saveKv.contains(key)
        // Decodes even when the key is absent. The result is only used when the key exists.
        val oldSaveSpecialEffects = GsonUtils.fromJson(
            saveKv.decodeString(key), SpecialEffectsVersionInfoBean::class.java
        )
        if (hasOldSaveData && oldSaveSpecialEffects != null) {
            oldSaveSpecialEffects.showStatus = effectVersion
            saveKv.encode(key, GsonUtils.toJson(oldSaveSpecialEffects))
            return
        }
        val specialEffectsVersionInfoBean = SpecialEffectsVersionInfoBean()
        specialEffectsVersionInfoBean.showStatus = effectVersion
        specialEffectsVersionInfoBean.effectVersion = 0
        specialEffectsVersionInfoBean.effectFileUrl = ""
        saveKv.encode(key, GsonUtils.toJson(specialEffectsVersionInfoBean))
    }

    /**
     * Unlike the other requests, this passes null instead of the activity. Only onSuccess is
     * overridden, so errors and failures fall to the listener's defaults.
     */
    fun getFloatData() {
        Action.get(
            null,
            Urls.FLOAT_DATA,
            object : TypeToken<ServerModel<HomeFloatBean>>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    super.onSuccess(model)
                    // Assigned even when the payload is null. A null response therefore makes
                    // later clicks do nothing.
                    floatBean = model?.data as HomeFloatBean?
                    if (floatBean != null) {
                        loadFloatMedia()
                    }
                }
            }
        )
    }


    /**
     * Type 1 opens value as a web page titled with title. Type 2 treats value as an in-app
     * destination code. Any other type does nothing.
     */
    private fun onFloatClick(v: View) {
        val bean = floatBean ?: return
        when (bean.type) {
            1 -> {
                val url = bean.value
                if (!TextUtils.isEmpty(url)) {
                    GetBlueToothUtiles.openWebView(url, bean.title, requireActivity())
                }
            }

            2 -> {
                // A null or empty code, or a code not listed below, leads nowhere.
                val code = bean.value ?: return
                if (!TextUtils.isEmpty(code)) {
                    when (code) {
                        "aicoach" -> {
                            activity?.startActivity(Intent(activity, AIChatActivity::class.java))
                        }

                        "integralMall" -> {
                            activity?.startActivity(
                                Intent(requireActivity(), PointsMallActivity::class.java)
                            )
                        }

                        "integralGoods" -> {
                            val intent =
                                Intent(requireActivity(), GoodsDetailAtivity::class.java)
                            intent.putExtra("to_goods_detail_id", bean.relId)
                            activity?.startActivity(intent)
                        }

                        "actClock" -> {
                            // Both branches pass relId. A commonStatus of 0 opens the clock-in
                            // detail screen, and any other value opens the settlement screen, each
                            // under its own extra key.
                            if (bean.commonStatus == 0) {
                                val intent =
                                    Intent(requireActivity(), ClockInDetailAcitivty::class.java)
                                intent.putExtra("to_clock_in_detail_id", bean.relId)
                                activity?.startActivity(intent)
                            } else {
                                val intent =
                                    Intent(
                                        requireActivity(),
                                        ClockInSettlementActivity::class.java
                                    )
                                intent.putExtra("to_clock_in_settlement_id", bean.relId)
                                activity?.startActivity(intent)
                            }
                        }

                        "activity" -> {
                            activity?.startActivity(
                                Intent(requireActivity(), ContestListActivity::class.java)
                            )
                        }

                        "farm" -> {
                            activity?.startActivity(
                                Intent(requireActivity(), FarmActivity::class.java)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A fileType of 1 loads a still image and 2 loads a GIF through Glide. A fileType of 4 plays a
     * Lottie animation from fileUrl, and any other type draws nothing.
     */
    fun loadFloatMedia() {
        val bean = floatBean ?: return
        when (bean.fileType) {
            1 -> {
                Glide.with(requireActivity())
                    .load(bean.fileUrl)
                    .into(binding.ivFloat)
            }

            2 -> {
                Glide.with(requireActivity())
                    .asGif()
                    .load(bean.fileUrl)
                    .into(binding.ivFloat)
            }

            4 -> {
                binding.lottieFloat.visibility = View.VISIBLE
                // If the animation cannot be set from the URL, the callback hides the whole
                // floating container, not just the Lottie view.
                LottieUtils.setAnimationFromUrlSafely(
                    binding.lottieFloat,
                    bean.fileUrl
                ) {
                    binding.rlFloat.visibility = View.GONE
                }
                // Plays at normal speed and loops forever, restarting from the first frame each
                // time.
                binding.lottieFloat.speed = 1f
                binding.lottieFloat.repeatCount = LottieDrawable.INFINITE
                binding.lottieFloat.repeatMode = LottieDrawable.RESTART
                binding.lottieFloat.playAnimation()
            }
        }
    }

    /**
     * Passes null as the first argument. A null payload shows nothing, and errors and failures
     * fall to the listener's defaults.
     */
    fun gainHomeAdData() {
        Action.get(null, Urls.HOME_AD,
            object : TypeToken<ServerModel<HomeAdBean?>>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    super.onSuccess(model)
                    val bean = model?.data as HomeAdBean? ?: return
                    showHomeAd(bean)
                }
            }
        )
    }

    fun showHomeAd(bean: HomeAdBean) {
        // Returns quietly when the fragment has no activity, so an ad response that arrives after
        // detaching shows nothing.
        val inflate = PopHomeAdvertisementBinding.inflate(LayoutInflater.from(activity ?: return))
        val activity = activity ?: return
        HomeAdvertisementPopup(activity, inflate, bean)
    }
}
