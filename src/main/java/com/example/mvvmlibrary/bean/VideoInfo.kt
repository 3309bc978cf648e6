/*
 * Carries one video's details plus a selection flag, and every field except isCheck is fixed at
 * construction.
 */
package com.example.mvvmlibrary.bean

/**
 * isCheck is the only var and defaults to false, so callers can leave it out and flip it later.
 * Because it sits in the primary constructor, flipping it changes equals and hashCode, which
 * matters for instances kept in hash-based sets or maps.
 */
data class VideoInfo(
    val collectionId: String,
    val createBy: String,
    val createTime: String,
    val demoUrl: String,
    val favCount: Int,
    val id: String,
    val imgUrl: String,
    val isPay: Boolean,
    val isTop: Int,
    val payCoin: Int,
    val payMode: Int,
    val payTotal: Int,
    val playAdv: PlayAdv,
    val playCount: Int,
    val playTime: String,
    val sales: Int,
    val score: Int,
    val serverCode: String,
    val sort: Int,
    val status: Int,
    val tagIds: String,
    val title: String,
    val userId: String,
    val videoType: String,
    val videoUrl: String,
    val zan: Int,
    var isCheck: Boolean = false
)
