/*
 * Profile setup screen that collects a nickname, avatar, sex and birthday, checks the nickname
 * with the server, then stores the choices locally and opens CompletePersonalInforActivity. The
 * avatar starts from the saved login info and can be replaced by a gallery picture once media and
 * camera permissions are granted, with Luban compressing it through CompressCallback. Click
 * handlers, the text watcher and the date picker write the shared fields, which saveRunSuggestion
 * reads only after the name check succeeds.
 */
package com.yp.velbevo.login.activity

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.community.utils.GlideEngine
import com.yp.velbevo.databinding.ActivitySetNameBinding
import com.yp.velbevo.login.bean.CheckNameRepeatBean
import com.yp.velbevo.login.bean.RunSuggestionBean
import com.yp.velbevo.login.bean.UserInfoBean
import top.zibin.luban.Luban
import java.util.Calendar
import java.util.Date
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class SetNameActivity : BaseViewBindingActivity<ActivitySetNameBinding>(){
    /**
     * Empty until initLocalData copies the stored login avatar. A gallery pick overwrites it with
     * a file path, and saveRunSuggestion copies it only when it is non-empty.
     */
    private var avatarUrl:String? = ""
    /**
     * A value of 1 selects the man row and 2 selects the woman row in updateSexSelection; the
     * default of 1 is saved if neither row is tapped.
     */
    private var sex = 1
    /**
     * Holds the confirmed date in yyyy-MM-dd form; it stays empty, and is saved empty, if the
     * picker is never confirmed.
     */
    private var birthday:String=""
    /**
     * Set to today on the first picker opening and then to each confirmed date, so reopening the
     * picker starts on the last choice.
     */
    lateinit var selectDate:Date
    /**
     * Computed only in the picker callback, so it is saved as 0 when no birthday was chosen.
     */
    var age = 0//岁数

    /**
     * initListener registers this activity on each clickable view, so every tap arrives here and
     * is routed by view id.
     */
    override fun click(view: View) {
        when (view.id) {
            R.id.ll_setNameBack -> finish()
            R.id.ll_avatar -> requestPickPermission()
            R.id.tv_birthday -> {
                initTimePicker()
            }
            R.id.rl_sexMan -> {
                sex = 1
                updateSexSelection()
            }
            R.id.rl_sexWoman -> {
                sex = 2
                updateSexSelection()
            }
            // Next does not save at once; saving happens only from the success callback of the
            // name check.
            R.id.tv_next -> checkNameRepeat()
            else -> {}
        }
    }

    override fun initLocalData() {
        // Only the avatar field of the stored login JSON is used here.
        val userInfoBean = GsonUtils.fromJson(kv.decodeString("login_info"), UserInfoBean::class.java)
        if (userInfoBean!=null){
            avatarUrl = userInfoBean.avatar
        }
        // Placeholder, fallback and error all use the default avatar icon, so a missing or
        // unloadable avatar shows that icon.
        val options = RequestOptions()
            .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)
            .fallback(com.yp.lib_common.R.drawable.icon_user_avatar)
            .error(com.yp.lib_common.R.drawable.icon_user_avatar)
        Glide.with(this).load(avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(options)
            .into(binding.ivUserAvatar)
        binding.etName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Caps the nickname at 12 characters: pasting 15 characters deletes positions 12 to
            // 15, leaving 12, and shows a toast. The delete calls this method again with length
            // 12, which passes the check, so the cap does not loop.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNullOrEmpty()){
                    return
                }
                val editEnd = editable.length
                if (editEnd > 12) {
                    editable.delete(12, editEnd)
                    ToastUtils.showShort(resources.getString(R.string.nickname_not_limited))
                    // Cutting can leave the cursor past the end; this puts it back at the end.
                    binding.etName.setSelection(editable.length)
                }
            }
        })
    }

    override fun initView() {
        updateSexSelection()
    }

    override fun initListener() {
        binding.llSetNameBack.setOnClickListener(this)
        binding.llAvatar.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.rlSexMan.setOnClickListener(this)
        binding.rlSexWoman.setOnClickListener(this)
        binding.tvBirthday.setOnClickListener(this)
    }

    override fun loadViewLayout(): ActivitySetNameBinding {
        return ActivitySetNameBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Shows the loading view and posts the trimmed nickname as JSON to CHECK_NAME_REPEAT,
     * expecting a ServerModel<String>. Every callback hides the loading view, and only onSuccess
     * continues to saveRunSuggestion. onError shows the server message when there is one, and
     * onFail shows nothing.
     */
    private fun checkNameRepeat(){
        binding.loading.show()
        // An empty trimmed name is still sent; saveRunSuggestion later replaces it with a
        // generated one.
        val name = binding.etName.text.toString().trim()
        val checkNameRepeatBean = CheckNameRepeatBean()
        checkNameRepeatBean.nickName = name
        val json = GsonUtils.toJson(checkNameRepeatBean)
        val type = object : TypeToken<ServerModel<String>>() {}.type
        Action.post(this, Urls.CHECK_NAME_REPEAT, type, json, object : OnResponseListener {
            override fun onError(error: ServerModel<*>?) {
                binding.loading.hide()
                if (!error?.message.isNullOrEmpty()){
                    ToastUtils.showShort(error?.message)
                }
            }
            override fun onFail() {
                binding.loading.hide()
            }
            override fun onSuccess(result: ServerModel<*>?) {
                binding.loading.hide()
                saveRunSuggestion()
            }
        })
    }

    /**
     * Gathers the current screen state into a RunSuggestionBean, stores it as JSON and opens the
     * next screen. This activity is not finished, so back returns here.
     */
    private fun saveRunSuggestion(){
        val name = binding.etName.text.toString().trim()
        val bean = RunSuggestionBean()
        if (!avatarUrl.isNullOrEmpty()){
            bean.avatarUrl = avatarUrl
        }
        if (!name.isNullOrEmpty()) {
            bean.nickName = name
        }else{
            // Empty names become the temp_name text plus the current time in whole seconds:
            // 12345678 ms gives the suffix 12345.
            bean.nickName = resources.getString(R.string.temp_name) + (TimeUtils.getNowMills() / 1000).toString()
        }
        bean.sex = sex.toString()
        bean.age = age.toString()
        bean.birthday = birthday
        val json = GsonUtils.toJson(bean)
        // Stored under the key spelled run_sunggestion; any reader must use exactly the same
        // spelling.
        kv.encode("run_sunggestion", json)
        val intent = Intent(this@SetNameActivity,CompletePersonalInforActivity::class.java)
        startActivity(intent)
    }


    /**
     * Asks for READ_MEDIA_IMAGES and CAMERA together, with MyPermissionInterceptor given the
     * upload_camera_authority text. The gallery opens from onGranted, while onDenied only shows a
     * toast.
     */
    private fun requestPickPermission(){
        val requester = XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES).permission(Manifest.permission.CAMERA)
        requester.interceptor(MyPermissionInterceptor(getString(R.string.upload_camera_authority))).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain){
                    ToastUtils.showShort("未获取到相机权限，请重试！")
                }else{
                    ToastUtils.showShort("未获取到相机权限，请重试！")
                }
            }
            override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                openGallery()
            }
        })
    }

    /**
     * Opens a single-choice image gallery with preview and a camera button. Each chosen file goes
     * through Luban, which leaves files under 100 KB uncompressed. CompressCallback then hands the
     * result path, or null on failure, back to the selector.
     */
    private fun openGallery(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100).setCompressListener(CompressCallback(call)).launch()
            })
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true) // 是否可预览图片：true or false
            .isEmptyResultReturn(true)
            .isDisplayCamera(true) // 是否显示拍照按钮：true or false
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // isEmptyResultReturn(true) lets an empty list arrive here; returning keeps
                    // the previous avatar.
                    if (result.isEmpty()) {
                        return
                    }
                    // This local path replaces the previous avatar and is what saveRunSuggestion
                    // stores as avatarUrl.
                    avatarUrl = result[0].realPath

                    val options = RequestOptions()
                        .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)
                        .fallback(com.yp.lib_common.R.drawable.icon_user_avatar)
                        .error(com.yp.lib_common.R.drawable.icon_user_avatar)
                    Glide.with(this@SetNameActivity).load(avatarUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .apply(options)
                        .into(binding.ivUserAvatar)
                }
                override fun onCancel() {}
            })
    }

    /**
     * Shows a picker with only year, month and day wheels, bounded from startDate to endDate.
     * endDate is the current moment, so no future birthday can be chosen. Confirming writes
     * selectDate, age, birthday and the birthday label.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance() // 系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (!this::selectDate.isInitialized){
            selectDate = TimeUtils.getNowDate()
        }
        if (selectDate != null){
            selectedDate.time = selectDate
        }
        // The indexed form calls Calendar.set(year, month, day) with a zero-based month, so the
        // earliest selectable date is January 1, 1900.
        startDate[1900, 0] = 1
        // 时间选择器
        val pvTime = TimePickerBuilder(this) { date: Date?, v: View? ->
            selectDate = date!!
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year: Int = calendar.get(Calendar.YEAR)
            // Calendar months count from 0, so 1 is added for the label.
            val month: Int = calendar.get(Calendar.MONTH) + 1
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            // The current year minus the birth year, less one when the birthday has not yet
            // been reached this year.
            val today = Calendar.getInstance()
            // For example, a year difference of 24 with the birthday in month 7 while today is in
            // month 6 gives 23; on the birthday itself the full 24 stands.
            age = today.get(Calendar.YEAR) - year
            if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) < day)) {
                age--
            }
            // This yyyy-MM-dd string is what saveRunSuggestion stores, while the label below uses
            // the localized year, month and day words.
            birthday = TimeUtils.date2String(date,"yyyy-MM-dd")
            binding.tvBirthday.text = year.toString() + resources.getString(R.string.year) +
            month.toString() + resources.getString(R.string.month) +
                day.toString() + resources.getString(R.string.date)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(R.string.cancel))
            .setSubmitText(resources.getString(R.string.confirm))
            .setOutSideCancelable(true)
            .isCyclic(true)
            .setTitleColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setSubmitColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setCancelColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setTitleBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            .setBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            .setDate(selectedDate)
            .setRangDate(startDate,endDate)
            .setLabel(resources.getString(R.string.year),resources.getString(R.string.month),resources.getString(R.string.date),resources.getString(R.string.hour),resources.getString(R.string.minute),resources.getString(R.string.second))
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime.show()
    }

    /**
     * Marks both the row and its icon. A value other than 1 or 2 would leave neither row selected.
     */
    private fun updateSexSelection() {
        binding.rlSexMan.isSelected = sex == 1
        binding.ivMan.isSelected = sex == 1
        binding.rlSexWoman.isSelected = sex == 2
        binding.ivWoman.isSelected = sex == 2
    }
}
