/*
 * Shows a list of badges in a vertical RecyclerView. initLocalData builds the adapter over the
 * fragment's own badgeList and attaches it. setBadgeList then replaces that list's contents in
 * place and refreshes the adapter, so the adapter always reads the same list object.
 */
package com.yp.velbevo.my.fragment

import adapter.BadgeAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yp.velbevo.base.BaseViewBindingFragment
import com.yp.velbevo.databinding.FragmentMyBadgeListBinding

class MyBadgeListFragment : BaseViewBindingFragment<FragmentMyBadgeListBinding>() {

    val badgeList = ArrayList<Any>()

    var badgeAdapter: BadgeAdapter? = null

    override fun initLocalData() {
        badgeAdapter = BadgeAdapter(badgeList)
        binding.rvBadgeLabel.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = badgeAdapter
        }
    }

    fun setBadgeList(list: ArrayList<Any>) {
        badgeList.clear()
        badgeList.addAll(list)
        // Before initLocalData runs, the adapter is null and no refresh happens, but the items are
        // still stored and appear once the adapter is built over badgeList.
        badgeAdapter?.notifyDataSetChanged()
    }

    override fun initListener(view: View?) {

    }

    override fun click(view: View?) {

    }

    override fun visibleHint(isVisible: Boolean) {

    }

    override fun createBinding(): FragmentMyBadgeListBinding {
        return FragmentMyBadgeListBinding.inflate(LayoutInflater.from(activity))
    }
}
