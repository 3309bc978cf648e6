/*
 * A data class that can travel in a Parcel, for example in a Bundle between Android components.
 * writeToParcel and the CREATOR companion must handle the seventeen fields in the same order,
 * because a Parcel is read by position and not by name. Adding, removing or reordering a property
 * therefore needs the same change in both places. payMode, tagIds and isLeader are var and have
 * defaults, but every field is still written.
 */
package com.example.mvvmlibrary.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtBean(
    val author: String,
    val bigPic: String,
    val categoryId: String,
    val clickCount: Int,
    val id: String,
    val isSyn: Int,
    val note: String,
    val overType: Int,
    var payMode: Int = 0,
    val pic: String,
    val tags: String,
    val title: String,
    val videoType: String,
    var tagIds: String = "",
    val videoType_dictText: String,
    val payMode_dictText: String,
    var isLeader: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order matches the constructor's parameter order, so createFromParcel can pass each
     * read value straight into the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.author)
        out.writeString(this.bigPic)
        out.writeString(this.categoryId)
        out.writeInt(this.clickCount)
        out.writeString(this.id)
        out.writeInt(this.isSyn)
        out.writeString(this.note)
        out.writeInt(this.overType)
        out.writeInt(this.payMode)
        out.writeString(this.pic)
        out.writeString(this.tags)
        out.writeString(this.title)
        out.writeString(this.videoType)
        out.writeString(this.tagIds)
        out.writeString(this.videoType_dictText)
        out.writeString(this.payMode_dictText)
        // A Boolean is stored as an Int, 1 for true and 0 for false.
        out.writeInt(if (this.isLeader) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<ExtBean> {
        /**
         * Reads the values back in the order they were written; the !! throws a
         * NullPointerException if any string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): ExtBean {
            return ExtBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0


            )
        }

        /**
         * Parcelable needs this to build typed arrays of nulls.
         */
        override fun newArray(size: Int): Array<ExtBean?> {
            return arrayOfNulls(size)
        }
    }
}
