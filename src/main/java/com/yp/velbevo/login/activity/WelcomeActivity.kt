/*
 * Runs the launch screen. On first launch it shows a full-screen consent popup over a dimmed
 * window. Once consent is stored in MMKV, it initialises the app, reports the start to the server,
 * crossfades from the welcome layer to the ad layer and counts down to the next screen. The ad is
 * fetched from initViews, and its result can change the countdown length and is cached as JSON.
 * One main-thread Handler runs startTask and countdownTask, and skip, ad tap and the end of the
 * countdown all go through navigateNext, which picks the login or main screen and finishes this
 * activity.
 */
package com.yp.velbevo.login.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.tencent.mmkv.MMKV
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityWelcomeBinding
import com.yp.velbevo.login.bean.ADDataBean
import com.yp.velbevo.utils.APPInitUtils
import java.io.Serializable

class WelcomeActivity : AppCompatActivity() {

    /**
     * Created on the first showUserAgreementDialog call and reused after that, so code outside the
     * dialog path must check isInitialized before touching it.
     */
    lateinit var mPopupWindow:PopupWindow
    /**
     * Set only once the popup is actually showing, so onResume does not schedule a second dialog;
     * dismissing the popup does not clear it.
     */
    private var popupShowing:Boolean = false
    lateinit var binding: ActivityWelcomeBinding
    /**
     * Filled by loadAdData on success; it stays null when the request fails or returns no data,
     * and then nothing is passed to the main screen.
     */
    var adData:ADDataBean? = null
    /**
     * These animators are shared between the zero-length start set in initViews and the 500 ms
     * crossfade, so the same instances are replayed on rlWelcome and rlAd.
     */
    lateinit var animatorRlWelcomeHide:ObjectAnimator
    lateinit var animatorRlWelcomeShow:ObjectAnimator
    lateinit var animatorRlAdHide:ObjectAnimator
    lateinit var animatorRlAdShow:ObjectAnimator
    /** 保存数据*/
    lateinit var saveKv: MMKV

    /**
     * 跳过
     */
    private fun onSkipClick(activity: WelcomeActivity, view: View) {
        activity.navigateNext(0)
    }

    /**
     * 广告
     */
    private fun onAdClick(activity: WelcomeActivity, view: View) {
        activity.navigateNext(1)
    }

    /**
     * Needs binding to be set first. The label shows the default countdown before the ad response
     * can change it. The zero-duration set puts the screen straight into its start state, with
     * welcome fully opaque and the ad transparent.
     */
    fun initViews() {
        loadAdData()
        binding.tvCountdown.text = "${countdown}"
        binding.iv.setOnClickListener { onAdClick(this, it) }
        binding.rlJumpOver.setOnClickListener { onSkipClick(this, it) }
        animatorRlWelcomeHide = ObjectAnimator.ofFloat(binding.rlWelcome, "alpha",1f, 0f)//隐藏 welcome
        animatorRlWelcomeShow = ObjectAnimator.ofFloat(binding.rlWelcome, "alpha",0f, 1f)//显示 welcome
        animatorRlAdHide = ObjectAnimator.ofFloat(binding.rlAd, "alpha",1f, 0f)//隐藏 ad
        animatorRlAdShow = ObjectAnimator.ofFloat(binding.rlAd, "alpha",0f, 1f)//显示 ad
        AnimatorSet().apply {
            playTogether(animatorRlWelcomeShow,animatorRlAdHide)
            duration = 0L
            start()
        }
    }

    /**
     * Seconds left before navigating; replaced by the ad's stopSecond when loading succeeds. The
     * label is refreshed only on ticks, so a changed value first appears at the next tick.
     */
    var countdown = 2
    val handler = Handler(Looper.getMainLooper())
    /**
     * Guards the consent path so initApp and the delayed crossfade run once, even though onResume
     * fires every time the activity comes back.
     */
    private var appStarted = false
    private val startTask = Runnable { playAnimationsAndCountdown(this) }
    private val countdownTask = object : Runnable {
        override fun run() {
            // Decrements before testing. With countdown 2, the first tick shows 1 and the second
            // navigates, so navigation comes countdown seconds after the task is first posted.
            countdown--
            if (countdown == 0) {
                navigateNext(0)
            } else {
                binding.tvCountdown.text = "${countdown}"
                // Reposts itself each second until it reaches zero.
                handler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * location is 0 for skip or countdown and 1 for an ad tap, and only 1 attaches the ad.
     * Logged-out users and users whose isNew is "0" go to LoginActivity. Everyone else goes to
     * MainActivity, including a logged-in user with no stored login info.
     */
    private fun navigateNext(location:Int) {
        if (!User.isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            var loginBean = User.getLoginInfo()
            if (loginBean != null) {
                if ("0" == loginBean.isNew) {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    // With CLEAR_TOP, if a MainActivity is already in the task, the activities
                    // above it are cleared.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    if (location == 1 && adData != null) {
                        intent.putExtra("to_main_ad_data", adData as Serializable)
                    }
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                if (location == 1 && adData != null) {
                    intent.putExtra("to_main_ad_data", adData as Serializable)
                }
                startActivity(intent)
            }
        }
        // Runs on every branch, so the launch screen leaves the back stack.
        finish()
    }

    /**
     * The TypeToken makes the response parse as ServerModel<ADDataBean>, which lets data be cast
     * to ADDataBean in onSuccess.
     */
    fun loadAdData() {
        Action.get(this,
            Urls.AD_DATA, object : TypeToken<ServerModel<ADDataBean>>() {}.type,
            null, object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    adData = model?.data as ADDataBean?
                    if (adData != null) {
                        // The ad's stopSecond replaces the default of 2. The ad is then cached as
                        // JSON under ad_data before its picture is loaded into iv.
                        countdown = adData?.stopSecond!!
                        val json = GsonUtils.toJson(adData)
                        saveKv.encode("ad_data",json)
                        Glide.with(this@WelcomeActivity).load(adData?.picUrl).into(binding.iv)
                    }
                }

                // Errors and failures are ignored: adData stays null and the countdown keeps its
                // current value.
                override fun onError(model: ServerModel<*>?) {

                }

                override fun onFail() {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both runnables stops a pending crossfade or countdown tick from running or
        // navigating after destruction. Dismissing the popup keeps its window from outliving the
        // activity.
        handler.removeCallbacks(countdownTask)
        handler.removeCallbacks(startTask)
        if (this::mPopupWindow.isInitialized && mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the inflated layout.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Opened before initViews and onResume, which read and write it for the ad cache and the
        // consent flag.
        saveKv = MMKV.mmkvWithID("data_save_yifit")
        ImmersionBar.with(this) .transparentStatusBar().init()
        popupShowing = false
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Defaults to false, so a fresh install always takes the consent-popup branch.
        val show_user_agreement = saveKv.decodeBool("show_user_agreement", false)
        // After consent, the first resume initialises the app and crossfades 2 s later.
        if (show_user_agreement) {
            if (!appStarted) {
                appStarted = true
                initApp()
                handler.postDelayed(startTask, 2000L)
            }
        } else {
            if (!popupShowing) {
                // The 100 ms post defers the popup until after this resume pass, so the window it
                // is shown over is in place.
                Handler(Looper.getMainLooper()).postDelayed({
                    showAgreementDialogDelayed(this)
                },100L)
            }
        }
    }

    /**
     * Crossfades welcome out and the ad in over 500 ms, then starts the countdown one second
     * later.
     */
    private fun playAnimationsAndCountdown(activity: WelcomeActivity) {
        AnimatorSet().apply {
            playTogether(activity.animatorRlWelcomeHide,activity.animatorRlAdShow)
            duration = 500L
            start()
        }
        handler.postDelayed(countdownTask, 1000L)
    }

    /**
     * Stores consent and marks the app started, so the next onResume skips the delayed start. It
     * runs the crossfade and countdown at once instead of after the 2 s wait used on later
     * launches.
     */
    private fun onAgreeClick(activity: WelcomeActivity, view: View) {
        activity.mPopupWindow.dismiss()
        activity.saveKv.encode("show_user_agreement",true)
        activity.appStarted = true
        AnimatorSet().apply {
            playTogether(activity.animatorRlWelcomeHide,activity.animatorRlAdShow)
            duration = 500L
            start()
        }
        activity.handler.postDelayed(countdownTask, 1000L)
        activity.initApp()
    }

    private fun onDisagreeClick(activity: WelcomeActivity, view: View) {
        // Dismissing first lets the dismiss listener restore window alpha before the activity
        // finishes.
        activity.mPopupWindow.dismiss()
        activity.finish()
    }

    fun initApp() {
        APPInitUtils.init(this, this.application)
        recordAppStart()
    }

    /**
     * Reports app version, device model and SDK version name with osType 2. The response goes to
     * AppStartResponseListener, which does nothing with it.
     */
    fun recordAppStart() {
        val httpParams = HttpParams()
        httpParams.put("appVersion", AppUtils.getAppVersionName())
        httpParams.put("phoneModel", DeviceUtils.getModel())
        httpParams.put("sysVersion", DeviceUtils.getSDKVersionName())
        httpParams.put("osType", 2)
        Action.get(this,
            Urls.RECORD_APP_START,
            object : TypeToken<ServerModel<*>>() {}.type,
            (httpParams),
            AppStartResponseListener())
    }

    private fun showAgreementDialogDelayed(activity: WelcomeActivity) {
        activity.showUserAgreementDialog()
    }

    private fun showUserAgreementDialog() {
        // A new view is inflated and wired on each call, but the popup is built from it only the
        // first time.
        val root = LayoutInflater.from(this).inflate(R.layout.view_user_agreement, null)
        root.findViewById<View>(R.id.tv_ok).setOnClickListener { onAgreeClick(this, it) }
        root.findViewById<View>(R.id.tv_disagree).setOnClickListener { onDisagreeClick(this, it) }
        if (!this::mPopupWindow.isInitialized) {
            mPopupWindow = PopupWindow(root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        mPopupWindow.isOutsideTouchable = false // 点外面不会消失
        mPopupWindow.isTouchable = true
        // Outside touches do not close the popup, and it does not take focus.
        mPopupWindow.isFocusable = false
        // 降低 PopupWindow 背后活动的亮度
        val lp: WindowManager.LayoutParams = window.attributes
        // Dims the activity window to half opacity; restoreWindowAlpha sets it back to 1 when the
        // popup is dismissed.
        lp.alpha = 0.5f
        window.attributes = lp
        mPopupWindow.showAtLocation(
            root,
            Gravity.CENTER,
            0,
            0
        )
        // popupShowing becomes true only if showAtLocation actually displayed the popup.
        if (mPopupWindow.isShowing) {
            popupShowing = true
        }
        // 设置 PopupWindow 的取消事件
        mPopupWindow.setOnDismissListener { restoreWindowAlpha(this) }
        applyAgreementSpans(root)
    }

    /**
     * Turns the two titles inside the agreement text into blue underlined links that open the
     * agreement and privacy pages in a web view. Both titles must occur in the agreement string,
     * because a missing one gives index -1 and an invalid span range.
     */
    fun applyAgreementSpans(root: View) {
        val tvContent = root.findViewById<TextView>(com.SuperKotlin.pictureviewer.R.id.tv_content)
        val agreement = this.getString(R.string.agreement)
        val spannableString = SpannableString(agreement)

        val agreementTitle = getString(R.string.agreement_title)
        val startIndex = agreement.indexOf(agreementTitle)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                GetBlueToothUtiles.openWebView(
                    "https://help.example/store/help/APP_H5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html",
                    "用户协议",
                    this@WelcomeActivity
                    )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@WelcomeActivity, R.color.blue)
                ds.isUnderlineText = true
            }
        }, startIndex, startIndex + agreementTitle.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        val privacyTitle = getString(R.string.privacy_title)
        // lastIndexOf puts the privacy link on the title's last occurrence, while the agreement
        // link uses the first occurrence of its title.
        val startIndex2 = agreement.lastIndexOf(privacyTitle)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                GetBlueToothUtiles.openWebView(
                    "https://help.example/store/help/APP_H5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html",
                    "隐私政策",
                    this@WelcomeActivity
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@WelcomeActivity, R.color.blue)
                ds.isUnderlineText = true
            }
        }, startIndex2, startIndex2 + privacyTitle.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        tvContent.text = spannableString
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan handlers.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun restoreWindowAlpha(activity: WelcomeActivity) {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
    }
}
