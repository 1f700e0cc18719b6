/*
 * Carries seven payment request values as an immutable data class that Android can pass through a
 * Parcel, for example in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order and types.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class WxPayInfo_Params(
    val sign: String,
    val prepayId: String,
    val partnerId: String,
    val appId: String,
    val packageValue: String,
    val timeStamp: Int,
    val nonceStr: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel data carries no field names, so this write order must match createFromParcel read for
     * read; the trailing Unit gives the expression body the Unit return the override needs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(sign)
        writeString(prepayId)
        writeString(partnerId)
        writeString(appId)
        writeString(packageValue)
        writeInt(timeStamp)
        writeString(nonceStr)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WxPayInfo_Params> {
            override fun createFromParcel(parcel: Parcel) = WxPayInfo_Params(
                sign = parcel.readString()!!,
                prepayId = parcel.readString()!!,
                partnerId = parcel.readString()!!,
                appId = parcel.readString()!!,
                packageValue = parcel.readString()!!,
                timeStamp = parcel.readInt(),
                nonceStr = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<WxPayInfo_Params?>(size)
        }
    }
}
