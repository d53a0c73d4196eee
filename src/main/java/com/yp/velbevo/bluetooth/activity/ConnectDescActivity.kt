/*
 * Shows the connection instructions for the device model whose code arrives in the intent, loaded
 * from the server into a RecyclerView, and passes that code and the machine type id to
 * BluetoothScanActivity on Confirm. List items can play video through the global GSYVideoManager,
 * so the lifecycle callbacks forward pause, resume and release to it. Back first lets the player
 * leave full screen, and ConnectDescScrollListener releases playback once the playing row scrolls
 * away. initLocalData must assign connectDescAdapter before the scroll listener or the response
 * callback use it.
 */
package com.yp.velbevo.bluetooth.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.bean.ConnectDescBean
import com.yp.velbevo.databinding.ActivityConnectDescBinding
import app.bluetooth.adapter.ConnectDescAdapter

class ConnectDescActivity : BaseViewBindingActivity<ActivityConnectDescBinding>() {

    /**
     * Public so ConnectDescScrollListener can read its tag and refresh rows; it is assigned in
     * initLocalData.
     */
    lateinit var connectDescAdapter: ConnectDescAdapter

    /**
     * The adapter holds this same list, so updates are made in place and followed by a notify
     * call.
     */
    private val descList = ArrayList<ConnectDescBean>()

    /**
     * Both default to an empty string when the extra is missing and are forwarded unchanged to the
     * scan screen.
     */
    private var connectCode = ""
    private var machineTypeId = ""

    override fun loadViewLayout(): ActivityConnectDescBinding {
        return ActivityConnectDescBinding.inflate(LayoutInflater.from(this))
    }

    override fun click(view: View?) {

    }

    override fun initView() {

    }

    override fun initListener() {
        binding.llConnectDescBack.setOnClickListener {
            finish()
        }

        binding.tvConfirm.setOnClickListener {
            val intent = Intent(this@ConnectDescActivity, BluetoothScanActivity::class.java)
            intent.putExtra("to_bluetooth_scan_code", connectCode)
            intent.putExtra("to_bluetooth_scan_machinetypeid", machineTypeId)
            startActivity(intent)
        }
    }

    override fun initLocalData() {
        connectCode = intent.getStringExtra("to_connect_desc_code") ?: ""
        machineTypeId = intent.getStringExtra("to_connect_desc_machinetypeid") ?: ""
        connectDescAdapter = ConnectDescAdapter(descList)
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(this@ConnectDescActivity)
        rv.adapter = connectDescAdapter
        rv.addOnScrollListener(ConnectDescScrollListener(rv, this@ConnectDescActivity))
        getDescList(connectCode)
    }

    /**
     * Sends the model code as controlCode together with the fixed values clientType 1 and tipType
     * 1. The response data is parsed as the type given by ConnectDescListTypeToken, and error and
     * failure callbacks leave the shown list untouched.
     */
    fun getDescList(code: String) {
        val param = HttpParams()
        param.put("controlCode", code)
        param.put("clientType", 1)
        param.put("tipType", 1)
        Action.get(this@ConnectDescActivity,
            Urls.CONNECT_DESC_LIST,
            ConnectDescListTypeToken().type,
            param,
            object : OnResponseListener {
                override fun onSuccess(mb: ServerModel<*>?) {
                    // The cast relies on ConnectDescListTypeToken parsing data as
                    // ArrayList<ConnectDescBean>. A null response or null data keeps the current list.
                    val description = mb?.data as? ArrayList<ConnectDescBean> ?: return
                    // An empty result also keeps the current content instead of clearing it.
                    if (description.isNotEmpty()) {
                        descList.clear()
                        descList.addAll(description)
                        connectDescAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(mb: ServerModel<*>?) {

                }

                override fun onFail() {

                }

            })
    }

    override fun onBackPressed() {
        // When GSYVideoManager handles the back press, the activity stays open.
        if (!GSYVideoManager.backFromWindowFull(this)) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is global, so any player still held for this screen is released when it is
        // destroyed.
        GSYVideoManager.releaseAllVideos()
    }
}
