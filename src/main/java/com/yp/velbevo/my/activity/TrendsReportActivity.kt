/*
 * A report screen with a back button and a row that places a phone call. The call needs
 * CALL_PHONE, which is requested through XXPermissions with MyPermissionInterceptor showing the
 * call-phone permission text. PermissionListener holds the activity: when access is granted it
 * starts the call, and when it is denied it shows a toast and opens the permission page.
 */
package com.yp.velbevo.my.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.yp.lib_common.utils.MyPermissionInterceptor
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityTrendsReportBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class TrendsReportActivity:BaseViewBindingActivity<ActivityTrendsReportBinding> (){
    override fun loadViewLayout(): ActivityTrendsReportBinding {
        return ActivityTrendsReportBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Left empty because clicks are wired directly in initListener.
     */
    override fun click(v: View?) {

    }

    override fun initListener() {
        binding.llTrendsReportBack.setOnClickListener { view -> onBackClick(view) }
        binding.rlTelReport.setOnClickListener { view -> onTelReportClick(view) }
    }
    fun onBackClick(view: View?) {
        finish()
    }
    fun onTelReportClick(view: View?) {
        XXPermissions.with(this).permission("android.permission.CALL_PHONE")
            .interceptor(MyPermissionInterceptor(getString(R.string.permission_call_phone)))
            .request(PermissionListener(this))
    }

    /**
     * 动态请求
     */
    private class PermissionListener(private val activity: TrendsReportActivity) : OnPermissionCallback {
        /**
         * After the default handling, this shows a failure toast and opens the page where the
         * denied permissions can be granted.
         */
        override  fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            ToastUtils.showShort(activity.getString(R.string.permission_failure))
            XXPermissions.startPermissionActivity(activity, permissions)
        }

        override  fun onGranted(permissions: MutableList<String>, all: Boolean) {
            // The call starts only when every requested permission is granted. ACTION_CALL dials
            // straight away rather than opening the dialer, which is why CALL_PHONE is needed.
            if (all) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:4000000000")
                activity.startActivity(intent)
            }
        }
    }
    override fun initView() {
    }

    override fun initLocalData() {
    }
}
