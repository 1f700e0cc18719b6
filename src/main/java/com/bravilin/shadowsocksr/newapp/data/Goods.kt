/*
 * Bundles a user string with two lists of goods for passing through a Parcel. writeToParcel emits
 * the user, then each list as a count followed by its items, and createFromParcel reads that same
 * sequence back, so both sides must change together.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class Goods (
        val user: String,
        val basicgoodslist: ArrayList<basicgoods>,
        val bandwidthgoodslist: ArrayList<bandwidthgoods>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(user)
            basicgoodslist.let {
                // The count comes first so the reader knows how many items to pull, and an empty
                // list writes only 0.
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(out, flags) }
            };
            bandwidthgoodslist.let {
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(out, flags) }
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods {
            val user=parcel.readString()!!
            val size_basicgoods = parcel.readInt()
            // Presizes the list with the read count, so a count of 0 yields an empty list.
            val basicgoods_tmp= ArrayList<basicgoods>(size_basicgoods).also {
                for (i in 0 until size_basicgoods) {
                    it.add(basicgoods.createFromParcel(parcel))
                }
            }
            // This count can only be read after every basicgoods item is consumed, because each
            // count sits just before its own block of items.
            val size_bandwidthgoods = parcel.readInt()
            val bandwidthgoods_tmp= ArrayList<bandwidthgoods>(size_bandwidthgoods).also {
                for (i in 0 until size_bandwidthgoods) {
                    it.add(bandwidthgoods.CREATOR.createFromParcel(parcel))
                }
            }
            return Goods(user,basicgoods_tmp, bandwidthgoods_tmp)
        }

        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }
    }
}
