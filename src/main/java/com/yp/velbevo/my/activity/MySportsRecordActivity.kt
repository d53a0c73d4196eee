/*
 * Shows the user's sports records as a paged list of 20 per page, fetched from Urls.sport_list and
 * shown through FatBurningAdapter. Pull-to-refresh loads page 1 and load-more loads the next page.
 * Both go through gainData, which clears or appends to the shared rows list and then notifies the
 * adapter. initView must run before initLocalData, because initLocalData uses the views and
 * listeners that initView sets up. Tapping a row opens SportsSettlementActivityNew with that row's
 * id, type code and machine type code.
 */
package com.yp.velbevo.my.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityMySportsRecordBinding
import com.yp.velbevo.my.bean.FatBurningPointsBean
import app.adapter.FatBurningAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MySportsRecordActivity : BaseViewBindingActivity<ActivityMySportsRecordBinding>() {
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    /**
     * The page the next request asks for. It changes before gainData runs, and onFail or onError
     * undo a load-more step.
     */
    private  var  pageNo = 1
    /**
     * Backs the adapter and the item click handler. It is always changed in place and never
     * replaced, so the adapter keeps showing the same list.
     */
    private lateinit var rows : MutableList<FatBurningPointsBean.RowsDTO>
    lateinit var adapter: FatBurningAdapter
    override fun loadViewLayout(): ActivityMySportsRecordBinding {
        return ActivityMySportsRecordBinding.inflate(LayoutInflater.from(this))
    }

    override fun initListener() {
        binding.llSportsRecordBack.setOnClickListener { view -> onBackClick(view) }
    }
    fun onBackClick(view: View?) {
        finish()
    }

    override fun initView() {
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.accommodation_srl)!!
        recyclerView = findViewById<RecyclerView>(R.id.sports_record_rv)!!

        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always asks for page 1, and gainData clears the old rows only when the
                // reply is also page 1.
                pageNo = 1
                gainData()
            }
        })
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // This moves forward before the request. If the request fails, the listener steps
                // back so the same page is fetched again next time.
                pageNo +=1
                gainData()
            }
        })
    }

    override fun initLocalData() {
        rows = mutableListOf()
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FatBurningAdapter(rows)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override  fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
              var intent = Intent(this@MySportsRecordActivity, SportsSettlementActivityNew::class.java)
                // Position i indexes rows, the same list the adapter shows, so the tapped row and
                // its extras match.
                intent.putExtra("to_sports_settlement_id", rows[i].id)
                intent.putExtra("to_sports_settlement_type", rows[i].typeCode)
                intent.putExtra("EXTRA_1", rows[i].machineTypeCode)
                startActivity(intent)
            }
        })
        pageNo = 1
        // This triggers the onRefresh listener set in initView, which loads page 1 when the screen
        // opens.
        refreshLayout?.autoRefresh()

    }


    private fun gainData (){
        var hp = HttpParams()
       hp.put("pageSize", 20)
        hp.put("pageNo", pageNo)
        val url = Urls.sport_list
        // The TypeToken keeps the generic ServerModel<FatBurningPointsBean?> type so the reply can
        // be parsed into it.
        val type = object : TypeToken<ServerModel<FatBurningPointsBean?>>() {}.type
        val listener: OnResponseListener = object : OnResponseListener {
            override fun onSuccess(result: ServerModel<*>?) {
                // Both indicators are closed because the same listener serves refresh and
                // load-more.
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
                (result?.data as FatBurningPointsBean?)?.let {
                    // The list is cleared only when the local page and the reply's page are both
                    // 1, so a refresh answered with another page keeps the current rows.
                    if (pageNo==1 && pageNo==it.pageNo) {
                        rows.clear()
                    }
                    it?.let {
                        // Rows are appended only when the reply's pageNo equals the local one. For
                        // example, after page 1 (20 rows) a load-more sets pageNo to 2, and a
                        // reply with pageNo 2 and 20 rows brings the list to 40.
                        if (ListUtils.isNotEmpty(it.rows) && pageNo==it?.pageNo) {
                            rows.addAll(it.rows)
                        }
                        // The adapter is notified even when nothing was added, so a cleared list
                        // redraws empty.
                        adapter.notifyDataSetChanged()
                    }
                }



            }

            override fun onFail() {
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
               // A failed load-more rolls back, for example from 3 to 2, so the next load-more
               // asks for 3 again. Page 1 is never lowered.
               if (pageNo>1) {
                   pageNo -= 1
               }
            }

            override fun onError(result: ServerModel<*>?) {
                refreshLayout?.finishLoadMore()
                refreshLayout?.finishRefresh()
                if (pageNo>1) {
                    pageNo -= 1
                }
                // Shows a toast only when the server sent a non-empty message.
                if (!TextUtils.isEmpty(result?.message)) {
                    ToastUtils.showShort(result?.message)
                }
            }
        }
        Action.get(this, url, type, hp, listener)
    }
}
