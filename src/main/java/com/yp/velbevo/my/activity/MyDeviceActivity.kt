/*
 * Shows the user's devices in a RecyclerView. initView finds the back button and list by id, and
 * initLocalData creates an empty devices list, hands it to a DeviceAdapter and starts deviceList.
 * The request callback then clears and refills that list before notifying the adapter.
 * initListener and initLocalData dereference the views with !!, so initView must have run before
 * them.
 */
package com.yp.velbevo.my.activity

import app.adapter.DeviceAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityMyDeviceBinding
import com.yp.velbevo.my.bean.MyDeviceBean

class MyDeviceActivity : BaseViewBindingActivity<ActivityMyDeviceBinding>() {

    /**
     * deviceList clears and refills this same list rather than assigning a new one, then calls
     * notifyDataSetChanged.
     */
    private var devices: MutableList<MyDeviceBean>? = null
    private var adapter: DeviceAdapter? = null
    private var backButton: LinearLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun loadViewLayout(): ActivityMyDeviceBinding =
        ActivityMyDeviceBinding.inflate(LayoutInflater.from(this))

    /**
     * Back navigation is handled by the lambda set in initListener, so this override does nothing.
     */
    override fun click(v: View) {
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        backButton = findViewById(R.id.ll_my_device_back)
        recyclerView = findViewById(R.id.rv_my_device)
    }

    override fun initListener() {
        backButton!!.setOnClickListener { finish() }
    }

    override fun initLocalData() {
        devices = ArrayList()
        recyclerView!!.setLayoutManager(LinearLayoutManager(this))
        adapter = DeviceAdapter(devices)
        recyclerView!!.setAdapter(adapter)
        adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }
        })
        deviceList()
    }

    fun deviceList() {
        showLoading()
        val type = object : TypeToken<ServerModel<List<MyDeviceBean>>>() {}.type
        Action.get(this, Urls.MY_DEVICE_LIST, type, null, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                // The list is cleared before the emptiness check, so a null or empty response
                // shows an empty list instead of keeping the earlier rows.
                val data = model?.data as MutableList<MyDeviceBean>?
                devices!!.clear()
                if (ListUtils.isNotEmpty(data)) {
                    devices!!.addAll(data!!)
                }
                adapter!!.notifyDataSetChanged()
            }

            // On failure or error only the loading view is hidden; the rows already shown stay in
            // place.
            override fun onFail() {
                hideLoading()
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
            }
        })
    }
}
