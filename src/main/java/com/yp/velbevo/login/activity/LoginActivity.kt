/*
 * Runs the phone-number login screen, which doubles as a phone-binding screen when it is started
 * with a WeChat open id. configureLoginMode reads the intent to pick the mode, and both initView
 * and onNewIntent call it. click then checks the 11-digit number and the agreement checkbox before
 * it requests a verification code or starts WeChat authorization. The background, described by
 * ADDataBean, comes from the saveKv cache or is fetched once, then drawn as an image, GIF, looping
 * video or Lottie. Over EventBus the screen posts MainFinishBean on a double-back exit and closes
 * itself when it receives LoginFinishBean.
 */
package com.yp.velbevo.login.activity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityLoginBinding
import com.yp.velbevo.login.bean.ADDataBean
import com.yp.velbevo.login.bean.LoginFinishBean
import com.yp.velbevo.login.bean.MainFinishBean
import com.yp.velbevo.login.bean.VerificationCodeBean
import com.yp.velbevo.utils.APPInitUtils
import com.yp.velbevo.utils.LottieUtils
import com.yp.velbevo.utils.WXShareUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import eightbitlab.com.blurview.BlurView
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * 登录页
 */
class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding>() {
    /**
     * Set by the first back press and cleared by handler after 3 seconds; a second back press
     * while it is true exits.
     */
    private var exitArmed = false

    /**
     * Mirrors the agreement checkbox icon. Both the verification-code request and WeChat login
     * refuse to proceed while it is false.
     */
    private var protocolAccepted = false
    /**
     * Only initialized in login mode (empty openId); in bind mode the WeChat row that uses it is
     * hidden.
     */
    lateinit var wxApi: IWXAPI
    /**
     * Either decoded from the cached "ad_data" JSON or filled by fetchAdData; applyLoginBackground
     * does nothing while it is null.
     */
    var adData: ADDataBean? = null

    /**
     * Bound to the main looper so the delayed disarm runs on the UI thread; every message,
     * whatever its what value, just disarms the exit.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            resetExitArmed()
        }
    }

    private fun resetExitArmed() {
        exitArmed = false
    }

    /**
     * Two-step exit: the first press shows a toast and arms a 3000 ms window, and a press inside
     * that window finishes this screen and posts MainFinishBean so the main screen can close too.
     */
    private fun handleBackPress() {
        if (exitArmed) {
            finish()
            EventBus.getDefault().post(MainFinishBean().apply {
                mainFinish = true
            })
        } else {
            ToastUtils.showShort(resources.getString(R.string.exit_application))
            exitArmed = true
            handler.sendEmptyMessageDelayed(0, 3000)
        }
    }

    /**
     * 请求验证码
     */
    private fun requestVerificationCode(phone: String) {
        showLoading()
        val verificationCodeBean = VerificationCodeBean()
        verificationCodeBean.phoneNumbers = phone
        val param = VerificationCodeBean.ParamsDTO()
        // Seconds, not milliseconds: for example, 5500 ms gives 5. The same value goes into the
        // request body and the hashed token, so the two must agree.
        val time = TimeUtils.getNowMills() / 1000
        param.timestamp = "$time"
        verificationCodeBean.params = param
        // The token is the lowercase MD5 of the salt, then phone characters at indexes 3 to 9
        // (seven digits), then the timestamp. substring(3, 10) needs at least 10 characters, which
        // click guarantees by accepting only 11-character input.
        val token = EncryptUtils.encryptMD5ToString("YOUR_SECRET_SALT${phone.substring(3, 10)}$time").lowercase(Locale.getDefault())
        verificationCodeBean.secretCode = token
        val json = GsonUtils.toJson(verificationCodeBean)
        val type = object : TypeToken<ServerModel<String>?>() {}.type

        Action.post(this, Urls.VERIFICATION_CODE, type, json, object : OnResponseListener {
            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.obtain_verification_code_fail))
            }

            override fun onFail() {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.obtain_verification_code_fail))
            }

            // Only a successful send opens the code entry screen. The open id is passed along only
            // in bind mode, so the next screen can tell binding from login.
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.obtain_verification_code_success))
                val intent = Intent(this@LoginActivity, InputVerificationCodeActivity::class.java)
                intent.putExtra("login_to_verification_phone", phone)
                if (openId.isNotEmpty()) {
                    intent.putExtra("bind_phone_to_input_verification_open_id", openId)
                }
                startActivity(intent)
            }
        })
    }

    /**
     * 配置登录页模式
     */
    private fun configureLoginMode() {
        // An empty extra means a plain login, and any other value is a WeChat open id that still
        // needs a phone bound to it.
        openId = intent.getStringExtra("wx_login_to_login_bind_phone") ?: ""
        if (openId.isEmpty()) {
            binding.tvTitleOne.text = resources.getString(R.string.phone_number_login)
            binding.tvTitleTwo.visibility = View.VISIBLE
            binding.llWeixinLogin.visibility = View.VISIBLE
            binding.llPrivacyAndProtocol.visibility = View.VISIBLE
            // 注册应用到微信
            wxApi =
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            wxApi.registerApp("YOUR_WECHAT_APP_ID")
            // Guarded because this runs again from onNewIntent, and EventBus rejects registering
            // the same subscriber twice.
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this)
            }
            setupPrivacyText()
        } else {
            binding.tvTitleOne.text = resources.getString(R.string.phone_number_bind)
            binding.tvTitleTwo.visibility = View.GONE
            binding.llWeixinLogin.visibility = View.GONE
            binding.llPrivacyAndProtocol.visibility = View.GONE
        }
        val blurView = binding.blurView
        setupBlurView(blurView)
    }

    private fun hideLottieView(animationView: LottieAnimationView) {
        animationView.visibility = View.GONE
    }

    private fun setupBlurView(blurView: BlurView) {
        binding.blurView.clipToOutline = true
        //设置切割方式，BACKGROUND是使用背景切割，OUTLINE是使用 {@link android.graphics.Outline} 切割
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        //设置这个属性，对应切割方式起作用，它会自动回调这个对象的getOutline()方法
        binding.blurView.outlineProvider = object : ViewOutlineProvider() {
            // Copies the shape of the view's background drawable and forces full alpha so the
            // blurred content is clipped to that shape.
            override fun getOutline(view: View?, outline: Outline) {
                binding.blurView.background.getOutline(outline)
                outline.alpha = 1f
            }
        }

        val decorView = window.decorView
        val windowBackground: Drawable = decorView.background

        // Blurs whatever is drawn in binding.target behind the panel; the window background fills
        // areas that target leaves clear.
        blurView.setupWith(binding.target)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f)
    }

    private var openId = ""

    /**
     * Delivered on the main thread and only while registered, which happens in login mode; any
     * event whose loginFinish is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun FinishActivity(loginFinishBean: LoginFinishBean?) {
        if (loginFinishBean != null) {
            if (loginFinishBean.loginFinish) {
                finish()
            }
        }
    }

    /**
     * 获取广告数据
     */
    fun fetchAdData() {
        val type = object : TypeToken<ServerModel<ADDataBean?>?>() {}.type
        Action.get(this, Urls.AD_DATA, type, null, object : OnResponseListener {
            override fun onError(model: ServerModel<*>?) {
            }

            override fun onFail() {
            }

            // Errors and failures are ignored, leaving the default background. On success the JSON
            // is cached under "ad_data", and initView then reads that cache instead of fetching
            // again.
            override fun onSuccess(model: ServerModel<*>?) {
                adData = model?.data as ADDataBean?
                if (adData != null) {
                    val json = GsonUtils.toJson(adData)
                    saveKv.encode("ad_data", json)
                    applyLoginBackground()
                }
            }
        })
    }

    override fun loadViewLayout(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * 应用登录背景
     */
    fun applyLoginBackground() {
        adData?.run {
            val loginBgUrl = loginBgUrl
            // Each type makes one view visible: 1 a static image, 2 a GIF, 3 a looping full-screen
            // video, 4 a Lottie animation. Any other value leaves every background view as it is.
            when (loginBgType) {
                "1" -> {
                    binding.ivBg.visibility = View.VISIBLE
                    Glide.with(this@LoginActivity)
                        .load(loginBgUrl)
                        .into(binding.ivBg)
                }

                "2" -> {
                    binding.ivBg.visibility = View.VISIBLE
                    Glide.with(this@LoginActivity)
                        .asGif()
                        .load(loginBgUrl)
                        .into(binding.ivBg)
                }

                "3" -> {
                    //点播，边缓冲边播放
                    val codeEntry1 = VideoOptionModel(4, "packet-buffering", 0)
                    val codeEntryList: MutableList<VideoOptionModel> = ArrayList()
                    codeEntryList.add(codeEntry1)
                    // Set on the shared GSYVideoManager and the static GSYVideoType, so these
                    // settings reach other players in the app; onDestroy restores the show type.
                    GSYVideoManager.instance().setOptionModelList(codeEntryList)
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
                    binding.videoPlayer.visibility = View.VISIBLE
                    binding.videoPlayer.isLooping = true
                    binding.videoPlayer.setUp(
                        loginBgUrl,
                        false,
                        ""
                    )
                    binding.videoPlayer.startPlayLogic()
                }

                "4" -> {
                    binding.lottieBackground.visibility = View.VISIBLE
                    // The failure callback hides the Lottie view, so a broken URL leaves no empty
                    // layer over the screen.
                    LottieUtils.setAnimationFromUrlSafely(
                        binding.lottieBackground,
                        loginBgUrl
                    ) {
                        hideLottieView(binding.lottieBackground)
                    }
                    binding.lottieBackground.speed = 1.0f
                    binding.lottieBackground.repeatCount = LottieDrawable.INFINITE
                    binding.lottieBackground.repeatMode = LottieDrawable.RESTART
                    binding.lottieBackground.playAnimation()
                }
            }
        }
    }

    override fun click(view: View) {
        when (view.id) {
            //验证码登录
            R.id.tv_verification_code -> {
                if (protocolAccepted) {
                    val phone = binding.etAccount.text.toString().trim()
                    if (phone.isNotEmpty()) {
                        if (phone.length == 11) {
                            // This one exact number skips the network request and opens code entry
                            // directly, with the same extras a successful request would pass.
                            if ("19999999999" == phone) {
                                val intent = Intent(this, InputVerificationCodeActivity::class.java)
                                intent.putExtra("login_to_verification_phone", phone)
                                if (openId.isNotEmpty()) {
                                    intent.putExtra("bind_phone_to_input_verification_open_id", openId)
                                }
                                startActivity(intent)
                            } else {
                                //请求验证码
                                requestVerificationCode(phone)
                            }
                        } else {
                            ToastUtils.showShort(resources.getString(R.string.phone_length_verify))
                        }
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.input_phone_number))
                    }
                } else {
                    ToastUtils.showShort(resources.getString(R.string.view_protocol))
                }
            }
            //微信登录
            R.id.ll_weixin_login -> {
                // The agreement is checked only after the WeChat app check passes, so with WeChat
                // missing no agreement toast appears.
                if (WXShareUtil.isWXAppInstalledAndSupported(this, wxApi)) {
                    if (protocolAccepted) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        // The scope requests user info, and the state string is sent with the
                        // request and returned with the authorization result.
                        req.state = "velbevo"
                        wxApi.sendReq(req)
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.view_protocol))
                    }
                }
            }
            //用户协议和隐私政策
            R.id.ll_privacy_and_protocol -> {
                // Tapping anywhere on the row toggles acceptance and swaps the checkbox icon to
                // match.
                protocolAccepted = !protocolAccepted
                binding.ivProtocol.setImageResource(
                    if (protocolAccepted) R.drawable.icon_select else R.drawable.icon_unselect
                )
            }
        }
    }

    fun setupPrivacyText() {
        val text = resources.getString(R.string.authorize_text)
        val spannable = SpannableString(text)
        val protocol = object : ClickableSpan() {
            override fun onClick(view: View) {
                GetBlueToothUtiles.openWebView("https://help.example/store/help/app_h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html", "用户协议", this@LoginActivity)
            }

            // Colors the link blue and removes the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.blue)
                ds.isUnderlineText = false
            }
        }
        val protocolStr = resources.getString(R.string.user_protocol)
        // Spans are found by searching for the localized link texts inside authorize_text. That
        // string must contain both, or indexOf returns -1 and setSpan gets an invalid range.
        val protocolStart = text.indexOf(protocolStr)
        spannable.setSpan(protocol, protocolStart, protocolStart + protocolStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val privacy = object : ClickableSpan() {
            override fun onClick(view: View) {
                GetBlueToothUtiles.openWebView("https://help.example/store/help/app_h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html", "隐私政策", this@LoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.blue)
                ds.isUnderlineText = false
            }
        }
        val privacyStr = resources.getString(R.string.privacy_policy)
        val privacyEnd = text.indexOf(privacyStr)
        spannable.setSpan(privacy, privacyEnd, privacyEnd + privacyStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        with(binding.tvPrivacyAndProtocol) {
            this.text = spannable
            // Without LinkMovementMethod the TextView does not route touches to the
            // ClickableSpans, so neither link would open.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }


    override fun initListener() {
        with(binding) {
            tvVerificationCode.setOnClickListener(this@LoginActivity)
            llQqLogin.setOnClickListener(this@LoginActivity)
            llWeixinLogin.setOnClickListener(this@LoginActivity)
            llPrivacyAndProtocol.setOnClickListener(this@LoginActivity)
        }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only adjusts the look: the button is dimmed to 0.5 unless exactly 11 characters
            // remain after trimming, but it stays clickable and click runs the full check again.
            override fun afterTextChanged(editable: Editable) {
                val account: String = editable.toString().trim()
                if (account.isEmpty() || account.length != 11) {
                    binding.tvVerificationCode.alpha = 0.5f
                } else {
                    binding.tvVerificationCode.alpha = 1f
                }
            }

        })
    }

    override fun initLocalData() {}

    override fun initView() {
        configureLoginMode()
        // Runs APPInitUtils only while the "show_user_agreement" flag is false or absent in
        // saveKv.
        if (!saveKv.getBoolean("show_user_agreement", false)) {
            APPInitUtils.init(this, application)
        }
        //更换EXO2播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        val storedAdData = saveKv.decodeString("ad_data")
        // A cached value is used as is and no new fetch is made; fetchAdData runs only when
        // nothing is stored.
        if (!storedAdData.isNullOrEmpty()) {
            adData = GsonUtils.fromJson<ADDataBean?>(
                storedAdData,
                object : TypeToken<ADDataBean?>() {}.type
            )
            applyLoginBackground()
        } else {
            fetchAdData()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Stops any background video once the default back handling has run.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // 停止或退出应用时还原状态
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        GSYVideoManager.releaseAllVideos()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In bind mode back simply closes this screen; in login mode it goes through the
            // two-press exit.
            if (openId.isNotEmpty()) {
                finish()
            } else {
                handleBackPress()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that configureLoginMode below reads the new extras and can
        // switch between login and bind mode.
        setIntent(intent)
        val againLogin = intent.getIntExtra("again_login", 0)
        // An again_login value of 1 clears the phone field and withdraws agreement, so the user
        // has to tick the checkbox again.
        if (againLogin == 1) {
            //再次登录清空手机号码
            binding.etAccount.setText("")
            protocolAccepted = false
            binding.ivProtocol.setImageResource(R.drawable.icon_unselect)
        }
        configureLoginMode()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video manager so the background video does not keep playing while the
        // screen is hidden; onResume picks it up again.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false);
    }
}
