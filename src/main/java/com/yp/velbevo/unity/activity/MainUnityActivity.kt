/*
 * A plain stand-in for the Unity engine: the Unity player is not rebuilt and no engine scene is
 * drawn. It speaks the app's broadcast protocol as the Unity side does: it asks for the user, the
 * scene and the Bluetooth info (action lccgo.com.TestABC), takes the app's pushes (action
 * lccgo.com.TestABCD: PushUserInfo, PushSceneInfo, PushBluetoothInfo, PushControl,
 * CloseAndCheckout), moves its run forward by the distance the machine reports, and reports start,
 * pause, stop (leaving before any distance) and the score back. A text line shows the scene and the run.
 */
package com.yp.velbevo.unity.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import org.json.JSONObject

class MainUnityActivity : Activity() {
    var sceneIndex = ""
    var userName = ""
    var machineTypeIndex = ""
    /** 终点距离（米），0 表示无终点 */
    var pointDistance = 0
    /** 场景中已跑的距离（米），来自设备推送 */
    var runDistance = 0
    var speed = 0f
    /** 赛道：-1 左，0 中，1 右（由按键推送切换） */
    var lane = 0
    var finished = false
    private lateinit var statusView: TextView

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onPush(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sceneIndex = intent.getStringExtra("LoadSceneByIndex") ?: ""
        statusView = TextView(this).apply { gravity = Gravity.CENTER }
        setContentView(statusView)
        val filter = IntentFilter(ACTION_PUSH)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, filter)
        request("RequestUserInfo", "0")
        request("RequestReceiveSceneInfo", "0")
        request("RequestBluetoothInfo", "0")
        showStatus()
    }

    override fun onResume() {
        super.onResume()
        if (!finished) request("StartMachine", "0")
    }

    override fun onPause() {
        super.onPause()
        if (!finished && !isFinishing) request("PauseMachine", "0")
    }

    override fun onBackPressed() {
        // 未跑动就退出：停止设备，不上报成绩
        if (runDistance == 0 && !finished) {
            finished = true
            request("StopMachine", "0")
            finish()
        } else {
            checkout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    fun onPush(intent: Intent) {
        intent.getStringExtra("PushUserInfo")?.let {
            val o = JSONObject(it)
            userName = o.optString("userName")
            machineTypeIndex = o.optString("machineTypeIndex")
        }
        intent.getStringExtra("PushSceneInfo")?.let {
            val o = JSONObject(it)
            pointDistance = if (o.optBoolean("endPoint")) o.optInt("pointDistance") else 0
        }
        intent.getStringExtra("PushBluetoothInfo")?.let {
            val o = JSONObject(it)
            speed = o.optString("speed").toFloatOrNull() ?: 0f
            runDistance = o.optString("distance").toIntOrNull() ?: runDistance
            if (pointDistance > 0 && runDistance >= pointDistance) checkout()
        }
        intent.getStringExtra("PushControl")?.let {
            when (JSONObject(it).optString("command")) {
                "turnLeft" -> lane = maxOf(-1, lane - 1)
                "turnRight" -> lane = minOf(1, lane + 1)
            }
        }
        if (intent.getStringExtra("CloseAndCheckout") == "0") checkout(stopMachine = false)
        showStatus()
    }

    /** 到达终点或退出：暂停设备（保留本次数据供上传）、上报成绩并关闭场景；App 已结算时只上报 */
    fun checkout(stopMachine: Boolean = true) {
        if (finished) return
        finished = true
        if (stopMachine) request("PauseMachine", "0")
        request("UploadScore", "0")
        finish()
    }

    private fun request(key: String, value: String) {
        sendBroadcast(Intent(ACTION_REQUEST).setPackage(packageName).putExtra(key, value))
    }

    private fun showStatus() {
        statusView.text = "场景 $sceneIndex  $userName\n${runDistance}m / ${if (pointDistance > 0) "${pointDistance}m" else "--"}  ${speed}km/h  赛道 $lane"
    }

    companion object {
        const val ACTION_REQUEST = "lccgo.com.TestABC"
        const val ACTION_PUSH = "lccgo.com.TestABCD"
    }
}
