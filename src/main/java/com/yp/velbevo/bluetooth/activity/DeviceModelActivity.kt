/*
 * Lists the device models for the machine type id received in the intent, loaded from the server.
 * initLocalData builds the adapter over deviceModels, wires the row click and then starts the
 * request. A successful response replaces the list contents in place and notifies the adapter.
 * Tapping a model opens ConnectDescActivity with that model's code and the same machine type id.
 */
package com.yp.velbevo.bluetooth.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.bean.DeviceModelListBean
import com.yp.velbevo.databinding.ActivityDeviceModelBinding
import app.bluetooth.adapter.DeviceModelAdapter

class DeviceModelActivity : BaseViewBindingActivity<ActivityDeviceModelBinding>() {

    /**
     * Assigned in initLocalData before the request starts, so the response callback can always
     * notify it.
     */
    lateinit var deviceModelAdapter: DeviceModelAdapter

    private val deviceModels = ArrayList<DeviceModelListBean>()

    override fun loadViewLayout(): ActivityDeviceModelBinding {
        return ActivityDeviceModelBinding.inflate(LayoutInflater.from(this))
    }

    override fun click(view: View?) {

    }

    override fun initView() {

    }

    override fun initListener() {
        binding.llDeviceModelBack.setOnClickListener {
            finish()
        }
    }

    override fun initLocalData() {
        // A missing extra becomes an empty string and is still sent in the request.
        val machineTypeId = intent.getStringExtra("to_device_model_machinetypeid") ?: ""
        deviceModelAdapter = DeviceModelAdapter(deviceModels)
        deviceModelAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@DeviceModelActivity, ConnectDescActivity::class.java)
            // The position indexes deviceModels, the same list the adapter shows, so the click
            // maps to the tapped row's bean.
            intent.putExtra("to_connect_desc_code", deviceModels[position].code)
            intent.putExtra("to_connect_desc_machinetypeid", machineTypeId)
            startActivity(intent)
        }
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        binding.rv.isNestedScrollingEnabled = false
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.adapter = deviceModelAdapter
        getDeviceModelList(machineTypeId)
    }

    /**
     * Sends machineTypeId as the only parameter and parses the reply as the type given by
     * DeviceModelListTypeToken; error and failure callbacks leave the list unchanged.
     */
    fun getDeviceModelList(machineTypeId: String) {
        val param = HttpParams()
        param.put("machineTypeId", machineTypeId)
        Action.get(this@DeviceModelActivity,
            Urls.DEVICE_MODEL_LIST,
            DeviceModelListTypeToken().type,
            param,
            object : OnResponseListener {
                override fun onSuccess(mb: ServerModel<*>?) {
                    // The cast relies on DeviceModelListTypeToken. A null response or null data
                    // gives an empty list.
                    val deviceModelList = mb?.data as? List<DeviceModelListBean> ?: emptyList()
                    // An empty result keeps any rows already shown instead of clearing them.
                    if (deviceModelList.isNotEmpty()) {
                        deviceModels.clear()
                        deviceModels.addAll(deviceModelList)
                        deviceModelAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(mb: ServerModel<*>?) {

                }

                override fun onFail() {

                }

            })
    }
}
