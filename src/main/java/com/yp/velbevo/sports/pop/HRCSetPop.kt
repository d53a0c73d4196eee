/*
 * A settings popup where the user picks one of two formulas and a birth date, and can save that
 * date to the server and then cache the refreshed user info locally. The click handlers set up in
 * init drive the state. The two formula rows set formulaType and redraw both indicators. The
 * birthday text opens a year-month-day picker, and confirming it updates birthday, birthdayText
 * and the optional listener. changeUserInfo posts birthdayText, and on success calls getUserInfo,
 * whose UserInfoSaveListener stores the returned user info as JSON under login_info. Nothing in
 * this class calls changeUserInfo, so the code holding the popup decides when to save.
 */
package com.yp.velbevo.sports.pop

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.just.agentweb.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.databinding.PopHrcSetBinding
import com.yp.velbevo.login.bean.UserInfoBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import listener.BirthdayListener
import java.util.Calendar
import java.util.Date

/**
 * 心率设置
 */
class HRCSetPop(private val activity: Activity, private val bindingPop: PopHrcSetBinding) :
    BasePopupWindow(activity, bindingPop, -1, -1) {
    /**
     * Selected formula: 0 marks the first row, and any other value marks the second. Only the two
     * row clicks in init change it.
     */
    var formulaType = 0//0公式一 1公式二
    var hrcMax = 0
    var hrcMin = 0
    /**
     * Last confirmed picker date. When it is set, the picker opens on it instead of today.
     */
    var birthday: Date? = null
    var birthdayListener: BirthdayListener? = null

    /**
     * Birthday as yyyy-MM-dd text, such as 1990-05-03. It is shown in tvBirthday and sent by
     * changeUserInfo, and it stays empty until the picker is first confirmed.
     */
    var birthdayText = ""//出生年月

    override fun getBackgroundAlpha(): Float {
        return 0.5f
    }

    init {
        // An empty listener still makes llOne clickable, so taps on it are consumed there instead
        // of reaching a parent view.
        bindingPop.llOne.setOnClickListener { }
        bindingPop.rlOne.setOnClickListener { dismiss() }
        bindingPop.tvBirthday.setOnClickListener { showBirthdayPicker() }
        bindingPop.rlFarmulaOne.setOnClickListener {
            formulaType = 0
            refreshFormulaSelection()
        }
        bindingPop.rlFarmulaTwo.setOnClickListener {
            formulaType = 1
            refreshFormulaSelection()
        }
        bindingPop.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * 保存个人信息
     */
    fun changeUserInfo() {
        val params = HashMap<String, String>()
        params["birthday"] = birthdayText
        val requestParams = GsonUtils.toJson(params)
        // Posts the map as a JSON body such as {"birthday":"1990-05-03"}. Only success is handled,
        // and it refetches the user info so the stored copy follows the change.
        Action.post(url = Urls.CHANGE_USER_INFO, type = object : TypeToken<ServerModel<*>>() {}.type, json = requestParams, listener = object :
            OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                //请求用户信息并保存
                getUserInfo()
            }

        })
    }

    /**
     * 请求用户信息
     */
    fun getUserInfo() {
        Action.get(url = Urls.USER_INFO, type = object : TypeToken<ServerModel<UserInfoBean>>() {}.type,
            listener = UserInfoSaveListener())
    }

    internal class UserInfoSaveListener : OnResponseListener {
        override fun onSuccess(serverModel: ServerModel<*>?) {
            // The server data is cast to UserInfoBean and turned back into JSON. When it is null,
            // nothing is written and any earlier login_info value is left as it is.
            val userInfoBean = serverModel?.data as UserInfoBean?
            if (userInfoBean != null) {
                //获取用户信息成功
                val loginInfo = GsonUtils.toJson(userInfoBean)
                BluetoothDataUtils.kv.encode("login_info", loginInfo)
            }
        }
    }

    /**
     * 显示出生年月日选择器
     */
    fun showBirthdayPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (birthday != null) {
            selectedDate.time = birthday
        }
        // The Kotlin index set maps to Calendar.set(1900, 0, 1). Months are zero-based, so the
        // range starts on 1 January 1900 and ends at the current moment held by endDate.
        startDate[1900, 0] = 1
        // Confirm callback: it updates birthday first, then the text field, then notifies the
        // listener, so a listener reading this popup already sees the new values.
        val pvTime = TimePickerBuilder(activity) { date: Date?, _: View? ->
            birthday = date
            birthdayText = TimeUtils.date2String(date, "yyyy-MM-dd")
            bindingPop.tvBirthday.setText(birthdayText)
            birthdayListener?.onBirthdaySelected(date!!)

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(activity.resources.getString(com.yp.velbevo.R.string.cancel))
            .setSubmitText(activity.resources.getString(com.yp.velbevo.R.string.sure)).setOutSideCancelable(true)
            .isCyclic(true)
            .setTitleColor(ContextCompat.getColor(activity, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setSubmitColor(ContextCompat.getColor(activity, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setCancelColor(ContextCompat.getColor(activity, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))
            .setBgColor(ContextCompat.getColor(activity, R.color.white))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel(
                activity.resources.getString(com.yp.velbevo.R.string.year), activity.resources.getString(com.yp.velbevo.R.string.month), activity.resources.getString(
                    com.yp.velbevo.R.string.day
                ), activity.resources.getString(com.yp.velbevo.R.string.hours), activity.resources.getString(com.yp.velbevo.R.string.minutes), activity.resources.getString(
                    com.yp.velbevo.R.string.seconds
                )
            )
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        pvTime.show()
    }

    /**
     * 刷新公式选择
     */
    fun refreshFormulaSelection() {
        // formulaType 0 gives the select icon to the first indicator and the unselect icon to the
        // second. Any other value swaps them, so exactly one of the two looks selected.
        bindingPop.ivFormulaOne.setBackground(if (formulaType == 0) ContextCompat.getDrawable(
            activity, com.yp.lib_common.R.drawable.icon_select
        ) else ContextCompat.getDrawable(
            activity, com.yp.lib_common.R.drawable.icon_unselect_white
        )
        )
        bindingPop.ivFormulaTwo.setBackground(if (formulaType == 0) ContextCompat.getDrawable(
            activity, com.yp.lib_common.R.drawable.icon_unselect_white
        ) else ContextCompat.getDrawable(
            activity, com.yp.lib_common.R.drawable.icon_select
        )
        )
    }
}
