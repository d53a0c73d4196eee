/*
 * Handles the SMS code step of login: a resend countdown, a signed request for a new code, login
 * once the code view is full, then routing by the fetched user info. Phone and an optional open id
 * come from the intent; login stores the token and then calls getUserInfo, which opens
 * SetNameActivity or MainActivity. An ad record, cached under "ad_data" or fetched, picks an
 * image, GIF, looping video or Lottie background. The counting flag and countdownTask, both run on
 * the main handler, gate resend taps.
 */
package com.yp.velbevo.login.activity

import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.view.VerifyCodeView
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.databinding.ActivityInputVerificationBinding
import com.yp.velbevo.login.bean.ADDataBean
import com.yp.velbevo.login.bean.JumpOneFragment
import com.yp.velbevo.login.bean.LoginBean
import com.yp.velbevo.login.bean.UserInfoBean
import com.yp.velbevo.login.bean.VerificationCodeBean
import com.yp.velbevo.utils.LottieUtils
import eightbitlab.com.blurview.BlurView
import org.greenrobot.eventbus.EventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import java.util.Locale

class InputVerificationCodeActivity : BaseViewBindingActivity<ActivityInputVerificationBinding>() {
    /**
     * Set from the cache or by fetchAdData and read by applyLoginBackground; stays null if neither
     * yields data.
     */
    var adData: ADDataBean? = null
    /**
     * True while a countdown runs or a code request is pending; click ignores resend taps while it
     * is set.
     */
    private var counting = false
    private var phone: String = ""
    private var openId: String = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds left; countdownTask puts it back to 60 when it reaches zero so the next countdown
     * starts full.
     */
    private var countdown = 60
    private val countdownTask = object : Runnable {
        // Each run removes one second and reposts itself after 1000 ms; from 60 the label reads 59
        // after the first second, and the run that reaches 0 restores the resend text, about 60
        // seconds in all.
        override fun run() {
            countdown--
            if (countdown != 0) {
                counting = true
                binding.tvCountdown.text = countdown.toString() + resources.getString(R.string.login_to_verification_countdown)
                handler.postDelayed(this, 1000)
            } else {
                counting = false
                binding.tvCountdown.text = resources.getString(R.string.login_to_verification_get_verification_code)
                countdown = 60
            }
        }
    }

    fun fetchAdData() {
        val type = object : TypeToken<ServerModel<ADDataBean>>() {}.type
        Action.get(this, Urls.AD_DATA, type, null, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                // Only a non-null result is cached and applied, so an empty or failed response
                // leaves the background unchanged.
                adData = model?.data as ADDataBean?
                if (adData != null) {
                    val str = GsonUtils.toJson(adData)
                    saveKv.encode("ad_data", str)
                    applyLoginBackground()
                }
            }

            override fun onError(model: ServerModel<*>?) {

            }

            override fun onFail() {

            }

        })
    }

    fun requestVerificationCode(phone: String?) {
        showLoading()
        val verificationCodeBean = VerificationCodeBean()
        verificationCodeBean.phoneNumbers = phone
        // Seconds since the epoch; the same value goes in the body and into the hashed string.
        val timestamp = TimeUtils.getNowMills() / 1000
        val paramsDTO = VerificationCodeBean.ParamsDTO()
        paramsDTO.timestamp = timestamp.toString() + ""
        verificationCodeBean.params = paramsDTO
        // Takes characters 3 to 9 of the phone, for example "1234567" from "13812345678"; a null
        // phone or one shorter than 10 characters throws here.
        val suffix10 = phone!!.substring(3, 10)
        val secretCode = "YOUR_SECRET_SALT$suffix10$timestamp"
        // The hash is the lowercase hex MD5 of the fixed prefix, those seven digits and the
        // timestamp.
        val secretCodeMd5 = EncryptUtils.encryptMD5ToString(secretCode).lowercase(Locale.getDefault())
        verificationCodeBean.secretCode = secretCodeMd5
        val type = object : TypeToken<ServerModel<String>>() {}.type
        Action.post(this, Urls.VERIFICATION_CODE, type, GsonUtils.toJson(verificationCodeBean), object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                ToastUtils.showShort(model?.message)
                // The countdown starts only when the server accepts the request; on error or
                // failure counting is cleared so the user can tap again.
                handler.postDelayed(countdownTask, 1000)
                hideLoading()
            }

            override fun onError(model: ServerModel<*>?) {
                ToastUtils.showShort(model?.message)
                counting = false
                hideLoading()
            }

            override fun onFail() {
                counting = false
                hideLoading()
            }
        })
    }

    override fun loadViewLayout(): ActivityInputVerificationBinding {
        return ActivityInputVerificationBinding.inflate(LayoutInflater.from(this))
    }

    private fun login() {
        showLoading()
        val loginBean = LoginBean()
        loginBean.account = phone
        // The captcha is whatever the code view holds when its input completes.
        loginBean.captcha = binding.verifyCodeView.editContent
        // oauthId is sent only when the intent supplied an open id.
        if (!openId.isNullOrEmpty()) {
            loginBean.oauthId = openId
        }
        val type = object : TypeToken<ServerModel<String>>() {}.type
        Action.post(this, Urls.LOGIN, type, GsonUtils.toJson(loginBean), object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                // Loading stays shown here; getUserInfo hides it after its own response, so both
                // requests appear as one busy state.
                val token = model?.data as String?
                kv.encode("login_token", token)
                getUserInfo()
            }

            override fun onError(model: ServerModel<*>?) {
                ToastUtils.showShort(model?.message)
                hideLoading()
            }

            override fun onFail() {
                hideLoading()
            }

        })


    }

    fun applyLoginBackground() {
        adData?.let { data ->
            when (data.loginBgType) {
                "1" -> {
                    binding.ivBg.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(data.loginBgUrl)
                        .into(binding.ivBg)
                }

                "2" -> {
                    binding.ivBg.visibility = View.VISIBLE
                    Glide.with(this)
                        .asGif()
                        .load(data.loginBgUrl)
                        .into(binding.ivBg)
                }

                "3" -> {
                    val code = VideoOptionModel(4, "packet-buffering",  0)
                    val list = mutableListOf<VideoOptionModel>(code)
                    // The option list and show type are set on the shared GSYVideoManager and
                    // GSYVideoType before setUp; onDestroy sets the show type back to 0.
                    GSYVideoManager.instance().setOptionModelList(list)
                    GSYVideoType.setShowType(-4)
                    binding.videoPlayer.visibility = View.VISIBLE
                    binding.videoPlayer.setUp(data.loginBgUrl, false, "")
                    binding.videoPlayer.isLooping = true
                    binding.videoPlayer.startPlayLogic()
                }

                "4" -> {
                    binding.lottieBackground.visibility = View.VISIBLE
                    LottieUtils.setAnimationFromUrlSafely(
                        binding.lottieBackground,
                        data.loginBgUrl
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

    override fun initView() {
        // An empty openId means none was passed in.
        openId = intent.getStringExtra("bind_phone_to_input_verification_open_id") ?: ""

        val jsonString = saveKv.decodeString("ad_data")
        // A cached ad record is reused without a network call; only a missing or empty cache
        // triggers fetchAdData.
        if (jsonString.isNullOrEmpty()) {
            fetchAdData()
        } else {
            adData = GsonUtils.fromJson(jsonString, object : TypeToken<ADDataBean>() {}.type)
            applyLoginBackground()
        }
    }

    override fun initLocalData() {
        phone = intent.getStringExtra("login_to_verification_phone").toString()
        binding.tvTitleTwo.text = resources.getString(R.string.login_to_verification_title_two) + phone
        // The countdown starts as soon as the screen opens, and counting is set first so a tap in
        // the first second cannot request another code.
        counting = true
        handler.postDelayed(countdownTask, 1000)


        setupBlurView(binding.blurView)
    }

    override fun click(view: View) {
        // Resend works only when no countdown or request is running; counting is set before the
        // request so repeated taps send one request.
        if (view.id == R.id.tv_countdown && !counting) {
            counting = true
            requestVerificationCode(phone)
        }
    }


    private fun hideLottieView(view: LottieAnimationView) {
        view.visibility = View.GONE
    }


    override fun initListener() {
        binding.tvCountdown.setOnClickListener(this)
        // Login starts by itself when the code view reports complete input; invalid content is
        // ignored.
        binding.verifyCodeView.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
            override fun inputComplete() {
                login()
            }

            override fun invalidContent() {

            }

        })
    }

    fun setupBlurView(blurView: BlurView) {
        //使圆角弧度和模糊圆角弧度一致
        binding.blurView.setClipToOutline(true)
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline) {
                binding.blurView.background.getOutline(outline)
                outline.alpha = 1f
            }
        }
        // The window background is drawn under the blurred copy of binding.target, blurred at
        // radius 20.
        val windowBackground: Drawable = window.decorView.background
        blurView.setupWith(binding.target).setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)
    }

    fun getUserInfo() {
        val type = object : TypeToken<ServerModel<UserInfoBean>>() {}.type
        Action.get(this, Urls.USER_INFO, type, null, object : OnResponseListener {
            // Hides the loading that login left showing.
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                val userInfoBean = model?.data as UserInfoBean?
                userInfoBean?.let { infoBean ->
                    if ("0" == infoBean.isNew) {
                        startActivity(Intent(this@InputVerificationCodeActivity, SetNameActivity::class.java))
                    } else {
                        val intent = Intent(this@InputVerificationCodeActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        val jumpOneFragment = JumpOneFragment()
                        jumpOneFragment.jump = 1
                        EventBus.getDefault().post(jumpOneFragment)
                    }
                    // User info is saved under "login_info" on both paths; null data saves nothing
                    // and opens nothing.
                    val json = GsonUtils.toJson(infoBean)
                    kv.encode("login_info", json)
                }

            }

            override fun onError(model: ServerModel<*>?) {
                if (model != null) {
                    ToastUtils.showShort(model.message)
                }
                hideLoading()
            }

            override fun onFail() {
                hideLoading()
            }
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Releases the background video when leaving by back press.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the shared video player along with the activity.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        // Pending countdown runs are removed first so none touches the binding after destruction.
        handler.removeCallbacks(countdownTask)
        super.onDestroy()
        // Restores the global show type changed for the video background and frees all players.
        GSYVideoType.setShowType(0)
        GSYVideoManager.releaseAllVideos()
    }
}
