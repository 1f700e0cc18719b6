/*
 * Holds a payment response made of result codes, order identifiers, a signature and three nested
 * WxPayInfo_Params blocks, and moves it through an Android Parcel. writeToParcel writes the
 * strings itself and hands each nested block to that block's own writeToParcel. createFromParcel
 * reads everything back in the same slots through WxPayInfo_Params.CREATOR, so the two sequences
 * must stay aligned.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class WxPayInfo(val resCode : String,
                     val retCode : String,
                     val retParams: WxPayInfo_Params,
                     val payOrderId : String,
                     val mchOrderNo : String,
                     val retDetail : WxPayInfo_Params,
                     val payParams : WxPayInfo_Params,
                     val sign : String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resCode)
        out.writeString(retCode)
        // The nested block is written inline in the same parcel, so its reader must consume
        // exactly what it writes for the later fields to line up.
        retParams.writeToParcel(out, flags)
        out.writeString(payOrderId)
        out.writeString(mchOrderNo)
        retDetail.writeToParcel(out, flags)
        payParams.writeToParcel(out, flags)
        out.writeString(sign)
    }
    companion object CREATOR : Parcelable.Creator<WxPayInfo> {
        override fun createFromParcel(parcel: Parcel): WxPayInfo {
            return WxPayInfo(parcel.readString()!!,
                    parcel.readString()!!,
                    WxPayInfo_Params.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    WxPayInfo_Params.CREATOR.createFromParcel(parcel),
                    WxPayInfo_Params.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WxPayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
