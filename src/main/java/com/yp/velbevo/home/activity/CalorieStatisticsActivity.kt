/*
 * Shows calorie statistics on three swipeable pages (week, month and year), with a tab strip above
 * them and a drop-down list for choosing one of three statistic types. Date-arrow taps and type
 * picks are sent to CalorieDateViewModel as CalorieDateClickBean. The view model's dateInfoFlow
 * emits date info tagged by dateType, and each emission is stored in one of three cached fields.
 * refreshDateText then draws the cached entry for the current tab. selectedTab and selectedType
 * are shared state: the click handlers read them to build requests, and the renderer reads them to
 * pick labels.
 */
package com.yp.velbevo.home.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.yp.lib_common.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityCalorieStatisticsBinding
import com.yp.velbevo.home.bean.CalorieDateClickBean
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import com.yp.velbevo.home.bean.StatisticsTypeBean
import com.yp.velbevo.home.fragment.CaloriesMonthFragment
import com.yp.velbevo.home.fragment.CaloriesWeekFragment
import com.yp.velbevo.home.fragment.CaloriesYearFragment

import app.home.adapter.StatisticsTypeAdapter

import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import viewmodel.CalorieDateViewModel

/**
 * Hosts the calorie statistics pager and its date and type controls, with the layout coming from
 * view binding.
 */
class CalorieStatisticsActivity : BaseViewBindingActivity<ActivityCalorieStatisticsBinding>() {
    override fun loadViewLayout(): ActivityCalorieStatisticsBinding = ActivityCalorieStatisticsBinding.inflate(LayoutInflater.from(this))

    override fun click(v: View?) {}

    /**
     * Tab labels read by the indicator adapter; they stay null until initView fills them.
     */
    private var titles: MutableList<String?>? = null
    /**
     * Pre-built page fragments that the pager adapter hands out by position; they must be filled
     * before the adapter is queried.
     */
    private var fragments: MutableList<Fragment?>? = null
    /**
     * Latest date info for dateType 0 (week), 1 (month) and 2 (year) as emitted by the view model;
     * each stays null until its first emission, and the date arrows do nothing while the current
     * tab's entry is null.
     */
    private var weekDateInfo: CalorieDateInfoBean? = null
    private var monthDateInfo: CalorieDateInfoBean? = null
    private var yearDateInfo: CalorieDateInfoBean? = null
    /**
     * Pager position, with 0 for week, 1 for month and 2 for year, kept in step by onPageSelected.
     */
    private var selectedTab: Int = 0

    lateinit var statisticsTypeAdapter: StatisticsTypeAdapter
    /**
     * Whether the type drop-down is showing; it is only flipped in toggleTypeList.
     */
    private var typeListExpanded = false
    private val viewModel: CalorieDateViewModel by viewModels()

    // 1-based index of the selected statistics type
    private var selectedType: Int = 1
    override fun initListener() {
        binding.llCalorieStatisticsBack.setOnClickListener {
            this.finish()
        }
        // The left arrow sends 0 as the first field whenever the tab has cached info, so there is
        // no check here that stops stepping back. The right arrow sends 1, and a type change sends
        // -1.
        binding.rlDateLeft.setOnClickListener {
            val dateInfoBean = when (selectedTab) {
                0 -> weekDateInfo
                1 -> monthDateInfo
                2 -> yearDateInfo
                else -> null
            }
            dateInfoBean?.let {
                viewModel.onDateClick(
                    CalorieDateClickBean(
                        0,
                        it.dateType,
                        selectedType
                    )
                )
            }
        }
        // The right arrow only sends a request when the cached period is not the current one
        // (thisWeek, thisMooth or thisYear is false), which stops stepping past the present
        // period. refreshDateText also hides the arrow in that case.
        binding.rlDateRight.setOnClickListener {
            when (selectedTab) {
                0 -> {
                    val data = weekDateInfo
                    if (null != data && !data.thisWeek) {
                        viewModel.onDateClick(
                            CalorieDateClickBean(
                                1,
                                data.dateType,
                                selectedType
                            )
                        )
                    }
                }

                1 -> {
                    val data = monthDateInfo
                    if (null != data && !data.thisMooth) {
                        viewModel.onDateClick(
                            CalorieDateClickBean(
                                1,
                                data.dateType,
                                selectedType
                            )
                        )
                    }
                }

                2 -> {
                    val data = yearDateInfo
                    if (null != data && !data.thisYear) {
                        viewModel.onDateClick(
                            CalorieDateClickBean(
                                1,
                                data.dateType,
                                selectedType
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initLocalData() {
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only redraws the date label from the cache for the new tab; no request goes to the
            // view model.
            override fun onPageSelected(position: Int) {
                selectedTab = position
                refreshDateText()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Collection runs in lifecycleScope, so it is cancelled with the activity. Each emission
        // fills only the slot matching its dateType, and any other dateType is ignored, but the
        // label still redraws. Because only the current tab is drawn, data for another tab appears
        // once that tab is selected.
        lifecycleScope.launch {
            viewModel.dateInfoFlow().collect { data ->
                when (data.dateType) {
                    0 -> weekDateInfo = data
                    1 -> monthDateInfo = data
                    2 -> yearDateInfo = data
                }
                refreshDateText()
            }
        }
    }

    override fun initView() {
        titles = mutableListOf<String?>().apply {
            add(resources.getString(R.string.weekly))
            add(resources.getString(R.string.monthly))
            add(resources.getString(R.string.yearly))
        }
        initFragments()
        // getItem returns the existing instances instead of creating new ones, so initFragments
        // must run first, as it does just above.
        binding.viewPager.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragments!!.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments!![position]!!
                }
            }
        initMagicIndicator()
        initTypeSelect()
    }

    private fun initFragments() {
        fragments = mutableListOf<Fragment?>()
        val fragment1 = CaloriesWeekFragment()
        val fragment2 = CaloriesMonthFragment()
        val fragment3 = CaloriesYearFragment()
        fragments!!.add(fragment1)
        fragments!!.add(fragment2)
        fragments!!.add(fragment3)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        //指定title
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context).apply {
                    // 导航栏下面横线的高度
                    lineHeight = context.resources.getDimension(R.dimen.dp_4)
                    UIUtil.dip2px(context, 1.0)
                    roundRadius = 10f
                    //横线的颜色
                    setColors(Color.parseColor("#1A4060FF"))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                return ClipPagerTitleView(context).apply {
                    // Titles are indexed by the same positions as the pages, so the order of
                    // titles and fragments must match.
                    text = titles!![index]

                    //导航栏文字的颜色
                    setTextColor(Color.parseColor("#8C8C94"))

                    //选中导航栏字体的颜色
                    setClipColor(Color.parseColor("#4060FF"))
                    // Tapping a title moves the pager, and the bind below keeps the indicator in
                    // step when the user swipes instead.
                    setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }
            }
        }
        // The navigator is attached before binding so the indicator can follow the pager's scroll
        // callbacks.
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun initTypeSelect() {
        binding.ivTypeSelect.setOnClickListener {
            toggleTypeList()
        }
        binding.rlTypeSelect.setOnClickListener {
            toggleTypeList()
        }
        // The three rows map by position to selectedType 1 to 3, so their order here defines the
        // type numbers used in the requests and labels.
        val dataList = arrayListOf<StatisticsTypeBean>()
        val type1 = StatisticsTypeBean(resources.getString(R.string.bmr), true)
        dataList.add(type1)
        val type2 = StatisticsTypeBean(resources.getString(R.string.rmr), false)
        dataList.add(type2)
        val type3 = StatisticsTypeBean(resources.getString(R.string.exercise_calorie), false)
        dataList.add(type3)
        // Matches the first row, which is created already selected.
        selectedType = 1
        statisticsTypeAdapter = StatisticsTypeAdapter(dataList).apply {
            // The row position becomes selectedType by adding one; for example, tapping the second
            // row (position 1) gives 2, which chooses the rmr title and rmr labels. The -1, -1
            // request asks the view model for data of the new type. The label redraws at once from
            // the cache, and the list then collapses.
            setOnItemClickListener { adapter, _, position ->
                dataList.forEach {
                    it.select = false
                }
                dataList[position].select = true
                adapter.notifyDataSetChanged()
                selectedType = position + 1
                viewModel.onDateClick(CalorieDateClickBean(-1, -1, selectedType))
                refreshDateText()
                toggleTypeList()
                val typeStr = when (selectedType) {
                    1 -> getString(R.string.bmr_title)
                    2 -> getString(R.string.rmr_title)
                    3 -> getString(R.string.exercise_calorie_title)
                    else -> ""
                }
                binding.tvOne.text = typeStr
            }
        }
        binding.rvTypeSelect.layoutManager = LinearLayoutManager(this)
        binding.rvTypeSelect.adapter = statisticsTypeAdapter
    }

    /**
     * Both the arrow icon and the list container call this, so a tap on either flips the same
     * state. The icon is swapped between its up and down drawables to match.
     */
    private fun toggleTypeList() {
        typeListExpanded = !typeListExpanded
        if (typeListExpanded) {
            binding.rlTypeSelect.visibility = View.VISIBLE
            binding.ivTypeSelect.background = getDrawable(com.yp.lib_common.R.drawable.ic_statistics_up)
        } else {
            binding.rlTypeSelect.visibility = View.GONE
            binding.ivTypeSelect.background = getDrawable(com.yp.lib_common.R.drawable.ic_statistics_down)
        }
    }

    /**
     * Draws the date label for the current tab only. For the current period, the right arrow is
     * set INVISIBLE, which keeps its layout space, and the text becomes a "recent" string chosen
     * by selectedType. Otherwise the arrow shows, and the week tab prints "startDate-endDate"
     * while month and year print moothData and yearData. If the tab has no cached info yet,
     * nothing changes. For example, on the month tab with thisMooth false, the arrow becomes
     * visible and tvDate shows moothData.
     */
    private fun refreshDateText() {
        when (selectedTab) {
            0 -> {
                val data = weekDateInfo
                data?.let {
                    if (it.thisWeek) {
                        binding.rlDateRight.visibility = View.INVISIBLE
                        // A selectedType outside 1 to 3 falls through to an empty label.
                        val dateStr = when (selectedType) {
                            1 -> getString(R.string.recent_one_week)
                            2 -> getString(R.string.recent_one_week_rmr)
                            3 -> getString(R.string.recent_one_week_sport)
                            else -> ""
                        }
                        binding.tvDate.text = dateStr
                    } else {
                        binding.rlDateRight.visibility = View.VISIBLE
                        binding.tvDate.text = "${it.startDate}-${it.endDate}"
                    }
                }
            }

            1 -> {
                val data = monthDateInfo
                data?.let {
                    if (it.thisMooth) {
                        binding.rlDateRight.visibility = View.INVISIBLE
                        val dateStr = when (selectedType) {
                            1 -> getString(R.string.recent_one_month)
                            2 -> getString(R.string.recent_one_month_rmr)
                            3 -> getString(R.string.recent_one_month_sport)
                            else -> ""
                        }
                        binding.tvDate.text = dateStr
                    } else {
                        binding.rlDateRight.visibility = View.VISIBLE
                        binding.tvDate.text = it.moothData
                    }
                }
            }

            2 -> {
                val data = yearDateInfo
                data?.let {
                    if (it.thisYear) {
                        binding.rlDateRight.visibility = View.INVISIBLE
                        val dateStr = when (selectedType) {
                            1 -> getString(R.string.recent_one_year)
                            2 -> getString(R.string.recent_one_year_rmr)
                            3 -> getString(R.string.recent_one_year_sport)
                            else -> ""
                        }
                        binding.tvDate.text = dateStr
                    } else {
                        binding.rlDateRight.visibility = View.VISIBLE
                        binding.tvDate.text = it.yearData
                    }
                }
            }
        }
    }
}
