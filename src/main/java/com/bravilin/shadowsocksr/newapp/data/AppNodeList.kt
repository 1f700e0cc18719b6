/*
 * Wraps a list of AppNode values and parcels it as an Int count followed by each node's fields
 * written inline, with no per-node marker or type tag in between.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AppNodeList(val nodes: ArrayList<AppNode>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nodes.size)
        for (node in nodes) {
            node.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppNodeList> {
        /**
         * Reads the count, then calls AppNode's reader that many times; for example, a count of 2
         * consumes two sixteen-value node records in a row.
         */
        override fun createFromParcel(parcel: Parcel): AppNodeList {
            val size = parcel.readInt()

            val list: ArrayList<AppNode> = ArrayList(size)
            for (i in 0 until size ) {
                list.add(AppNode.createFromParcel(parcel))
            }

            return AppNodeList(list)
        }

        override fun newArray(size: Int): Array<AppNodeList?> {
            return arrayOfNulls(size)
        }
    }

}
