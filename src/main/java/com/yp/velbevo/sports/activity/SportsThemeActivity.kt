/*
 * Shows a list of theme series and, for each series, a hidden SportsThemeFragment tagged by its
 * index inside one container; tapping a row calls selectTab, which marks that row selected and
 * swaps the shown fragment with hide/show. All data lives in shared SportsThemeUtils state.
 * initLocalData first sets two listeners on it and then requests the series with extraText. The
 * series listener refreshes the adapter. The theme listener adds the fragments once themeList has
 * one entry per series. onDestroy clears both listeners and any pending delayed selection.
 */
package com.yp.velbevo.sports.activity

import app.sports.adapter.ThemeSeriesAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivitySportsThemeBinding
import com.yp.velbevo.sports.fragment.SportsThemeFragment
import com.yp.velbevo.sports.util.SportsThemeUtils

class SportsThemeActivity : BaseViewBindingActivity<ActivitySportsThemeBinding>() {
    private var extraText: String = ""
    /**
     * -1 means nothing is selected yet, so the first selectTab(0) gets past the equality guard and
     * skips the unselect step.
     */
    private var selectedPosition = -1 // 当前选中的 Tab

    // 主题系列适配器
    private var adapter: ThemeSeriesAdapter? = null

    // 保存当前显示的 Fragment
    private var currentFragment: Fragment? = null

    /**
     * Main-looper handler used only for the delayed default selection; its posts are dropped in
     * onDestroy.
     */
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

    @SuppressLint("NotifyDataSetChanged")
    override fun initLocalData() {
        SportsThemeUtils.getUserIntegral()
        
        // Falls back to an empty string when the extra is absent; the value is sent with the
        // series request and passed to every fragment as EXTRA_2.
        extraText = intent.getStringExtra("EXTRA_1") ?: ""

        adapter = ThemeSeriesAdapter(SportsThemeUtils.seriesList)
        // Row clicks pass the adapter position straight to selectTab, so positions must line up
        // with the fragment tags built from list indices.
        adapter?.setOnItemClickListener { _, _, position -> selectTab(position) }
        // 添加子 Fragment（默认全部隐藏，显示第一个）
        addFragments()

        val rvSeries = binding.rvSeries
        (rvSeries.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // 防闪烁
        rvSeries.layoutManager = LinearLayoutManager(this)
        rvSeries.adapter = adapter
        
        // 设置监听器
        SportsThemeUtils.seriesListListener = object : OnResponseListener {
            override fun onSuccess(serverData: ServerModel<*>?) {
                // 数据加载成功，刷新适配器
                adapter?.notifyDataSetChanged()
            }
        }
        
        SportsThemeUtils.themeListListener = object : OnResponseListener {
            // Runs on each theme response, but fragments are added only when the two list sizes
            // match, e.g. 3 series and 3 theme entries; earlier responses do nothing.
            override fun onSuccess(serverData: ServerModel<*>?) {
                // 检查是否所有系列的主题都已加载
                if (SportsThemeUtils.seriesList.size == SportsThemeUtils.themeList.size) {
                    // 隐藏加载视图
                    binding.loadingView.hide()
                    // 数据加载完成，添加 Fragment
                    addFragments()
                }
            }

            // Error and failure only hide the loading view; no fragments are added on these paths.
            override fun onError(serverData: ServerModel<*>?) {
                binding.loadingView.hide()
            }

            override fun onFail() {
                // 隐藏加载视图
                binding.loadingView.hide()
            }
        }
        
        // 检查是否需要显示加载视图
        if (SportsThemeUtils.seriesList.isNullOrEmpty()) {
            // 显示加载视图
            binding.loadingView.show()
        }
        
        // Sent after both listeners are assigned, so its callbacks find them set.
        SportsThemeUtils.seriesList(extraText)
    }

    override fun isVerticaleScreen(): Boolean {
        return false
    }

    override fun loadViewLayout(): ActivitySportsThemeBinding {
        return ActivitySportsThemeBinding.inflate(LayoutInflater.from(this))
    }

    override fun isStatusBarVisibility(): Boolean {
        return false
    }

    override fun initView() {

    }

    override fun click(view: View) {
        
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addFragments() {
        // With no series yet there is nothing to add; the theme listener calls this again later.
        if (SportsThemeUtils.seriesList.isNullOrEmpty()) return
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.setReorderingAllowed(true)
        SportsThemeUtils.seriesList.forEachIndexed { index, _ ->
            if (fm.findFragmentByTag(index.toString()) != null) return@forEachIndexed
            val bundle = Bundle().apply {
                putInt("EXTRA_1", index)
                putString("EXTRA_2", extraText)
            }
            val fragment = SportsThemeFragment().apply { arguments = bundle }
            fragmentTransaction.add(R.id.flSportsContainer, fragment, index.toString()) // 用索引作为标签
                .hide(fragment) // 确保默认隐藏
        }
        // commit runs asynchronously, which is why selectTab checks isAdded before showing a
        // fragment.
        fragmentTransaction.commit()
        
        // 默认选中第一项
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                // Default selection waits 1 s after the commit; if position 0 is already selected,
                // the guard in selectTab makes this a no-op.
                selectTab(0)
            }
        }, 1000)
    }

    private fun selectTab(position: Int) {
        // Tapping the row that is already selected does nothing.
        if (position == selectedPosition) return

        // 更新上一个取消选中
        if (selectedPosition != -1) {
            // getOrNull yields null for an index the current list no longer has, so the unselect
            // is skipped rather than throwing.
            val oldBean = SportsThemeUtils.seriesList.getOrNull(selectedPosition)
            if (oldBean != null) {
                oldBean.selectStatus = false
                adapter?.notifyItemChanged(selectedPosition)
            }
        }

        // 选中新 item
        val newBean = SportsThemeUtils.seriesList.getOrNull(position)
        if (newBean != null) {
            newBean.selectStatus = true
            adapter?.notifyItemChanged(position)
        }
        // Updated even when no bean exists at position, so a later tap on the same row returns
        // early.
        selectedPosition = position

        // 切换 Fragment（不销毁重建，只 hide/show）
        val targetFragment = (supportFragmentManager.findFragmentByTag(position.toString()))
        // If the tagged fragment is missing or not yet attached, only the row highlight changes
        // and currentFragment is kept.
        if (targetFragment != null && targetFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .apply {
                    // The previous fragment is hidden, not removed, so its state survives
                    // switching back.
                    currentFragment?.let { hide(it) }
                    show(targetFragment)
                    currentFragment = targetFragment
                }
                .commit()
        }
    }

    override fun initListener() {
        binding.rlBack.setOnClickListener { finish() }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending default selectTab so it cannot run after destruction.
        mainHandler.removeCallbacksAndMessages(null)
        // 移除监听器
        SportsThemeUtils.seriesListListener = null
        // The listeners are fields of the shared SportsThemeUtils object; clearing them stops
        // later responses from touching this activity's binding.
        SportsThemeUtils.themeListListener = null
    }
}
