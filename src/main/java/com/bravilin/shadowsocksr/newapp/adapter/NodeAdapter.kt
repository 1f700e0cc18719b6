/*
 * Lists nodes with a load percentage, name and delay, a check mark on the selected row, and text
 * colors that depend on isAuto. setAutoNode and setPosition change the shared selection state,
 * then rebind every row.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.graphics.Color
import android.widget.TextView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NodeAdapter(var isAuto: Boolean = true) : BaseQuickAdapter<AppNode, BaseViewHolder>(R.layout.layout_node_item) {

     /**
      * -1 means no row shows the check mark; convert compares this value with each row's absolute
      * adapter position.
      */
     var selectPosition = -1

     fun setAutoNode(isAuto: Boolean) {
         this.isAuto = isAuto
         // Entering auto mode clears the selection, while leaving it keeps the previous
         // selectPosition.
         if (isAuto) {
             selectPosition = -1
         }
         // A full rebind is needed because every row's check mark and text colors depend on these
         // fields.
         notifyDataSetChanged()
     }

     fun setPosition(currentPosition: Int) {
         selectPosition = currentPosition
         notifyDataSetChanged()
     }

     override fun convert(holder: BaseViewHolder, item: AppNode) {
        // Example: with selectPosition 2, only the third row shows node_check.
        val isSelected = selectPosition == holder.absoluteAdapterPosition
        holder.setGone(R.id.node_check, !isSelected)
        holder.setText(R.id.node_status, "${item.node_status}%")
        holder.setText(R.id.node_name, item.name)
         // A null or empty mm shows "未知" in place of a delay.
         holder.setText(R.id.node_delay, if (item.mm.isNullOrEmpty()) "未知" else item.mm)
         // Auto mode uses the fixed hex color for name and delay; manual mode uses white.
         if (isAuto){
             holder.getView<TextView>(R.id.node_name).setTextColor(Color.parseColor("#484A52"))
             holder.getView<TextView>(R.id.node_delay).setTextColor(Color.parseColor("#484A52"))
         }else{
             holder.getView<TextView>(R.id.node_name).setTextColor(Color.parseColor("#ffffff"))
             holder.getView<TextView>(R.id.node_delay).setTextColor(Color.parseColor("#ffffff"))
         }
     }
 }
