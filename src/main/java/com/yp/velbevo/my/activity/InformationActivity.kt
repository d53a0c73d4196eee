/*
 * Message center with four tabs (notice, comment, like and fans), each a fragment in a ViewPager2
 * under a MagicIndicator navigator. Each tab title inflates its own binding, stored in
 * titleBindings so that unread badges can be hidden later by index. The pager and the indicator
 * are kept in step by hand: a title click sets the pager's item, and the page callbacks forward to
 * the indicator. Badges are hidden all at once by the clean button, or for the current tab when an
 * InformationCleanUnreadBean with clean set arrives over EventBus.
 */
package com.yp.velbevo.my.activity

import adapter.ShareFragmentAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.yp.lib_common.R
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityInformationBinding
import com.yp.velbevo.databinding.ItemInformationCommonPagerTitleBinding
import com.yp.velbevo.my.bean.InformationCleanUnreadBean
import com.yp.velbevo.my.fragment.CommentFragment
import com.yp.velbevo.my.fragment.FansFragment
import com.yp.velbevo.my.fragment.LikeFragment
import com.yp.velbevo.my.fragment.NoticeFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心：通知、评论、点赞、粉丝四个标签页
 */
class InformationActivity : BaseViewBindingActivity<ActivityInformationBinding>() {

    /**
     * Filled as the navigator creates title views; onCleanUnread uses a binding's position in this
     * list as its tab index.
     */
    private val titleBindings = ArrayList<ItemInformationCommonPagerTitleBinding>()

    override fun loadViewLayout(): ActivityInformationBinding =
        ActivityInformationBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
    }

    override fun initListener() {
        // Closes directly through a lambda, so click() never sees this view.
        binding.llInformationBack.setOnClickListener { finish() }
        // 清除未读：隐藏所有标签上的未读数
        binding.rlClean.setOnClickListener { titleBindings.forEach { it.tvUnreadNum.visibility = View.GONE } }
    }

    override fun initLocalData() {
        // Registered here and unregistered in onDestroy, which ties event delivery to the
        // activity's lifetime.
        EventBus.getDefault().register(this)
        // The imported R belongs to the common library, so app strings are named with their full
        // package. The titles must stay in the same order as the fragments below.
        val titles = listOf(
            getString(com.yp.velbevo.R.string.information_notice), getString(R.string.comment),
            getString(com.yp.velbevo.R.string.information_like), getString(com.yp.velbevo.R.string.information_fans)
        )
        val fragments = listOf<Fragment>(NoticeFragment(), CommentFragment(), LikeFragment(), FansFragment())
        binding.viewPager.adapter = ShareFragmentAdapter(supportFragmentManager, lifecycle, fragments)
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the indicator's width.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            // No indicator is drawn; each title's own ivTabSelect image and text color show the
            // selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val item = ItemInformationCommonPagerTitleBinding.inflate(LayoutInflater.from(context))
                item.tvName.text = titles[index]
                // Every badge starts hidden.
                item.tvUnreadNum.visibility = View.GONE
                // Appended in the order the navigator asks for titles.
                titleBindings.add(item)
                titleView.setContentView(item.root)
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        item.ivTabSelect.visibility = View.VISIBLE
                        item.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_00))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        item.ivTabSelect.visibility = View.INVISIBLE
                        item.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_99))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // A tap only moves the pager; the page callback then updates the indicator.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }
        }
        binding.magicIndicator.navigator = navigator
        // Each ViewPager2 callback is forwarded by hand so the titles follow swipes and
        // programmatic page changes.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }
        })
    }

    /** 标签页刷新或打开通知详情后，当前标签的未读数已读 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanUnread(bean: InformationCleanUnreadBean) {
        // Only a true clean hides the badge of the tab now showing; getOrNull keeps an index with
        // no stored binding from throwing.
        if (bean.clean) titleBindings.getOrNull(binding.viewPager.currentItem)?.tvUnreadNum?.visibility = View.GONE
    }

    /**
     * Empty because every listener in this screen is a lambda.
     */
    override fun click(view: View?) {
    }

    override fun onDestroy() {
        // Unregisters before super so that no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
