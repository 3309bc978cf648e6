/*
 * A data class that can travel in a Parcel, carrying five fields. writeToParcel and
 * createFromParcel must handle them in the same order, because a Parcel is read by position.
 */
package com.example.mvvmlibrary.bean

import android.os.Parcel
import android.os.Parcelable

data class ExtBeans(
    val headUrl: String,
    val id: String,
    val isUp: Int,
    val lastLoginTime: String,
    val nickName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order: headUrl, id, isUp, lastLoginTime, nickName; isUp goes out as an Int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.headUrl)
        out.writeString(this.id)
        out.writeInt(this.isUp)
        out.writeString(this.lastLoginTime)
        out.writeString(this.nickName)
    }


    companion object CREATOR : Parcelable.Creator<ExtBeans> {
        /**
         * The !! fails with a NullPointerException if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): ExtBeans {
            return ExtBeans(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!

            )
        }
        override fun newArray(size: Int): Array<ExtBeans?> {
            return arrayOfNulls(size)
        }
    }
}
