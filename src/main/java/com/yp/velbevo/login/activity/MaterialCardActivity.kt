/*
 * Builds a profile summary card from a profile stored as JSON under "run_sunggestion".
 * initLocalData turns the stored avatar URL, or a default icon, into a bitmap and passes it to
 * compressAndUpload. The compressed file goes to uploadPhoto, and then runSuggestionBeanData posts
 * the profile to the suggestion endpoint. displaySuggestion fills the views from the reply.
 * runSuggestionBean is the shared state: initLocalData sets it, a successful upload adds the
 * avatar id, and the request reads it. The loading indicator appears when compression starts and
 * is hidden on each path that ends the chain. The confirm button returns to MainActivity and posts
 * an event.
 */
package com.yp.velbevo.login.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.MainActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.ActivityMaterialCardBinding
import com.yp.velbevo.login.bean.JumpOneFragment
import com.yp.velbevo.login.bean.RunSuggestionBean
import com.yp.velbevo.login.bean.RunSuggestionResultBean
import com.yp.velbevo.login.bean.UploadPhotoBean
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import me.shouheng.compress.Compress
import me.shouheng.compress.listener.CompressListener
import me.shouheng.compress.strategy.Strategies
import java.io.File
import java.text.SimpleDateFormat
import java.util.HashMap

class MaterialCardActivity : BaseViewBindingActivity<ActivityMaterialCardBinding>() {

    /**
     * Assigned in initLocalData before any compression starts, so the upload and request callbacks
     * can read it later.
     */
    lateinit var runSuggestionBean: RunSuggestionBean


    override fun loadViewLayout(): ActivityMaterialCardBinding {
        return ActivityMaterialCardBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun initLocalData() {
        // Sets this account-scoped flag to true every time the screen loads its data, before the
        // profile is read.
        saveKv.putBoolean(User.accountScopedKey("new_user_device_select"), true)
        val json = kv.decodeString("run_sunggestion")
        runSuggestionBean = GsonUtils.fromJson(json, RunSuggestionBean::class.java)
        val avatarUrl = runSuggestionBean.avatarUrl
        // A null or empty URL skips Glide and uploads the default icon at once, so each branch
        // calls compressAndUpload from exactly one place.
        if (avatarUrl.isNullOrEmpty()) {
            val bitmap = ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.icon_user_avatar))
            compressAndUpload(bitmap!!)
            return
        }
        // The upload starts once Glide delivers the decoded bitmap, or with the default icon if
        // the load fails.
        Glide.with(this)
            .asBitmap()
            .load(avatarUrl?.let { it })
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    compressAndUpload(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val bitmap = ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.icon_user_avatar))
                    compressAndUpload(bitmap!!)
                }

                // The target is bound to no view and the bitmap has already been passed on in
                // onResourceReady, so clearing needs no action.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    fun compressAndUpload(resource: Bitmap) {
        val build: Compress = Compress.with(this, resource)
        // Quality 100 asks the compressor for its highest output quality.
        build.setQuality(100).setCompressListener(object : CompressListener {
            override fun onStart() {
                showLoading()
            }

            // Loading stays visible here, because the upload and then the suggestion request carry
            // on the chain and hide it later.
            override fun onSuccess(file: File) {
                FileUtils.getSize(file)
                uploadPhoto(file)
            }

            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.compression_failed))
            }
        })

        // Compression runs in the background, and its result arrives through the listener above.
        build.strategy(Strategies.compressor()).launch()
    }

    /**
     * Sends a multipart upload made of the image file plus a fixed bucket name and document name.
     */
    private fun uploadPhoto(file: File) {
        val httpParams = HttpParams()
        httpParams.put("file", file)
        httpParams.put("bucketName", "ypoo-store")
        httpParams.put("docName", "userAvatar")
        Action.post(
            this,
            Urls.UPLOAD_PHOTO,
            object : TypeToken<ServerModel<UploadPhotoBean?>?>() {}.type,
            httpParams,
            object : OnResponseListener {
                // Loading is hidden and the server message is shown, and the chain stops here, so
                // no suggestion request is sent.
                override fun onError(model: ServerModel<*>?) {
                    hideLoading()
                    ToastUtils.showShort(model?.message)
                }

                override fun onFail() {
                    hideLoading()
                }

                // Loading is not hidden in this callback, because runSuggestionBeanData hides it
                // when its own request finishes.
                override fun onSuccess(model: ServerModel<*>?) {
                    val uploadPhotoBean = model?.data as UploadPhotoBean?
                    if (uploadPhotoBean != null) {
                        runSuggestionBean.avatar = uploadPhotoBean.id
                        runSuggestionBeanData(1)
                    } else {
                        runSuggestionBeanData(0)
                    }
                }
            })
    }

    /**
     * Only the value 1 adds the avatar field to the request, and any other value leaves it out.
     */
    fun runSuggestionBeanData(location: Int) {
        if (runSuggestionBean == null) return
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map.put("sex", runSuggestionBean.sex)
        map.put("age", runSuggestionBean.age)
        map.put("height", runSuggestionBean.height)
        map.put("weight", runSuggestionBean.weight)
        map.put("birthday", runSuggestionBean.birthday)
        map.put("nickName", runSuggestionBean.nickName)
        // 1: the avatar was uploaded, send its id along
        if (location == 1) {
            map.put("avatar", runSuggestionBean.avatar)
        }
        // The map is sent as a JSON string body, unlike the multipart parameters of the photo
        // upload.
        val json = GsonUtils.toJson(map)
        Action.post(
            this,
            Urls.RUN_SUGGESTION,
            object : TypeToken<ServerModel<RunSuggestionResultBean?>?>() {}.type,
            json,
            object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    hideLoading()
                    ToastUtils.showShort(model?.message)
                }

                override fun onFail() {
                    hideLoading()
                }

                // Loading is hidden first, so a reply without data ends the chain and leaves the
                // views as they are.
                override fun onSuccess(model: ServerModel<*>?) {
                    hideLoading()
                    val data = model?.data as RunSuggestionResultBean?
                    if (data != null) {
                        displaySuggestion(data)
                    }
                }
            })
    }

    /**
     * The avatar is shown circle-cropped. The default icon serves as placeholder while loading, as
     * fallback for a null URL and on load error.
     */
    fun displaySuggestion(data: RunSuggestionResultBean) {
        Glide.with(this)
            .load(data.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
            )
            .into(binding.ivAvatar)
        binding.tvName.setText(data.nickName)
        // The birthday is parsed as "yyyy-MM-dd" and reformatted with slashes, so "1995-03-08" is
        // shown as "1995/03/08".
        val date = TimeUtils.string2Date(data.birthday, "yyyy-MM-dd")
        // No birthday picked on SetNameActivity gives no date, shown as no time.
        val time = if (date != null) SimpleDateFormat("yyyy/MM/dd").format(date) else ""
        // Only sex 1 selects ma_nan, and every other value, 0 included, selects ma_nv.
        if (data.sex == 1) {
            binding.tvSex.setText(getString(R.string.ma_nan) + "  " + time)
        } else {
            binding.tvSex.setText(getString(R.string.ma_nv) + "  " + time)
        }
        // A height of 175 is shown as the height label, a full-width colon, then "175cm", and the
        // weight line below follows the same pattern with "kg".
        binding.tvHeight.setText(getString(R.string.height) + "：" + data.height + "cm")
        binding.tvWeight.setText(getString(R.string.weight) + "：" + data.weight + "kg")
        binding.tvWeightContent.setText(data.sportAdvice)
        binding.tvDietaryStandards.setText(data.dietAdvice)
    }

    override fun click(view: View) {
        // The click id is compared with tv_confirm from the pictureviewer R class, and only a
        // match navigates.
        if (view.id == com.SuperKotlin.pictureviewer.R.id.tv_confirm) {
            val intent = Intent(this, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task is brought back and the
            // activities above it are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // After navigation, a JumpOneFragment with jump set to 1 is posted through
            // the EventBus.
            val jumpOneFragment: JumpOneFragment = JumpOneFragment()
            jumpOneFragment.jump = 1
            // This is a plain, non-sticky post, so it reaches only the subscribers that are
            // registered when it runs.
            EventBus.getDefault().post(jumpOneFragment)
        }
    }


    /**
     * Returns true for every back key press, without any check.
     */
    override fun onKeyBack(): Boolean {
        return true
    }
}
