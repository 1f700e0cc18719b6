/*
 * Holds one app entry (author, id, logo, title, summary, group id and an optional package name)
 * and flattens it into a Parcel and back, field by field in a fixed order.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class AppEntity(var author: String, val id: Int, val logo: String, val title: String, var summary: String,  var group_id: String, var packageName: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(group_id)
        parcel.writeString(packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppEntity> {
        override fun createFromParcel(parcel: Parcel): AppEntity {
            // Mirrors the write order exactly, and since only packageName is nullable it is the
            // one String read without !!, so a null arriving in any other String position would
            // throw here.
            return AppEntity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AppEntity?> {
            return arrayOfNulls(size)
        }
    }
}
