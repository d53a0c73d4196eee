/*
 * Shows one course as a card. The inflated layout's title text gets the course title, and its
 * image view gets the course image, loaded by Glide with every corner rounded.
 */
package com.yp.velbevo.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.yp.velbevo.ai.bean.AICourseBean
import com.yp.velbevo.databinding.LayoutAiCourseCardBinding
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CourseCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as the parent and attached at once, so the card layout becomes the
     * children of this ConstraintLayout.
     */
    private val binding =
        LayoutAiCourseCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindCourse(course: AICourseBean) {
        binding.tvTitle.text = course.title
        // Radius 8 and margin 0 are in the transformation's pixel units, and bitmapTransform
        // applies this rounding to the loaded bitmap.
        val cornerTransform = MultiTransformation(
            RoundedCornersTransformation(
                8,
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        // 使用 Glide 加载图片到 ImageView
        Glide.with(context)
            .load(course.imageUrl)
            .apply(RequestOptions.bitmapTransform(cornerTransform))
            .into(binding.iv)

    }

}
