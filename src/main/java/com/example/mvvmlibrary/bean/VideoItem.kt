/*
 * Holds one video item, whose only mutable property, isCheck, defaults to false.
 */
package com.example.mvvmlibrary.bean

data class VideoItem(
    val id: String,
    val imgUrl: String,
    val payCoin: Int,
    val payMode: Int,
    val serverCode: String,
    val sort: Int,
    val title: String,
    var isCheck: Boolean = false
)
