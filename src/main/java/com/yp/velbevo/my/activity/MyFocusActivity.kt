/*
 * Shows a paged, pull-to-refresh list of followed users fetched from Urls.MY_USER_FOLLOW and lets
 * each row be unfollowed or followed again in place. initView binds the views, builds the adapter
 * over focusList and starts a refresh; the refresh and load-more listeners set page and call
 * loadFocusList, which fills that same list. Tapping a row opens a coach or user home page
 * depending on roleType. Tapping a row's child view records position and selectedUserId, then
 * either asks for confirmation in a dialog or calls setFocusStatus2 directly, which reads those
 * two fields, so they must be set before it runs. On success the row's focusStatus is flipped
 * locally and the list is redrawn.
 */
package com.yp.velbevo.my.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FocusAdapter
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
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
import com.yp.velbevo.Class.bean.FocusBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityMyFocusBinding
import com.yp.velbevo.my.bean.MyFocusBean

/**
 * 我的关注
 */
class MyFocusActivity : BaseViewBindingActivity<ActivityMyFocusBinding>() {

    lateinit var backButton: LinearLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView

    /**
     * Created once in setupRecyclerView and passed to the adapter; loadFocusList and
     * setFocusStatus2 only change it in place and then call notifyDataSetChanged.
     */
    lateinit var focusList: MutableList<MyFocusBean.RowsDTO>

    lateinit var adapter: FocusAdapter

    /**
     * Target of the next follow request; set together with position by the child-click listener
     * and read by setFocusStatus2.
     */
    var selectedUserId: String? = null

    /**
     * Adapter index of the row whose child view was last tapped; setFocusStatus2 updates focusList
     * at this index on success.
     */
    var position = 0

    /**
     * 1-based page to request; refresh resets it to 1, load-more increments it before the request,
     * and a failed request steps it back.
     */
    var page = 1

    override fun click(view: View) {

    }

    override fun loadViewLayout(): ActivityMyFocusBinding {
        return ActivityMyFocusBinding.inflate(LayoutInflater.from(this))
    }

    override fun initListener() {
        backButton.setOnClickListener { finish() }

        refreshLayout.setOnRefreshListener { page = 1;loadFocusList() }

        refreshLayout.setOnLoadMoreListener { page++;loadFocusList() }
    }

    override fun initLocalData() {

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init()
        backButton = findViewById<LinearLayout>(R.id.ll_back)!!
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        setupRecyclerView()
        // setupRecyclerView has already run, so focusList and adapter are initialised before any
        // response handler touches them.
        refreshLayout.autoRefresh()
    }

    private fun setupRecyclerView() {
        focusList = mutableListOf()
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = FocusAdapter(focusList)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                val userId = focusList[i].id
                // roleType 2 opens the coach home page; every other value opens the regular user
                // home page, and each screen gets its own extra key.
                if (focusList[i].roleType == 2) {
                    val intent = Intent(this@MyFocusActivity, CoachHomePageActivity::class.java)
                    intent.putExtra("to_coach_homepage_id", userId)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@MyFocusActivity, HomePageActivity::class.java)
                    intent.putExtra("to_home_page_user_id", userId)
                    startActivity(intent)
                }
            }
        })

        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                position = i
                val dto = focusList[i]
                selectedUserId = dto.id
                val focused = dto.focusStatus
                // Status 1 means already followed, so unfollowing goes through the confirmation
                // dialog; any other status sends a follow request at once.
                if (focused == 1) {
                    showCancelFocusDialog(focused)
                } else {
                    setFocusStatus2(focused)
                }
            }
        })
    }

    /**
     * Requests one page of 10 followed users for the current page value. A reply is applied only
     * when its pageNo equals page, so a reply for another page is dropped. Page 1 clears the list
     * first and later pages append. Every callback finishes both the refresh and load-more
     * indicators, because either one may have started the call.
     */
    fun loadFocusList() {
        val params = HttpParams()
        params.put("pageNo", page)
        params.put("pageSize", 10)
        val type = object : TypeToken<ServerModel<MyFocusBean>>() {}.type
        Action.get(this, Urls.MY_USER_FOLLOW, type, params, object : OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                val data = serverModel?.data as MyFocusBean?
                if (data != null) {
                    if (page == 1 && page == data.pageNo) {
                        focusList.clear()
                    }
                    val rows = data.rows
                    if (ListUtils.isNotEmpty(rows) && page == data.pageNo) {
                        for (i in 0 until rows!!.size) {
                            // Every returned row is marked as followed (1) locally, whatever the
                            // server sent, so a child click on it leads to the unfollow dialog.
                            rows[i].focusStatus = 1
                        }
                        focusList.addAll(rows)
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(serverModel: ServerModel<*>?) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. For example, a failed request for page 3 sets page back to 2, and the
                // next pull asks for 3 again. Page is never decremented below 1.
                if (page > 1) page--
            }

            override fun onFail() {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (page > 1) page--
            }
        })
    }

    /**
     * Builds a centred dialog that back or an outside touch cannot dismiss. The tv_cancel button
     * sends the status change and then closes the dialog, while tv_confirm only closes it and
     * sends no request.
     */
    private fun showCancelFocusDialog(focusStatus: Int) {
        val builder = AlertDialog.Builder(this)
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null)
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
        val tvContent = v.findViewById<TextView>(R.id.tv_content)!!
        val btnCancel = v.findViewById<TextView>(R.id.tv_cancel)!!
        val btnConfirm = v.findViewById<TextView>(R.id.tv_confirm)!!
        tvTitle.text = resources.getString(R.string.my_focus_cancel_title)
        tvContent.visibility = View.GONE
        btnCancel.text = resources.getString(R.string.my_focus_cancel_no)
        btnConfirm.text = resources.getString(R.string.my_focus_cancel_yes)
        builder.setView(v)
        val dialog = builder.create()
        dialog.setCancelable(false)
        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                setFocusStatus2(focusStatus)
                dialog.dismiss()
            }
        })

        btnConfirm.setOnClickListener(DialogDismissListener(dialog))

        dialog.window!!.setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8)
        dialog.show()
        // Integer division gives about 80% of the display width, for example 1080 / 10 * 8 = 864
        // px; 1085 also gives 864 because the remainder is dropped.
        if (dialog.window != null) {
            val attrs = dialog.window!!.attributes
            attrs.width = windowManager.defaultDisplay.width / 10 * 8
            attrs.gravity = Gravity.CENTER
            dialog.window!!.attributes = attrs
        }
    }

    /**
     * 更改关注状态
     * @param focusStatus 1代表已关注(取关操作)
     */
    private fun setFocusStatus2(focusStatus: Int) {
        // The loading indicator stays up until one of the three callbacks hides it.
        showLoading()
        val baseRequest = FocusBean()
        baseRequest.userId = selectedUserId
        // Flag "0" asks to unfollow a followed user and "1" asks to follow. The request body is
        // this FocusBean serialised to JSON, with userId taken from selectedUserId.
        if (focusStatus == 1) {
            baseRequest.flag = "0"
        } else {
            baseRequest.flag = "1"
        }
        val json = GsonUtils.toJson(baseRequest)
        val url = Urls.FOCUS
        val type = object : TypeToken<ServerModel<*>?>() {}.type
        Action.post(this, url, type, json, object : OnResponseListener {
            override fun onSuccess(serverModel: ServerModel<*>?) {
                hideLoading()
                // Only the local status of the row at position changes: 1 becomes 0 and any other
                // value becomes 1, so the row stays listed and can be followed again.
                focusList[position].focusStatus = if (focusStatus == 1) 0 else 1
                adapter.notifyDataSetChanged()
                if (focusStatus == 1) {
                    ToastUtils.showShort(resources.getString(R.string.my_focus_cancel_success))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.my_focus_follow_success))
                }
            }

            // On error or failure the row's status is left unchanged; only a toast reports the
            // failed unfollow or follow.
            override fun onError(serverModel: ServerModel<*>?) {
                hideLoading()
                if (focusStatus == 1) {
                    ToastUtils.showShort(resources.getString(R.string.my_focus_cancel_fail))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.my_focus_follow_fail))
                }
            }

            override fun onFail() {
                hideLoading()
                if (focusStatus == 1) {
                    ToastUtils.showShort(resources.getString(R.string.my_focus_cancel_fail))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.my_focus_follow_fail))
                }
            }
        })
    }


    /**
     * Closes the given dialog on click; it is used for the confirm button, so that choice sends no
     * request.
     */
    class DialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

}
