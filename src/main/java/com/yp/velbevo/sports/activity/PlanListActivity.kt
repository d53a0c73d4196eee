/*
 * Shows a paged list of sports plans fetched from the server and lets the user open, train with,
 * rename or delete them. loadPlans sends a GET for the current pageNo, and PageLoadCallback writes
 * the rows into plans, the list the adapter draws. The callback also picks which of two ViewStubs
 * is visible: the empty-state layout or the content layout. selectMode is shared by the toolbar,
 * the adapter callbacks and the bottom button; it switches between opening plans and marking them
 * for batch deletion. Rename and single delete post to the server and then patch plans locally,
 * while a batch delete asks the swipe layout to refresh.
 */
package com.yp.velbevo.sports.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.bluetooth.adapter.PlanSportsAdapter
import app.popup2.PlanListMorePopup
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.base.BaseDialog
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.activity.PlanSportsDetailActivity
import com.yp.velbevo.bluetooth.bean.DeletePlanBean
import com.yp.velbevo.bluetooth.bean.PlanSportsListBean
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityPlanListBinding
import com.yp.velbevo.databinding.DialogPlanListMoreEditBinding
import com.yp.velbevo.databinding.LayoutPlanListContentBinding
import com.yp.velbevo.databinding.LayoutPlanListNullBinding
import com.yp.velbevo.databinding.PopPlanListMoreBinding

class PlanListActivity : BaseViewBindingActivity<ActivityPlanListBinding>() {
    /**
     * When true, tapping a row toggles its isSelect flag, and the bottom button deletes the
     * selected plans instead of adding one.
     */
    private var selectMode = false
    private var adapter: PlanSportsAdapter? = null
    /**
     * Shared with PageLoadCallback: it is reset to 1 before a refresh, incremented before a
     * load-more, and decremented again when a later page fails.
     */
    private var pageNo = 1
    /**
     * The same instance is handed to PlanSportsAdapter, so editing it and then calling notify
     * updates what is drawn.
     */
    private val plans = ArrayList<PlanSportsListBean.RowsDTO>()
    private lateinit var nullBinding: LayoutPlanListNullBinding
    private lateinit var contentBinding: LayoutPlanListContentBinding
    /**
     * Any result from the launched screen, whatever its result code, reloads page 1 with the
     * loading dialog.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        pageNo = 1
        loadPlans(1)
    }

    override fun loadViewLayout(): ActivityPlanListBinding {
        return ActivityPlanListBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {}

    override fun initLocalData() {
        // Type 1 means the first load, which is shown with the loading dialog rather than the
        // swipe indicator.
        loadPlans(1)
    }

    override fun initListener() {
        binding.llPlanListBack.setOnClickListener { finish() }
        // rlDelete is visible only outside select mode and tvComplete only inside it, so each one
        // switches to the other mode.
        binding.rlDelete.setOnClickListener {
            selectMode = !selectMode
            refreshSelectionUi()
        }
        binding.tvComplete.setOnClickListener {
            selectMode = !selectMode
            refreshSelectionUi()
        }
    }

    override fun click(v: View?) {}

    // 空列表视图
    private fun showNullState() {
        // The listener is set before inflate() so nullBinding is assigned during inflation; a stub
        // inflates only once, so later calls just show llOne again.
        binding.stubNull.setOnInflateListener { _, inflated -> nullBinding = LayoutPlanListNullBinding.bind(inflated) }
        if (!::nullBinding.isInitialized) {
            binding.stubNull.inflate()
        } else {
            nullBinding.llOne.visibility = View.VISIBLE
        }
        nullBinding.rlNullAddPlan.setOnClickListener {
            // The "pow" machine type code cannot add plans, so it gets a toast instead of the
            // detail screen.
            if (GetBlueToothUtiles.gainMachineTypeCode() == "pow") {
                ToastUtils.showShort(R.string.plan_list_pow_unsupported)
                return@setOnClickListener
            }
            launcher.launch(Intent(this, PlanSportsDetailActivity::class.java))
        }
        binding.rlDelete.visibility = View.GONE
        binding.tvComplete.visibility = View.GONE
        // contentBinding is not inflated yet if the very first page came back empty.
        if (::contentBinding.isInitialized) {
            contentBinding.rlOne.visibility = View.GONE
        }
    }

    private fun showContentState() {
        binding.stubContent.setOnInflateListener { _, inflated ->
            contentBinding = LayoutPlanListContentBinding.bind(inflated)
        }
        if (!::contentBinding.isInitialized) {
            binding.stubContent.inflate()
        } else {
            contentBinding.rlOne.visibility = View.VISIBLE
        }
        if (::nullBinding.isInitialized) {
            nullBinding.llOne.visibility = View.GONE
        }
        // Must run after the stub is inflated, because refreshSelectionUi reads contentBinding.
        refreshSelectionUi()
        // Both use load type 2, so the callback ends the swipe animations instead of hiding the
        // loading dialog.
        contentBinding.sr.setOnRefreshListener { pageNo = 1; loadPlans(2) }
        contentBinding.sr.setOnLoadMoreListener { pageNo++; loadPlans(2) }
        contentBinding.rlBottomAddPlan.setOnClickListener {
            if (selectMode) {
                // Joins the selected ids with commas; for example, selected rows with ids a and c
                // give "a,c".
                var Ids = ""
                plans.forEachIndexed { index, it ->
                    if (it.isSelect) {
                        if (Ids.isNotEmpty()) {
                            Ids = "$Ids,${it.id}"
                        } else {
                            Ids = it.id
                        }
                    }
                }
                if (Ids.isNotEmpty()) {
                    selectMode = !selectMode
                    refreshSelectionUi()
                    // pos -1 marks a batch delete for deletePlans.
                    deletePlans(Ids, -1)
                } else {
                    ToastUtils.showShort(getString(R.string.plan_list_select_delete))
                }
                return@setOnClickListener
            }
            if (GetBlueToothUtiles.gainMachineTypeCode() == "pow") {
                ToastUtils.showShort(R.string.plan_list_pow_unsupported)
                return@setOnClickListener
            }
            launcher.launch(Intent(this, PlanSportsDetailActivity::class.java))
        }

        // A fresh adapter is built on each page-1 success, and it wraps the same plans list.
        adapter = PlanSportsAdapter(plans)
        adapter?.setOnItemClickListener { ada, _, pos ->
            if (selectMode) {
                // The selection is stored on the row objects themselves, so it is kept until the
                // rows are replaced.
                plans[pos].isSelect = !plans[pos].isSelect
                ada.notifyItemChanged(pos)
                return@setOnItemClickListener
            }
            val intent = Intent(this, PlanSportsDetailActivity::class.java)
            intent.putExtra("EXTRA_1", plans[pos].id)
            intent.putExtra("EXTRA_2", plans[pos].planName)
            launcher.launch(intent)
        }
        adapter?.setOnItemChildClickListener { ada, v, pos ->
            if (selectMode) return@setOnItemChildClickListener
            when (v.id) {
                R.id.rl_plan_more -> showMoreMenu(pos)
                R.id.rl_go_train -> {
                    val intent = Intent(this, PlanActivity::class.java)
                    intent.putExtra("EXTRA_1", plans[pos].id)
                    intent.putExtra("EXTRA_2", plans[pos].planName)
                    startActivity(intent)
                }
            }
        }
        contentBinding.rvContent.layoutManager = LinearLayoutManager(this)
        contentBinding.rvContent.adapter = adapter
    }

    // 刷新列表页面按钮展示
    private fun refreshSelectionUi() {
        binding.llPlanListBack.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.rlDelete.visibility = if (selectMode) View.GONE else View.VISIBLE
        binding.tvComplete.visibility = if (selectMode) View.VISIBLE else View.GONE
        contentBinding.llBottomAddPlan.visibility = if (selectMode) View.GONE else View.VISIBLE
        contentBinding.llBottomDeletePlan.visibility = if (selectMode) View.VISIBLE else View.GONE

        // Setting isShowDelete on every row lets the adapter draw the selection controls;
        // notifyDataSetChanged redraws all rows.
        plans.forEachIndexed { index, it ->
            it.isShowDelete = selectMode
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * pos is the index of a single plan to remove locally, or -1 for a comma-separated batch of
     * ids.
     */
    private fun deletePlans(ids: String, pos: Int) {
        showLoading()
        val planBean = DeletePlanBean()
        planBean.setIds(ids)
        val body = GsonUtils.toJson(planBean)
        // The response body is not read, so the type token uses Any?.
        val type = object : TypeToken<ServerModel<Any?>>() {}.type
        Action.post(this, Urls.DELETE_PLAN, type, body, object : OnResponseListener {
            override fun onSuccess(data: ServerModel<*>?) {
                ToastUtils.showShort(getString(R.string.plan_list_delete_ok))
                hideLoading()
                // A batch delete (pos -1) does not edit plans locally and calls sr.autoRefresh() instead.
                // The same happens when the last plan is deleted, since removing it here would
                // leave the content view with no rows.
                if (pos == -1) {
                    contentBinding.sr.autoRefresh()
                    return
                }
                if (plans.size == 1) {
                    contentBinding.sr.autoRefresh()
                    return
                }
                // A single delete removes the row at pos locally instead of fetching the list
                // again.
                plans.removeAt(pos)
                adapter?.notifyDataSetChanged()
            }

            override fun onError(data: ServerModel<*>?) {
                ToastUtils.showShort(getString(R.string.plan_list_delete_fail))
                hideLoading()
            }

            override fun onFail() {
                ToastUtils.showShort(getString(R.string.plan_list_delete_fail))
                hideLoading()
            }
        })
    }

    private fun showRenameDialog(pos: Int) {
        val dialogBind = DialogPlanListMoreEditBinding.inflate(LayoutInflater.from(this))
        // The watcher is attached before setText so the remaining-length counter already matches
        // the prefilled name.
        dialogBind.etNewPlanName.addTextChangedListener(PlanNameWatcher(dialogBind))
        dialogBind.llEditNewPlanNameDelete.setOnClickListener { dialogBind.etNewPlanName.setText("") }
        dialogBind.etNewPlanName.setText(plans[pos].planName)
        // Puts the cursor after the current name.
        dialogBind.etNewPlanName.setSelection(dialogBind.etNewPlanName.length())
        val dialog = BaseDialog.Builder(this)
            .setContentView(dialogBind)
            .setWith(1.0f)
            .create()

        dialogBind.tvNewPlanCancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            dialog.dismiss()
        }
        dialogBind.tvNewPlanConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            dialog.dismiss()
            // The dialog is dismissed first, and the text is sent exactly as typed.
            renamePlan(dialogBind.etNewPlanName.text.toString(), pos)
        }
        dialog.show()
        KeyboardUtils.showSoftInput(dialogBind.etNewPlanName)
    }

    private fun showMoreMenu(pos: Int) {
        // The row is captured when the menu is built, so the delete uses this plan's id together
        // with pos.
        val sports = plans[pos]
        val menuBinding = PopPlanListMoreBinding.inflate(LayoutInflater.from(this))
        val moreMenu = PlanListMorePopup(this, menuBinding)
        moreMenu.binding.rlOne.setOnClickListener { moreMenu.dismiss() }
        moreMenu.binding.tvPlanName.text = sports.planName
        moreMenu.binding.llMoreDeletePlan.setOnClickListener {
            moreMenu.dismiss()
            deletePlans(sports.id, pos)
        }
        moreMenu.binding.llMoreEditPlan.setOnClickListener {
            moreMenu.dismiss()
            showRenameDialog(pos)
        }
    }

    /**
     * On success only the name of the row at pos changes, and only that item is redrawn.
     */
    private fun renamePlan(newPlanName: String, pos: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["planName"] = newPlanName
        params["id"] = plans[pos].id
        val body = GsonUtils.toJson(params)
        val type = object : TypeToken<ServerModel<Any?>>() {}.type
        Action.post(this, Urls.CHANGE_PLAN_SPORTS_NAME, type, body, object : OnResponseListener {
            override fun onSuccess(data: ServerModel<*>?) {
                ToastUtils.showShort(getString(R.string.plan_list_modify_ok))
                plans[pos].planName = newPlanName
                adapter?.notifyItemChanged(pos)
                hideLoading()
            }

            override fun onError(data: ServerModel<*>?) {
                ToastUtils.showShort(getString(R.string.plan_list_modify_fail))
                hideLoading()
            }

            override fun onFail() {
                ToastUtils.showShort(getString(R.string.plan_list_modify_fail))
                hideLoading()
            }
        })
    }

    /**
     * Keeps the plan name to at most 15 characters and shows how many characters are left in
     * tvLaveInputNum.
     */
    private class PlanNameWatcher(val binding: DialogPlanListMoreEditBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // 计划名称最多 15 个字符，显示剩余可输入字数
        override fun afterTextChanged(s: Editable) {
            if (s.toString().isEmpty()) {
                binding.tvLaveInputNum.text = "15"
                return
            }
            // With 12 characters the counter shows 3. A paste that makes 17 shows -2, then
            // delete(15, 17) cuts it back, which calls this method again and shows 0.
            val i = s.length
            binding.tvLaveInputNum.text = "${15 - i}"
            if (i > 15) {
                s.delete(15, i)
                binding.etNewPlanName.setSelection(s.length)
            }
        }
    }

    /**
     * loadType 1 pairs with the loading dialog, and any other value pairs with the swipe-layout
     * indicators.
     */
    private class PageLoadCallback(private val loadType: Int, val activity: PlanListActivity) : OnResponseListener {
        override fun onSuccess(data: ServerModel<*>?) {
            // Type 1 is the first load that opened the loading dialog. Other types came from the
            // swipe layout, so they call its finishRefresh() and finishLoadMore() instead.
            if (loadType == 1) {
                activity.hideLoading()
            } else {
                activity.contentBinding.sr.finishRefresh()
                activity.contentBinding.sr.finishLoadMore()
            }
            val baseData = data?.data
            // With no data on page 1 the empty view is shown; on later pages nothing changes and
            // pageNo stays incremented.
            if (baseData == null) {
                if (activity.pageNo == 1) {
                    activity.showNullState()
                }
                return
            }
            // Relies on the listType token in loadPlans having parsed data as PlanSportsListBean.
            baseData as PlanSportsListBean
            if (baseData.rows.isNullOrEmpty()) {
                if (activity.pageNo == 1) {
                    activity.showNullState()
                }
                return
            }
            // Only a page-1 request answered with page 1 shows the content and clears the list, so
            // a refresh replaces the rows instead of appending to them.
            if (activity.pageNo == 1 && activity.pageNo == baseData.pageNo) {
                activity.showContentState()
                activity.plans.clear()
            }
            // A late response for a page that is no longer current is dropped; for example, after
            // a refresh resets pageNo to 1, a reply for page 3 is ignored.
            if (activity.pageNo == baseData.pageNo) {
                activity.plans.addAll(baseData.rows)
            }
            activity.adapter?.notifyDataSetChanged()
        }

        override fun onError(data: ServerModel<*>?) {
            if (loadType == 1) {
                activity.hideLoading()
            } else {
                activity.contentBinding.sr.finishRefresh()
                activity.contentBinding.sr.finishLoadMore()
            }
            // A failed first page shows the empty view even if rows were already listed.
            if (activity.pageNo == 1) {
                activity.showNullState()
            }
            // Undoes the load-more increment so the next swipe asks for the same page again; for
            // example, a failed page 3 sets pageNo back to 2.
            if (activity.pageNo > 1) {
                activity.pageNo--
            }
        }

        override fun onFail() {
            // Handled the same way as onError.
            if (loadType == 1) {
                activity.hideLoading()
            } else {
                activity.contentBinding.sr.finishRefresh()
                activity.contentBinding.sr.finishLoadMore()
            }
            if (activity.pageNo == 1) {
                activity.showNullState()
            }
            if (activity.pageNo > 1) {
                activity.pageNo--
            }
        }
    }

    /**
     * Reads pageNo when called, so callers set it first; type 1 shows the loading dialog and type
     * 2 is used for swipe refresh and load-more.
     */
    fun loadPlans(type: Int) {
        if (type == 1) showLoading()
        val params = HttpParams()
        params.put("pageNo", pageNo)
        // Ten rows per page.
        params.put("pageSize", 10)
        params.put("isSys", "0")
        // The machine type id is read from saveKv under an account-scoped key, with an empty
        // string when it is absent.
        params.put("machineTypeId", saveKv.getString(User.accountScopedKey("machinetype_id"), "") ?: "")
        val listType = object : TypeToken<ServerModel<PlanSportsListBean>>() {}.type
        Action.get(this, Urls.PLAN_SPORTS_LIST, listType, params, PageLoadCallback(type, this))
    }
}
