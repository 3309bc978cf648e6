/*
 * Holds one immutable record as plain values; equality, hashing and copy come from the data class
 * over every field.
 */
package com.example.mvvmlibrary.bean

/**
 * No field is nullable or has a default, so each one must be supplied when building a record.
 */
data class VideoRecord(
    val author: String,
    val bigPic: String,
    val categoryId: String,
    val clickCount: Int,
    val createTime: Long,
    val favCount: Int,
    val feelCount: Int,
    val id: String,
    val indexCol: String,
    val isSyn: Int,
    val isTop: Int,
    val note: String,
    val overType: Int,
    val payCoin: Int,
    val payMode: Int,
    val payTotal: Int,
    val pic: String,
    val praiseCount: Int,
    val sales: Int,
    val sort: Int,
    val status: Int,
    val tagIds: String,
    val tags: String,
    val title: String,
    val updateTime: Long,
    val videoType: String
)
