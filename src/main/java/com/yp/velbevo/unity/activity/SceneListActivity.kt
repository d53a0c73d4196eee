/*
 * Shows a pull-to-refresh list of scenes fetched for the machine type stored under the current
 * account, optionally narrowed to the scene codes passed in by the launching screen. initLocalData
 * reads the launch extras and binds the adapter to scencesList, and the request callback refills
 * that list in place before notifying the adapter. Tapping a row opens SceneDetailActivity with
 * the row's scene id plus the distance, location and record id passed through from the launch
 * extras.
 */
package com.yp.velbevo.unity.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.ActivitySceneListBinding
import com.yp.velbevo.unity.adapter.ScencesListAdapter
import com.yp.velbevo.unity.bean.ScencesListBean

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SceneListActivity : BaseViewBindingActivity<ActivitySceneListBinding>() {

    var scencesListAdapter: ScencesListAdapter? = null
    /**
     * The adapter and the request callback share this one list instance, so it is cleared and
     * refilled, never replaced.
     */
    val scencesList: ArrayList<ScencesListBean> = ArrayList()
    /**
     * Comma-separated scene codes that restrict and order the list; empty means every scene is
     * shown.
     */
    var specifySceneCode = ""
    private var distanceClv = ""
    private var fromScencesLocation  = 0

    override fun loadViewLayout() = ActivitySceneListBinding.inflate(LayoutInflater.from(this))

    override fun click(v: View?) {
    }

    override fun initLocalData() {
        // A missing string extra becomes an empty string, and a missing location becomes 0.
        specifySceneCode = intent.getStringExtra("contest_detail_to_scenes_list_scenecode") ?: ""
        distanceClv = intent.getStringExtra("contest_detail_to_scenes_list_distanceclv") ?: ""
        fromScencesLocation = intent.getIntExtra("contest_detail_to_scenes_list_location", 0)
        val actrecordId = intent.getStringExtra("contest_detail_to_scenes_list_actrecordid") ?: ""

        scencesListAdapter = ScencesListAdapter(scencesList).apply {
            setOnItemClickListener { _, _, position ->
                val scencesListBean: ScencesListBean = scencesList[position]
                val intent = Intent(this@SceneListActivity, SceneDetailActivity::class.java)
                intent.putExtra("EXTRA_1", scencesListBean.sceneId) // 跳转场景详情,场景id
                intent.putExtra("EXTRA_2", 4)
                intent.putExtra("EXTRA_3", distanceClv)
                intent.putExtra("EXTRA_4", fromScencesLocation)
                intent.putExtra("EXTRA_5", actrecordId)
                startActivity(intent)
            }
        }
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(this@SceneListActivity)
            adapter = scencesListAdapter
        }

        sportsScencesList()
    }

    override fun initView() {
        binding.llScenesRunBack.setOnClickListener { finish() }
        // Only pull-to-refresh is enabled, and it reruns the same request.
        binding.sr.setEnableLoadMore(false)
        binding.sr.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                sportsScencesList()
            }
        })
    }

    override fun initListener() {
    }

    /**
     * Sends the machine type id saved under the account-scoped key; an absent value is sent as an
     * empty string.
     */
    fun sportsScencesList() {
        val machineTypeId = saveKv.decodeString(User.accountScopedKey("machinetype_id")).orEmpty()
        val params = HttpParams().apply {
            put("machineTypeId", machineTypeId)
        }
        Action.get(this,
            Urls.SPORTS_SCENCES_LIST,
            object : TypeToken<ServerModel<ArrayList<ScencesListBean>>>() {}.type,
            params,
            object : OnResponseListener {
                override fun onSuccess(serverModel: ServerModel<*>?) {
                    // Every outcome ends the refresh spinner; errors and failures leave the
                    // previous list unchanged.
                    binding.sr.finishRefresh()
                    // A missing or non-list payload is treated as empty, which clears the list.
                    val sceneDetailBanner = serverModel?.data as? ArrayList<ScencesListBean> ?: ArrayList()/*获取列表*/
                    scencesList.clear()
                    if (sceneDetailBanner.isNotEmpty()) {
                        if (specifySceneCode.isNotEmpty()) {
                            // Results follow the order of the codes, not the server order, and a
                            // repeated code adds its scene again. For example, "B,,A," splits to
                            // B, empty, A; the empty entry is skipped and scene B is listed before
                            // A.
                            val split = specifySceneCode.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            for (s in split) {
                                if (s.isNotEmpty()) {
                                    for (bean in sceneDetailBanner) {
                                        // Scenes without a code never match.
                                        if (!bean.sceneCode.isNullOrEmpty() && s == bean.sceneCode) {
                                            scencesList.add(bean)
                                        }
                                    }
                                }
                            }
                        } else scencesList += sceneDetailBanner
                    }
                    scencesListAdapter?.notifyDataSetChanged()
                }

                override fun onError(serverModel: ServerModel<*>?) {
                    binding.sr.finishRefresh()
                }

                override fun onFail() {
                    binding.sr.finishRefresh()
                }
            })
    }

}
