/*
 * Configures the app's third-party libraries at startup and offers one APK download helper. init
 * runs logging, the HTTP client, the WebView data directory, the BLE manager and the update
 * framework, in that order. Verbose output from the HTTP interceptor, BleManager and XUpdate is
 * switched on only when ServerEnvironment.isTestEnvironment() is true. initWebView uses
 * getProcessName to give each non-main process its own WebView data directory. appVersionDownload
 * runs on its own: it downloads an APK through XUpdate into the app's files directory, shows a
 * progress dialog, and opens the installer when the download finishes.
 */
package com.yp.velbevo.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.utils.UpdateUtils
import com.yp.lib_common.base.ServerEnvironment
import com.yp.lib_common.interceptor.HeaderInterceptor

import com.clj.fastble.BleManager

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import okhttp3.OkHttpClient

import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener

/**
 * One-time startup setup for logging, HTTP, WebView, Bluetooth (FastBle) and app updates.
 */
object APPInitUtils {
    /**
     * initHttp calls Utils.init(app), which the blankj helpers such as ToastUtils rely on. The
     * update failure listener registered later uses ToastUtils, so keep initHttp ahead of
     * initAppUpdata.
     */
    fun init(context: Context, app: Application) {
        initLog()
        initHttp(app)
        initWebView(context)
        initBlueTooth(app)
        initAppUpdata(app)
    }

    /**
     * app升级初始化
     */
    fun initAppUpdata(app: Application) {
        //app升级初始化
        XUpdate.get()
            .debug(ServerEnvironment.isTestEnvironment())
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(app))
            .param("appKey", app.packageName)
            .setOnUpdateFailureListener({ e: UpdateError? ->
                ToastUtils.showShort("更新失败，请稍后重试！")
            })
            .supportSilentInstall(true)
            .setIUpdateHttpService(OKHttpUpdateHttpService())
            .init(app)
    }


    /**
     * 蓝牙初始化
     */
    fun initBlueTooth(app: Application) {
        // BleManager must be initialised with the Application before it is configured. FastBle
        // splits writes into 200-byte packets, gives up on a connection after 3000 ms and times
        // out other operations after 5000 ms.
        BleManager.getInstance().init(app)
        BleManager.getInstance()
            .enableLog(ServerEnvironment.isTestEnvironment())
            .setSplitWriteNum(200)
            .setConnectOverTime(3000)
            .setOperateTimeout(5000)
    }

    /**
     * 初始化网络请求OKGO
     */
    fun initHttp(app: Application) {
        Utils.init(app)
        val builder = OkHttpClient.Builder()
        // Because this interceptor is added before HeaderInterceptor, it sees each request before
        // that interceptor runs and each response after it. BODY level prints full request and
        // response bodies.
        if (ServerEnvironment.isTestEnvironment()) {
            //打印日志
            val loggingInterceptor = HttpLoggingInterceptor("VELBEVO")
            //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
            //log颜色级别，决定了log在控制台显示的颜色
            loggingInterceptor.setColorLevel(Level.INFO)
            builder.addInterceptor(loggingInterceptor)
        }
        builder.addInterceptor(HeaderInterceptor())
        builder.readTimeout(15000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS)
        // The client built above replaces OkGo's default, so the interceptors and 15-second
        // timeouts apply to every request sent through OkGo.
        OkGo.getInstance().init(app)
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE) //全局统一缓存模式
            .setCacheTime(-1) //全局统一缓存时间
            .setRetryCount(1) //全局统一超时重连次数
    }

    /**
     * 初始化日志
     */
    fun initLog() {
        // Logging stays on in every environment, unlike the HTTP and BLE logging, which depends on
        // the test-environment flag.
        LogUtils.getConfig().apply {
            setGlobalTag("VELBEVO")
            setLogSwitch(true)
            setFilePrefix("TIAOKUANTONG")
            setBorderSwitch(false)
            setSingleTagSwitch(false)
        }
    }

    /**
     * Finds the current process by matching this pid against the running process list. It falls
     * back to an empty string when no entry matches.
     */
    fun getProcessName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        for (procInfo in runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName
            }
        }
        return ""
    }

    /**
     * 设置webview文件的目录
     */
    fun initWebView(context: Context) {
        // setDataDirectorySuffix exists only from API 28 and must be called before the process
        // creates any WebView. The main process, whose name equals the package name, keeps the
        // default directory. Example: a process named "<package>:remote" gets the suffix
        // "<package>:remote".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (getProcessName(context) != context.packageName) {
                WebView.setDataDirectorySuffix(
                    getProcessName(
                        context
                    ).toString()
                )
            }
        }
    }


    /**
     * 升级下载
     * 下载app
     */
    fun appVersionDownload(context: Context, url: String) {
        // The APK is cached under filesDir. Progress is multiplied by 100 and rounded for the
        // dialog, so 0.456 becomes 46.
        XUpdate.newBuild(context)
            .apkCacheDir(context.filesDir.path)
            .build()
            .download(url, object : OnFileDownloadListener {
                override fun onStart() {
                    HProgressDialogUtils.showHorizontalProgressDialog(context, "下载进度", false)
                }


                override fun onProgress(progress: Float, total: Long) {
                    HProgressDialogUtils.setProgress(java.lang.Math.round(progress * 100))
                }

                override fun onError(throwable: Throwable) {
                    HProgressDialogUtils.cancel()
                }

                // The dialog is closed first, then installation is started explicitly from the
                // downloaded file.
                override fun onCompleted(file: File): Boolean {
                    HProgressDialogUtils.cancel()
                    //下载完成后进入安装页面
                    _XUpdate.startInstallApk(context, file)
                    return false
                }
            })
    }

}
