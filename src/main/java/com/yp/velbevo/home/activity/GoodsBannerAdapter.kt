/*
 * Banner adapter over a list of image URL strings that binds each page by loading its URL into the
 * holder's image view with Glide.
 */
package com.yp.velbevo.home.activity

import app.home.adapter.BannerImageAdapter2
import com.bumptech.glide.Glide
import com.youth.banner.holder.BannerImageHolder

class GoodsBannerAdapter(bannerUrl: ArrayList<String>) : BannerImageAdapter2<String>(bannerUrl) {

    override fun onBindView(holder: BannerImageHolder, url: String?, position: Int, size: Int) {
        val with = Glide.with(holder.itemView)
            .load(url)
        with.into(holder.imageView)
    }

}
