/*
 * Lists nodes with a circle-cropped flag image, name and mm text, and marks the row at prePosition
 * as selected through the item view's selected state.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.AppNode
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PriorityAdapter : BaseQuickAdapter<AppNode, BaseViewHolder> {

    /**
     * With the one-argument constructor this stays 0, so the first row is shown as selected.
     */
    var prePosition:Int = 0

    constructor(list: MutableList<AppNode>):super(R.layout.item_node,list)

    constructor(list: MutableList<AppNode>, prePosition:Int):this(list){
        this.prePosition = prePosition
    }

    override fun convert(holder: BaseViewHolder, item: AppNode) {
        Glide.with(context)
            .load(item.flags).circleCrop()
            .into(holder.getView<ImageView>(R.id.item_node_image))

        holder.setText(R.id.item_node_text,item.name)
        holder.setText(R.id.item_node_mm,item.mm)
        // The row is selected only when its adapter position equals prePosition; changing
        // prePosition needs a rebind to take effect.
        holder.itemView.isSelected = prePosition == holder.adapterPosition
    }
}
