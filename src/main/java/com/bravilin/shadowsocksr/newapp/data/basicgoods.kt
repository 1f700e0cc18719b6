/*
 * A product record that can be passed between Android components as a Parcel. writeToParcel
 * flattens the nineteen fields in declaration order, and the CREATOR companion rebuilds an
 * instance by reading them back in the same order. Strings and ints use separate write and read
 * calls, so the read sequence must mirror the write sequence exactly.
 */
package com.bravilin.shadowsocksr.newapp.data

import android.os.Parcel
import android.os.Parcelable

data class basicgoods(
        val id : String,
        val sku : String,
        val name : String,
        val logo : String,
        val traffic : String,
        val type : Int,
        val price : String,
        val iosid : String,
        val desc : String,
        val days : String,
        val color : String,
        val sort : Int,
        val is_limit : Int,
        val is_hot : Int,
        val is_vip : Int,
        val status : Int,
        val created_at : String,
        val updated_at : String,
        val deleted_at : String

) : Parcelable {
    /**
     * Returns 0 because every field is a String or an Int, so none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout. Adding, removing or reordering a field needs
     * the same change in createFromParcel, or later slots are read as the wrong type. The flags
     * argument is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(sku)
        out.writeString(name)
        out.writeString(logo)
        out.writeString(traffic)
        out.writeInt(type)
        out.writeString(price)
        out.writeString(iosid)
        out.writeString(desc)
        out.writeString(days)
        out.writeString(color)
        out.writeInt(sort)
        out.writeInt(is_limit)
        out.writeInt(is_hot)
        out.writeInt(is_vip)
        out.writeInt(status)
        out.writeString(created_at)
        out.writeString(updated_at)
        out.writeString(deleted_at)
    }
    companion object CREATOR : Parcelable.Creator<basicgoods> {
        /**
         * Each string read is forced non-null with !!, so a parcel holding a null in a string slot
         * throws here instead of producing an instance.
         */
        override fun createFromParcel(parcel: Parcel): basicgoods {
            return basicgoods(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }
        /**
         * Returns an array of nulls of the requested size, which Parcel fills when unmarshalling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<basicgoods?> {
            return arrayOfNulls(size)
        }
    }

}
