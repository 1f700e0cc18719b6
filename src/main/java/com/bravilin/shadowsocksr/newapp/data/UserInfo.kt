/*
 * Carries an account summary (status and level values, expiry and traffic strings, a balance, a
 * node list, an invite code) and flattens it into an Android Parcel and back. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them in that same order, so a
 * change to one must be mirrored in the other.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

/**
 * guoqi has a default but sits mid-list, so a positional call must still pass it; only named
 * arguments can skip it.
 */
data class UserInfo(var status: Int, var level: Int, var expire_in: String, var text: String,
                    var buy_link: String, var money: Double, var sspannelName: String, var usedTraffic: String,
                    var Traffic: String, var all: String, var residue: String, var nodes: ArrayList<AppNode>, var link: String,
                    var invite_code: String, var guoqi: Boolean = false, var user_level: Int, var agent_level: Int, var total: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeInt(level)
        out.writeString(expire_in)
        out.writeString(text)
        out.writeString(buy_link)
        out.writeDouble(money)
        out.writeString(sspannelName)
        out.writeString(usedTraffic)
        out.writeString(Traffic)
        out.writeString(all)
        out.writeString(residue)
        // The count precedes the nodes so the reader knows how many AppNode records follow; three
        // nodes give the int 3 and then three records.
        out.writeInt(nodes.size)
        for (node in nodes) {
            node.writeToParcel(out, flags)
        }

        out.writeString(link)
        out.writeString(invite_code)
        // The flag travels as an int: true is 1 and false is 0, and the reader treats any non-zero
        // value as true.
        out.writeInt(if (guoqi) 1 else 0)
        out.writeInt(user_level)
        out.writeInt(agent_level)
        out.writeString(total)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Kotlin evaluates arguments left to right, so this list must match the write order;
            // each !! throws if a string read back is null.
            return UserInfo(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readDouble(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt().let { count ->
                        ArrayList<AppNode>(count).apply {
                            for (i in 0 until count) {
                                add(AppNode.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    , parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
