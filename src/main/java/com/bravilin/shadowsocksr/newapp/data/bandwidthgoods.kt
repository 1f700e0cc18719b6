/*
 * Models one goods record as a data class and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel walk the same nineteen fields in
 * the same order, thirteen as strings and six as ints. Both sides must change together when a
 * field is added, removed or retyped.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

/**
'id' => 'ID',
'sku' => 'SKU',
'name' => '商品名称',
'logo' => '图标',
'traffic' => '流量',
'type' => '商品类型',
'price' => '价格',
'iosid' => 'iOS项目ID',
'desc' => '商品描述',
'days' => '天数',
'color' => 'UI颜色',
'sort' => '排序',
'is_limit' => '限量',
'is_hot' => '热门',
'is_vip' => 'VIP',
'status' => '状态',
'created_at' => '创建时间',
'updated_at' => '修改时间',
'deleted_at' => '删除时间',
 */

data class bandwidthgoods(
    var id: String,
    val sku: String,
    val name: String,
    val logo: String,
    val traffic: String,
    val type: Int,
    val price: String,
    val iosid: String,
    val desc: String,
    val days: String,
    val color: String,
    val sort: Int,
    val is_limit: Int,
    val is_hot: Int,
    val is_vip: Int,
    val status: Int,
    val created_at: String,
    val updated_at: String,
    val deleted_at: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * This order acts as an untagged wire format. Swapping two writes, or two reads in
     * createFromParcel, shifts every later value, and a String/Int mismatch reads wrong data. The
     * trailing Unit is the expression body's return value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(sku)
        writeString(name)
        writeString(logo)
        writeString(traffic)
        writeInt(type)
        writeString(price)
        writeString(iosid)
        writeString(desc)
        writeString(days)
        writeString(color)
        writeInt(sort)
        writeInt(is_limit)
        writeInt(is_hot)
        writeInt(is_vip)
        writeInt(status)
        writeString(created_at)
        writeString(updated_at)
        writeString(deleted_at)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<bandwidthgoods> {
            // Each readString()!! throws a NullPointerException if the parcel holds a null string
            // at that position. Parcels written by writeToParcel never do, since every String
            // property is non-null.
            override fun createFromParcel(parcel: Parcel) = bandwidthgoods(
                id = parcel.readString()!!,
                sku = parcel.readString()!!,
                name = parcel.readString()!!,
                logo = parcel.readString()!!,
                traffic = parcel.readString()!!,
                type = parcel.readInt(),
                price = parcel.readString()!!,
                iosid = parcel.readString()!!,
                desc = parcel.readString()!!,
                days = parcel.readString()!!,
                color = parcel.readString()!!,
                sort = parcel.readInt(),
                is_limit = parcel.readInt(),
                is_hot = parcel.readInt(),
                is_vip = parcel.readInt(),
                status = parcel.readInt(),
                created_at = parcel.readString()!!,
                updated_at = parcel.readString()!!,
                deleted_at = parcel.readString()!!
            )

            // Returns an array of the given size, filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int) = arrayOfNulls<bandwidthgoods?>(size)
        }
    }
}
