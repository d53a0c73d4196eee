/*
 * Shows the result of one finished workout. It reads a sport id and display flags from the
 * launching Intent, fetches the workout detail from the server, and fills a header, a two-column
 * data grid, a tag strip, a matching-crowd list and up to six charts from that one
 * SportsDetailBean. initLocalData builds every adapter and chart before getData starts the
 * request, so the success callback can refill the adapter-held lists in place and notify them. The
 * fetched bean is kept in detail, where each chart renderer and the click handler for the share
 * and points pages read it again. The server's machineTypeCode and sportMode decide which labels,
 * units, grid items and charts appear.
 */
package com.yp.velbevo.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LabelAdapter
import app.adapter.SportsDetailAdapter
import app.codec.HexTimeUtil
import app.contest.adapter.SettlementDataAdapter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.lib_common.view.CustomScrollView
import com.yp.velbevo.Class.activity.TractionListActivity
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.contest.bean.ContestSettlementDataBean
import com.yp.velbevo.databinding.ActivitySportSettlementNewBinding
import com.yp.velbevo.home.manager.LineChartManager
import com.yp.velbevo.my.bean.SportsDetailBean
import com.yp.velbevo.sports.util.ClimbRateUtils
import com.yp.velbevo.utils.ScreenshotUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import velbevo.my.chart.PowerSettlementChartUI

/**
 * 运动结算页面
 */
class SportsSettlementActivityNew : BaseViewBindingActivity<ActivitySportSettlementNewBinding>() {

    /**
     * Created in initView and passed to ScreenshotUtils.sharePhoto by the WeChat and save-photo
     * branches of click. It is lateinit, so those branches must not run before initView.
     */
    private lateinit var wxApi: IWXAPI

    /**
     * Image passed to ScreenshotUtils.sharePhoto. Every share branch in click checks it for null
     * first and does nothing while it is null.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Read from the "to_sports_settlement_type" extra, 0 when absent. In bindSettlementData, 2, 4,
     * 5, 6, 7 and 8 select the duration/distance/calorie header, and any other value selects the
     * distance/calorie/match-grade header.
     */
    private var settlementType = 0 //结算方式
    /**
     * Set only by the success callback of getData. The chart renderers dereference it with !!, and
     * they are called only from bindSettlementData, which runs after it is assigned.
     */
    private var detail: SportsDetailBean? = null
    /**
     * Read from the "to_sports_settlement_contest_id" extra, empty when absent.
     */
    private var contestId = "" //赛事id
    /**
     * Read from the "to_sports_settlement_from_location" extra, 0 when absent.
     */
    private var fromLocation = 0 //来源位置

    // 配速数据集合
    private var paceEntries: MutableList<Entry> = ArrayList()

    // 配速X轴
    private var paceXValues: MutableList<String> = ArrayList()

    // 速度数据集合
    private var speedEntries: MutableList<Entry> = ArrayList()

    // 速度X轴
    private var speedXValues: MutableList<String> = ArrayList()

    // 踏频数据集合
    private var cadenceEntries: MutableList<Entry> = ArrayList()

    // 踏频X轴
    private var cadenceXValues: MutableList<String> = ArrayList()

    //步幅集合
    private var strideEntries: MutableList<Entry> = ArrayList()

    // 步幅X轴
    private var strideXValues: MutableList<String> = ArrayList()

    //心率集合
    private var heartRateEntries: MutableList<Entry> = ArrayList()

    // 心率X轴
    private var heartRateXValues: MutableList<String> = ArrayList()

    // 与你运动动作适合的人群数据集合
    private var suitabilityItems: MutableList<SportsDetailBean.Match> = ArrayList()
    /**
     * Created in initSuitabilityList around suitabilityItems. bindSettlementData refills that same
     * list with clear and addAll, so the list must be changed in place, never reassigned, once the
     * adapter exists.
     */
    private lateinit var suitabilityAdapter: SportsDetailAdapter

    //运动数据
    private var settlementItems: MutableList<ContestSettlementDataBean> = ArrayList()
    /**
     * Holds the settlementItems instance that buildSettlementItems clears and refills on each bind
     * before it calls notifyDataSetChanged.
     */
    private lateinit var sportsDataAdapter: SettlementDataAdapter

    //系列标签数据源
    private var seriesLabels: MutableList<String> = ArrayList()
    /**
     * Holds the seriesLabels instance. bindSettlementData replaces its contents only when the
     * server sends tags.
     */
    private lateinit var seriesLabelAdapter: LabelAdapter

    /**
     * Set from the "EXTRA_1" extra. The value "pow" makes getData use Urls.sport_detail_pow and
     * hides the traction icon and share button. Any other value, including the empty default, uses
     * Urls.sport_detail.
     */
    private var extraType:String = ""//pow 功率
    /**
     * 初始化图表数据
     */
    private fun initLineCharts() {
        // Each chart gets fresh entry and label lists before it is configured. No adapter holds
        // these lists; the renderers clear and refill them and pass them to
        // LineChartManager.notifyDataSetChanged on every draw, so replacing them here is harmless.
        paceEntries = ArrayList()
        paceXValues = ArrayList()
        //配速
        LineChartManager.initChart(binding.lineChartPace, true, true, false, 8)
        LineChartManager.NotShowNoDataText(binding.lineChartPace)

        speedEntries = ArrayList()
        speedXValues = ArrayList()
        //速度
        LineChartManager.initChart(binding.lineChartSpeed, true, true, false, 8)
        LineChartManager.NotShowNoDataText(binding.lineChartSpeed)

        cadenceEntries = ArrayList()
        cadenceXValues = ArrayList()
        //踏频
        LineChartManager.initChart(binding.lineChartCadence, true, true, false, 8)
        LineChartManager.NotShowNoDataText(binding.lineChartCadence)

        strideEntries = ArrayList()
        strideXValues = ArrayList()
        //步幅
        LineChartManager.initChart(binding.lineChartStride, true, true, false, 8)
        LineChartManager.NotShowNoDataText(binding.lineChartStride)

        heartRateEntries = ArrayList()
        heartRateXValues = ArrayList()
        //心率
        LineChartManager.initChart(binding.lineChartHeartRate, true, true, false, 8)
        LineChartManager.NotShowNoDataText(binding.lineChartHeartRate)
    }

    /**
     * 初始化运动数据
     */
    private fun initSportsDataGrid() {
        //运动数据
        settlementItems = ArrayList()
        // Two columns, so grid items fill rows in pairs. For example, five items from
        // buildSettlementItems give three rows, with the last half filled.
        binding.rvSportsData.layoutManager = GridLayoutManager(this, 2)
        // Nested scrolling is turned off here and on the other two lists so the outer
        // CustomScrollView moves the whole page and these lists do not scroll on their own.
        binding.rvSportsData.isNestedScrollingEnabled = false
        // The adapter keeps the settlementItems instance created just above, which is why later
        // updates change that list in place.
        sportsDataAdapter = SettlementDataAdapter(settlementItems)
        binding.rvSportsData.adapter = sportsDataAdapter
    }

    /**
     * 初始化系列标签
     */
    private fun initSeriesLabels() {
        //系列标签
        seriesLabels = ArrayList()
        // Horizontal layout, so the series tags sit in a single sideways row.
        binding.rvSeriesLabel.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSeriesLabel.isNestedScrollingEnabled = false
        seriesLabelAdapter = LabelAdapter(seriesLabels)
        binding.rvSeriesLabel.adapter = seriesLabelAdapter
    }

    private fun getData(sportsID: String) {
        // Shown until one of the three callbacks hides it again.
        binding.loadingView.visibility = View.VISIBLE
        val params = HttpParams()
        params.put("sportId", sportsID)
        val url:String
        // The "pow" flag from the intent selects the separate endpoint. The request is the same,
        // with only sportId as a parameter.
        if (extraType == "pow"){
            url = Urls.sport_detail_pow
        }else{
            url = Urls.sport_detail
        }
        // The anonymous TypeToken keeps the generic type ServerModel<SportsDetailBean> at runtime,
        // so Gson can build the bean and onSuccess can cast model.data to it.
        Action.get(this, url, object : TypeToken<ServerModel<SportsDetailBean>>() {}.type, params,
            object : OnResponseListener {
                // On failure or an error reply only the loading view is hidden. detail stays null,
                // so the page keeps the empty lists and unfilled charts from setup.
                override fun onFail() {
                    binding.loadingView.visibility = View.GONE
                }

                override fun onError(model: ServerModel<*>?) {
                    binding.loadingView.visibility = View.GONE
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    binding.loadingView.visibility = View.GONE
                    // A missing data field leaves detail null and skips binding. Otherwise the
                    // bean is stored before bindSettlementData runs, because the chart renderers
                    // that bind calls read detail, not their argument.
                    val data = model?.data as SportsDetailBean?
                    detail = data
                    detail?.let { bindSettlementData(it) }
                }
            })
    }

    /**
     * 与你运动动作适合的人群
     */
    private fun initSuitabilityList() {
        // Fresh list handed to the adapter below. After this, bind only mutates it.
        suitabilityItems = ArrayList()
        binding.rvSuitability.layoutManager = LinearLayoutManager(this)
        suitabilityAdapter = SportsDetailAdapter(suitabilityItems)
        binding.rvSuitability.isNestedScrollingEnabled = false
        binding.rvSuitability.adapter = suitabilityAdapter
    }

    override fun loadViewLayout(): ActivitySportSettlementNewBinding {
        // Inflates the view binding that every binding.* reference in this activity uses.
        return ActivitySportSettlementNewBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {
        // A missing id becomes an empty string, which getData still sends as sportId.
        val id = intent.getStringExtra("to_sports_settlement_id") ?: ""
        contestId = intent.getStringExtra("to_sports_settlement_contest_id") ?: ""
        fromLocation = intent.getIntExtra("to_sports_settlement_from_location", 0)
        settlementType = intent.getIntExtra("to_sports_settlement_type", 0)
        extraType = intent.getStringExtra("EXTRA_1") ?: ""
        // Power workouts hide the traction entry and the share button, so those click branches
        // cannot be reached on this page.
        if(extraType == "pow"){
            binding.ivTraction.visibility = View.GONE
            binding.llSportsSettlementShare.visibility = View.GONE
        }
        // Order matters: the three adapters and the charts must exist before getData, because its
        // callback fills their lists and notifies them.
        initSportsDataGrid() //运动数据
        initSuitabilityList() //与你运动动作适合的人群
        initSeriesLabels()//系列标签
        initLineCharts() //图表初始化
        getData(id)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        // Registers the WeChat API object that the share branches of click use.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    @SuppressLint("SetTextI18n")
    private fun bindSettlementData(sportsDetailBean: SportsDetailBean) {
        //个人信息数据
        val personalInformation = User.getLoginInfo()
        // With no logged-in user, the name and avatar views are left as the layout defines them.
        if (personalInformation != null) {
            binding.tvName.text = personalInformation.nickName
            // Placeholder, fallback and error all use the default avatar, so a loading, null or
            // failed avatar URL shows the same icon. The circle crop is applied first, and these
            // options are merged on top.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
            Glide.with(this)
                .load(personalInformation.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(requestOptions)
                .into(binding.ivUserAvatar)
        }

        // Header background loaded from sharePicUrl, with no placeholder.
        Glide.with(this)
            .load(sportsDetailBean.sharePicUrl)
            .into(binding.ivHeadBg)

        // The same title fills the in-page name and the fading top bar.
        binding.tvSportsName.text = sportsDetailBean.shareTitle
        binding.tvHeadTitle.text = sportsDetailBean.shareTitle

        //系列标签
        if (ListUtils.isNotEmpty(sportsDetailBean.shareTags)) {
            // Tags are replaced only when the list is non-empty. An empty or null list keeps the
            // current labels, which are empty on the first bind.
            seriesLabels.clear()
            seriesLabels.addAll(sportsDetailBean.shareTags)
            seriesLabelAdapter.notifyDataSetChanged()
        }

        //完成时间
        binding.tvCompleteTime.text = sportsDetailBean.endTime
        //燃脂点
        binding.tvFatBurningPoints.text = "${sportsDetailBean.settleScore}"

        //时长，距离，热量
        when (settlementType) {
            // For these settlement types the three header figures are duration, distance and
            // calories. The middle figure's label depends on machineTypeCode.
            2, 4, 5, 6, 7, 8 -> {
                //时长
                binding.tvTimeName.text = resources.getString(R.string.sports_settlement1) +"(min)"
                binding.tvTime.text = sportsDetailBean.duration
                // For "pow" and "climb" only the label and unit of the middle figure change; the
                // value below is still sportsDetailBean.distance.
                if (sportsDetailBean.machineTypeCode == "pow"){
                    binding.tvDistanceName.text = resources.getString(R.string.sports_settlement_task_pow) +"(kg)"
                }else if (sportsDetailBean.machineTypeCode == "climb"){
                    binding.tvDistanceName.text = resources.getString(R.string.sports_settlement_climb_distance)+" (km)"
                }else {
                    //距离
                    binding.tvDistanceName.text = resources.getString(R.string.sports_settlement_task1)+"(km)"
                }
                // The number is printed as is, with no rounding or unit conversion.
                binding.tvDistance.text = "${sportsDetailBean.distance}"
                //热量
                binding.tvHeatName.text = resources.getString(R.string.sports_settlement_task2)+"(kcal)"
                binding.tvHeat.text = "${sportsDetailBean.calorie}"
            }
            else -> {
                //距离
                if (sportsDetailBean.machineTypeCode == "climb"){
                    // In this branch the first figure is distance instead of duration, with the
                    // climb label when machineTypeCode is "climb".
                    binding.tvTimeName.text = getString(R.string.sports_settlement_climb_distance) +"(km)"
                }else{
                    binding.tvTimeName.text = getString(R.string.sports_settlement_task1) +"(km)"
                }

                binding.tvTime.text = "${sportsDetailBean.distance}"
                //热量
                binding.tvDistanceName.text = resources.getString(R.string.sports_settlement_task2)+"(kcal)"
                // Calories move to the middle slot here.
                binding.tvDistance.text = "${sportsDetailBean.calorie}"
                //匹配等级
                binding.tvHeatName.text = resources.getString(R.string.sports_settlement_task3)
                // The third slot shows matchGrade as text, with no unit.
                binding.tvHeat.text = sportsDetailBean.matchGrade
            }
        }

        //运动数据,把数据放在adapter里显示
        buildSettlementItems(sportsDetailBean)
        // The crowd-match section depends only on whether matchList has items.
        val isJitaeList = ListUtils.isNotEmpty(sportsDetailBean.matchList)
        //与你运动动作适合的人群是否显示
        if (isJitaeList) {
            binding.tvSuitability.visibility = View.VISIBLE
            binding.llSuitability.visibility = View.VISIBLE
            // The percentage is appended directly. For example, matchVal 85 gives the
            // sports_settlement9 text followed by "85%".
            binding.tvSuitability.text =
                resources.getString(R.string.sports_settlement9) + "${sportsDetailBean.matchVal}%"
            suitabilityItems.clear()
            // The list is refilled in place so the adapter sees the new rows.
            suitabilityItems.addAll(sportsDetailBean.matchList)
            suitabilityAdapter.notifyDataSetChanged()
        } else {
            // With no matches, both the headline and the list are hidden.
            binding.tvSuitability.visibility = View.GONE
            binding.llSuitability.visibility = View.GONE
        }
        //燃烧点数
        binding.llPointDescription.visibility =
            if (sportsDetailBean.sportMode == "0" ||
                sportsDetailBean.sportMode == "1" ||
                sportsDetailBean.sportMode == "4"
            ) View.VISIBLE else View.GONE
        //运动数据
        binding.rvSportsData.visibility =
            if (sportsDetailBean.sportMode == "0" ||
                sportsDetailBean.sportMode == "1" ||
                sportsDetailBean.sportMode == "4"
            ) View.VISIBLE else View.GONE
        // The same sportMode test ("0", "1" or "4") controls the points row, the data grid and
        // this distance block. Any other mode, including null, hides all three.
        binding.llDistance.visibility =
            if (sportsDetailBean.sportMode == "0" ||
                sportsDetailBean.sportMode == "1" ||
                sportsDetailBean.sportMode == "4"
            ) View.VISIBLE else View.GONE
        // tvOne appears only for mode "0", the same mode that draws charts.
        binding.tvOne.visibility =
            if (sportsDetailBean.sportMode == "0") View.VISIBLE else View.GONE
        // Only mode "0" draws charts. Each renderer shows or hides its own container depending on
        // whether its point list is present; every other mode hides all six containers.
        if (sportsDetailBean.sportMode == "0") {
            //速度
            renderSpeedChart()
            //配速,当设备号为climb时 不显示配速
            renderPaceChart()
            //踏频/划船频率/爬坡频率
            renderCadenceChart()
            //步幅
            renderStrideChart()
            //心率
            renderHeartRateChart()
            //输出功率
            setOutputPowerChartData()
        } else {
            //速度
            binding.rlSpeed.visibility = View.GONE
            //配速
            binding.rlPace.visibility = View.GONE
            //踏频
            binding.rlCadence.visibility = View.GONE
            //步幅
            binding.rlStride.visibility = View.GONE
            //心率
            binding.rlHeartRate.visibility = View.GONE
            //输出功率
            binding.rlOutputPower.visibility = View.GONE
        }
    }

    /**
     * 渲染输出功率图表
     */
    private fun setOutputPowerChartData() {
        // The power section is shown only when powerChartPointList is present.
        if (detail!!.powerChartPointList != null) {
            binding.rlOutputPower.visibility = View.VISIBLE
            val powerChartPointList = detail!!.powerChartPointList
            val avgfz = powerChartPointList!!.avg
            val maxfz = powerChartPointList.max
            // avg and max are shown through toString, with no truncation.
            binding.tvOutputPowerAverage.text = avgfz.toString()
            binding.tvTopOutputPower.text = maxfz.toString()
            val powerValues = powerChartPointList.y
            // The power curve is a Compose view given the y values and the max. Unlike the other
            // five charts, it does not go through LineChartManager.
            binding.lineChartOutputPower.setContent {
                PowerSettlementChartUI(powerValues, maxfz)
            }
        } else {
            // With no power data, the whole output-power block is hidden.
            binding.rlOutputPower.visibility = View.GONE
        }
    }

    /**
     * 渲染心率图表
     */
    private fun renderHeartRateChart() {
        if (detail!!.heartRateChartPointList != null) {
            binding.rlHeartRate.visibility = View.VISIBLE
            val heartRateChartPointList = detail!!.heartRateChartPointList
            // toInt drops the fraction for the text, so an average of 72.8 shows as 72. The Y axis
            // and fill below still use the untruncated max.
            val avgHeartRate = heartRateChartPointList!!.avg.toInt()
            val maxHeartRate = heartRateChartPointList.max.toInt()
            binding.tvHeartRateAverage.text = "" + avgHeartRate
            binding.tvTopHeartRate.text = "" + maxHeartRate
            // Clearing first means a second bind replaces the points and does not append to them.
            heartRateEntries.clear()
            heartRateXValues.clear()
            val heartRateXValueList = heartRateChartPointList.x
            val heartRateYValueList = heartRateChartPointList.y

            // X labels and Y points come from separate lists. Point i is placed at x = i, so label
            // i pairs with point i; lists of different lengths leave labels or points unmatched.
            if (ListUtils.isNotEmpty(heartRateXValueList)) {
                for (i in heartRateXValueList.indices) {
                    heartRateXValues.add(heartRateXValueList[i])
                }
            }
            if (ListUtils.isNotEmpty(heartRateYValueList)) {
                for (i in heartRateYValueList.indices) {
                    heartRateEntries.add(Entry(i.toFloat(), heartRateYValueList[i]))
                }
            }

            // Both axes are set before the data, and the Y range comes from the server's max for
            // this series.
            LineChartManager.setXAxis(binding.lineChartHeartRate, 5, true)
            LineChartManager.setYAxis(
                binding.lineChartHeartRate,
                5,
                heartRateChartPointList.max.toDouble()
            )
            LineChartManager.notifyDataSetChanged(
                binding.lineChartHeartRate,
                heartRateEntries,
                heartRateXValues,
                "#F74D4D",
                0,
                1,
                0.0,
                LineDataSet.Mode.LINEAR,
                1f
            )
            // The fill uses the same max as the Y axis.
            LineChartManager.setChartFillDrawable(
                binding.lineChartHeartRate,
                resources.getDrawable(R.drawable.bg_heart_rate_chart),
                heartRateChartPointList.max
            )
        } else {
            // With no heart-rate series, its container is hidden.
            binding.rlHeartRate.visibility = View.GONE
        }
    }


    /**
     * 渲染步幅图表
     */
    private fun renderStrideChart() {
        // The stride block is shown only when strideChartPointList is present.
        if (detail!!.strideChartPointList != null) {
            binding.rlStride.visibility = View.VISIBLE
            //设备号（跑步机：run，划船机：row，爬坡机：climb）
            val machineTypeCode = detail!!.machineTypeCode
            // A null or empty code keeps the layout's default title and unit. "row" gets its own
            // strings, and every other code gets the stride strings with a kilometre unit.
            if (machineTypeCode != null && machineTypeCode.isNotEmpty()) {
                if (machineTypeCode == "row") {
                    binding.tvStrideName.text = resources.getString(R.string.sports_settlement_task12)
                    binding.tvStrideUnit.text = resources.getString(R.string.sports_settlement_task20)
                } else {
                    binding.tvStrideName.text = resources.getString(R.string.sports_settlement27)
                    binding.tvStrideUnit.text = resources.getString(R.string.kilometer)
                }
            }
            val strideChartPointList = detail!!.strideChartPointList
            // Unlike heart rate and cadence, stride average and max are printed without
            // truncation.
            binding.tvAverageStride.text = "" + strideChartPointList!!.avg
            binding.tvBigStride.text = "" + strideChartPointList.max
            strideEntries.clear()
            strideXValues.clear()
            val strideXValueList = strideChartPointList.x
            val strideYValueList = strideChartPointList.y
            if (ListUtils.isNotEmpty(strideXValueList)) {
                for (i in strideXValueList.indices) {
                    strideXValues.add(strideXValueList[i])
                }
            }
            if (ListUtils.isNotEmpty(strideYValueList)) {
                for (i in strideYValueList.indices) {
                    // Point i sits at x = i, matching label i from the list above.
                    strideEntries.add(Entry(i.toFloat(), strideYValueList[i]))
                }
            }

            LineChartManager.setXAxis(binding.lineChartStride, 5, true)
            LineChartManager.setYAxis(
                binding.lineChartStride,
                5,
                strideChartPointList.max.toDouble()
            )
            LineChartManager.notifyDataSetChanged(
                binding.lineChartStride,
                strideEntries,
                strideXValues,
                "#4060FF",
                0,
                1,
                0.0,
                LineDataSet.Mode.LINEAR,
                1f
            )
            // The fill uses the same max as the Y axis.
            LineChartManager.setChartFillDrawable(
                binding.lineChartStride,
                resources.getDrawable(R.drawable.bg_stride),
                strideChartPointList.max
            )
        } else {
            binding.rlStride.visibility = View.GONE
        }
    }

    /**
     * 渲染踏频图表
     */
    private fun renderCadenceChart() {
        // Despite the cadence name, this chart reads stepChartPointList.
        if (detail!!.stepChartPointList != null) {
            binding.rlCadence.visibility = View.VISIBLE
            //设备号（跑步机：run，划船机：row，爬坡机：climb）
            val machineTypeCode = detail!!.machineTypeCode
            // "row" and "climb" get their own title and unit. Any other non-empty code gets the
            // cadence strings, and a null or empty code keeps the layout text.
            if (machineTypeCode != null && machineTypeCode.isNotEmpty()) {
                if (machineTypeCode == "row") {
                    //划船频率
                    binding.tvCadenceName.text = resources.getString(R.string.sports_settlement_task11)
                    binding.tvCadenceUnit.text = resources.getString(R.string.sports_settlement_task21)
                } else if (machineTypeCode == "climb") {
                    //登山频率
                    binding.tvCadenceName.text = resources.getString(R.string.report24)
                    binding.tvCadenceUnit.text = resources.getString(R.string.steps_per_minute)
                } else {
                    //踏频
                    binding.tvCadenceName.text = resources.getString(R.string.sports_settlement25)
                    binding.tvCadenceUnit.text = resources.getString(R.string.steps_per_minute)
                }
            }
            val stepChartPointList = detail!!.stepChartPointList
            // Both figures are truncated to whole numbers for display, so 88.6 shows as 88.
            val avgCadence = stepChartPointList!!.avg.toInt()
            val maxCadence = stepChartPointList.max.toInt()
            binding.tvCadenceAverageSpeed.text = "" + avgCadence
            binding.tvTopCadence.text = "" + maxCadence
            cadenceEntries.clear()
            cadenceXValues.clear()
            val cadenceXValueList = stepChartPointList.x
            val cadenceYValueList = stepChartPointList.y
            if (ListUtils.isNotEmpty(cadenceXValueList)) {
                for (i in cadenceXValueList.indices) {
                    cadenceXValues.add(cadenceXValueList[i])
                }
            }
            if (ListUtils.isNotEmpty(cadenceYValueList)) {
                for (i in cadenceYValueList.indices) {
                    // Points use index positions, as in the other line charts.
                    cadenceEntries.add(Entry(i.toFloat(), cadenceYValueList[i]))
                }
            }

            LineChartManager.setXAxis(binding.lineChartCadence, 5, true)
            LineChartManager.setYAxis(
                binding.lineChartCadence,
                5,
                stepChartPointList.max.toDouble()
            )
            LineChartManager.notifyDataSetChanged(
                binding.lineChartCadence,
                cadenceEntries,
                cadenceXValues,
                "#8B68F7",
                0,
                1,
                0.0,
                LineDataSet.Mode.LINEAR,
                1f
            )
            LineChartManager.setChartFillDrawable(
                binding.lineChartCadence,
                resources.getDrawable(R.drawable.bg_cadence),
                stepChartPointList.max
            )
        } else {
            binding.rlCadence.visibility = View.GONE
        }
    }

    /**
     * 渲染配速图表
     */
    private fun renderPaceChart() {
        //设备号（跑步机：run，划船机：row，爬坡机：climb）
        if (detail!!.machineTypeCode == "climb") {
            //不显示配速图表
            binding.rlPace.visibility = View.GONE
            // Climb machines skip the pace chart entirely, before its data is even checked.
            return
        }
        //配速图表
        if (detail!!.paceChartPointList != null) {
            binding.rlPace.visibility = View.VISIBLE
            val paceChartPointList = detail!!.paceChartPointList
            //平均配速
            val avgPace = HexTimeUtil.formatMinutesSeconds(paceChartPointList!!.avg.toLong())
            binding.tvAverageSpeed.text = avgPace
            //快速配速
            val maxPace = HexTimeUtil.formatMinutesSeconds(paceChartPointList.max.toLong())
            binding.tvQuickSpeed.text = maxPace
            // Clearing first keeps a repeated bind from stacking points.
            paceEntries.clear()
            paceXValues.clear()
            val paceXValueList = paceChartPointList.x
            val paceYValueList = paceChartPointList.y
            if (ListUtils.isNotEmpty(paceXValueList)) {
                for (i in paceXValueList.indices) {
                    paceXValues.add(paceXValueList[i])
                }
            }
            // Starts at 0, so an empty Y list adds no points and leaves the axis top and fill
            // limit at 0.
            var maxPaceYValue = 0f
            if (ListUtils.isNotEmpty(paceYValueList)) {
                //配速图  来回转最大值减去当前值展示
                //取出最大值
                for (i in paceYValueList.indices) {
                    // The first pass finds the largest pace value.
                    if (maxPaceYValue < paceYValueList[i]) {
                        maxPaceYValue = paceYValueList[i]
                    }
                }
                for (i in paceYValueList.indices) {
                    // The second pass plots max minus each value, turned into a whole number,
                    // which flips the curve. For example, y = [300, 360, 330] gives max 360 and
                    // plotted values 60, 0, 30.
                    val pace = BigDecimalUtil.subtract(maxPaceYValue, paceYValueList[i]).toInt()
                    paceEntries.add(Entry(i.toFloat(), pace.toFloat()))
                }
            }
            LineChartManager.setXAxis(binding.lineChartPace, 5, true)
            // The Y range is the largest raw pace, which is also the highest any flipped value can
            // reach.
            LineChartManager.setYAxis(binding.lineChartPace, 5, maxPaceYValue.toDouble())
            LineChartManager.notifyDataSetChanged(
                binding.lineChartPace,
                paceEntries,
                paceXValues,
                "#00EAFF",
                1,
                1,
                maxPaceYValue.toDouble(),
                LineDataSet.Mode.LINEAR,
                1f
            )
            // The fill limit uses the same computed maximum as the axis, not the server's max
            // field.
            LineChartManager.setChartFillDrawable(
                binding.lineChartPace,
                resources.getDrawable(R.drawable.bg_pace),
                maxPaceYValue
            )
        } else {
            binding.rlPace.visibility = View.GONE
        }
    }

    /**
     * 渲染速度图表
     */
    private fun renderSpeedChart() {
        // The speed block is shown only when speedChartPointList is present.
        if (detail!!.speedChartPointList != null) {
            binding.rlSpeed.visibility = View.VISIBLE
            //设备号（跑步机：run，划船机：row，爬坡机：climb）
            val machineTypeCode = detail!!.machineTypeCode
            //是否为爬坡机
            val climbSpeed = machineTypeCode == "climb"
            if (machineTypeCode != null && machineTypeCode.isNotEmpty()) {
                // Title and unit depend on the machine code: "row" shows no unit, "run" shows
                // km/h, "climb" shows metres per minute, and any other code shows no unit. A null
                // or empty code keeps the layout text.
                when (machineTypeCode) {
                    "row" -> {
                        binding.tvSpeedName.text = resources.getString(R.string.sports_settlement_task11)
                        binding.tvSpeedUnit.text = ""
                    }
                    "run" -> {
                        binding.tvSpeedName.text = resources.getString(R.string.paradise61)
                        binding.tvSpeedUnit.text = resources.getString(R.string.km_h)
                    }
                    "climb" -> {
                        binding.tvSpeedName.text = getString(R.string.climb_rate)
                        binding.tvSpeedUnit.text = getString(R.string.meters_per_minute)
                    }
                    else -> {
                        binding.tvSpeedName.text = resources.getString(R.string.sports_settlement_task10)
                        binding.tvSpeedUnit.text = ""
                    }
                }
            }
            val speedChartPointList = detail!!.speedChartPointList
            val avgSpeed = speedChartPointList!!.avg
            var maxSpeed = speedChartPointList.max
            // 爬坡机按爬坡速率格式显示
            binding.tvSpeedAverageSpeed.text =
                if (climbSpeed) ClimbRateUtils.format(avgSpeed) else "$avgSpeed"
            // The texts use the raw avg and max. Climb machines format them through
            // ClimbRateUtils.format, and all others print the number as is.
            binding.tvTopSpeed.text =
                if (climbSpeed) ClimbRateUtils.format(maxSpeed) else "$maxSpeed"
            // Convert for chart drawing (climb only)
            if (climbSpeed) {
                // maxSpeed is converted only after the texts are set, so the labels keep raw
                // values while the axis and fill use the same converted scale as the plotted
                // points.
                maxSpeed = ClimbRateUtils.kilometersPerMinute(maxSpeed)
            }
            speedEntries.clear()
            speedXValues.clear()
            val speedXValueList = speedChartPointList.x
            val speedYValueList = speedChartPointList.y
            if (ListUtils.isNotEmpty(speedXValueList)) {
                for (i in speedXValueList.indices) {
                    speedXValues.add(speedXValueList[i])
                }
            }
            if (ListUtils.isNotEmpty(speedYValueList)) {
                for (i in speedYValueList.indices) {
                    // Climb points go through the same conversion as maxSpeed, so points and axis
                    // share one scale.
                    val converted = if (climbSpeed) {
                        ClimbRateUtils.kilometersPerMinute(speedYValueList[i])
                    } else {
                        speedYValueList[i]
                    }
                    // Point i is placed at x = i, paired with label i.
                    speedEntries.add(Entry(i.toFloat(), converted))
                }
            }
            LineChartManager.setXAxis(binding.lineChartSpeed, 5, true)
            // For climb machines this already receives the converted max.
            LineChartManager.setYAxis(binding.lineChartSpeed, 5, maxSpeed.toDouble())
            if (climbSpeed) {
                binding.lineChartSpeed.axisLeft.apply {
                    // Set after setYAxis, so it replaces any top that call set, adding 10%
                    // headroom. coerceAtLeast keeps a positive top when every rate is 0: maxSpeed
                    // 0.5 gives 0.55, and 0 gives 0.01.
                    axisMaximum = (maxSpeed * 1.1f).coerceAtLeast(0.01f)
                    valueFormatter = object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // Left-axis tick labels are formatted as climb rates, not raw numbers.
                            return ClimbRateUtils.formatRate(value)
                        }
                    }
                }
            }
            LineChartManager.notifyDataSetChanged(
                binding.lineChartSpeed,
                speedEntries,
                speedXValues,
                "#2CAEF8",
                0,
                1,
                0.0,
                LineDataSet.Mode.LINEAR,
                1f
            )
            // The fill limit is the converted max for climb machines and the raw max otherwise.
            LineChartManager.setChartFillDrawable(
                binding.lineChartSpeed,
                resources.getDrawable(R.drawable.bg_sp),
                maxSpeed
            )
        } else {
            // With no speed series, its container is hidden.
            binding.rlSpeed.visibility = View.GONE
        }
    }

    /**
     * 运动数据列表
     */
    private fun buildSettlementItems(sportsDetailBean: SportsDetailBean) {
        val sportsTotalSteps = sportsDetailBean.totalSteps
        val machineTypeCode = sportsDetailBean.machineTypeCode
        // Power machines return before the list is cleared, so the grid keeps what it had, which
        // is empty on the first bind.
        if(machineTypeCode == "pow"){
            return
        }
        //时长
        var sportsWeight = ContestSettlementDataBean()
        // All six items are built first and chosen further down. Items that are not chosen are
        // simply dropped.
        sportsWeight.name = resources.getString(R.string.sports_settlement_task5)
        sportsWeight.dataValue = "${sportsDetailBean.duration}"
        sportsWeight.color = R.color.color_816DF3
        //步数
        var sportsStep = ContestSettlementDataBean()
        // Rowing shows a stroke label for the step count. Every other code uses the step label.
        if ("row" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
            sportsStep.name = resources.getString(R.string.sports_settlement_task13)
        } else {
            sportsStep.name = resources.getString(R.string.sports_settlement_task6)
        }
        sportsStep.dataValue = "${sportsDetailBean.totalSteps}"
        sportsStep.color = R.color.color_447EFF
        //平均相对速度
        var sportsAvgSlope = ContestSettlementDataBean()
        sportsAvgSlope.name =resources.getString(R.string.sports_settlement_task23)
        if (machineTypeCode == "climb"){
            sportsAvgSlope.name = getString(R.string.ps_7)
        }
        // Climb formats avgRelSpeed through ClimbRateUtils.format, and others print it raw. Only
        // run and climb add this item to the grid.
        sportsAvgSlope.dataValue = if (machineTypeCode == "climb") ClimbRateUtils.format(sportsDetailBean.avgRelSpeed) else "${sportsDetailBean.avgRelSpeed}"
        sportsAvgSlope.color = R.color.color_2CAEF8

        //速度
        val sportsSpeed = ContestSettlementDataBean()
        val speed = sportsDetailBean.avgSpeed
        var renderSpeed: String = speed.toString()
        if ("run" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
            sportsSpeed.name = resources.getString(R.string.sports_settlement_task9)
            //小数只有一位时补0，再把.替换为分秒符号
            if (renderSpeed.isNotEmpty()) {
                // Run speed is shown as a pace string: split on ".", pad a single fractional digit
                // with 0, then replace the dot with ' and append ''. For example, 5.3 becomes
                // "5.30" and then 5'30'', and 5.25 becomes 5'25''.
                val decSpeed = renderSpeed.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (decSpeed.size == 2 && decSpeed[1].length == 1) {
                    renderSpeed += "0"
                }
                renderSpeed = renderSpeed.replace(".", "'") + "''"
            }
        } else {
            // Non-run codes keep the raw number and only choose a label: row, climb, or the
            // generic speed label.
            if ("row" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
                sportsSpeed.name = resources.getString(R.string.sports_settlement_row_speed)
            } else {
                if ("climb" == machineTypeCode){//设备号（跑步机：run，划船机：row，爬坡机：climb）
                    sportsSpeed.name = resources.getString(R.string.ps_1)
                }else{
                    sportsSpeed.name = resources.getString(R.string.ps_4)
                }
            }
        }
        sportsSpeed.dataValue = "$renderSpeed"
        sportsSpeed.color = R.color.color_28CBC5
        //踏频
        var sportsPedaling = ContestSettlementDataBean()
        if ("row" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
            sportsPedaling.name = resources.getString(R.string.sports_settlement_task14)
        } else {
            sportsPedaling.name = resources.getString(R.string.sports_settlement_task7)
        }
        // The value is printed as received. Row and others differ only in the label.
        sportsPedaling.dataValue = "${sportsDetailBean.stepFreq}"
        sportsPedaling.color = R.color.color_F74D4D
        //频次
        var sportsFrequency = ContestSettlementDataBean()
        if ("row" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
            sportsFrequency.name = resources.getString(R.string.sports_settlement_task15)
        } else {
            sportsFrequency.name = resources.getString(R.string.sports_settlement_task8)
        }
        // Built for every machine but added only for run workouts with steps.
        sportsFrequency.dataValue = "${sportsDetailBean.stepSpm}"
        sportsFrequency.color = R.color.color_4060FF
        // Cleared only here, after all items are built, so the list the adapter holds is replaced
        // in one pass.
        settlementItems.clear()
        //运动时间
        settlementItems.add(sportsWeight)
        // Items are added in a fixed order: duration; steps if totalSteps > 0; average relative
        // speed for run or climb; speed; cadence if totalSteps > 0; frequency for run with steps.
        // For example, run with steps gives six items, and row with 0 steps gives two.
        if (sportsTotalSteps > 0) {
            //步数
            settlementItems.add(sportsStep)
        }
        if ("run" == machineTypeCode || "climb" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
            //平均相对速度
            settlementItems.add(sportsAvgSlope)
        }
        //速度
        settlementItems.add(sportsSpeed)
        if (sportsTotalSteps > 0) {
            //踏频
            settlementItems.add(sportsPedaling)
            if ("run" == machineTypeCode) {//设备号（跑步机：run，划船机：row，爬坡机：climb）
                //频次
                settlementItems.add(sportsFrequency)
            }
        }
        // A single full refresh after all additions.
        sportsDataAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        //关闭当前页面
        binding.llContestSettlementBack.setOnClickListener(this)
        binding.llSportsSettlementBackHead.setOnClickListener(this)
        //分享
        binding.llSportsSettlementShare.setOnClickListener(this)
        //微信
        binding.llShareWeixin.setOnClickListener(this)
        //朋友圈
        binding.llShareWeixinFriend.setOnClickListener(this)
        //保存到相册
        binding.llShareSavePhoto.setOnClickListener(this)
        //取消分享
        binding.tvShareCancel.setOnClickListener(this)
        //显示燃烧点数说明
        binding.llPointDescription.setOnClickListener(this)
        //牵引运动列表
        binding.ivTraction.setOnClickListener(this)
        //滚动距离
        binding.scrollView.setOnScrollViewListener(object :
            CustomScrollView.OnScrollViewListener {
            // The top and bottom callbacks are required by the interface but do nothing.
            override fun onTop() {
            }

            override fun onBottom() {
            }

            override fun chang(scrollY: Int) {
                // The top bar fades in as the page scrolls. alpha is scrollY divided by 200dp in
                // pixels, so it is 0 at the top, 0.5 at 100dp and 1 at 200dp.
                val appbarHeight = scrollY.toFloat() / SizeUtils.dp2px(200F)
                binding.rlHead.alpha = appbarHeight
            }
        })
    }

    override fun click(v: View) {
        // Both back controls end the page. The other ids open pages or drive the share panel.
        when (v.id) {
                //点击完成事件结束页面
            R.id.ll_contest_settlement_back,
                //顶部关闭
            R.id.ll_sports_settlement_back_head -> finish()
            R.id.ll_sports_settlement_share ->//分享
            {
                // Opens ShareActivity with EXTRA_1 set to 0 and the whole detail serialized by
                // Gson into EXTRA_2 as JSON.
                val intent = Intent(this, ShareActivity::class.java)
                intent.putExtra("EXTRA_1", 0)
                intent.putExtra("EXTRA_2", GsonUtils.toJson(detail))//运动明细数据
                startActivity(intent)
            }
            R.id.ll_share_weixin -> //微信
            {
                // Each share target passes its own mode code, the bitmap and wxApi to
                // ScreenshotUtils.sharePhoto, then hides the share panel. With no bitmap, the tap
                // does nothing and the panel stays open.
                if (shareBitmap != null) {
                    ScreenshotUtils.sharePhoto(1, shareBitmap!!, this, wxApi)
                    binding.rlShare.visibility = View.GONE
                }
            }
            R.id.ll_share_weixin_friend -> //朋友圈
            {
                if (shareBitmap != null) {
                    ScreenshotUtils.sharePhoto(2, shareBitmap!!, this, wxApi)
                    binding.rlShare.visibility = View.GONE
                }
            }
            R.id.ll_share_save_photo -> {
                if (shareBitmap != null) {
                    // Saving to the album goes through the same helper, using its own mode code.
                    ScreenshotUtils.sharePhoto(4, shareBitmap!!, this, wxApi)
                    binding.rlShare.visibility = View.GONE
                }
            }
            // Cancel only hides the share panel.
            R.id.tv_share_cancel -> binding.rlShare.visibility = View.GONE
            // Runs only once detail has loaded. It passes the base score, the settle score and the
            // bonus list to the points page.
            R.id.ll_point_description -> if (detail != null) {
                val intent = Intent(this, PointsDescriptionActivity::class.java)
                //基础分
                intent.putExtra("sports_settlement_to_points_description_basescore", detail!!.baseScore)
                //结算积分
                intent.putExtra("sports_settlement_to_points_description_settleScore", detail!!.settleScore)
                //奖励积分列表
                val bonusDescList = detail!!.bonusDescList
                // Casting to ArrayList selects the Serializable putExtra overload, so the list
                // travels as one extra.
                intent.putExtra("sports_settlement_to_points_description_bonusDescList", bonusDescList as ArrayList<*>)
                startActivity(intent)
            }

            //牵引运动
            R.id.iv_traction -> startActivity(
                Intent(
                    this,
                    TractionListActivity::class.java
                )
            )
        }
    }

    override fun onBackPressed() {
        // After the default back handling, finish is also called explicitly.
        super.onBackPressed()
        finish()
    }
}
