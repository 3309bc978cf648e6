/*
 * Holds a titled topic group with its TopicBean entries and a mutable selection flag, and writes
 * its Parcel form by hand. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order, because a Parcel is read back strictly in sequence.
 */
package com.example.mvvmlibrary.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 话题用户列表
 */
data class TopicListItem(
    val createTime: String,
    val id: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val topicList: ArrayList<TopicBean>,
    var isCheck:Boolean=false
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(createTime)
            writeString(id)
            writeInt(sort)
            writeInt(status)
            writeString(title)
            // topic list is written as its size followed by each bean's own parcel data
            writeInt(topicList.size)
            for (bean in topicList) {
                bean.writeToParcel(this, flags)
            }
            writeInt((if (isCheck) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicListItem> = object : Parcelable.Creator<TopicListItem> {
            override fun createFromParcel(source: Parcel): TopicListItem {
                // Reads follow the write order exactly, and the non-null assertions throw if a
                // string slot holds null.
                val createTime = source.readString()!!
                val id = source.readString()!!
                val sort = source.readInt()
                val status = source.readInt()
                val title = source.readString()!!
                val size = source.readInt()
                val topicList = ArrayList<TopicBean>(size)
                for (i in 0 until size) {
                    // TopicBean's own creator rebuilds each entry, consuming exactly the data its
                    // writeToParcel produced.
                    topicList.add(parcelableCreator<TopicBean>().createFromParcel(source))
                }
                // The flag was written as 1 or 0, so any nonzero value reads back as true.
                val isCheck = source.readInt() != 0
                return TopicListItem(createTime, id, sort, status, title, topicList, isCheck)
            }

            override fun newArray(size: Int): Array<TopicListItem?> = arrayOfNulls(size)
        }
    }
}
