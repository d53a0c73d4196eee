/*
 * Drives a weight statistics screen with three layers. A header shows the latest weight, body fat
 * and muscle figures fetched from the server. A week/month/year pager is bound to a tab indicator,
 * and a bottom panel lets the user pick a weight on a ruler, plus an optional date, and submit it.
 * The field dateType mirrors the selected page index (0 week, 1 month, 2 year). It decides which
 * of weekInfo, monthInfo or yearInfo the date arrows and the date label use; those three are
 * filled from the view model's date flow. After a successful submit the header is fetched again
 * and a change event is posted on the default EventBus. initView must fill titles and fragments
 * before the indicator adapter reads them with non-null assertions.
 */
package com.yp.velbevo.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.view.DecimalScaleRulerView
import com.yp.velbevo.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityWeightStatisticsBinding
import com.yp.velbevo.home.bean.CalorieDateClickBean
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.WeightInfoStatisticsBean
import com.yp.velbevo.home.bean.WeightStatisticsChangeBean
import com.yp.velbevo.home.fragment.WeightMonthFragment
import com.yp.velbevo.home.fragment.WeightWeekFragment
import com.yp.velbevo.home.fragment.WeightYearFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import viewmodel.CalorieDateViewModel
import java.util.Calendar
import java.util.Date

/**
 * 体重统计
 */

class WeightStatisticsActivity  : BaseViewBindingActivity<ActivityWeightStatisticsBinding>() {

    /**
     * Tab labels in page order; filled in initView and read by the indicator adapter, which
     * asserts non-null, so the indicator must be built after this list.
     */
    var titles :MutableList<String>?=null

    /**
     * Pages in the order week, month, year, so a list index equals the dateType value used for
     * that period.
     */
    var fragments:MutableList<Fragment>?=null

    /**
     * Date sent with a submitted weight, formatted yyyy-MM-dd by the picker; null or empty means
     * the request carries only the weight.
     */
    var measureDate: String? = null

    private var datePicker: TimePickerView? = null
    /**
     * Last date picked, kept so that reopening the picker starts on it instead of today.
     */
    private var selectedDate : Date? = null

    /**
     * Latest date info per period from the view model; each stays null until its first emission,
     * and while it is null the arrows and label ignore that period.
     */
    var weekInfo : CalorieDateInfoBean?=null
    var monthInfo : CalorieDateInfoBean?=null
    var yearInfo : CalorieDateInfoBean?=null

    private val viewModel by viewModels<CalorieDateViewModel>()
    /**
     * Index of the selected page, changed only in onPageSelected; it starts at 0, which matches
     * the pager's first page.
     */
    var dateType=0

    /**
     * Current ruler value; 60 is sent unchanged if the user submits without moving the ruler.
     */
    private var weight=60F

    override fun loadViewLayout(): ActivityWeightStatisticsBinding = ActivityWeightStatisticsBinding.inflate(LayoutInflater.from(this))

    /**
     * Eight views route their taps to click(); the two date arrows use their own lambdas because
     * they act on the per-period date state.
     */
    override fun initListener() {
        binding.llWeightStatisticsBack.setOnClickListener(this)
        binding.llAddWeight.setOnClickListener(this)
        binding.llSupplementWeight.setOnClickListener(this)
        binding.rlSelectWeight.setOnClickListener(this)
        binding.rlSelectWeightFinish.setOnClickListener(this)
        binding.tvSelectSupplementTime.setOnClickListener(this)
        binding.tvSelectWeightSure.setOnClickListener(this)
        binding.rlConnectBodyFatScale.setOnClickListener(this)

        //点击上一个日期
        binding.rlDateLeft.setOnClickListener {
            // Selects the info of the visible period; an unknown dateType gives null, and then the
            // tap does nothing.
            val bean = when(dateType){
                0 -> weekInfo
                1 -> monthInfo
                2 -> yearInfo
                else -> null
            }

            // Going back is never blocked. Left taps send 0 and right taps send 1 together with
            // the bean's own dateType; the new range comes back through the flow collected in
            // initLocalData.
            bean?.let {
                viewModel.onDateClick(CalorieDateClickBean(0, it.dateType))
            }
        }

        //点击下一个日期
        binding.rlDateRight.setOnClickListener {
            // Going forward is ignored when the shown range is the current period, which matches
            // updateDateText hiding the right arrow in that case.
            when(dateType){
                0 -> weekInfo?.let {
                    if (!it.thisWeek) viewModel.onDateClick(CalorieDateClickBean(1, it.dateType))
                }
                1 -> monthInfo?.let {
                    if (!it.thisMooth) viewModel.onDateClick(CalorieDateClickBean(1, it.dateType))
                }
                2 -> yearInfo?.let {
                    if (!it.thisYear) viewModel.onDateClick(CalorieDateClickBean(1, it.dateType))
                }

            }
        }
    }

    /**
     * Builds the three page fragments once; the pager adapter hands out these same instances by
     * position.
     */
    private fun initFragments() {
        fragments= ArrayList<Fragment>()
        var fragment1 = WeightWeekFragment()
        var fragment2 = WeightMonthFragment()
        var fragment3 = WeightYearFragment()
        fragments!!.add(fragment1)
        fragments!!.add(fragment2)
        fragments!!.add(fragment3)
    }


    private fun initMagicIndicator() {
        var indicator= CommonNavigator(this)
        // Adjust mode spreads the three titles across the full indicator width.
        indicator.setAdjustMode(true)
        indicator.adapter=object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size?:0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                var linePagerIndicator = LinePagerIndicator(context)
                var lineHeight = context.getResources().getDimension(R.dimen.dp_3)
                UIUtil.dip2px(context,1.0)
                linePagerIndicator.lineHeight=lineHeight
                linePagerIndicator.setRoundRadius(10f)
                linePagerIndicator.setColors(Color.parseColor("#1A4060FF"))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var clipTitleView = ClipPagerTitleView(context)
                // A tab click only sets the pager item, so dateType and the date label are updated
                // by the pager's onPageSelected, as they are after a swipe.
                clipTitleView.text=titles!![index]
                clipTitleView.setTextColor(Color.parseColor("#8C8C94"))
                clipTitleView.setClipColor(Color.parseColor("#4060FF"))
                clipTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        binding.viewPager.currentItem=index
                    }

                })
                return clipTitleView
            }
        }
        binding.magicIndicator.setNavigator(indicator)
        // Binding keeps the indicator's position in step with pager scrolling in both directions.
        ViewPagerHelper.bind(binding.magicIndicator,binding.viewPager)

    }

    /**
     * Starts the header request, sets up the ruler, then wires page changes and the date
     * subscription that feed updateDateText.
     */
    override fun initLocalData() {
        //发起请求

        //最新的体重
        weightInfoStatistics()

        //初始化Ruler
        initWeightRuler()

        // A limit of 3 pages on each side is more than the three pages need, so all fragments stay
        // attached while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Position is used directly as dateType because the fragment order and the dateType
            // numbering match.
            override fun onPageSelected(position: Int) {
                //重新设置日期
                dateType=position
                updateDateText()


            }

        })

        /**
         * 订阅日期
         */
        lifecycleScope.launch {
            // Each emission is stored under its own dateType, but updateDateText redraws only the
            // visible period. For example, month info that arrives while the week page is shown
            // updates monthInfo and leaves the label as it was until the month page is selected.
            viewModel.dateInfoFlow().collect { value ->
                when(value.dateType){
                    0 -> weekInfo = value
                    1 -> monthInfo = value
                    2 -> yearInfo = value
                }
                updateDateText()
            }
        }


    }

    override fun initView() {



        // Titles are added in the same order as the fragments so that indicator index and page
        // index match.
        titles=ArrayList<String>()
        titles!!.add(resources.getString(R.string.nature_week))
        titles!!.add(resources.getString(R.string.nature_month))
        titles!!.add(resources.getString(R.string.nature_year))

        initFragments()

        // The adapter returns the prebuilt instances, so getCount and getItem depend on
        // initFragments having run first.
        binding.viewPager.setAdapter(object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getCount(): Int {
                return fragments!!.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments!![position]
            }

        })

        initMagicIndicator()

    }

    override fun click(view: View) {
        when (view.id) {
            //返回
            R.id.ll_weight_statistics_back -> {
                finish()
            }
            //记录体重
            R.id.ll_add_weight -> {
                // Plain recording clears any earlier date and hides the date row, so the request
                // carries only the weight.
                measureDate = ""
                binding.rlSelectWeight.visibility = View.VISIBLE
                binding.tvSelectSupplementTime.visibility = View.GONE
            }
            //连接体脂称
            R.id.rl_connect_body_fat_scale -> {
                startActivity(Intent(this, BodyFatMeasurementActivity::class.java))
            }
            //补录体重
            R.id.ll_supplement_weight -> {
                // Backfilling resets the date label to its prompt text; if the user confirms
                // without picking a date, measureDate stays empty and no date is sent.
                measureDate = ""
                binding.tvSelectSupplementTime.text = resources.getString(R.string.select_time_text)
                binding.rlSelectWeight.visibility = View.VISIBLE
                binding.tvSelectSupplementTime.visibility = View.VISIBLE
            }
            //选择日期
            R.id.tv_select_supplement_time -> {
                showDatePicker()
            }
            //取消不管
            R.id.rl_select_weight -> {
                // Tapping the panel's backdrop and its finish control both close the panel without
                // submitting; the ruler value is kept for the next opening.
                binding.rlSelectWeight.visibility = View.GONE
            }
            R.id.rl_select_weight_finish -> {
                binding.rlSelectWeight.visibility = View.GONE
            }
            //确定
            R.id.tv_select_weight_sure -> {
                changeWeightInfo()
            }
        }
    }

    /**
     * Builds and shows a new year-month-day picker on every call, limited to 1 January 1900
     * through today.
     */
    private fun showDatePicker() {
        val selectedCalendar = Calendar.getInstance()
        // Today's year, month and day are read before selectedCalendar may be moved to the last
        // pick, so the range end stays today even after a past date was chosen.
        val year = selectedCalendar[Calendar.YEAR]
        val month = selectedCalendar[Calendar.MONTH]
        val day = selectedCalendar[Calendar.DAY_OF_MONTH]
        //控制时间范围
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (selectedDate != null) {
            selectedCalendar.time = selectedDate
        }
        // This operator call maps to Calendar.set(year, month, date), with months zero-based,
        // giving 1 January 1900 as the earliest date.
        startDate[1900, 0] = 1
        endDate[year, month] = day
        // The callback stores the picked Date for the next opening and writes its yyyy-MM-dd form
        // to both measureDate and the date label.
        datePicker = TimePickerBuilder(this) { date, _ ->
            //选中事件回调
            selectedDate = date
            val calendar = Calendar.getInstance()
            calendar.time = date
            measureDate = TimeUtils.date2String(date, "yyyy-MM-dd")
            binding.tvSelectSupplementTime.text = measureDate
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(resources.getString(R.string.plan_detail_cancel))
            .setSubmitText(resources.getString(R.string.plan_detail_confirm))
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setSubmitColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setCancelColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setTitleBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            .setBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            .setDate(selectedCalendar)
            .setRangDate(startDate, endDate)
            .setLabel(resources.getString(R.string.nature_year), resources.getString(R.string.nature_month),
                resources.getString(R.string.picker_label_day), resources.getString(R.string.picker_label_hour),
                resources.getString(R.string.picker_label_minute), resources.getString(R.string.picker_label_second))
            .isCenterLabel(false)
            .isDialog(false).build()
        datePicker!!.show()
    }

    /**
     * 提交体重
     */
    fun changeWeightInfo() {

        // Sends a JSON body such as {"weight":"60.0","measureDate":"2020-01-31"}, where the weight
        // is the Float's string form.
        showLoading()
        val params = HashMap<String, String>()
        params["weight"] = weight.toString()
        // TextUtils.isEmpty treats null and "" alike, so both the plain-record and the
        // unpicked-backfill cases omit the date key.
        if (!TextUtils.isEmpty(measureDate)) {
            params["measureDate"] = measureDate.toString()
        }
        var json = GsonUtils.toJson(params)
        // On success the panel closes, the header is fetched again and subscribers get a change
        // flag. On error or failure only a toast is shown and the panel stays open, so the user
        // can retry.
        Action.post(this, Urls.EDIT_USER_WEIGHT, object : TypeToken<ServerModel<String>>() {}.type, json, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.weight_submit_success))
                binding.rlSelectWeight.visibility = View.GONE
                //体重统计数据重新加载
                weightInfoStatistics()

                //体重变化重新加载
                EventBus.getDefault().post(WeightStatisticsChangeBean().apply {
                    change=true
                })

            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.weight_submit_fail))
            }

            override fun onFail() {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.weight_submit_fail))
            }
        })
    }

    /**
     * Puts the initial weight into the label and the ruler, then mirrors every ruler change into
     * both the label and the weight field. A submit therefore always uses the last value scrolled
     * to.
     */
    fun initWeightRuler(){
        binding.tvSelectWeight.text=""+weight
        // The six layout sizes are given in dp and converted to pixels before the ruler receives
        // them.
        binding.weightRulerView.setParam(
            ConvertUtils.dp2px(10f),
            ConvertUtils.dp2px(32f),
            ConvertUtils.dp2px(24f),
            ConvertUtils.dp2px(14f),
            ConvertUtils.dp2px(9f),
            ConvertUtils.dp2px(12f)
        )
        binding.weightRulerView.initViewParam(weight,20f,200f,1)
        binding.weightRulerView.setValueChangeListener(object :
            DecimalScaleRulerView.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                // String concatenation shows the Float as is, so a value of 65.5 is shown as
                // "65.5".
                binding.tvSelectWeight.text= ""+value
                weight=value
            }
        })

    }

    /**
     * 获取最新的体重等信息
     */
    fun weightInfoStatistics() {
        //体重头信息
        Action.get(this, Urls.WEIGHT_INFO_STATISTICS,object : TypeToken<ServerModel<WeightInfoStatisticsBean>>() {}.type,null,object : OnResponseListener{
            // The data is cast to the expected bean; a null model or null data skips every header
            // update.
            override fun onSuccess(model: ServerModel<*>?) {
                val bean = model?.data as WeightInfoStatisticsBean?

                bean?.let {

                    //测量记录
                    binding.tvMeasurementRecord.text=it.measureNumber.toString()
                    binding.tvWeightChange.text=it.weight.toString()

                    // Status 0 hides the trend icon, 1 shows the up icon and 2 shows the down
                    // icon. Any other value leaves the icon as the last response set it. The fat
                    // and muscle blocks below follow the same pattern.
                    when(it.weightStatus){
                        0 -> binding.ivWegihtChange.visibility=View.GONE
                        1 -> {
                            binding.ivWegihtChange.visibility=View.VISIBLE
                            binding.ivWegihtChange.background= ContextCompat.getDrawable(this@WeightStatisticsActivity,com.yp.lib_common.R.drawable.icon_weight_change_up)
                        }

                        2 ->{
                            binding.ivWegihtChange.background= ContextCompat.getDrawable(this@WeightStatisticsActivity,com.yp.lib_common.R.drawable.icon_weight_change_down)
                            binding.ivWegihtChange.visibility=View.VISIBLE
                        }
                    }

                    binding.tvFatChange.text=it.bodyFat.toString()
                    when(it.bodyFatStatus){
                        0 -> binding.ivFatChange.visibility=View.GONE
                        1 -> {
                            binding.ivFatChange.visibility=View.VISIBLE
                            binding.ivFatChange.background= ContextCompat.getDrawable(this@WeightStatisticsActivity,com.yp.lib_common.R.drawable.icon_fat_change_up)
                        }

                        2 ->{
                            binding.ivFatChange.background= ContextCompat.getDrawable(this@WeightStatisticsActivity,com.yp.lib_common.R.drawable.icon_fat_change_down)
                            binding.ivFatChange.visibility=View.VISIBLE
                        }
                    }

                    // Muscle uses the same status mapping as weight and body fat, each with its
                    // own up and down drawables.
                    binding.tvMuscleChange.text=it.muscle.toString()
                    when(it.muscleStatus){
                        0 -> binding.ivMuscleChange.visibility=View.GONE
                        1 -> {
                            binding.ivMuscleChange.visibility=View.VISIBLE
                            binding.ivMuscleChange.background= ContextCompat.getDrawable(this@WeightStatisticsActivity,com.yp.lib_common.R.drawable.icon_muscle_change_up)
                        }

                        2 ->{
                            binding.ivMuscleChange.background= ContextCompat.getDrawable(this@WeightStatisticsActivity,com.yp.lib_common.R.drawable.icon_muscle_change_down)
                            binding.ivMuscleChange.visibility=View.VISIBLE
                        }
                    }


                }
            }

            // Header request errors and failures are ignored silently, so the header keeps its
            // previous values.
            override fun onError(model: ServerModel<*>?) {
            }

            override fun onFail() {

            }

        })
    }

    /**
     * Redraws only the visible period, and only once its info exists. For the current period the
     * right arrow becomes INVISIBLE, which keeps its layout space, and a fixed label is shown. For
     * past periods the arrow is shown, with the week label built as startDate-endDate and the
     * month and year labels taken directly from the bean.
     */
    fun updateDateText() {
        when(dateType) {
            0 -> weekInfo?.let {
                if (it.thisWeek){
                    binding.rlDateRight.visibility = View.INVISIBLE
                    binding.tvDate.setText(getString(R.string.weight_week_text))
                }else{
                    binding.rlDateRight.visibility = View.VISIBLE
                    binding.tvDate.text=("${it.startDate}-${it.endDate}")
                }
            }
            1 -> monthInfo?.let{
                if (it.thisMooth){
                    binding.rlDateRight.visibility = View.INVISIBLE
                    binding.tvDate.setText(getString(R.string.weight_month_text))
                }else{
                    binding.rlDateRight.visibility = View.VISIBLE
                    binding.tvDate.text=it.moothData
                }
            }
            2 -> yearInfo?.let {
                if (it.thisYear){
                    binding.rlDateRight.visibility = View.INVISIBLE
                    binding.tvDate.setText(getString(R.string.weight_year_text))
                }else{
                    binding.rlDateRight.visibility = View.VISIBLE
                    binding.tvDate.text=it.yearData
                }
            }
        }
    }
}
