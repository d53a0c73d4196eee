/*
 * Shows course device types in a two-column grid and opens DeviceModelActivity for the tapped
 * type, passing that type's id. initLocalData first fills the list from JSON cached under
 * "course_device_list" and calls the server only when the cache yields nothing. A non-empty server
 * reply rewrites that cache and refills the same list the adapter holds. The adapter must be
 * created before loadDeviceList runs, because the success callback notifies it.
 */
package com.yp.velbevo.bluetooth.activity

import app.bluetooth.adapter.CourseDeviceAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.Class.bean.CourseDeviceListBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityDeviceTypeBinding
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

class DeviceTypeActivity : BaseViewBindingActivity<ActivityDeviceTypeBinding>() {

    /**
     * This list is shared with deviceTypeAdapter. It may be replaced only before the adapter is
     * built; after that it is changed in place so the adapter keeps seeing it.
     */
    private var deviceList = arrayListOf<CourseDeviceListBean>()
    lateinit var deviceTypeAdapter: CourseDeviceAdapter
    override fun loadViewLayout(): ActivityDeviceTypeBinding {
        return ActivityDeviceTypeBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.llDeviceTypeBack.setOnClickListener {
            finish()
        }
    }

    // 设备--适配器--绑定监听
    private fun onDeviceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this@DeviceTypeActivity, DeviceModelActivity::class.java)
        // The position indexes deviceList directly, which holds only because the adapter was built
        // over this same list.
        intent.putExtra("to_device_model_machinetypeid", deviceList[position].id)
        startActivity(intent)
    }

    override fun initLocalData() {
        // A missing key decodes to null and is treated like an empty cache.
        val deviceDataString = saveKv.decodeString("course_device_list")?: ""
        if (deviceDataString.isNotEmpty()){
            val deviceDataBody: ArrayList<CourseDeviceListBean> =
                GsonUtils.fromJson(deviceDataString, object : TypeToken<ArrayList<CourseDeviceListBean>?>() {}.type)
            // Reassigning is allowed here only because the adapter does not exist yet; doing it
            // after the adapter is built would leave the grid showing the old list.
            deviceList = deviceDataBody
        }
        deviceTypeAdapter = CourseDeviceAdapter(deviceList)
        deviceTypeAdapter.setOnItemClickListener { adapter, view, position ->
            onDeviceItemClick(adapter, view, position)
        }
        binding.rv.run {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = deviceTypeAdapter
        }

        // A non-empty cache skips the network, so cached types are not refreshed from the server
        // while the cache holds data.
        if (deviceList.isNotEmpty()){
            return
        }
        loadDeviceList()
    }

    override fun click(v: View) {
    }

    /**
     * 设备类型列表
     */
    fun loadDeviceList() {
        val httpParams = HttpParams()
        httpParams.put("pageType", 8)

        val type: Type = object : TypeToken<ServerModel<List<CourseDeviceListBean>?>?>() {}.type
        Action.get(this, Urls.COURSE_DEVICE_LIST, type, httpParams, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                // Null data, or data that is not a list, ends the callback silently.
                val deviceBody = model?.data as? List<CourseDeviceListBean> ?: return
                // An empty reply leaves both the cache and the grid unchanged.
                if (deviceBody.isNotEmpty()){
                    val deviceBodyJson = GsonUtils.toJson(deviceBody)
                    saveKv.putString("course_device_list", deviceBodyJson)
                    // Clearing and refilling in place, rather than assigning a new list, keeps the
                    // adapter's reference valid for notifyDataSetChanged.
                    deviceList.clear()
                    deviceList.addAll(deviceBody)
                    deviceTypeAdapter.notifyDataSetChanged()
                }
            }

            // Errors and failures are ignored, and the grid keeps whatever it showed.
            override fun onError(model: ServerModel<*>?) {
            }

            override fun onFail() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.clearCaches()
    }
}
