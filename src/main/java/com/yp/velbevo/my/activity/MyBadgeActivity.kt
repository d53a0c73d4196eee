/*
 * Shows the logged-in user's avatar and a paged list of badges grouped by category. On startup
 * initLocalData loads the avatar and calls badgeList, which requests the badge list. When the
 * response has categories, it writes the total count and builds one MyBadgeListFragment per
 * category into fragments for a BadgePagerAdapter on the ViewPager2. setupIndicator then builds a
 * CommonNavigator from the same category list and forwards the pager's scroll callbacks to
 * magicIndicator, so tabs and pages stay in step.
 */
package com.yp.velbevo.my.activity

import adapter.BadgePagerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.ActivityMyBadgeBinding
import com.yp.velbevo.databinding.LayoutShareTabIndicatorBinding
import com.yp.velbevo.login.bean.UserInfoBean
import com.yp.velbevo.my.bean.MyBadgeV2Bean
import com.yp.velbevo.my.fragment.MyBadgeListFragment
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MyBadgeActivity : BaseViewBindingActivity<ActivityMyBadgeBinding>() {

    /**
     * Holds the last position passed to setCurrentPage. It is written both while tab views are
     * built and when a page is selected, so it reflects whichever happened most recently.
     */
    private var currentPage: Int = 0
    /**
     * Filled by populateFragments in response order, one fragment per category, so fragment i
     * pairs with tab i.
     */
    private val fragments = ArrayList<MyBadgeListFragment>()

    override fun loadViewLayout(): ActivityMyBadgeBinding =
        ActivityMyBadgeBinding.inflate(LayoutInflater.from(this))

    override fun initView() {}

    override fun initListener() {
        binding.llMyBadgeBack.setOnClickListener(this)
    }

    /**
     * The avatar is loaded only when a login record exists, but the badge request below runs
     * either way.
     */
    override fun initLocalData() {
        val userInfo: UserInfoBean? = User.getLoginInfo()
        if (userInfo != null) {
            // The same default avatar serves as placeholder, fallback and error image, so a
            // loading, null or failed avatar URL all show it.
            val placeholder = RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
            Glide.with(this)
                .load(userInfo.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(placeholder)
                .into(binding.ivAvatar)
        }
        badgeList()
    }

    override fun click(v: View) {
        if (v.id == com.yp.velbevo.R.id.ll_my_badge_back) {
            finish()
        }
    }

    private fun badgeList() {
        showLoading()
        val params = HttpParams()
        params.put("isHas", 0)
        // The TypeToken keeps the generic argument so the response is parsed as
        // ServerModel<MyBadgeV2Bean>; onSuccess casts data back to that type.
        val type = object : TypeToken<ServerModel<MyBadgeV2Bean>>() {}.type
        Action.get(this, Urls.BADGE_LIST_V2, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                // Loading is hidden in all three callbacks, so the indicator is dismissed whatever
                // the outcome.
                hideLoading()
                val data = model?.data as MyBadgeV2Bean?
                if (data != null) {
                    val list = data.badgeList
                    // With a null or empty category list, the count label keeps its layout text
                    // and no pages or tabs are created.
                    if (list != null && !list.isEmpty()) {
                        val count = data.badgeCount
                        binding.tvBadgeAllNum.text = getString(com.yp.velbevo.R.string.str_badge_all_num, count)
                        populateFragments(data.badgeList)
                    }
                }
            }

            override fun onFail() {
                hideLoading()
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
            }
        })
    }

    /**
     * Each fragment receives its category's badgeTypes wrapped in a new ArrayList<Any>; the pager
     * adapter is set before the indicator is attached.
     */
    fun populateFragments(list: ArrayList<MyBadgeV2Bean.Badge>) {
        for (badge in list) {
            val fragment = MyBadgeListFragment()
            fragment.setBadgeList(ArrayList<Any>(badge.badgeTypes))
            fragments.add(fragment)
        }
        // The adapter is given the activity's supportFragmentManager and lifecycle.
        val adapter = BadgePagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        setupIndicator(list)
    }

    fun setupIndicator(list: ArrayList<MyBadgeV2Bean.Badge>) {
        val navigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their natural width instead of dividing the width
        // between them, so many categories can scroll.
        navigator.isAdjustMode = false
        navigator.isEnablePivotScroll = true
        navigator.adapter = MyBadgeTabAdapter(list)
        binding.magicIndicator.navigator = navigator
        // Each pager callback is passed to magicIndicator by hand; without this the tabs would not
        // follow swipes or programmatic page changes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentPage(position)
                binding.magicIndicator.onPageSelected(position)
            }
        })
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    private inner class MyBadgeTabAdapter(
        private val list: ArrayList<MyBadgeV2Bean.Badge>
    ) : CommonNavigatorAdapter() {
        /**
         * An empty list yields zero tabs.
         */
        override fun getCount(): Int = if (list.isNullOrEmpty()) 0 else list.size

        /**
         * No shared indicator is drawn; each tab shows selection with its own ivTabSelect image
         * instead.
         */
        override fun getIndicator(context: Context): IPagerIndicator? = null

        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            // This runs for every tab as the navigator builds it, so right after setup currentPage
            // holds the last tab's index rather than the selected page.
            setCurrentPage(position)
            val commonPagerTitleView = CommonPagerTitleView(context)
            val indicatorBinding = LayoutShareTabIndicatorBinding.inflate(LayoutInflater.from(context))
            // position indexes the same list used for the fragments, so tab i is titled with
            // category i.
            indicatorBinding.tvTabName.text = list[position].category
            commonPagerTitleView.setContentView(indicatorBinding.root)
            commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    indicatorBinding.ivTabSelect.visibility = View.VISIBLE
                    indicatorBinding.tvTabName.setTextColor(ContextCompat.getColor(context, R.color.color_00))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    indicatorBinding.ivTabSelect.visibility = View.INVISIBLE
                    indicatorBinding.tvTabName.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    // As leavePercent goes from 0 to 1, the size shrinks from 18 to 16 sp while
                    // onEnter grows the other tab from 16 to 18; halfway through a swipe both are
                    // 17.
                    indicatorBinding.tvTabName.textSize = 18f + (-2f * leavePercent)
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    indicatorBinding.tvTabName.textSize = 16f + (2f * enterPercent)
                }
            })
            // Tapping a tab moves the pager, and the resulting onPageSelected updates currentPage
            // and the tab highlight.
            commonPagerTitleView.setOnClickListener { _ -> binding.viewPager.setCurrentItem(position) }
            return commonPagerTitleView
        }
    }
}
