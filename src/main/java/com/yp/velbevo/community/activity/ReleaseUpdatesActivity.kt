/*
 * Screen for composing and publishing a post with a title, text, up to nine photos, and an
 * optional topic, location and visibility setting. Picked photos are held twice: selectedMedia
 * keeps the LocalMedia items, and photoPaths keeps the grid's display paths plus a trailing
 * placeholder that opens the picker. Releasing first checks the text and photos, then shows a
 * dialog whose confirm button uploads photos one at a time through uploadPhoto, collecting server
 * ids in picIds while currentUploadIndex advances. After the last upload, release() posts the JSON
 * request. Topic choice arrives over EventBus, so registration in initLocalData and unregistration
 * in onDestroy must pair up.
 */
package com.yp.velbevo.community.activity

import app.community.adapter.PhotoAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.SuperKotlin.pictureviewer.ImagePagerActivity
import com.SuperKotlin.pictureviewer.PictureConfig
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.community.bean.ReleaseRequestBean
import com.yp.velbevo.community.bean.TopicListBean
import com.yp.velbevo.community.bean.UserAddressBean
import com.yp.velbevo.community.utils.GlideEngine
import com.yp.velbevo.databinding.ActivityReleaseUpdatesBinding
import com.yp.velbevo.login.bean.UploadPhotoBean
import java.io.File
import java.lang.reflect.Type
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * title:发布动态
 */
class ReleaseUpdatesActivity : BaseViewBindingActivity<ActivityReleaseUpdatesBinding>() {

    /**
     * Drawable shown as the trailing add-photo tile. Its entry name, icon_select_photo, is the
     * text the grid click handler searches for to tell the placeholder apart from a real photo.
     */
    private val PLACEHOLDER_RES_ID: Int = R.drawable.icon_select_photo
    /**
     * Display list handed to PhotoAdapter: the path of each selected photo in selection order,
     * normally followed by one placeholder URI while fewer than nine photos are chosen.
     */
    private var photoPaths: ArrayList<String> = ArrayList<String>()

    //照片展示适配器
    private lateinit var adapter: PhotoAdapter

    //选中照片
    var selectedMedia: ArrayList<LocalMedia> = ArrayList<LocalMedia>()

    // 选中话题Id
    private var topicId: String? = null

    // 区域编码
    private var regionCode: String? = null

    //展开查看权限状态
    private var lookStatusOpen: Boolean = false

    //查看权限状态 1:查看所有人 0:关注可见
    private var lookStatus: Int = 0

    //图片链接集合
    var picIds: ArrayList<String> = ArrayList<String>()

    // 地址
    private var locationName: String? = null

    // 当前上传的图片下标
    var currentUploadIndex: Int = 0

    /**
     * Set to true once a placeholder has been appended. It is cleared only when a pick returns
     * exactly nine photos, and the item-removal handler re-adds the placeholder only while it is
     * false.
     */
    private var placeholderAdded = false // 正确定义布尔变量并初始化为false

    override fun loadViewLayout(): ActivityReleaseUpdatesBinding {
        return ActivityReleaseUpdatesBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        // A missing extra becomes an empty string, which release() treats like no topic because
        // subjectId is sent only for a non-empty id.
        topicId = intent.getStringExtra("to_release_updates_topic_id") ?: ""
        val topicName = intent.getStringExtra("to_release_updates_topic_name") ?: ""
        if (topicName.isNotEmpty()) {
            binding.tvTopic.text = topicName
        }
        picIds = ArrayList<String>()
        // Registered here so that a TopicListBean posted on the default bus reaches selectTopic
        // while this screen is alive.
        EventBus.getDefault().register(this)
        // Starts the grid with only the placeholder, so the first tap opens the picker.
        setupPhotoGrid()
        // Fetches the user's region on open, so the location row is filled before any release.
        loadLocation()
        // Visibility defaults to everyone here, even though the field itself starts at 0.
        lookStatus = 1
    }

    override fun initView() {
        binding.etUpdatesTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Caps the title at 20 characters and keeps the counter in step. Empty text sets the
            // counter to zero.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val length = s.toString().length
                //截取新字符
                if (length > 20) {
                    // Deleting inside afterTextChanged fires this watcher again, and the second
                    // pass sees 20 characters and takes the else branch. Example: pasting text
                    // that makes 25 characters removes the last 5 and puts the cursor at 20.
                    s.delete(20, length)
                    binding.etUpdatesTitle.setSelection(s.length) //设置新光标所在的位置
                    binding.tvUpdatesTitleNum.text = "20/20"
                } else {
                    binding.tvUpdatesTitleNum.text = "$length/20"
                }
            }
        })
    }

    override fun initListener() {
        binding.llReleaseUpdatesBack.setOnClickListener(this)
        binding.rlRelease.setOnClickListener(this)
        binding.rlTopic.setOnClickListener(this)
        binding.rlLocation.setOnClickListener(this)
        binding.rlLookStatus.setOnClickListener(this)
        binding.tvLookStatusAll.setOnClickListener(this)
        binding.tvLookStatusAttention.setOnClickListener(this)
    }

    override fun click(view: View) {
        when (view.id) {
            R.id.ll_release_updates_back -> {
                confirmExit()
            }

            R.id.rl_release -> {
                // Trimming with it <= ' ' strips leading and trailing spaces and control
                // characters. Releasing needs non-empty content and at least one photo, while the
                // title may stay empty.
                val contents = binding.etContents.text.toString().trim { it <= ' ' }
                if (contents.isNotEmpty()) {
                    if (ListUtils.isNotEmpty(selectedMedia)) {
                        //弹窗提示-1:退出;2:重新发送;
                        showConfirmDialog(2)
                    } else {
                        ToastUtils.showShort(getString(R.string.release_updates_photo))
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.release_updates_contents_is_empty))
                }
            }

            R.id.rl_topic -> { // 添加话题
                startActivity(Intent(this, ReleaseUpdatesTopicListActivity::class.java))
            }

            R.id.rl_location -> { // 显示地址
                loadLocation()
            }

            R.id.rl_look_status -> { // 展开查看权限
                // Visibility is decided from the flag before flipping it, so the first tap shows
                // the options card and the next one hides it.
                binding.cvLookStatus.visibility = if (lookStatusOpen) View.GONE else View.VISIBLE
                lookStatusOpen = !lookStatusOpen
            }

            R.id.tv_look_status_all -> { // 设为查看所有
                lookStatus = 1
                binding.cvLookStatus.visibility = View.GONE
                lookStatusOpen = false
                binding.tvLookStatus.text = getString(R.string.release_updates_look_status_all)
            }

            R.id.tv_look_status_attention -> { // 关注可见
                lookStatus = 0
                binding.cvLookStatus.visibility = View.GONE
                lookStatusOpen = false
                binding.tvLookStatus.text = getString(R.string.release_updates_look_status_attention)
            }
        }
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside it: above or
     * below its box, or left of its left edge. The right bound is the app screen width, so a touch
     * to the right of the field still counts as inside. Any other focused view, or none, gives
     * false.
     */
    override fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            val appScreenWidth = ScreenUtils.getAppScreenWidth()
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.x > left && event.x < appScreenWidth && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN can hide the keyboard. v is non-null whenever isShouldHideInput returns
        // true, because it returns true only for an EditText.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Returning true consumes the back key, so confirmExit decides between showing the dialog and
     * finishing.
     */
    override fun onKeyBack(): Boolean {
        confirmExit()
        return true
    }

    /**
     * 退出确认
     */
    fun confirmExit() {
        val title = binding.etUpdatesTitle.text.toString().trim { it <= ' ' }
        val contents = binding.etContents.text.toString().trim { it <= ' ' }
        // Any title, content or selected photo counts as a draft and triggers a confirmation
        // before leaving; a blank screen closes at once.
        if (title.isNotEmpty() || contents.isNotEmpty() || ListUtils.isNotEmpty(selectedMedia)) {
            showConfirmDialog(1)
        } else {
            finish()
        }
    }

    /**
     * 将占位图片添加到 photoPaths 列表
     */
    private fun addPlaceholderPhoto() {
        // 获取占位图片的 URI
        val placeholderUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(PLACEHOLDER_RES_ID) + '/' + resources.getResourceTypeName(PLACEHOLDER_RES_ID) + '/' + resources.getResourceEntryName(PLACEHOLDER_RES_ID)).toString()
        // 将占位图片 URI 添加到 photoPaths 列表
        photoPaths.add(placeholderUri)
        placeholderAdded = true
    }

    /**
     * 跳转相册权限
     */
    private fun requestPermissionAndPickImage() {
        // Asks for image reading and camera access because the gallery also offers a camera tile.
        // onGranted opens the gallery whatever the all flag says.
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.CAMERA")
            .interceptor(MyPermissionInterceptor(getString(R.string.permission_interceptor_cam)))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    openGallery()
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
     * 显示确认退出或者重新发送弹窗
     * location:1 退出弹窗,2 重发弹窗
     */
    fun showConfirmDialog(location: Int) {
        // Builds the dialog from a shared layout with four text views. For location 1, cancel
        // reads exit and finishes the activity, while confirm reads continue publishing and only
        // dismisses. For location 2, cancel keeps its layout text and only dismisses, while
        // confirm starts the upload chain. Any other value leaves the layout texts unchanged.
        val  builder: AlertDialog.Builder = AlertDialog.Builder(this);
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null);
        val tv_dialog_title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val tv_dialog_content: TextView = view.findViewById<TextView>(R.id.tv_content)!!
        val tv_dialog_cancel: TextView = view.findViewById<TextView>(R.id.tv_cancel)!!
        val tv_dialog_confirm: TextView = view.findViewById<TextView>(R.id.tv_confirm)!!
        when (location) {
            1 -> {
                //退出确定弹窗
                tv_dialog_title.text = getString(R.string.release_updates_exit_title);
                tv_dialog_content.visibility = View.GONE;
                tv_dialog_cancel.text = getString(R.string.release_updates_exit);
                tv_dialog_confirm.text = getString(R.string.release_updates_continue_publishing);
            }
            2 -> {
                //重新发送弹窗
                tv_dialog_title.text = getString(R.string.release_updates_send_title);
                tv_dialog_content.visibility = View.GONE;
                tv_dialog_confirm.text = getString(R.string.bt_confirm);
            }
        }
        builder.setView(view);
        val dialog = builder.create();
        // Not cancelable, so the dialog can only close through one of its two buttons.
        dialog.setCancelable(false);
        tv_dialog_cancel.setOnClickListener(ExitDialogClickListener(dialog, location, this))
        tv_dialog_confirm.setOnClickListener(UploadRetryClickListener(dialog, location, this))
        dialog.window!!.setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8);
        dialog.show();
    }

    /**
     * 获取地址 调取网络拿到的地址和编码，返回格式是省+市
     */
    fun loadLocation() {
        // Gson needs the full generic type ServerModel<UserAddressBean>, which a plain class
        // literal cannot carry, so the type token subclass supplies it.
        val gainLocationType: Type = GainLocationTypeToken().getType()
        Action.get(this,
            Urls.USER_ADDRESS,
            gainLocationType,
            null,
            object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // A null body leaves regionCode and locationName unchanged. The name joins
                    // province and city with no separator; for example, prov Hubei and city Wuhan
                    // give HubeiWuhan.
                    val bean = serverModel!!.data as UserAddressBean?
                    if (bean != null) {
                        regionCode = bean.regionCode
                        locationName = bean.prov + bean.city
                        binding.tvLocation.text = locationName
                    }
                }
            }
        )
    }

    /**
     * 照片展示
     */
    private fun setupPhotoGrid() {
        // Both lists restart empty and then get the placeholder, so the grid begins as a single
        // add tile.
        selectedMedia = ArrayList()
        photoPaths = ArrayList<String>()
        photoPaths.clear()
        addPlaceholderPhoto()
        adapter = PhotoAdapter(photoPaths)
        // Three columns, so nine tiles fill three rows.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhoto.isNestedScrollingEnabled = false
        binding.rvPhoto.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A single entry can only be the placeholder, so any tap opens the picker.
                if (photoPaths.size == 1) {
                    requestPermissionAndPickImage()
                } else if (photoPaths.size > 1 && photoPaths.size < 10) {
                    // With 2 to 9 entries, the placeholder at the last position opens the picker
                    // and the other positions open the preview.
                    if (photoPaths.size-1 == position && photoPaths[position].contains("icon_select_photo")) {
                        requestPermissionAndPickImage()
                    } else {
                        // 点击后到大图
                        val pictureUrls: ArrayList<String> = ArrayList<String>()
                        pictureUrls.clear()
                        for(picturePath in photoPaths){
                            if(picturePath != ""&&
                                !picturePath.contains("icon_select_photo")){
                                pictureUrls.add(picturePath)
                            }
                        }
                        // pictureUrls drops the placeholder, and because the placeholder sits
                        // last, position still points at the same photo. Example: with three
                        // photos plus the placeholder, tapping position 1 previews the second of
                        // three URLs.
                        openPicturePreview(position,pictureUrls)
                    }
                } else {
                    // 点击后到大图
                    val pictureUrls: ArrayList<String> = ArrayList<String>()
                    pictureUrls.clear()
                    for(picturePath in photoPaths){
                        if(picturePath != ""&&
                            !picturePath.contains("icon_select_photo")){
                            pictureUrls.add(picturePath)
                        }
                    }
                    openPicturePreview(position,pictureUrls)
                }
            }
        })
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Removes the tapped entry from both lists at the same index, which depends on
                // photoPaths and selectedMedia keeping the same order.
                photoPaths.removeAt(position)
                if (ListUtils.isNotEmpty(selectedMedia)) {
                    selectedMedia.removeAt(position)
                }
                // Re-adds the placeholder only after a full nine-photo pick, when placeholderAdded
                // is false. Example: removing one of nine photos leaves eight, and the placeholder
                // brings the list back to nine entries. With four photos plus the placeholder, a
                // removal leaves four entries and adds nothing.
                if (photoPaths.size < 9 && !placeholderAdded) {
                    if (photoPaths.size > 0) {
                        addPlaceholderPhoto()
                    }
                }
                //刷新列表
                this@ReleaseUpdatesActivity.adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     *  打开相册
     */
    private fun openGallery() {
        // Opens the selector with earlier picks preselected, up to nine images. CompressEngine
        // compresses each pick, and uploads later prefer compressPath and fall back to realPath.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressEngine())
            .setSelectedData(selectedMedia)
            .setSelectionMode(
                SelectModeConfig.MULTIPLE //多选
            )
            .setMaxSelectNum(9)
            .setMinSelectNum(0)
            .isPreviewImage(true)
            .isEmptyResultReturn(true)
            .isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // The result replaces the whole selection, and the grid is rebuilt from
                // media.path. Example: four picks give four paths plus the placeholder, five
                // entries in all. Nine picks give nine entries with no placeholder and
                // placeholderAdded false, so a later removal brings the placeholder back.
                // isEmptyResultReturn(true) lets an empty confirm reach this method and reset the
                // grid to the lone placeholder.
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {
                    val data = result as ArrayList<LocalMedia>
                    selectedMedia.clear()
                    selectedMedia.addAll(data)
                    if (ListUtils.isNotEmpty(selectedMedia)) {
                        photoPaths.clear()
                        //处理结果
                        for (media in selectedMedia) {
                            photoPaths.add(media.path)
                        }
                        if (photoPaths.size < 9) {
                            addPlaceholderPhoto()
                        } else if (photoPaths.size == 9) {
                            placeholderAdded = false
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        photoPaths.clear()
                        addPlaceholderPhoto()
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 跳转大图
     */
    private fun openPicturePreview(position: Int, photoList: ArrayList<String>){
        // position indexes photoList, which holds only real photos. The download path is scoped to
        // the account key, although downloading is switched off.
        ImagePagerActivity.startActivity(
            this, PictureConfig.Builder()
                .setListData(photoList)
                .setPosition(position)
                .setDownloadPath(User.accountScopedKey("acme_screen_pictureviewer"))
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_error)
                .build()
        )
    }

    /**
     * Runs on the main thread because it updates views. A null event, or one whose name equals the
     * no-topic string, clears topicId and hides the topic row; otherwise the id is stored and the
     * name is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectTopic(topicListBean: TopicListBean?) {
        if (topicListBean != null && getString(R.string.release_updates_topic_no_select) != topicListBean.name) {
            topicId = topicListBean.id
            binding.tvTopic.text = topicListBean.name
            binding.rlTopicContent.visibility = View.VISIBLE
        } else {
            topicId = null
            binding.rlTopicContent.visibility = View.GONE
            binding.tvTopic.text = ""
        }
    }

    /**
     * 销毁时解绑Eventbus
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initLocalData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(picture: File) {
        // Posts one file with fixed bucket and document names. On success, the returned id is
        // appended to picIds and the next item is uploaded, so ids keep selection order; after the
        // last index, release() runs. Example: three photos upload at indices 0, 1 and 2, then
        // release sends three ids. An error, failure, empty body or missing file hides the loading
        // view and stops the chain.
        val param = HttpParams()
        param.put("file", picture)
        param.put("bucketName", "acme-store")
        param.put("docName", "userDynamicPic")
        val uploadPhotoType: Type = UploadPhotoTypeToken().getType()
        Action.post(this,
            Urls.UPLOAD_PHOTO,
            uploadPhotoType,
            param,
            object : OnResponseListener {
                override fun onError(serverModel: ServerModel<*>?) {
                    binding.loadingView.visibility = View.GONE
                    ToastUtils.showShort(serverModel?.message)
                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    val bean = serverModel?.data as UploadPhotoBean?
                    if (bean != null) {
                        picIds.add(bean.id)
                        if (currentUploadIndex < selectedMedia!!.size - 1) {
                            currentUploadIndex++
                            var nextFilePath: String? =
                                selectedMedia!![currentUploadIndex].compressPath
                            if ((nextFilePath == null || nextFilePath.length == 0)) {
                                nextFilePath = selectedMedia!![currentUploadIndex].realPath
                            }
                            val nextFile: File? = FileUtils.getFileByPath(nextFilePath)
                            if (nextFile != null) {
                                uploadPhoto(nextFile)
                            } else {
                                binding.loadingView.visibility = View.GONE
                                ToastUtils.showShort(getString(R.string.upload_photo_error))
                            }
                        } else {
                            release()
                        }
                    } else {
                        binding.loadingView.visibility = View.GONE
                        ToastUtils.showShort(getString(R.string.upload_photo_error))
                    }
                }

                override fun onFail() {
                    binding.loadingView.visibility = View.GONE
                }
            })
    }

    /**
     * 发布帖子
     */
    private fun release() {
        // Builds the post from the trimmed texts. Address and region are included only when the
        // location switch is on, subjectId only for a non-empty topic, isOpen as the string 1 or
        // 0, and picUrl as the ids gathered by uploadPhoto.
        val releaseRequestBean = ReleaseRequestBean()
        val title = binding.etUpdatesTitle.text.toString().trim { it <= ' ' }
        releaseRequestBean.title = title
        val content = binding.etContents.text.toString().trim { it <= ' ' }
        releaseRequestBean.content = content
        if (binding.switchLocationStatus.isChecked) {
            releaseRequestBean.releaseAddr = locationName
            releaseRequestBean.releaseRegion = regionCode
        }
        if (topicId?.isNotEmpty() == true) {
            releaseRequestBean.subjectId = topicId
        }

        releaseRequestBean.isOpen = ""+lookStatus
        releaseRequestBean.picUrl = picIds

        // Sent as a JSON body. Success finishes the activity, while an error or failure hides the
        // loading view and shows the failure text.
        val json: String = GsonUtils.toJson(releaseRequestBean)
        val beanToken: Type = ReleaseTypeToken().getType()
        Action.post(this,
            Urls.RELEASE,
            beanToken,
            json,
            object : OnResponseListener {
                override fun onError(serverModel: ServerModel<*>?) {
                    binding.loadingView.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.release_fail))
                }

                override fun onSuccess(serverModel: ServerModel<*>?) {
                    binding.loadingView.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.release_success))
                    finish()
                }

                override fun onFail() {
                    binding.loadingView.visibility = View.GONE
                    ToastUtils.showShort(getString(R.string.release_fail))
                }
            })
    }

}
