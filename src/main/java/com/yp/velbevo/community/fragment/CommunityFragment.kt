/*
 * Builds the community screen as a ViewPager2 of four child fragment pages under a MagicIndicator
 * tab strip. initLocalData creates the pages and the tab list in the same order, so tab i always
 * belongs to page i. It then wires the pager adapter and the page callback that toggles the
 * release button, and calls initMagicIndicator last because the navigator adapter reads tabs. Each
 * tab title is inflated from LayoutShareTabIndicatorBinding, and a TabIndicatorListener restyles
 * it as the pager selects, deselects or swipes between pages.
 */
package com.yp.velbevo.community.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.yp.lib_common.R
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.community.activity.ReleaseUpdatesActivity
import com.yp.velbevo.databinding.FragmentCommunityBinding
import com.yp.velbevo.databinding.LayoutShareTabIndicatorBinding
import com.yp.velbevo.view.ViewPager2Helper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CommunityFragment : BaseViewBindingFragment<FragmentCommunityBinding>() {

    /**
     * Public and lateinit, so reading it before initLocalData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var runFragment: RunFragment

    /**
     * Stays null until initLocalData fills it, and the navigator reports zero tabs while it is
     * null.
     */
    private var tabs: List<TabItem>? = null
    override fun initLocalData() {
        val hotFragment = HotFragment()
        val attentionFragment = AttentionFragment()
        val topicFragment = TopicFragment()
        runFragment = RunFragment()

        // The order of this list fixes the page positions: hot is 0 and run is 3.
        val fragments = mutableListOf<Fragment>(hotFragment, attentionFragment, topicFragment, runFragment)

        tabs = listOf(
            TabItem(getString(R.string.hot)),
            TabItem(getString(R.string.attention)),
            TabItem(getString(R.string.topic)),
            TabItem(getString(R.string.run), R.drawable.ic_run_label),
        )
        // Pages are owned by childFragmentManager and follow the view lifecycle rather than the
        // fragment lifecycle.
        binding.viewPager.adapter =
            TabPagerAdapter(fragments, childFragmentManager, viewLifecycleOwner.lifecycle)
        // A limit of 4 with 4 pages keeps every other page alive on either side of the current
        // one.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The release button is hidden on the run tab
                if (position == 3) {
                    // Index 3 matches runFragment's place in the fragments list, so reordering
                    // that list means changing this check.
                    binding.rlRelease.visibility = View.GONE
                } else {
                    binding.rlRelease.visibility = View.VISIBLE
                }
            }
        })
        binding.rlRelease.setOnClickListener {
            startActivity(Intent(activity, ReleaseUpdatesActivity::class.java))
        }
        // This must come after tabs is assigned, or the navigator would build zero titles.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.scrollPivotX = 1f
        // In adjust mode the navigator spreads the titles across its width instead of scrolling
        // them.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs?.size ?: 0
            // No indicator is drawn, so each title's own ivTabSelect view shows the selection.
            override fun getIndicator(context: Context): IPagerIndicator? = null
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPatternTitleView = CommonPagerTitleView(context)
                val bindingTabBinding =
                    LayoutShareTabIndicatorBinding.inflate(LayoutInflater.from(context))
                // i also addresses the pager page, because tabs and fragments were built in the
                // same order.
                val tabItem = tabs!![i]

                bindingTabBinding.tvTabName.text = tabItem.title
                // A tab with an icon, such as the run tab, shows only the image and hides its
                // title text.
                if (tabItem.iconRes != null) {
                    bindingTabBinding.ivTabIcon.visibility = View.VISIBLE
                    bindingTabBinding.ivTabIcon.setImageResource(tabItem.iconRes)
                    bindingTabBinding.tvTabName.visibility = View.GONE
                } else {
                    bindingTabBinding.ivTabIcon.visibility = View.GONE
                    bindingTabBinding.tvTabName.visibility = View.VISIBLE
                }

                commonPatternTitleView.setContentView(bindingTabBinding.root)
                commonPatternTitleView.onPagerTitleChangeListener =
                    TabIndicatorListener(bindingTabBinding, tabItem, this@CommunityFragment)
                // Tapping a title moves the pager, and the indicator bound to it then updates the
                // selection.
                commonPatternTitleView.setOnClickListener {
                    binding.viewPager.currentItem = i
                }
                return commonPatternTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun createBinding(): FragmentCommunityBinding {
        return FragmentCommunityBinding.inflate(LayoutInflater.from(activity))
    }

    override fun initListener(view: View) {
    }

    override fun click(view: View) {
    }

    override fun visibleHint(isVisible: Boolean) {
    }

    /**
     * A null iconRes marks a text tab, and the listener only resizes or recolours text tabs.
     */
    data class TabItem(
        val title: String,
        val iconRes: Int? = null
    )

    /**
     * The fragment is kept only to get an activity context for colours, so requireActivity throws
     * if a callback arrives after detach.
     */
    class TabIndicatorListener(
        private val binding: LayoutShareTabIndicatorBinding,
        private val item: TabItem,
        private val fragment: CommunityFragment
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {
        /**
         * Icon tabs skip the colour change and only become fully opaque.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            binding.ivTabSelect.visibility = View.VISIBLE
            if (item.iconRes == null) {
                binding.tvTabName.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.color_00
                    )
                )
            }
            binding.ivTabIcon.alpha = 1f
        }

        /**
         * Mirrors onSelected: the marker stays in layout as INVISIBLE, and the icon drops to half
         * opacity.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            binding.ivTabSelect.visibility = View.INVISIBLE
            if (item.iconRes == null) {
                binding.tvTabName.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.color_99
                    )
                )
            }
            binding.ivTabIcon.alpha = 0.5f
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            if (item.iconRes == null) {
                // Text shrinks from 18sp to 16sp as the tab is left; for example, leavePercent 0.5
                // gives 17sp.
                binding.tvTabName.textSize = 18 + -2 * leavePercent
            }
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            if (item.iconRes == null) {
                // Text grows from 16sp to 18sp as the tab is entered; for example, enterPercent
                // 0.25 gives 16.5sp, so the two tabs pass between the same sizes.
                binding.tvTabName.textSize = 16 + 2 * enterPercent
            }
        }
    }

    /**
     * Returns the prebuilt instances from items by position instead of creating new fragments, so
     * the item count is the list size.
     */
    class TabPagerAdapter(
        private val items: List<Fragment>,
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return items[position]
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
