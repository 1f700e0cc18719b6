/*
 * Lists bandwidth goods with name, traffic and a "$"-prefixed price, and highlights the row at
 * selectPosition with a different background color. setPosition stores the selection and rebinds
 * all rows so the previous highlight is cleared.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.LinearLayout
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.bandwidthgoods
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayGoodsAdapter : BaseQuickAdapter<bandwidthgoods, BaseViewHolder>(R.layout.layout_pay_goods_item) {

    var selectPosition = -1
    var lastItemBg: LinearLayout? = null

    /**
     * The argument is not read; calling this only forces every row to rebind.
     */
    fun setAutoNode(isAuto: Boolean) {
        notifyDataSetChanged()
    }

    fun setPosition(currentPosition: Int) {
        selectPosition = currentPosition
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: bandwidthgoods) {

        holder.setText(R.id.tv_pay_items_month, item.name)
        holder.setText(R.id.tv_pay_items_ll, item.traffic)
        holder.setText(R.id.tv_pay_itmes_money, "$" + item.price)

        // lastItemBg ends up holding the last row bound, not the selected one.
        lastItemBg = holder.getView<LinearLayout>(R.id.line_pay_items_bg)

        // The selection is matched by the item's index in the data list, so setPosition expects a
        // data index; -1 highlights nothing.
        val isSelected =  selectPosition  == getItemPosition(item)
        if (isSelected) {
            holder.getView<LinearLayout>(R.id.line_pay_items_bg).setBackgroundResource(R.color.new_pay_item_select)
        } else {
            holder.getView<LinearLayout>(R.id.line_pay_items_bg).setBackgroundResource(R.color.new_bg_line)
        }

    }

}
