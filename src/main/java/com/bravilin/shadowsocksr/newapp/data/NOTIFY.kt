/*
 * Holds seven notice and poster strings and parcels them as a flat run of strings with no counts
 * or markers, so position alone tells the reader which field is which.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class NOTIFY (
        var detail_notify1: String,
        var detail_notify2: String,
        var user_notify1: String,
        var poster1: String,
        var poster2: String,
        var posterlink1: String,
        var posterlink2: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in declaration order, and adding or reordering a field here shifts every later value
     * unless createFromParcel changes the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(detail_notify1)
            writeString(detail_notify2)
            writeString(user_notify1)
            writeString(poster1)
            writeString(poster2)
            writeString(posterlink1)
            writeString(posterlink2)
        }
    }
    companion object CREATOR : Parcelable.Creator<NOTIFY> {
        override fun createFromParcel(parcel: Parcel): NOTIFY {
            // Constructor arguments are positional, so the seven reads fill the seven fields in
            // write order.
            return NOTIFY(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NOTIFY?> {
            return arrayOfNulls(size)
        }
    }
}
