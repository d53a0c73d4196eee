/*
 * Lists sport tip settings, each with a switch. Binding sets the switch from the item and attaches
 * a listener. On change, the listener finds the entry with the same tipType in
 * SportSpecialEffectsUtils.sportsSetBeanList, updates and stores that entry, informs the adapter's
 * listener and saves all settings.
 */
package app.sports.adapter

import android.widget.CompoundButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.sports.bean.SportsSetPopBean
import listener.PlayerStateListener

/**
 * @description:运动设置adapter
 */
class SportsSetAdapter(models: ArrayList<SportsSetPopBean>) :
    BaseQuickAdapter<SportsSetPopBean, BaseViewHolder>(R.layout.sports_set_listview_item, models) {

    // 开关状态变化回调
    var listener: PlayerStateListener? = null

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: SportsSetPopBean?) {
        bindSportsSetItem(helper, item as SportsSetPopBean)
    }

    fun bindSportsSetItem(helper: BaseViewHolder, item: SportsSetPopBean) {
        // The old listener is removed first. Otherwise setChecked on a recycled row would fire the
        // previous row's listener and write its state.
        helper.setOnCheckedChangeListener(R.id.sport_tip_switch, null)
        helper.setText(R.id.tip_type, item.tipName)
            .setChecked(R.id.sport_tip_switch, item.tipStatus)
            .setOnCheckedChangeListener(
                R.id.sport_tip_switch,
                SportsSetCheckListener(item, this)
            )
    }

    /**
     * 开关切换监听
     */
    class SportsSetCheckListener(
        sportsSetBean: SportsSetPopBean,
        adapterNew: SportsSetAdapter
    ) : CompoundButton.OnCheckedChangeListener {
        private val sportsSetBean: SportsSetPopBean = sportsSetBean
        private val adapter: SportsSetAdapter = adapterNew

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // position stays -1 when no entry matches. getOrNull then yields null, and nothing is
            // updated or reported.
            var position = -1
            val sportsSetBean2 = sportsSetBean
            var index = 0
            // Matching is by tipType, and only the first entry with that tipType is used.
            for (temp in SportSpecialEffectsUtils.sportsSetBeanList) {
                if (temp.tipType == sportsSetBean2.tipType) {
                    position = index
                    break
                }
                index++
            }
            val SportsSetBean = SportSpecialEffectsUtils.sportsSetBeanList.getOrNull(position)
            // The save below runs whether or not an entry matched.
            if (SportsSetBean != null) {
                SportsSetBean.tipStatus = isChecked
                SportSpecialEffectsUtils.setSportsSetStatus(SportsSetBean)
                adapter.listener?.onStateChanged(SportsSetBean.tipType, isChecked)
            }
            //保存数据到本地
            SportSpecialEffectsUtils.saveSportsSet()
        }
    }
}
