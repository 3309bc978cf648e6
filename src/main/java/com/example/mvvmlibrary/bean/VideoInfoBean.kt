/*
 * Holds one video entry's metadata, counters and flags as read-only properties; only the
 * references of its two ArrayList fields are fixed, so their contents can still change.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

data class VideoInfoBean(
    val categoryId: String,
    val clickCount: Int,
    val createTime: String,
    val favCount: Int,
    val id: String,
    val indexCol: String,
    val isSyn: Int,
    val isTop: Int,
    val overType: Int,
    val payCoin: Int,
    val payMode: Int,
    val pic: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val videoList: ArrayList<VideoItem>,
    val randList:ArrayList<RandVideoBean>,
    val videoType: String
)
