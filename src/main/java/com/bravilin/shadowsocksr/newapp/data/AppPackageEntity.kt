/*
 * Carries an app's package name and display name across a Parcel, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: packageName, then appName.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class AppPackageEntity (
        val packageName: String,
        var appName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(packageName)
            writeString(appName)
        }
    }
    companion object CREATOR : Parcelable.Creator<AppPackageEntity> {
        override fun createFromParcel(parcel: Parcel): AppPackageEntity {
            // Reads back in write order, and the !! makes a null string in the parcel throw
            // instead of building a half-filled entity.
            return AppPackageEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppPackageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
