/*
 * Lists theme series. Each bind sets the name and a selected or unselected background, then
 * animates the name's text size to 16 when selected or to 14 when not.
 */
package app.sports.adapter

import android.animation.ObjectAnimator
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.sports.bean.SportsThemeSeriesBean

/**
 * @description:主题系列分类adapter
 */
class ThemeSeriesAdapter(data: ArrayList<SportsThemeSeriesBean>) :
    BaseQuickAdapter<SportsThemeSeriesBean, BaseViewHolder>(
        R.layout.sports_theme_choice_series_adapter_layout,
        data
    ) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: SportsThemeSeriesBean?) {
        bindThemeSeries(helper,item as SportsThemeSeriesBean)
    }

    fun bindThemeSeries(helper: BaseViewHolder, item: SportsThemeSeriesBean) {
        helper.setText(R.id.sports_theme_name_tv, item.name)//名称
            .setBackgroundRes(
                R.id.sports_theme_select_iv,
                if (item.selectStatus){
                    R.drawable.ic_sports_theme_series_select
                }else{
                    R.drawable.ic_sports_theme_series_unselect
                }
            )//状态
        val nameTv = helper.getView<TextView>(R.id.sports_theme_name_tv)
        startScalingAnimation(nameTv, item.selectStatus)
    }

    /**
     * The animator drives TextView.setTextSize, which takes sp, over 200 ms. It starts from a
     * fixed value rather than the current size, so every rebind replays the change. For example, a
     * selected row grows again from 14 to 16.
     */
    private fun startScalingAnimation(target: TextView,isSelect:Boolean) {
        val animator: ObjectAnimator
            if(isSelect){
                animator= ObjectAnimator.ofFloat(target, "textSize", 14f, 16f)
            }else{
                animator= ObjectAnimator.ofFloat(target, "textSize", 16f, 14f)

            }

        animator.duration = 200
        animator.start()
    }
}
