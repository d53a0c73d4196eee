/*
 * Shows a points mall: a horizontal row of labels above a two-column grid of goods, plus the
 * user's points total. Each onResume reloads the labels and the points. A label response rebuilds
 * the label list, selects its first entry and fetches that label's goods, and tapping a label
 * moves the selection and fetches its goods instead. goodsRequestSeq numbers every goods request
 * so only the newest response replaces the grid. The response callbacks use the lists and adapters
 * that initLocalData creates. Tapping a goods item opens its detail screen with a shared-element
 * transition on its name, points and stock views.
 */
package com.yp.velbevo.home.activity

import app.home.adapter.PointsMallGoodsAdapter
import app.home.adapter.PointsMallLabelAdapter
import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.SuperKotlin.pictureviewer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ResponseNotifier
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityPointsMallBinding
import com.yp.velbevo.farm.activity.FarmActivity
import com.yp.velbevo.home.bean.PointsMallGoodsListBean
import com.yp.velbevo.home.bean.PointsMallLabelBean
import com.yp.velbevo.my.activity.FatBurningIntegralActivity

class PointsMallActivity : BaseViewBindingActivity<ActivityPointsMallBinding>() {
    /**
     * Assigned in initLabelList; every later use dereferences it with !!.
     */
    private var labelList: MutableList<PointsMallLabelBean>? = null

    private var labelAdapter: PointsMallLabelAdapter? = null
    lateinit var pointsMallGoodsListBeanList: ArrayList<PointsMallGoodsListBean>
    private var goodsAdapter: PointsMallGoodsAdapter? = null
    /**
     * Incremented once per goods request; a response is applied only if its number still equals
     * this value.
     */
    private var goodsRequestSeq = 0
    override fun setAcitivityAnimation(): Int {
        return 2
    }

    /**
     * 请求商品
     * */
    private fun requestGoods(labelCode: String) {
        val params = HttpParams()
        params.put("tags",labelCode)
        // For example, tapping label A then label B gives seq 1 and 2; if A's response arrives
        // after B's, 1 != 2 and it is dropped, so the grid shows the last requested label.
        val seq = ++goodsRequestSeq
        val type =
            object : TypeToken<ServerModel<MutableList<PointsMallGoodsListBean?>?>?>() {}.type
        Action.get(this, Urls.POINTS_MALL_GOODS_LIST, type,params,
            object : OnResponseListener {
                override fun onFail() {
                    // Failures are not checked against seq and leave the current grid as it is.
                    ResponseNotifier.onFinish(this)
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    if (seq != goodsRequestSeq) return
                    val pointsMallGoodsList = model?.data as MutableList<PointsMallGoodsListBean>?
                    pointsMallGoodsListBeanList.clear()
                    pointsMallGoodsList?.let {
                        pointsMallGoodsListBeanList.addAll(it)
                    }
                    goodsAdapter!!.notifyDataSetChanged()
                }

                override fun onError(model: ServerModel<*>?) {
                    ResponseNotifier.onStart(this, model)
                }
            })
    }

    fun requestLabels() {
        val type = object : TypeToken<ServerModel<MutableList<PointsMallLabelBean?>?>?>() {}.type
        Action.get(this, Urls.POINTS_MALL_LABEL, type, null,
            object : OnResponseListener {
                override fun onFail() {}

                override fun onSuccess(model: ServerModel<*>?) {
                    val messageList = model?.data as MutableList<PointsMallLabelBean>? ?: ArrayList()
                    // Cleared at once, so an empty response leaves an empty label row while the
                    // goods grid keeps its old items.
                    labelList!!.clear()
                    labelAdapter!!.notifyDataSetChanged()
                    if (ListUtils.isNotEmpty(messageList)) {
                        labelList!!.addAll(messageList)
                        labelAdapter!!.notifyDataSetChanged()
                        // Every reload selects the first label again, dropping any earlier choice,
                        // and then requests that label's goods.
                        labelList!![0].selectStatus = true
                        requestGoods(labelList!![0].code)
                    }
                }

                override fun onError(model: ServerModel<*>?) {}
            })
    }

    fun requestUserFarmIntegral() {
        val type =
            object : TypeToken<ServerModel<String?>?>() {}.type
        Action.get(
            this, Urls.USER_FARM_SCORE, type, null, object : OnResponseListener {
                override fun onFail() {
                    ResponseNotifier.onFinish(this)
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    val data = model?.data as String?
                    if (!data.isNullOrEmpty()) {
                        binding!!.itemContent.tvIntegral.text = data
                    }
                }

                override fun onError(model: ServerModel<*>?) {
                    ResponseNotifier.onStart(this, model)
                }
            }
        )
    }

    override fun click(view: View) {
        when (view.id) {
            R.id.ll_points_mall_back -> {
                // finishAfterTransition lets the entry transition play in reverse instead of
                // closing at once.
                finishAfterTransition()
            }
            /**跳转到燃脂积分界面*/
            R.id.rl_integral -> {
                startActivity(Intent(this, FatBurningIntegralActivity::class.java))
            }
            /**&跳转到农场界面*/
            R.id.tv_farm -> {
                startActivity(Intent(this, FarmActivity::class.java))
            }

        }
    }

    override fun initListener() {
        binding!!.llPointsMallBack.setOnClickListener(this)
        binding!!.itemContent.rlIntegral.setOnClickListener(this)

        binding!!.tvFarm.setOnClickListener(this)
    }

    override fun loadViewLayout(): ActivityPointsMallBinding {
        return ActivityPointsMallBinding.inflate(LayoutInflater.from(this))
    }

    fun initGoodsList() {
        pointsMallGoodsListBeanList = ArrayList()
        binding!!.itemContent.rvGoodsList.run {
            layoutManager = GridLayoutManager(this@PointsMallActivity,2)
            isNestedScrollingEnabled = false
            goodsAdapter = PointsMallGoodsAdapter(pointsMallGoodsListBeanList)
            adapter = goodsAdapter
            goodsAdapter!!.setOnItemClickListener { _, view, position ->
                val shareName: TextView = view.findViewById(R.id.tv_goods_name)!!
                val sharePontints:TextView = view.findViewById(R.id.tv_goods_points)!!
                val shareStock:TextView = view.findViewById(R.id.tv_goods_stock)!!
                val activityOptions = ActivityOptions.makeSceneTransitionAnimation(this@PointsMallActivity,
                    Pair.create(shareName, "share_goods_detail_name"),
                    Pair.create(sharePontints,"share_goods_detail_points"),
                    Pair.create(shareStock,"share_goods_detail_stock")
                )
                val intent = Intent(this@PointsMallActivity, GoodsDetailAtivity::class.java)
                // Only the goods id is passed, under the extra key "to_goods_detail_id".
                intent.putExtra("to_goods_detail_id",pointsMallGoodsListBeanList[position].integralGoodsId)
                this@PointsMallActivity.startActivity(intent, activityOptions.toBundle())
            }
        }
    }

    fun initLabelList() {
        labelList = ArrayList()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding!!.itemContent.rvLabel.run {
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = false
            labelAdapter = PointsMallLabelAdapter(labelList)
            adapter = labelAdapter
            // Uses the same selection rule as requestLabels: clear every flag, set the tapped
            // label, then fetch its goods.
            labelAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    for (it in labelList!!) {
                        it.selectStatus = false
                    }
                    labelList!![position].selectStatus = true
                    labelAdapter!!.notifyDataSetChanged()
                    // Each tap issues a new request even for the already selected label, and the
                    // seq check drops older replies.
                    requestGoods(labelList!![position].code)
                }
            })
        }
    }

    override fun initLocalData() {
        // Builds the goods list before the labels, creating the lists and adapters that the
        // response callbacks clear and dereference with !!.
        initGoodsList()
        initLabelList()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so labels, goods and points refresh each time the
        // activity resumes.
        requestLabels()
        requestUserFarmIntegral()
    }
}
