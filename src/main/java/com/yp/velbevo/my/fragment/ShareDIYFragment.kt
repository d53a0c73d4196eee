/*
 * Builds a shareable card for a finished workout. Arguments carry JSON for the workout, the share
 * configuration, a string list whose first entry becomes the brand name, and a pool of incentive
 * sentences; initLocalData parses them and fills the views. The edit button opens a
 * ShareEditPopup. Its first background slot asks for permissions, then opens a single-image picker
 * that crops through UCrop and compresses through Luban, and the result replaces both the card
 * background and that popup slot. Other slots load a configured background, the popup can swap the
 * incentive text, and captureScreenshot renders the scroll view to a bitmap for callback.
 */
package com.yp.velbevo.my.fragment

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yp.lib_common.R
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.base.User
import com.yp.velbevo.community.utils.GlideEngine
import com.yp.velbevo.databinding.FragmentShareDiyBinding
import com.yp.velbevo.databinding.PopShareEditBinding
import com.yp.velbevo.my.bean.ShareConfigBean
import com.yp.velbevo.my.bean.SportsDetailBean
import com.yp.velbevo.sports.util.ClimbRateUtils
import com.yp.velbevo.utils.ScreenshotUtils
import app.popup.ShareEditPopup
import com.bumptech.glide.load.MultiTransformation
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.adapter.TextAdapter
import viewmodel.ShareViewModel
import listener.ShareListener
import java.io.File

class ShareDIYFragment : BaseViewBindingFragment<FragmentShareDiyBinding>() {

    /**
     * Parsed from the EXTRA_1 argument in initLocalData; while it is null, none of the workout
     * views are filled.
     */
    private var sportsDetail: SportsDetailBean? = null
    /**
     * Parsed from EXTRA_2; when it is null the background is not loaded and the edit button gets
     * no click listener.
     */
    private var shareConfig: ShareConfigBean.ShareConfig? = null
    /**
     * The edit popup that is open, if any. showEditPopup sets it, its dismiss listener resets it
     * to null, and the picker result writes into it so its first background slot shows the chosen
     * image.
     */
    var popup: ShareEditPopup? = null

    private val viewModel: ShareViewModel by activityViewModels()
    /**
     * Receives the bitmap from captureScreenshot; when it is null the capture is still taken but
     * goes nowhere.
     */
    var callback: ShareListener? = null

    /**
     * Replaced wholesale in initLocalData, and only its first entry is read, as the brand name.
     */
    private var bgList = ArrayList<String>()
    /**
     * Pool that pickRandomText draws from, both for the initial incentive line and for the popup's
     * random button.
     */
    private var textList = ArrayList<String>()
    /**
     * Reached only after requestPermissions is granted. Opens the gallery for one image with a
     * camera entry, crops it with UCropFileEngine and compresses it through compressImage before
     * onResult runs.
     */
    private fun launchImagePicker() {
        activity?.run {
            val config = PictureSelector.create(this@ShareDIYFragment)
                .openGallery(SelectMimeType.ofImage())  // 设置只查看图片资源
                .setCropEngine(UCropFileEngine())  // 裁剪的引擎，根据需求实现
                .setImageEngine(GlideEngine.createGlideEngine())  // 图片加载引擎，根据需求实现
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    compressImage(context, source, call)
                })  // 自动压缩引擎，根据需求实现
                .setSelectionMode(SelectModeConfig.SINGLE)  // 单选模式
                .isPreviewImage(true)  // 开启查看大图
                .isEmptyResultReturn(true)  // 未选择图片时也返回结果
                .isDisplayCamera(true)  // 显示相机按钮

            config.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 此处处理选择的图片结果
                    if (result.isEmpty()) return
                    // The compressed file wins when there is one. A failed compression reports a
                    // null path in CompressCallback.onError, and then the original realPath is used.
                    var path = result[0].realPath
                    val compressPath = result[0].compressPath
                    if (!compressPath.isNullOrEmpty()) path = compressPath

                    // The picked image goes through the same rounded-corner loader as the
                    // configured backgrounds, so both look alike on the card.
                    loadImage(this@run, binding.ivDiyBg, path)
                    popup?.run {
                        // Slot 0 of the popup list holds the user's own image; overwriting it and
                        // refreshing only item 0 leaves the other backgrounds in place.
                        list[0] = path
                        bgAdapter?.notifyItemChanged(0)
                    }
                }

                override fun onCancel() {
                    // 用户取消选择处理
                }
            })
        }
    }

    /**
     * Asks for image-read and camera permissions, with MyPermissionInterceptor supplying the
     * explanation text. Only a grant continues to launchImagePicker; a denial just shows a toast.
     */
    private fun requestPermissions() {
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.CAMERA)
            .interceptor(MyPermissionInterceptor(getString(R.string.permission_description_text_picture_camera)))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    launchImagePicker()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("未获取到相机权限，请重试！")
                    } else {
                        ToastUtils.showShort("未获取到相机权限，请重试！")
                    }
                }
            })
    }

    /**
     * Crop engine the picker calls for each image. It hands UCrop the picker's source and
     * destination URIs and starts it from the fragment with the given request code, so the crop
     * result comes back to the fragment under that code.
     */
    class UCropFileEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            currentUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            // Fixes the crop frame at width to height 1 : 1.45, so a crop 1000 px wide is 1450 px
            // tall.
            val uCrop = UCrop.of(currentUri, destinationUri, dataSource).withAspectRatio(1f, 1.45f)

            // 使用自定义的Glide实现
            uCrop.setImageEngine(GlideCropImageEngine())

            uCrop.start(fragment.requireContext(), fragment, requestCode)

        }


        /**
         * Lets UCrop load its preview bitmaps and thumbnails through Glide.
         */
        class GlideCropImageEngine : UCropImageEngine {

            override fun loadImage(context: Context, uri: Uri?, i: Int, i1: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                // override(i, i1) makes Glide decode at the size UCrop asks for rather than at
                // full resolution.
                Glide.with(context).asBitmap().load(uri).override(i, i1).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        call?.onCall(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Passing null on failure means UCrop gets a reply whether the load
                        // succeeds or fails.
                        call?.onCall(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }

            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                Glide.with(context).load(url).into(imageView)
            }
        }
    }

    override fun createBinding(): FragmentShareDiyBinding = FragmentShareDiyBinding.inflate(LayoutInflater.from(activity))

    override fun click(view: View?) {
    }

    override fun initListener(view: View?) {
    }

    override fun visibleHint(isVisible: Boolean) {
    }

    /**
     * Order matters: the arguments are parsed first because every later step reads the parsed
     * fields and lists.
     */
    override fun initLocalData() {
        arguments?.run {
            sportsDetail = GsonUtils.fromJson(getString("EXTRA_1") ?: "",
                                              object : TypeToken<SportsDetailBean>() {}.type)
            shareConfig = GsonUtils.fromJson(getString("EXTRA_2") ?: "",
                                             object : TypeToken<ShareConfigBean.ShareConfig>() {}.type)
            bgList = GsonUtils.fromJson(getString("EXTRA_3") ?: "",
                                        object : TypeToken<ArrayList<String>>() {}.type)
            textList = GsonUtils.fromJson(getString("EXTRA_4") ?: "",
                                          object : TypeToken<ArrayList<String>>() {}.type)
        }

        // Read once and used for both the avatar and the nickname; with no login the avatar falls
        // back to the default icon and the name is left empty.
        val userInfo = User.getLoginInfo()
        activity?.let { act ->
            shareConfig?.let { sc ->
                loadImage(act, binding.ivDiyBg, sc.picUrl)
                // The popup needs the config's background list, so the edit button is wired only
                // when shareConfig parsed.
                binding.btEdit.setOnClickListener { view ->
                    showEditPopup(act, this, sc, binding, view)
                }
            }
            // 个性头像
            val avatarOptions = RequestOptions().placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
            // The avatar is circle-cropped, and placeholder, fallback and error all use the same
            // default icon, so a missing, null or broken URL looks the same.
            Glide.with(act)
                .load(userInfo?.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(avatarOptions).into(binding.ivAvatar)
            binding.includeOne.tvBrandName.setTextColor(android.graphics.Color.WHITE)
        }

        // 激励语句
        binding.tvIncentive.text = pickRandomText()
        // 默认品牌名称
        if (bgList.isNotEmpty()) binding.includeOne.tvBrandName.text = bgList[0]
        // 用户名称
        binding.tvName.text = userInfo?.nickName
        sportsDetail?.also { sd ->
            binding.tvTime.text = sd.endTime
            // A matchVal of 0 hides the whole match-degree row rather than showing 0.
            if (sd.matchVal == 0) binding.llOne.visibility = View.GONE
            else {
                binding.llOne.visibility = View.VISIBLE
                binding.tvMachineDegree.text = sd.matchVal.toString()
            }
            binding.tvTitleName.text = sd.shareTitle
            // Tags are shown in a horizontal list with nested scrolling turned off, so the outer
            // scroll view handles scrolling.
            val rvAdapter = TextAdapter(sd.shareTags)
            binding.rvLabel.layoutManager = LinearLayoutManager(activity,
                                                                LinearLayoutManager.HORIZONTAL,
                                                                false)
            binding.rvLabel.adapter = rvAdapter
            binding.rvLabel.isNestedScrollingEnabled = false
            binding.tvDistance.text = sd.distance.toString()
            binding.tvCalorie.text = sd.calorie.toString()
            binding.tvSportsTime.text = sd.duration
            binding.tvPoint.text = sd.settleScore.toString()
            // Each metric row is hidden when its value is exactly 0f; any other value is shown in
            // the format for the machine type.
            if (sd.avgSpeed == 0f) binding.llPace.visibility = View.GONE
            else {
                binding.llPace.visibility = View.VISIBLE
                when (sd.machineTypeCode) {
                    "run" -> {
                        // For running, the decimal point becomes a minute mark and a second mark
                        // is appended, so 5.3f prints as 5.3 and shows as 5'3''.
                        binding.tvPace.text = sd.avgSpeed.toString().replace(".", "'") + "''"
                        binding.tvPaceName.text = getString(R.string.pace_run)
                    }
                    "row" -> {
                        binding.tvPace.text = sd.avgSpeed.toString()
                        binding.tvPaceName.text = getString(R.string.pace_row)
                    }
                    else -> {
                        binding.tvPace.text = sd.avgSpeed.toString()
                        binding.tvPaceName.text = getString(R.string.pace_other)
                    }
                }
            }

            if (sd.avgRelSpeed == 0f) binding.llSpeed.visibility = View.GONE
            else {
                binding.llSpeed.visibility = View.VISIBLE
                val isClimb = sd.machineTypeCode == "climb"
                // Climbing machines format avgRelSpeed through ClimbRateUtils under the climb-rate
                // label; every other type prints the raw float under the speed label.
                binding.tvSpeed.text = if (isClimb) ClimbRateUtils.format(sd.avgRelSpeed)
                                        else sd.avgRelSpeed.toString()
                binding.tvSpeedName.setText(if (isClimb) R.string.climb_rate else R.string.speed)
            }

            if (sd.climbHeight == 0f) binding.llClimb.visibility = View.GONE
            else {
                binding.llClimb.visibility = View.VISIBLE
                binding.tvClimb.text = sd.climbHeight.toString()
            }
        }
        binding.includeOne.ivOne.setBackgroundResource(R.drawable.ic_share_ypoofit_white)

        // 添加观察
        viewModel.imagePath.observe(viewLifecycleOwner) {
        }
    }

    /**
     * 随机抽取一个激励语句
     */
    fun pickRandomText(): String {
        return if (textList.isNotEmpty())
            // random() over 0 until size picks an index from 0 to size minus 1, e.g. 0..2 for
            // three sentences; an empty pool returns an empty string instead.
            textList[(0 until textList.size).random()]
        else ""
    }

    /**
     * 加载图片
     */
    private fun loadImage(context: FragmentActivity, imageView: ImageView, picUrl: String?) {
        // 32 px radius with no margin on all four corners; MultiTransformation wraps this single
        // transformation for bitmapTransform.
        val cornerSettings = RoundedCornersTransformation(32, 0, RoundedCornersTransformation.CornerType.ALL)
        val transformation = MultiTransformation(cornerSettings)
        Glide.with(context)
            .load(picUrl)
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(imageView)
    }

    /**
     * 截屏
     */
    fun captureScreenshot() {
        // The edit button is hidden before rendering so it stays out of the image, and INVISIBLE
        // keeps its space so the layout does not shift.
        binding.btEdit.visibility = View.INVISIBLE
        // ScreenshotUtils is given a share path under the app's private files directory.
        val bitmap = ScreenshotUtils.getScrollViewBitmap(binding.scrollView, "${requireActivity().filesDir.path}/share")
        callback?.onBitmap(bitmap!!)
    }

    /**
     * Companion helpers get the fragment, activity and binding as parameters instead of reaching
     * them through an instance.
     */
    companion object {

        /**
         * 图片压缩结果回调
         */
        class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {

            /**
             * Keys the result by the source string Luban was given, with the compressed file's
             * absolute path as the value.
             */
            override fun onSuccess(source: String, compressFile: File) {
                listener?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, throwable: Throwable) {
                listener?.onCallback(source, null)
            }

            override fun onStart() {
                // 压缩开始的回调
            }
        }

        /**
         * Luban compresses every URI in source, leaving files below the ignoreBy threshold of 100
         * (Luban counts it in KB) as they are. Each file reports through its own CompressCallback
         * call.
         */
        private fun compressImage(context: Context, source: ArrayList<Uri>, listener: OnKeyValueResultCallbackListener?) {
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CompressCallback(listener))
                .launch()
        }

        /**
         * 显示编辑弹窗
         */
        private fun showEditPopup(
            activity: FragmentActivity, shareDIYFragment: ShareDIYFragment,
            shareConfig: ShareConfigBean.ShareConfig, binding: FragmentShareDiyBinding, view: View) {
            val popup = ShareEditPopup(activity, PopShareEditBinding.inflate(LayoutInflater.from(activity)), shareConfig.bgList)

            // Index 0 is kept for picking an image from the device, so it starts the permission
            // flow; any other index loads the entry at that same index in shareConfig.bgList onto
            // the card.
            popup.bgAdapter?.setOnItemClickListener { adapter, view1, i ->
                if (i == 0) {
                    shareDIYFragment.requestPermissions()
                    return@setOnItemClickListener
                } else {
                    shareDIYFragment.loadImage(activity, binding.ivDiyBg, shareConfig.bgList[i])
                }
            }

            popup.layoutPopShareEditPaperBinding.run {
                // 随机填充
                btRandom.setOnClickListener {
                    val text = shareDIYFragment.pickRandomText()
                    popup.layoutPopShareEditPaperBinding.etContent.setText(text)
                    // Moves the cursor to the end of the new text so typing continues after it.
                    popup.layoutPopShareEditPaperBinding.etContent.setSelection(text.length)
                }
                // 确认
                btConfirm.setOnClickListener {
                    // The edited text replaces the incentive line only on confirm; a popup closed
                    // any other way leaves the card text unchanged.
                    popup.dismiss()
                    binding.tvIncentive.text = popup.layoutPopShareEditPaperBinding.etContent.text.toString()
                }
            }

            // Clearing the field on dismiss stops a later picker result from writing into a popup
            // that has closed.
            popup.setOnDismissListener { shareDIYFragment.popup = null }
            shareDIYFragment.popup = popup
        }
    }
}
