/*
 * Holds app-wide VIP state: the user's VIP record, cached in MMKV under an account-scoped key,
 * plus three display settings from the server. refreshVIPStatus fetches the record and caches it.
 * getVIPInfo and isVIP read only that cache, so they reflect the last successful refresh.
 * gainVIPUIType runs when the object is first used and fills showVIPUIType, vipPopUrl and
 * vipCodeDesc. showOpenVIPPop then uses these to style its dialog and choose the screen it opens.
 */
package com.yp.velbevo.my.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils
import com.yp.velbevo.databinding.PopOpenVipBinding
import com.yp.velbevo.home.bean.SpecialEffectsVersionInfoBean
import com.yp.velbevo.my.activity.VIPActivationActivity
import com.yp.velbevo.my.bean.UserVIPBean
import com.yp.velbevo.vip.activity.VIPBuyActivity
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import dialog.BindingDialog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object VIPManager {

    private val saveKv by lazy { MMKV.defaultMMKV() }

    /**
     * Stays false until gainVIPUIType succeeds with showVip == 1; while it is false the dialog
     * opens VIPActivationActivity instead of VIPBuyActivity.
     */
    var showVIPUIType = false

    var vipPopUrl = ""
    var vipCodeDesc = ""

    /**
     * Starts the settings request as soon as the object is initialised, so the three fields keep
     * their defaults until the response arrives.
     */
    init {
        gainVIPUIType()
    }

    /**
     * 刷新VIP状态
     */
    fun refreshVIPStatus(callback: ((Boolean) -> Unit)? = null) {
        Action.post(
            null,
            Urls.USER_VIP,
            object : TypeToken<ServerModel<UserVIPBean>>() {}.type,
            "",
            object : OnResponseListener {
                // On an error response or a failed request, the callback gets the cached status,
                // so an earlier VIP result survives a failed refresh.
                override fun onError(serverModel: ServerModel<*>?) {
                    super.onError(serverModel)
                    callback?.invoke(isVIP())
                }

                override fun onFail() {
                    super.onFail()
                    callback?.invoke(isVIP())
                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    val data = serverModel?.data

                    // If a successful response carries no UserVIPBean, the callback gets false but
                    // the cache is left untouched, so a later isVIP can still return true.
                    if(data != null && data is UserVIPBean) {
                        val userVIPBean = data
                        saveKv.encode(User.accountScopedKey("user_vip"), GsonUtils.toJson(userVIPBean))
                        callback?.invoke(userVIPBean.isVip == "1")
                    } else {
                        callback?.invoke(false)
                    }
                }
            }
        )
    }

    /**
     * 获取VIP展示UI类型
     */
    fun gainVIPUIType() {
        Action.get(
            url = Urls.SPECIAL_EFFECT_VERSION,
            type = object : TypeToken<ServerModel<SpecialEffectsVersionInfoBean>>() {}.type,
            listener = object : OnResponseListener {
                override fun onError(serverModel: ServerModel<*>?) {
                    super.onError(serverModel)
                }

                override fun onFail() {
                    super.onFail()
                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    super.onSuccess(serverModel)
                    if(serverModel != null) {
                        val data = serverModel.data as SpecialEffectsVersionInfoBean
                        showVIPUIType = data.showVip == 1
                        vipPopUrl = data.vipPopUrl
                        vipCodeDesc = data.vipCodeDesc
                    }
                }
            }
        )
    }

    fun getVIPInfo(): UserVIPBean? {
        // Because the key comes from User.accountScopedKey, each account reads its own cached
        // record; an absent or empty entry gives null.
        val info = saveKv.decodeString(User.accountScopedKey("user_vip"))
        if(!info.isNullOrEmpty()) {
            return GsonUtils.fromJson(info, UserVIPBean::class.java)
        } else {
            return null
        }
    }

    fun isVIP(): Boolean {
        val userVIPBean = getVIPInfo()
        if(userVIPBean == null) {
            return false
        } else {
            return userVIPBean.isVip == "1"
        }
    }

    fun showOpenVIPPop(activity: Activity) {
        // Returns early for an activity that ActivityStatusUtils reports as destroyed, so no
        // dialog is built for it.
        if(ActivityStatusUtils.isDestroy(activity)) {
            return
        }

        val binding = PopOpenVipBinding.inflate(LayoutInflater.from(activity))
        val dialog = BindingDialog(activity, binding)

        // Without a popup URL, ivVipBg keeps whatever content the layout gives it.
        if(vipPopUrl.isNotEmpty()) {
            val trans = MultiTransformation(RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL))
            Glide.with(activity).load(vipPopUrl).apply(RequestOptions.bitmapTransform(trans)).into(binding.ivVipBg)
        }

        binding.rlClickOpen.setOnClickListener {
            dialog.dismiss()
            if (showVIPUIType) {
                activity.startActivity(Intent(activity, VIPBuyActivity::class.java))
            } else {
                activity.startActivity(Intent(activity, VIPActivationActivity::class.java))
            }
        }
        dialog.show()
    }
}
