/*
 * Shows a paged list of courses loaded from the server and opens a course's detail screen when a
 * row is tapped. initLocalData sets up the list and adapter, sets pageNo to 1 and makes the first
 * request. Each load-more raises pageNo and calls getListData again. A successful response
 * replaces the rows on page 1 and appends them on later pages, while an error or failure lowers
 * pageNo again. Scrolling the page fades a header in.
 */
package com.yp.velbevo.Class.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.view.CustomScrollView
import com.yp.velbevo.Class.bean.CourseListResponseBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityTractionListBinding

import app.course.adapter.CourseListCompactAdapter

/**
 * 课程列表页面
 */
class TractionListActivity:BaseViewBindingActivity<ActivityTractionListBinding>() {

    /**
     * The current page, shared between the load-more listener and the response callbacks; it stays
     * 0 until initLocalData runs.
     */
    var pageNo = 0

    var list : MutableList<CourseListResponseBean.RowsDTO>? = null

    var adapter : CourseListCompactAdapter? = null

    override fun loadViewLayout(): ActivityTractionListBinding {
        return ActivityTractionListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        list = ArrayList() // 列表数据
        // The adapter holds the same list instance that onSuccess changes, so notifyDataSetChanged
        // shows the new rows.
        adapter = CourseListCompactAdapter(list!!)// 列表适配器

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@TractionListActivity)
            isNestedScrollingEnabled = false
            adapter = this@TractionListActivity.adapter
        }

        adapter?.setOnItemClickListener { adapter, _, position ->
                val intent = Intent(this@TractionListActivity, CourseDetailActivity::class.java)
                // Sends the tapped row's id to the detail screen under this extra key.
                intent.putExtra("to_sports_detail_sportid", list?.get(position)?.id)
                this@TractionListActivity.startActivity(intent)

        }

        pageNo = 1
        getListData() // 列表请求
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getListData() {
        val hashMap = HashMap<String, String>()
        hashMap["machineId"] = "1749690599111409666"
        hashMap["pageNo"] = "$pageNo"       // 页数
        // Asks for 20 rows per page.
        hashMap["pageSize"] = "${20}" // 一页20条
        val paramJson = GsonUtils.toJson(hashMap)

        Action.post(
            this@TractionListActivity,
            Urls.COURSE_LIST,
            object :
                TypeToken<ServerModel<CourseListResponseBean>>() {}.type,
            paramJson, object : OnResponseListener {
                override fun onError(model: ServerModel<*>?) {
                    binding.sr.finishLoadMore()
                    // Rolls back the page raised by load-more so the next pull asks for it again,
                    // e.g. a failed request for page 3 leaves pageNo at 2, and the next load-more
                    // requests page 3 again.
                    if (pageNo>0) pageNo--
                }

                override fun onFail() {
                    binding.sr.finishLoadMore()
                    if (pageNo>0) pageNo--
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(model: ServerModel<*>?) {
                    binding.sr.finishLoadMore()
                    // A null data field makes this cast throw, so onSuccess relies on the server
                    // always sending data.
                    val bean = model?.data  as CourseListResponseBean
                    // Page 1 means a fresh load, so the old rows are dropped first.
                    if (pageNo == 1){
                        list?.clear()
                    }
                    // Rows are added only when the reply is for the page now expected, so a late
                    // reply for another page adds nothing.
                    if (bean.pageNo == pageNo){
                        list?.addAll(bean.rows)
                    }

                    adapter?.notifyDataSetChanged()
                }

            })
    }

    override fun initView() {
        // Pull-to-refresh is off, so the only way to fetch more is the load-more gesture.
        binding.sr.setEnableRefresh(false)
    }

    override fun initListener() {

        binding.llTimeLimitFreeBack.setOnClickListener{
            finish()
        }

        binding.scrollView.setOnScrollViewListener(object : CustomScrollView.OnScrollViewListener {
            override fun onTop() {

            }

            override fun onBottom() {
            }

            override fun chang(y: Int) {
                // The alpha fades from 0 to 1 over the first 100dp of scrolling and stays at 1
                // beyond that. At 0 the header is hidden.
                val mult  = (y.toFloat() / SizeUtils.dp2px(100F)).coerceIn(0F, 1F)
                binding.rlHead.alpha = mult.toFloat()
                // At a scroll of 0 or less the header is removed from view, not just made fully
                // transparent.
                if (mult<=0){
                    binding.rlHead.visibility = View.GONE
                }else{
                    binding.rlHead.visibility = View.VISIBLE
                }
            }
        })

        binding.sr.setOnLoadMoreListener { // 上拉加载
            pageNo += 1 // 加载下一页，不改变默认的每页数量
            getListData() // 加载下一页的列表数据
        }
    }

    override fun click(v: View?) {

    }
}
