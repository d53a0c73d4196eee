/*
 * Hosts a WebView built in code inside the rl container, titled from the to_web_title_name extra
 * and loading to_web_url. The WebView is created in initView and the URL is loaded in
 * initLocalData, so initView must run first or the load is skipped. The back key walks the page
 * history before leaving, and the view is destroyed with the activity.
 */
package com.yp.velbevo.login.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityWebviewBinding

/**
 * Shows a web page (the agreement pages, H5 activities) under a title bar; extras to_web_url and
 * to_web_title_name. The indicator shows the loading progress.
 */
class WebViewActivity : BaseViewBindingActivity<ActivityWebviewBinding>() {
    /**
     * Null until initView creates it; every use below goes through a null check.
     */
    private var webView: WebView? = null

    override fun loadViewLayout(): ActivityWebviewBinding =
        ActivityWebviewBinding.inflate(LayoutInflater.from(this))

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.tvWebviewTitle.text = intent.getStringExtra("to_web_title_name") ?: ""
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.indicator.progress = newProgress
                // The bar hides only once progress reaches 100 and shows again when a new page
                // starts loading.
                binding.indicator.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        binding.rl.addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView = web
    }

    override fun initListener() {
        binding.llWebviewBack.setOnClickListener(this)
    }

    override fun initLocalData() {
        // A missing URL extra leaves the page blank.
        intent.getStringExtra("to_web_url")?.let { webView?.loadUrl(it) }
    }

    override fun click(view: View) {
        if (view.id == R.id.llWebviewBack) finish()
    }

    override fun onKeyBack(): Boolean {
        val web = webView
        // Consumes the back key while the page has history; for example, after following two
        // links, two presses step back before the base handling runs.
        if (web != null && web.canGoBack()) {
            web.goBack()
            return true
        }
        return super.onKeyBack()
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy so the view's resources are released with the screen.
        webView?.destroy()
        super.onDestroy()
    }
}
