/*
 * Supplies banner pages: each page inflates layout_home_banner, and bindData loads the entity's
 * picture into its image view through loadImg.
 */
package com.bravilin.shadowsocksr.newapp.adapter

import android.widget.ImageView
import com.bravilin.shadowsocksr.R
import com.bravilin.shadowsocksr.newapp.data.BannerEntity
import com.bravilin.shadowsocksr.newapp.ext.loadImg
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter: BaseBannerAdapter<BannerEntity>() {
    override fun bindData(holder: BaseViewHolder<BannerEntity>?, entity: BannerEntity?, position: Int, pageSize: Int) {
        // A null holder or entity leaves the page unbound instead of throwing.
        if (holder == null) return
        if (entity == null) return

        holder.findViewById<ImageView>(R.id.banner_img).loadImg(entity.picture)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_home_banner
    }
}
