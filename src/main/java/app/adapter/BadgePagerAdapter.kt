/*
 * A ViewPager2 gallery built on a plain RecyclerView adapter with view binding. Each holder
 * inflates the gallery item against its parent without attaching it. Binding loads the icon URL at
 * that position through Glide scoped to the activity, and the page count equals the badge list
 * size.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yp.velbevo.databinding.ItemBadgeGalleryBinding
import com.yp.velbevo.my.bean.MyBadgeV2Bean

/** 勋章详情的画廊页（ViewPager2），每页一枚勋章图标 */
class BadgePagerAdapter(
    private val activity: Activity,
    private val badges: List<MyBadgeV2Bean.Badge.BadgeType.BadgeInfo>
) : RecyclerView.Adapter<BadgePagerAdapter.Holder>() {

    class Holder(val binding: ItemBadgeGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBadgeGalleryBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(activity).load(badges[position].iconUrl).into(holder.binding.iv)
    }

    override fun getItemCount(): Int = badges.size
}
