/*
 * Binds app entries to rows of item_layout_emit, showing logo, title and author and a status label
 * driven by ShadowsocksApplication.emitApp. The adapter's child-click listener receives taps on
 * that label.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.ShadowsocksApplication
import com.bravilin.shadowsocksr.newapp.data.AppEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmitAdapter : BaseQuickAdapter<AppEntity, BaseViewHolder>(R.layout.item_layout_emit) {

    init {
        addChildClickViewIds(R.id.app_emit)
    }

    override fun convert(holder: BaseViewHolder, item: AppEntity) {
        Glide.with(context).load(item.logo).into(holder.getView<ImageView>(R.id.app_logo))

        holder.setText(R.id.app_name, item.title)
        holder.setText(R.id.app_tag, item.author)

        // Every branch of the when below overwrites this selected state.
        holder.getView<TextView>(R.id.app_emit).isSelected = true

        val tvEmit = holder.getView<TextView>(R.id.app_emit)
        // Same decision as the app list, except that an installed app that is not the current
        // emitApp shows "加速" instead of "已安装"; a null or empty packageName always gives "未安装" and
        // not selected.
        when {
            ShadowsocksApplication.emitApp == null -> {  //加速为空
                if (item.packageName.isNullOrEmpty()) { //未安装
                    tvEmit.text = "未安装"
                    tvEmit.isSelected = false
                } else {    //已安装
                    tvEmit.text = "加速"
                    tvEmit.isSelected = true
                }
            }

            item.packageName.isNullOrEmpty()  ==false -> {
                // This branch runs only when emitApp is non-null, because the null case is handled
                // by the first branch.
                if (ShadowsocksApplication.emitApp !!.packageName == item.packageName) {   //加速中
                    tvEmit.text = "加速中"
                    tvEmit.isSelected = true
                } else {    //已安装
                    tvEmit.text = "加速"
                    tvEmit.isSelected = true
                }
            }

            else -> {
                tvEmit.text = "未安装"
                tvEmit.isSelected = false
            }
        }
    }
}
