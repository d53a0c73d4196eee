/*
 * Shows the user's contests as a paged, pull-to-refresh list, with three certificate counts above
 * it, and opens a screen for whichever row or count is tapped. The refresh and load-more gestures
 * set the shared pageNo and call loadContestList. Its response callback merges the returned rows
 * into the contests list, which is the same list the adapter draws from. A failed load-more rolls
 * pageNo back so the next attempt asks for the same page again. Tapping a row goes through
 * openContestDetail, which picks the target screen from the row's join status, contest mode and
 * stage.
 */
package com.yp.velbevo.contest.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.yp.lib_common.view.RewriteRecyclerView
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.contest.bean.CertificateNumberBean
import com.yp.velbevo.contest.bean.ContestListBean
import com.yp.velbevo.databinding.ActivityCompetitionCenterBinding
import app.contest.adapter.ContestListAdapter

/**
 * 赛事中心
 */
class CompetitionCenterActivity : BaseViewBindingActivity<ActivityCompetitionCenterBinding>() {

    private var headerView: View? = null
    private var backLayout: LinearLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var certificateOneLayout: RelativeLayout? = null
    private var associationLabelView: TextView? = null
    private var associationNumView: TextView? = null
    private var certificateTwoLayout: RelativeLayout? = null
    private var multipleLabelView: TextView? = null
    private var multipleNumView: TextView? = null
    private var certificateThreeLayout: RelativeLayout? = null
    private var teamLabelView: TextView? = null
    private var teamNumView: TextView? = null
    private var recyclerView: RewriteRecyclerView? = null
    /**
     * 1-based page of the current request; it is raised before a load-more and lowered again if
     * that request fails.
     */
    private var pageNo:Int = 1
    /**
     * This is the same list instance handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the view. It is created in initContestList and must exist
     * before any response arrives.
     */
    private var contests:MutableList<ContestListBean.RowsDTO>? = null
    private var contestAdapter: ContestListAdapter? = null

    /**
     * 加载赛事列表
     */
    private fun loadContestList(){
        val httpParams = HttpParams()
        // Asks for page pageNo with 10 rows per page.
        httpParams.put("pageNo",pageNo)
        httpParams.put("pageSize",10)
        httpParams.put("isSelf",1)
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the response
        // can be parsed as ServerModel<ContestListBean> rather than an erased type.
        val type = object :TypeToken<ServerModel<ContestListBean>>(){}.type
        Action.get(this, Urls.CONTEST_LIST, type, httpParams, object :OnResponseListener{
            override fun onError(model: ServerModel<*>?) {
                // Both indicators are stopped because the callback can't tell whether a refresh or
                // a load-more started the request.
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
                // Undoes the load-more increment: if the request for page 3 fails, pageNo goes
                // back to 2, so the next load-more asks for 3 again. Page 1 is never lowered, so
                // pageNo can't reach 0.
                if (pageNo != 1) {
                    pageNo--
                }
            }

            override fun onFail() {
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
                if (pageNo != 1) {
                    pageNo--
                }
            }

            override fun onSuccess(model: ServerModel<*>?) {
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
                val data = model?.data as ContestListBean?

                if (pageNo == 1 && (data == null || pageNo == data.pageNo)) {
                    contests!!.clear()
                }
                if (data != null) {
                    // Rows are appended only when the returned pageNo equals the requested one. If
                    // pageNo is 2 and the body says 3, nothing is added, though the adapter is
                    // still notified.
                    if (ListUtils.isNotEmpty(data.rows) && pageNo == data.pageNo) {
                        contests!!.addAll(data.rows)
                    }
                }
                contestAdapter!!.notifyDataSetChanged()
            }

        })
    }

    /**
     * 加载证书编号
     */
    private fun loadCertificateNumber(){
        // Fetches the three certificate counts without parameters. Nothing is shown if the request
        // fails or the data is null.
        val type = object :TypeToken<ServerModel<CertificateNumberBean?>>(){}.type
        Action.get(this, Urls.CERTIFICATE_NUMBER, type, null, object :OnResponseListener{
            override fun onError(model: ServerModel<*>?) {
                super.onError(model)
            }

            override fun onSuccess(model: ServerModel<*>?) {
                val data = model?.data as CertificateNumberBean?
                if (data != null){
                    // Concatenating with an empty string turns each count into text for setText.
                    associationNumView!!.text = ""+data.associationNum
                    multipleNumView!!.text = ""+data.multipleNum
                    teamNumView!!.text = ""+data.teamNum
                }
            }
        })
    }

    /**
     * 初始化赛事列表
     */
    private fun initContestList(){
        contests = ArrayList()
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        // The adapter gets the contests list itself, so the click handler below can index contests
        // by the adapter position.
        contestAdapter = ContestListAdapter(contests)
        recyclerView!!.adapter = contestAdapter
        contestAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val data = contests!![position]
            openContestDetail(data)
        }
        // Resets to the first page so the first load clears and fills the list.
        pageNo = 1
        loadContestList()
    }

    /**
     * 打开赛事详情
     */
    private fun openContestDetail(data:ContestListBean.RowsDTO){
        val actStage = data.actStage //赛事阶段
        val joinStatus = data.joinStatus //报名状态
        val actMode = data.actMode //赛事模式
        val isJoinTeam = data.isJoinTeam //是否已加入队伍

        var intent:Intent? = null
        // Only joined contests are routed by mode and stage. Every other join status opens the
        // sign-up detail screen. For example, joinStatus 1, actMode 3, isJoinTeam 1 and actStage 4
        // open the team sports-data screen with actTeamId and actRecordId.
        if (joinStatus == 1) {

            when(actMode){
                1 -> {
                    when (actStage) {
                        5 -> {
                            intent = Intent(this, ContestSettlementActivity::class.java)
                            // An isSport of 0 adds a no-ranking flag to the settlement screen.
                            if(data.isSport == 0){
                                intent!!.putExtra("contest_list_to_contest_settlement_no_ranking",1)
                            }
                        }
                        else -> intent = Intent(this, ContestDetailActivity::class.java)
                    }
                }
                3 -> {//团队赛
                    if (isJoinTeam == 1){//已加入队伍
                        when(actStage){
                            4 -> {
                                intent = Intent(this, ContestTeamSportsDataDetailActivity::class.java)
                            }
                            5 -> {
                                intent = Intent(this, ContestTeamSettlementActivity::class.java)
                            }
                            else -> {
                                intent = Intent(this, ContestTeamDetailActivity::class.java)
                            }
                        }
                        // Every joined-team destination gets the team id, whichever stage was
                        // chosen.
                        intent!!.putExtra("contest_team_hall_to_contest_team_detail_actteamid",
                            data.actTeamId
                        )
                    }else{
                        // A team contest the user hasn't joined a team for opens the team hall
                        // with the contest name and start time.
                        intent = Intent(this, ContestTeamHallActivity::class.java)
                        intent!!.putExtra("contest_list_to_contest_team_hall_name", data.name)
                        intent!!.putExtra(
                            "contest_list_to_contest_team_hall_start_time",
                            data.raceStartTime
                        )
                    }
                }
                2 -> {//重复赛
                    when(actStage){
                        5 -> {
                            intent = Intent(this, ContestRepeatedlySettlementActivity::class.java)
                            if(data.isSport == 0){
                                intent!!.putExtra("contest_list_to_contest_repeatedly_settlement_no_ranking",1)
                            }
                        }
                        else -> intent = Intent(this, ContestRepeatedlyDetailActivity::class.java)
                    }
                }
            }
        } else {
            intent = Intent(this, SignUpDetailActivity::class.java)
        }
        // The record id is added to every destination, whichever branch built the intent.
        intent!!.putExtra("contest_list_to_contest_detail_actrecordid", data.actRecordId)
        startActivity(intent)
    }

    /**
     * type is 1, 2 or 3, matching the first, second and third certificate layouts in click.
     */
    private fun openCertificateList(type:Int) {
        val intent = Intent(this, CertificateListActivity::class.java)
        intent.putExtra("competition_center_to_certificate_list_type",type)
        startActivity(intent)
    }

    override fun loadViewLayout(): ActivityCompetitionCenterBinding {
        val binding = ActivityCompetitionCenterBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    /**
     * Returns false because the layout provides its own back area instead of the base title bar.
     */
    override fun isUseBaseTitleBar(): Boolean = false


    /**
     * Relies on initView having already looked up these views, or the !! calls throw.
     */
    override fun initListener() {
        // Passing the activity as listener sends these taps to click.
        backLayout!!.setOnClickListener(this)
        certificateOneLayout!!.setOnClickListener(this)
        certificateTwoLayout!!.setOnClickListener(this)
        certificateThreeLayout!!.setOnClickListener(this)
        refreshLayout!!.setOnRefreshListener {
            pageNo = 1
            loadContestList()
        }
        refreshLayout!!.setOnLoadMoreListener {
            // The page is raised before the request, and the error callbacks lower it again on
            // failure.
            pageNo++
            loadContestList()
        }
    }

    override fun initLocalData() {
        initContestList() //加载赛事列表
        loadCertificateNumber() //加载证书数量
    }

    override fun initView() {
        // Dark status-bar icons, for a light header.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()

        // Views are looked up by id rather than read from the binding, so each id must exist in
        // the inflated layout.
        headerView = findViewById(R.id.v)
        backLayout = findViewById(R.id.back_layout)
        refreshLayout = findViewById(R.id.refresh_layout)
        certificateOneLayout = findViewById(R.id.certificate_one_layout)
        associationLabelView = findViewById(R.id.association_label_view)
        associationNumView = findViewById(R.id.association_num_view)
        certificateTwoLayout = findViewById(R.id.certificate_two_layout)
        multipleLabelView = findViewById(R.id.multiple_label_view)
        multipleNumView = findViewById(R.id.multiple_num_view)
        certificateThreeLayout = findViewById(R.id.certificate_three_layout)
        teamLabelView = findViewById(R.id.team_label_view)
        teamNumView = findViewById(R.id.team_num_view)
        recyclerView = findViewById(R.id.recyclerView)
    }

    /**
     * Back closes the screen; each certificate area opens the certificate list with its type.
     */
    override fun click(view: View) {
        when(view.id){
            R.id.back_layout -> {
                finish()
            }
            R.id.certificate_one_layout -> {
                openCertificateList(1)
            }
            R.id.certificate_two_layout -> {
                openCertificateList(2)
            }
            R.id.certificate_three_layout -> {
                openCertificateList(3)
            }
        }
    }
}
