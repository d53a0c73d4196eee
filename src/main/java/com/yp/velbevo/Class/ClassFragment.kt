/*
 * Loads the course device list from the server and builds one ClassContentFragment page per device
 * in a ViewPager2, with a scrollable MagicIndicator tab strip titled by device name. The pager's
 * page-change callback forwards scroll and selection events to the indicator and records
 * currentPage, and a tab click moves the pager. Once pages exist, each value posted to the view
 * model's liveData makes the current page either show its condition popup or load filter data.
 * initPages reads deviceList for the pages, the tab count and the offscreen limit, so it runs only
 * after a non-empty list has been appended.
 */
package com.yp.velbevo.Class

import viewmodel.CourseViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ViewPagerFragmentAdapter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.Class.bean.CourseDeviceListBean
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentClassBinding
import com.yp.velbevo.databinding.LayoutShareTabIndicatorBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ClassFragment : BaseViewBindingFragment<FragmentClassBinding>() {

    /**
     * Page index used by refreshCurrentPage; onPageSelected sets it, and getTitleView also
     * overwrites it with each index it builds.
     */
    private var currentPage = 0
    var pageFragments = ArrayList<Fragment>()
    var deviceList: MutableList<CourseDeviceListBean> = mutableListOf()

    private val viewModel: CourseViewModel by viewModels()

    /**
     * Subclassing TypeToken keeps the full generic type despite erasure, so the response can be
     * parsed as ServerModel<List<CourseDeviceListBean>>.
     */
    private class DeviceListType : TypeToken<ServerModel<List<CourseDeviceListBean>>>()

    override fun createBinding(): FragmentClassBinding {
        return FragmentClassBinding.inflate(LayoutInflater.from(activity))
    }

    override fun visibleHint(isVisibleToUser: Boolean) {}

    override fun initListener(root: View) {
    }

    override fun initLocalData() {
        getDeviceList()
    }

    private fun getDeviceList() {
        val params = HttpParams()
        params.put("pageType", 1)

        val type = DeviceListType().type
        Action.get(activity, Urls.COURSE_DEVICE_LIST, type, params, object : OnResponseListener {
            override fun onError(s: ServerModel<*>?) {
            }

            override fun onFail() {
            }

            override fun onSuccess(model: ServerModel<*>?) {
                // The safe cast returns early when data is null or not a List; element types are
                // not checked at runtime. An empty list builds no pages.
                val list = model?.data as? List<CourseDeviceListBean> ?: return
                if (list.isNotEmpty()) {
                    deviceList.addAll(list)
                    initPages()
                }
            }

        })
    }

    /**
     * Interpolates the title size during a swipe: the leaving tab shrinks from 18 to 16 and the
     * entering tab grows from 16 to 18, so at leavePercent 0.5 and enterPercent 0.5 both are 17.
     * INVISIBLE rather than GONE keeps the tab's width unchanged when the icon is hidden.
     */
    private class TabStyleListener(
        private val binding: LayoutShareTabIndicatorBinding, private val context: Context
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {

        override fun onSelected(index: Int, totalCount: Int) {
            binding.ivTabSelect.visibility = View.VISIBLE
            binding.tvTabName.setTextColor(ContextCompat.getColor(context, R.color.color_00))
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            binding.ivTabSelect.visibility = View.INVISIBLE
            binding.tvTabName.setTextColor(ContextCompat.getColor(context, R.color.color_99))
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            binding.tvTabName.textSize = (18 - 2 * leavePercent)
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            binding.tvTabName.textSize = (16 + 2 * enterPercent)
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(activity)
        // With adjust mode off, tabs keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false)
        commonNavigator.setEnablePivotScroll(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int = if (deviceList.isNullOrEmpty()) 0 else deviceList.size

            // No indicator line is drawn; selection shows only through TabStyleListener's icon and
            // text color.
            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                currentPage = index

                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                val customLayout =
                    LayoutShareTabIndicatorBinding.inflate(LayoutInflater.from(context))
                // index is below getCount, so it is always a valid deviceList position.
                customLayout.tvTabName.text = deviceList[index].name
                commonPagerTitleView.setContentView(customLayout.root)


                // add pagerTitleChangeListener
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    TabStyleListener(customLayout, context))

                // click event of the title
                commonPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return commonPagerTitleView
            }
        })
        binding.magicIndicator.setNavigator(commonNavigator)
        // Keeps every device page alive so switching tabs does not recreate them. ViewPager2
        // rejects values below 1, which holds because initPages runs only for a non-empty list.
        binding.viewPager.offscreenPageLimit = deviceList.size
        // ViewPager2 is not wired to MagicIndicator automatically, so scroll, state and selection
        // events are forwarded by hand.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                binding.magicIndicator.onPageSelected(position)
            }
        })
    }

    // Shows the condition popup of the current page, or loads its filter data when it has no conditions yet.
    private fun refreshCurrentPage(type: String) {
        // getOrNull gives null for an index outside the list, and the nullable cast then skips the
        // refresh.
        val currentFragment = pageFragments.getOrNull(currentPage) as ClassContentFragment?
        currentFragment?.let { fragment ->
            val hasConditions = fragment.conditionBeans?.isNotEmpty() ?: false
            if (hasConditions) {
                fragment.showConditionPopup()
            } else {
                fragment.loadFilterData(2)
            }
        }
    }

    fun initPages() {
        // A fresh list is built on each call, so the adapter gets only pages for the current
        // deviceList.
        pageFragments = ArrayList()
        deviceList.forEachIndexed { index, bean ->
            val fragment = ClassContentFragment()
            val bundle = Bundle()
            bundle.putString("EXTRA_1", bean.id)
            bundle.putString("EXTRA_2", bean.name)
            fragment.arguments = bundle
            pageFragments.add(fragment)
        }

        val pagerAdapter =
            ViewPagerFragmentAdapter(childFragmentManager, lifecycle, pageFragments)
        binding.viewPager.adapter = pagerAdapter

        initIndicator()

        // Registered only after pages exist. LiveData hands a new observer its latest value, so a
        // value posted earlier is handled now. viewLifecycleOwner stops delivery once the view is
        // destroyed.
        viewModel.liveData.observe(viewLifecycleOwner) {
            refreshCurrentPage(it)
        }
    }

    override fun click(v: View) {
    }


}
