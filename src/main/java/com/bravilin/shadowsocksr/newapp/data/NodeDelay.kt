/*
 * Pairs the mm string with an integer delay, and parcels them as a string followed by an int.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class NodeDelay (
        var mm: String,
        var delay: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(mm)
            writeInt(delay)
        }
    }

    companion object CREATOR : Parcelable.Creator<NodeDelay> {
        override fun createFromParcel(parcel: Parcel): NodeDelay {
            // Kotlin evaluates arguments left to right, so the string is read before the int,
            // matching writeToParcel.
            return NodeDelay(parcel.readString()!!,parcel.readInt())
        }

        override fun newArray(size: Int): Array<NodeDelay?> {
            return arrayOfNulls(size)
        }
    }
}
