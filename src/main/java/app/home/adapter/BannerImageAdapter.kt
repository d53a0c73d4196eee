/*
 * Feeds a banner carousel whose items are plain image URL strings. onCreateHolder gives each page
 * a bare ImageView, and onBindView passes every URL to bindImage, which loads it through Glide
 * with rounded corners.
 */
package app.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图片轮播Adapter
 */
class BannerImageAdapter(mDatas: List<String>) :
    BannerAdapter<String, ImageViewHolder>(mDatas) {

    fun bindImage(holder: ImageViewHolder, data: String, position: Int, size: Int) {
        val imageRadius = 20
        // Corners are rounded by 20 pixels on all four sides with a margin of 0, applied to the
        // decoded bitmap before it is shown.
        val settings = RoundedCornersTransformation(imageRadius, 0, RoundedCornersTransformation.CornerType.ALL)
        Glide.with(holder.itemView)
            .load(data)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(settings)))
            .into(holder.imageView)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The view is built in code rather than inflated, with MATCH_PARENT on both axes so the
        // image fills the banner page.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ImageViewHolder(imageView)
    }

    override fun onBindView(holder: ImageViewHolder, data: String, position: Int, size: Int) {
        bindImage(holder, data, position, size)
    }
}
