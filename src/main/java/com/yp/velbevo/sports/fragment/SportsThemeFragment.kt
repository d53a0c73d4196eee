/*
 * Shows one theme series. When its lockStatus is 0, the fragment inflates a horizontal theme list
 * with a preview, status label and start button; otherwise it shows a series card with up to three
 * previews and unlock conditions. initLocalData takes the series index and a theme JSON string
 * from the arguments, copies that series' themes into themeList and marks the saved one. The start
 * button either downloads through ThemeDownloadService, whose events come back via
 * DownloadCallback, or returns the chosen theme to the host activity. Unlock requests update
 * lockStatus and redraw the views.
 */
package com.yp.velbevo.sports.fragment

import app.sports.adapter.ThemeListAdapter
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentSportsThemeBinding
import com.yp.velbevo.databinding.LayoutSportsThemeListBinding
import com.yp.velbevo.databinding.LayoutSportsThemeSeriesBinding
import com.yp.velbevo.databinding.PopSportsThemeUnlockBinding
import com.yp.velbevo.home.ThemeDownloadService
import com.yp.velbevo.home.bean.SportsThemeListBean
import com.yp.velbevo.my.activity.ShareActivity
import com.yp.velbevo.my.utils.VIPManager
import com.yp.velbevo.sports.bean.SportsThemeSeriesBean
import com.yp.velbevo.sports.util.SportsThemeUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.popup.ThemeUnlockPopup
import com.bumptech.glide.load.MultiTransformation

class SportsThemeFragment : BaseViewBindingFragment<FragmentSportsThemeBinding>() {

    /**
     * Index into both SportsThemeUtils.seriesList and SportsThemeUtils.themeList, read from
     * EXTRA_1; -1 when that argument is missing.
     */
    private var seriesIndex = 0

    /**
     * Position in themeList of the highlighted theme. selectTheme needs the old value to unmark
     * that row, and DownloadCallback and unlockTheme write to the entry at this index.
     */
    var themeIndex = 0
        private set

    //系列主题
    lateinit var seriesBinding: LayoutSportsThemeSeriesBinding

    //主题列表
    lateinit var themeListBinding: LayoutSportsThemeListBinding

    //选中的系列
    var selectedSeries: SportsThemeSeriesBean? = null
        private set

    private var themeAdapter: ThemeListAdapter? = null

    /**
     * 选中的主题背景
     */
    var selectedTheme: SportsThemeListBean? = null
        private set

    /**
     * The EXTRA_2 argument, passed to SportsThemeUtils both when reading the saved selection and
     * when saving a new one.
     */
    private var themeJson: String = ""

    /**
     * Created in init; bound in toggleDownloadService and unbound by DownloadCallback,
     * toggleDownloadService or onDestroy.
     */
    lateinit var serviceConnection: ServiceConnection

    /**
     * Set only after this fragment itself calls bindService, so onDestroy unbinds only a
     * connection it made.
     */
    private var isServiceBound = false

    // The bound service and the callback this fragment gave it, taken back at onDestroy.
    private var downloadService: ThemeDownloadService? = null
    private var downloadCallback: DownloadCallback? = null

    init {
        // The binder must be a ThemeDownloadBinder or the cast throws. A fresh DownloadCallback
        // becomes the service listener, and both references are kept so onDestroy can detach
        // exactly this one.
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val trackBinder = service as ThemeDownloadService.ThemeDownloadBinder
                val callback = DownloadCallback(this@SportsThemeFragment)
                downloadService = trackBinder.service
                downloadCallback = callback
                trackBinder.service.listener = callback
            }

            // Nothing is cleared here; onDestroy still compares against the saved references.
            override fun onServiceDisconnected(name: ComponentName?) {

            }
        }
    }

    /**
     * The arguments are read first because seriesIndex selects both the series and its theme list,
     * and themeList must be filled before either view below reads it.
     */
    override fun initLocalData() {
        themeJson = requireArguments().getString("EXTRA_2") ?: ""

        seriesIndex = requireArguments().getInt("EXTRA_1", -1)

        val themeSeries = SportsThemeUtils.seriesList

        if (!themeSeries.isNullOrEmpty()) {
            // getOrNull leaves selectedSeries null for an out-of-range index such as -1, and then
            // neither view is set up at the end.
            selectedSeries = SportsThemeUtils.seriesList.getOrNull(seriesIndex)
        }

        val themes = SportsThemeUtils.themeList

        if (!themes.isNullOrEmpty()) {
            // SportsThemeUtils.themeList holds one list per series, indexed by the same
            // seriesIndex as seriesList.
            val themeList = SportsThemeUtils.themeList[seriesIndex]

            //已选择的主题
            val selectedThemeBean = SportsThemeUtils.gainSelectThemeBean(themeJson)

            if (!themeList.isNullOrEmpty()) {
                if (selectedThemeBean != null) {
                    // Example: a saved id matching the third entry gives index 2, so that entry is
                    // marked and themeIndex becomes 2; no match marks entry 0 and leaves
                    // themeIndex 0. With no saved theme, nothing is marked.
                    val index =
                        themeList.indexOfFirst { selectedThemeBean.sportThemeId == it.sportThemeId }
                    if (index == -1) {
                        //第一个选中
                        themeList[0].selectStatus = true
                    } else {
                        themeList[index].selectStatus = true
                        themeIndex = index
                    }
                }

                // The field is a val shared with the adapter and DownloadCallback, so it is
                // refilled in place; the beans are the same objects as in SportsThemeUtils, so
                // flag changes show there too.
                this.themeList.clear()
                this.themeList.addAll(themeList)
            }
        }

        selectedSeries?.apply {
            // lockStatus 0 goes straight to the theme list; any other value shows the series card
            // with its unlock button.
            if (this.lockStatus == 0) {

                showThemeList()

            } else {

                setupSeriesView()

            }
        }
    }

    override fun createBinding(): FragmentSportsThemeBinding {
        return FragmentSportsThemeBinding.inflate(LayoutInflater.from(activity))
    }

    override fun initListener(view: View) {

    }

    override fun click(view: View) {

    }

    override fun visibleHint(isVisible: Boolean) {

    }

    override fun onDestroy() {
        // The started service goes on downloading after this fragment is gone, so it stops calling
        // back into it. DownloadCallback has already unbound when a download ended, and a second
        // unbind throws.
        if (downloadService?.listener === downloadCallback) downloadService?.listener = null
        if (isServiceBound) {
            isServiceBound = false
            try {
                ServiceUtils.unbindService(serviceConnection)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    /**
     * 主题列表
     */
    val themeList = ArrayList<SportsThemeListBean>()

    private fun setupSeriesView() {
        // The inflate listener is set before inflate() so seriesBinding is ready for the lines
        // below; a ViewStub inflates once, so later calls only show rlOne again.
        binding.stubSeries.setOnInflateListener { _, inflated ->
            seriesBinding = LayoutSportsThemeSeriesBinding.bind(inflated)
        }

        if (!this::seriesBinding.isInitialized) {

            binding.stubSeries.inflate()

        } else {

            seriesBinding.rlOne.visibility = View.VISIBLE

        }

        // lockStatus 1 confirms in a popup and then unlocks with lockType 1; lockStatus 2 unlocks
        // at once with lockType 2; other values do nothing.
        seriesBinding.rlSeriesUnlock.setOnClickListener {
            selectedSeries?.apply {
                if (this.lockStatus == 1) {

                    showUnlockPopup(1)

                } else if (this.lockStatus == 2) {

                    unlockSeries(2)

                }
            }
        }

        refreshSeriesView()
    }

    private fun refreshSeriesView() {
        // Shows one preview slot per theme, up to three: all are hidden first, then, for example,
        // a list of 2 shows ivOne and ivTwo with the first two pictures. Glide loads are skipped
        // when there is no activity.
        if (themeList.isNotEmpty()) {
            seriesBinding.ivOne.visibility = View.GONE
            seriesBinding.ivTwo.visibility = View.GONE
            seriesBinding.ivThree.visibility = View.GONE

            val cornerTransform = MultiTransformation(
                RoundedCornersTransformation(SizeUtils.dp2px(12f), 0, RoundedCornersTransformation.CornerType.ALL)
            )

            if (themeList.size == 1) {

                seriesBinding.ivOne.visibility = View.VISIBLE

                activity?.apply {
                    Glide.with(this).load(themeList[0].picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .into(seriesBinding.ivOne)
                }
            } else if (themeList.size == 2) {
                seriesBinding.ivOne.visibility = View.VISIBLE
                seriesBinding.ivTwo.visibility = View.VISIBLE

                activity?.apply {
                    Glide.with(this).load(themeList[0].picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .into(seriesBinding.ivOne)
                    Glide.with(this).load(themeList[1].picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .into(seriesBinding.ivTwo)
                }
            } else if (themeList.size >= 3) {
                seriesBinding.ivOne.visibility = View.VISIBLE
                seriesBinding.ivTwo.visibility = View.VISIBLE
                seriesBinding.ivThree.visibility = View.VISIBLE

                activity?.apply {
                    Glide.with(this).load(themeList[0].picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .into(seriesBinding.ivOne)
                    Glide.with(this).load(themeList[1].picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .into(seriesBinding.ivTwo)
                    Glide.with(this).load(themeList[2].picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                        .into(seriesBinding.ivThree)
                }
            }
        }

        selectedSeries?.apply {

            seriesBinding.tvSeriesName.text = getString(R.string.sports_theme_series_name, this.name)

            // setForegroundColor in SpanUtils styles the text appended just before it, so only the
            // completed distance is colored.
            SpanUtils.with(seriesBinding.tvConditionOne)
                .append(getString(R.string.sports_theme_series_condition_one, this.lockRelName))
                .append(this.userCompleteDistance.toString())
                .setForegroundColor(Color.parseColor("#4060FF"))
                .append(getString(R.string.sports_theme_series_condition_two, this.lockDistanceVal.toInt()))
                .create()

            // The score line is written only when a score is required; otherwise the layout's own
            // text stays.
            if (this.lockScoreVal > 0) {
                //积分解锁

                seriesBinding.tvConditionTwo.text = getString(R.string.sports_theme_condition_three, this.lockScoreVal)

            }

            // lockStatus 9 gets the pay label; every other value gets the go-unlock label.
            seriesBinding.tvSeriesUnlock.text = getString(
                if (this.lockStatus == 9) R.string.sports_theme_pay_unlock else R.string.sports_theme_go_unlock
            )
        }
    }

    /**
     * Called on item clicks, after list setup with themeIndex, and after a theme unlock. When
     * position equals themeIndex the flags and adapter are untouched and only the detail views
     * refresh. An out-of-range position leaves selectedTheme null and nothing is redrawn.
     */
    private fun selectTheme(position: Int) {
        //主题数据更新
        this.selectedTheme = themeList.getOrNull(position)

        selectedTheme?.apply {
            //选中状态更换

            if (position != this@SportsThemeFragment.themeIndex) {
                // The old row is unmarked and notified before the new one so both rows redraw;
                // themeIndex moves last because the lines above still need its old value.
                themeList.getOrNull(this@SportsThemeFragment.themeIndex)?.selectStatus = false
                themeAdapter?.notifyItemChanged(this@SportsThemeFragment.themeIndex)

                this.selectStatus = true
                themeAdapter?.notifyItemChanged(position)

                this@SportsThemeFragment.themeIndex = position
            }

            themeListBinding.ivVip.visibility = if (this.isVip == 1) View.VISIBLE else View.GONE

            activity?.let { hostActivity ->
                val cornerTransform = MultiTransformation(
                    RoundedCornersTransformation(SizeUtils.dp2px(12f), 0, RoundedCornersTransformation.CornerType.ALL))
                Glide.with(hostActivity).load(picUrl).apply(RequestOptions.bitmapTransform(cornerTransform))
                    .into(themeListBinding.ivBg)
            }

            // Unlock conditions are shown for any lockStatus other than 0.
            if (this.lockStatus == 0) {
                //隐藏

                themeListBinding.rlUnlockCondition.visibility = View.GONE

            } else {
                //显示

                themeListBinding.rlUnlockCondition.visibility = View.VISIBLE

                SpanUtils.with(themeListBinding.tvConditionOne)
                    .append(getString(R.string.sports_theme_condition_one, this.lockRelName))
                    .append(this.userCompleteDistance.toString())
                    .setForegroundColor(Color.parseColor("#4060FF"))
                    .append(getString(R.string.sports_theme_condition_two, this.lockDistanceVal))
                    .create()

                if (this.lockScoreVal.toInt() > 0) {

                    themeListBinding.tvConditionTwo.text = getString(R.string.sports_theme_condition_three, this.lockScoreVal.toInt())

                }
            }

            //名称

            themeListBinding.tvThemeName.text = this.name

            //描述

            themeListBinding.tvDesc.text = this.description

            // The button label is set last, from the same selected theme.
            updateUnlockStatus()
        }
    }

    /**
     * For lockStatus 0 the label follows upDataStatus: 0 reads start download, 1 use, 2 update,
     * and any other value keeps the current text. Locked themes get the pay label for 9 and the
     * go-unlock label otherwise. DownloadCallback calls this after marking a theme 1.
     */
    fun updateUnlockStatus() {
        selectedTheme?.apply {

            if (this.lockStatus == 0) {

                if (this.upDataStatus == 0) {

                    themeListBinding.tvStatus.text = getString(R.string.sports_theme_start_download)

                } else if (this.upDataStatus == 1) {

                    themeListBinding.tvStatus.text = getString(R.string.sports_theme_use)

                } else if (upDataStatus == 2) {

                    themeListBinding.tvStatus.text = getString(R.string.sports_theme_update)

                }
            } else {
                if (this.lockStatus == 9) {
                    themeListBinding.tvStatus.text = getString(R.string.sports_theme_pay_unlock)
                } else {
                    themeListBinding.tvStatus.text = getString(R.string.sports_theme_go_unlock)
                }
            }
        }
    }

    /**
     * 主题列表
     */
    private fun showThemeList() {
        // The stub works the same way as in setupSeriesView, but setupThemeList runs on every
        // call, building a new adapter and reattaching listeners each time.
        binding.stubThemeList.setOnInflateListener { _, inflated ->
            themeListBinding = LayoutSportsThemeListBinding.bind(inflated)
        }

        if (!this::themeListBinding.isInitialized) {

            binding.stubThemeList.inflate()

        } else {

            themeListBinding.rlOne.visibility = View.VISIBLE

        }

        setupThemeList()
    }

    private fun setupThemeList() {
        val rv = themeListBinding.rvThemeList
        themeAdapter = ThemeListAdapter(themeList).apply {
            setOnItemClickListener { _, _, position ->
                selectTheme(position)
            }
        }

        activity?.apply {
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = themeAdapter
        }

        themeListBinding.rlStart.setOnClickListener { handleThemeAction() }

        // Draws the detail area for the item chosen in initLocalData.
        selectTheme(themeIndex)
    }

    /**
     * 处理 - 主题下载、使用、数据更新
     */
    private fun handleThemeAction() {
        // isDownloadStatus is set before the permission request, so further taps are ignored until
        // a permission denial or DownloadCallback clears it.
        selectedTheme?.apply {

            if (this.lockStatus == 0) {

                when (this.upDataStatus) {

                    0 -> {
                        if (!this.isDownloadStatus) {
                            this.isDownloadStatus = true

                            requestPermissions()
                        }
                    }

                    1 -> {

                        // A theme with isVip 1 opens the VIP offer for non-VIP users instead of
                        // being applied.
                        if (this.isVip == 1 && !VIPManager.isVIP()) {

                            VIPManager.showOpenVIPPop(requireActivity())

                        } else {

                            //使用
                            SportsThemeUtils.saveSelectThemeBean(themeJson, this)

                            // Applying saves the theme as the selection, publishes it in
                            // SportsThemeUtils, and returns it as JSON under
                            // to_bluetooth_connect_name before finishing the activity.
                            SportsThemeUtils.locationThemeBean = selectedTheme

                            //传递当前选择主题数据
                            val selectThemeJson = GsonUtils.toJson(selectedTheme)

                            val intent = Intent()

                            intent.putExtra("to_bluetooth_connect_name", selectThemeJson)

                            activity?.setResult(Activity.RESULT_OK, intent)

                            activity?.finish()
                        }
                    }

                    2 -> {

                        if (!this.isDownloadStatus) {
                            this.isDownloadStatus = true

                            requestPermissions()
                        }
                    }
                }
            } else if (this.lockStatus == 1) {

                showUnlockPopup(2)

            } else if (this.lockStatus == 2) {

                unlockTheme(2)

            }
        }
    }

    /**
     * 解锁系列
     */
    private fun unlockSeries(lockType: Int) {
        // lockType is 1 from the popup and 2 from the direct button. On success the series card is
        // hidden, the theme list is shown, and ShareActivity opens with the series as JSON plus,
        // if any, the first theme's picture.
        val params = HttpParams()
        params.put("seriesThemeId", selectedSeries?.id)
        params.put("lockType", lockType)

        // Both failure callbacks show the same toast and change no state.
        Action.get(
            url = Urls.SERIES_UNLOCK,
            type = SeriesUnlockToken().type,
            params = params,
            listener = object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    ToastUtils.showShort(getString(R.string.sports_theme_unlock_fail))
                }

                override fun onFail() {
                    ToastUtils.showShort(getString(R.string.sports_theme_unlock_fail))
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    ToastUtils.showShort(getString(R.string.sports_theme_unlock_success))

                    seriesBinding.rlOne.visibility = View.GONE

                    showThemeList()

                    activity?.apply {
                        this.startActivity(Intent(this, ShareActivity::class.java).apply {
                            putExtra("EXTRA_1", 1)
                            putExtra("EXTRA_2", GsonUtils.toJson(selectedSeries))
                            if (themeList.isNotEmpty()) {
                                putExtra("EXTRA_3", this@SportsThemeFragment.themeList[0].picUrl)
                            }
                        })
                    }
                }
            }
        )
    }

    /**
     * 解锁主题
     */
    private fun unlockTheme(type: Int) {
        val params = HttpParams()
        params.put("sportThemeId", selectedTheme?.sportThemeId)
        params.put("lockType", type)

        Action.get(
            url = Urls.UNLOCK_THEME,
            type = ThemeUnlockToken().type,
            params = params,
            listener = object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    ToastUtils.showShort(getString(R.string.sports_theme_unlock_fail))
                }

                override fun onFail() {
                    ToastUtils.showShort(getString(R.string.sports_theme_unlock_fail))
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    ToastUtils.showShort(getString(R.string.sports_theme_unlock_success))

                    // The unlocked entry gets lockStatus 0, so the redraw hides the conditions and
                    // the label switches to one chosen by upDataStatus.
                    this@SportsThemeFragment.themeList[themeIndex].lockStatus = 0

                    selectTheme(this@SportsThemeFragment.themeIndex)
                }
            }
        )
    }

    /**
     * 显示主题解锁 - 弹窗
     */
    private fun showUnlockPopup(location: Int) {
        // location 1 means the series and any other value the selected theme. It picks whose
        // lockScoreVal appears in the title and which unlock call the confirm button makes.
        val unlockBinding = PopSportsThemeUnlockBinding.inflate(LayoutInflater.from(activity))

        // activity must be non-null here, since the cast throws otherwise.
        val unlockPopup = ThemeUnlockPopup(activity as Activity, unlockBinding)

        //防止点击其它区域，导致退出弹窗
        unlockPopup.isOutsideTouchable = false

        val targetIntegral = if (location == 1) {
            selectedSeries?.lockScoreVal.toString()
        } else {
            selectedTheme?.lockScoreVal.toString()
        }

        unlockBinding.tvTargetIntegral.text = getString(R.string.sports_theme_popup_unlock_title, targetIntegral)

        //取消
        unlockBinding.rlClickCancel.setOnClickListener {
            unlockPopup.dismiss()
        }

        //解锁
        unlockBinding.rlClickUnlock.setOnClickListener {

            unlockPopup.dismiss()

            if (location == 1) {

                unlockSeries(1)

            } else {

                unlockTheme(1)

            }
        }
    }

    private fun requestPermissions() {
        // The bar is reset before the permission request, so a new download starts from 0.
        themeListBinding.progress.progress = 0

        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.READ_MEDIA_VIDEO")
            .permission("android.permission.READ_MEDIA_AUDIO")
            .interceptor(MyPermissionInterceptor(getString(R.string.sports_theme_permission_tip)))
            .request(object : OnPermissionCallback {
                // Only this path goes on to toggleDownloadService.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    toggleDownloadService()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Clearing the flag lets the start button work again. With doNotAskAgain, the
                    // permission settings page for the denied permissions is opened.
                    selectedTheme?.isDownloadStatus = false
                    if (doNotAskAgain) {
                        ToastUtils.showShort(getString(R.string.permission_denied_forever))

                        this@SportsThemeFragment.activity?.apply {
                            XXPermissions.startPermissionActivity(this, permissions)
                        }
                    } else {
                        ToastUtils.showShort(getString(R.string.permission_denied))
                    }
                }
            })
    }

    /**
     * 启动服务
     */
    private fun toggleDownloadService() {
        //开启服务
        val intent = Intent(activity, ThemeDownloadService::class.java)

        selectedTheme?.apply {
            // The selected theme travels in the intent under to_theme_service_url, so
            // SportsThemeListBean must be usable as an intent extra.
            intent.putExtra("to_theme_service_url", this)
        }

        // If the service is not running, a selected theme starts it and binds so DownloadCallback
        // is attached; starting as well as binding keeps it alive after an unbind. If it is
        // running, a null selection only binds, while a selected theme unbinds, stops the service
        // and reports the download as cancelled.
        if (!ServiceUtils.isServiceRunning(ThemeDownloadService::class.java.name)) {
            LogUtils.d("服务未开启")

            if (null != selectedTheme) {
                ServiceUtils.startService(intent)
                ServiceUtils.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                isServiceBound = true
            }
        } else {

            if (null == selectedTheme) {
                ServiceUtils.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                isServiceBound = true
            } else {
                if (ServiceUtils.isServiceRunning(ThemeDownloadService::class.java)) {
                    ServiceUtils.unbindService(serviceConnection)
                    isServiceBound = false
                    val serviceIntent = Intent(activity, ThemeDownloadService::class.java)
                    ServiceUtils.stopService(serviceIntent)

                    ToastUtils.showShort(resources.getString(R.string.text_download_cancel))
                }
            }
        }
    }

}
