/*
 * Carries a status, a numeric code, a data string and a message as one value that can pass between
 * Android components through a Parcel, and writeToParcel and CREATOR.createFromParcel must keep
 * the same field order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class ApiResValue(val status: String, val code: Int, val data: String, val message:String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(code)
        parcel.writeString(data)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiResValue> {
        override fun createFromParcel(parcel: Parcel): ApiResValue {
            // Reads the fields in write order, and the !! calls hold for parcels made by
            // writeToParcel because every field it writes is a non-null String or an Int.
            return ApiResValue(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ApiResValue?> {
            return arrayOfNulls(size)
        }
    }

}
