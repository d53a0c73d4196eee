/*
 * Lists selectable numbers, each shown through the device_unselect_info string, and gives the one
 * equal to selectedPosition its own text and background colours.
 */
package app.bluetooth.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R

import java.util.ArrayList

@SuppressLint("ResourceAsColor")
class SelectableNumberAdapter(data: ArrayList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.selectable_number_item, data) {

    //选中的数值
    private var selectedPosition = 1

    override fun convert(helper: BaseViewHolder, item: Int) {
        bindNumber(helper, item)
    }

    fun bindNumber(helper: BaseViewHolder, final: Int) {
        helper.setText(
            R.id.tv_desc,
            mContext.getString(R.string.device_unselect_info, final.toString())
        )
            .setTextColor(
                R.id.tv_desc,
                if (selectedPosition == final) ContextCompat.getColor(
                    mContext,
                    R.color.color_4060FF
                ) else ContextCompat.getColor(mContext, R.color.color_99)
            )
            .setBackgroundColor(
                R.id.layout,
                if (selectedPosition == final) ContextCompat.getColor(
                    mContext,
                    R.color.color_E7F0FF
                ) else ContextCompat.getColor(
                    mContext,
                    com.just.agentweb.R.color.white
                )
            )
    }

    /**
     * Only stores the value; the caller must refresh the adapter, for example with
     * notifyDataSetChanged, for rows to repaint.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
