/*
 * Only BadgeType items are drawn, and each one becomes a header plus a nested grid whose adapter
 * wraps that type's badgeInfos list. A tap in the grid sends the same list and the tapped index to
 * the detail activity. The detail screen can then show the tapped badge among its siblings of the
 * same type.
 */
package adapter

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.velbevo.R
import com.yp.velbevo.my.activity.BadgeDetailActivity
import com.yp.velbevo.my.bean.MyBadgeV2Bean

/** 勋章墙：每行一个勋章类型（名称、已获得/全部数量），行内为该类型的勋章网格，点击进入勋章详情 */
class BadgeAdapter(data: ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_my_badge_label, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Any other item type returns here without touching the row's views, so they keep whatever
        // the recycled row last showed.
        val badgeType = item as? MyBadgeV2Bean.Badge.BadgeType ?: return
        helper.setText(R.id.tv_name, badgeType.type)
            .setText(R.id.tv_num, "${badgeType.hasNum}/${badgeType.allNum}")
        val rvBadge = helper.getView<RecyclerView>(R.id.rv_badge)
        // The layout manager and the inner adapter are replaced on every bind, so a recycled row
        // always shows the current type's badges in three columns.
        rvBadge.layoutManager = GridLayoutManager(mContext, 3)
        rvBadge.isNestedScrollingEnabled = false
        val badgeInfoAdapter = BadgeInfoAdapter(badgeType.badgeInfos)
        badgeInfoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, BadgeDetailActivity::class.java)
            // The whole list goes under EXTRA_1 and the tapped index under EXTRA_2; for example,
            // tapping the second cell sends 1.
            intent.putParcelableArrayListExtra("EXTRA_1", badgeType.badgeInfos)
            intent.putExtra("EXTRA_2", position)
            mContext.startActivity(intent)
        }
        rvBadge.adapter = badgeInfoAdapter
    }

    class BadgeInfoAdapter(data: List<MyBadgeV2Bean.Badge.BadgeType.BadgeInfo>) :
        BaseQuickAdapter<MyBadgeV2Bean.Badge.BadgeType.BadgeInfo, BaseViewHolder>(R.layout.item_my_badge, data) {
        override fun convert(helper: BaseViewHolder, item: MyBadgeV2Bean.Badge.BadgeType.BadgeInfo) {
            helper.setText(R.id.tv, item.badgeName)
            Glide.with(mContext).load(item.iconUrl).into(helper.getView<ImageView>(R.id.iv))
        }
    }
}
