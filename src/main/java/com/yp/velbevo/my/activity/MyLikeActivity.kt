/*
 * Shows a paged, pull-to-refresh list of liked courses fetched from Urls.MY_LIKE and opens a
 * course's detail screen when a row is tapped. initView binds the views and builds the adapter
 * over likeList, and initLocalData starts a refresh. The refresh and load-more listeners set page
 * before calling loadLikeList, which fills the same list the adapter shows.
 */
package com.yp.velbevo.my.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LikeAdapter
import com.SuperKotlin.pictureviewer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityMyLikeBinding
import com.yp.velbevo.my.bean.MyLikeBean

/**
 * 我的喜欢
 */
class MyLikeActivity : BaseViewBindingActivity<ActivityMyLikeBinding>() {

    lateinit var titleBar: View
    lateinit var backButton: LinearLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView

    /**
     * Created in setupRecyclerView and shared with the adapter; it is only cleared and appended to
     * in place, followed by notifyDataSetChanged.
     */
    lateinit var likeList: MutableList<MyLikeBean.Row>

    lateinit var adapter: LikeAdapter

    override fun loadViewLayout(): ActivityMyLikeBinding {
        return ActivityMyLikeBinding.inflate(LayoutInflater.from(this))
    }

    override fun click(view: View) {

    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener { page = 1;loadLikeList() }

        refreshLayout.setOnLoadMoreListener { page++;loadLikeList() }

        backButton.setOnClickListener { finish() }
    }

    override fun initLocalData() {
        // Relies on initView having assigned refreshLayout; before that, reading the lateinit
        // field throws.
        refreshLayout.autoRefresh()
    }

    /**
     * Returns false to the base class's isUseBaseTitleBar check; the back button here comes from
     * this layout's ll_back2.
     */
    override fun isUseBaseTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init()
        titleBar = findViewById<View>(R.id.v)!!
        backButton = findViewById<LinearLayout>(R.id.ll_back2)!!
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        setupRecyclerView()
    }

    /**
     * 1-based page to request; load-more increments it first and a failed call steps it back.
     */
    var page = 1

    fun loadLikeList() {
        val params = HttpParams()
        params.put("pageNo", page)
        params.put("pageSize", 10)
        val type = object : TypeToken<ServerModel<MyLikeBean>?>() {}.type
        Action.get(this, Urls.MY_LIKE, type, params, object : OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                val data = serverModel?.data as MyLikeBean?
                if (page == 1 && (data == null || page == data.pageNo)) {
                    likeList.clear()
                }
                if (data != null) {
                    val rows = data.rows
                    // Rows are appended only when the server's pageNo equals page, which drops
                    // replies for another page; notifyDataSetChanged runs in every success case.
                    if (ListUtils.isNotEmpty(rows) && page == data.pageNo) {
                        likeList.addAll(rows)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun onError(serverModel: ServerModel<*>?) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Undoes the load-more increment so the same page is requested next time; page
                // never drops below 1.
                if (page > 1) page--
            }

            override fun onFail() {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (page > 1) page--
            }
        })
    }

    fun setupRecyclerView() {
        likeList = mutableListOf()
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LikeAdapter(likeList)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                val courseId = likeList[i].courseId
                val intent = Intent(this@MyLikeActivity, CourseDetailActivity::class.java)
                intent.putExtra("to_sports_detail_sportid", courseId)
                startActivity(intent)
            }
        })
    }

}
