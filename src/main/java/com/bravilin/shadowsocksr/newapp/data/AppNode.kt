/*
 * Describes one server node's connection settings plus a text label, a delay value and a status,
 * and moves them through a Parcel. writeToParcel lays out sixteen values in declaration order and
 * createFromParcel reads them back in that same order, so adding or moving a field means editing
 * both sides, and AppNodeList relies on this same layout.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The mm and delay defaults only apply when a constructor call leaves them out, and because
 * node_status after them has no default, leaving them out needs named arguments; createFromParcel
 * always passes all sixteen.
 */
data class AppNode(    var name: String,
                       var server: String,
                       var server_port: String,
                       var method: String,
                       var obfs: String,
                       var flags: String,
                       var obfsparam: String?,
                       var password: String,
                       var group: String,
                       var protocol: String,
                       var protoparam: String,
                       var protocolparam: String?,
                       var mm: String = "未知",
                       var delay: Int = 999,
                       var node_status: Int,
                       var group_id: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(server)
        parcel.writeString(server_port)
        parcel.writeString(method)
        parcel.writeString(obfs)
        // The this. prefix is needed because writeToParcel's own Int parameter named flags shadows
        // the String property, so the bare name would refer to the parameter.
        parcel.writeString(this.flags)
        parcel.writeString(obfsparam)
        parcel.writeString(password)
        parcel.writeString(group)
        parcel.writeString(protocol)
        parcel.writeString(protoparam)
        parcel.writeString(protocolparam)
        parcel.writeString(mm)
        parcel.writeInt(delay)
        parcel.writeInt(node_status)
        parcel.writeString(group_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppNode> {
        override fun createFromParcel(parcel: Parcel): AppNode {
            return AppNode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppNode?> {
            return arrayOfNulls(size)
        }
    }
}
