/*
 * Carries one record's data and makes it Parcelable so it can travel through Android Parcels.
 * writeToParcel writes each field in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two sequences must stay aligned. The nested ext value is handed
 * to ExtBeans's own writer and creator.
 */
package com.example.mvvmlibrary.bean

import android.os.Parcel
import android.os.Parcelable

data class RecordBean(val commentsCount: Int,
                        val content: String,
                        val createTime: String,
                        val ext: ExtBeans,
                        val id: String,
                        val informationType: Int,
                        val informationType_dictText: String,
                        val isTop: Int,
                        val isTop_dictText: String,
                        val nickName: String,
                        val params: String,
                        var pics: ArrayList<String>,
                        val status: Int,
                        val status_dictText: String,
                        val topicIds: String,
                        val topicIds_dictText: String,
                        val userId: String,
                        val zan: Int) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields go out in constructor order; reordering a write without changing createFromParcel to
     * match would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(commentsCount)
        writeString(content)
        writeString(createTime)
        // Writes ext inline rather than through writeParcelable, so no class name is stored and
        // the read side must call ExtBeans.CREATOR directly.
        ext.writeToParcel(this, flags)
        writeString(id)
        writeInt(informationType)
        writeString(informationType_dictText)
        writeInt(isTop)
        writeString(isTop_dictText)
        writeString(nickName)
        writeString(params)
        // pics is written as a string list and rebuilt with createStringArrayList on the read
        // side.
        writeStringList(pics)
        writeInt(status)
        writeString(status_dictText)
        writeString(topicIds)
        writeString(topicIds_dictText)
        writeString(userId)
        writeInt(zan)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordBean> = object : Parcelable.Creator<RecordBean> {
            // Each !! throws NullPointerException if the parcel holds a null where a non-null
            // field is expected.
            override fun createFromParcel(source: Parcel): RecordBean = RecordBean(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    ExtBeans.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.createStringArrayList()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
            )
            override fun newArray(size: Int): Array<RecordBean?> = arrayOfNulls(size)
        }
    }
}
