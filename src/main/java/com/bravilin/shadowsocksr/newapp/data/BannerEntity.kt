/*
 * Holds a banner's picture string and target url, and moves them through a Parcel, written and
 * read back in that same order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class BannerEntity (
        val picture: String,
        var url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(picture)
            writeString(url)
        }
    }
    companion object CREATOR : Parcelable.Creator<BannerEntity> {
        override fun createFromParcel(parcel: Parcel): BannerEntity {
            // The two reads must match the write order above, and a null string throws through !!.
            return BannerEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
