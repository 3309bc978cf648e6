/*
 * Data class for one comic part with its cover, title, pay mode and sort order.
 */
package com.example.mvvmlibrary.bean

data class ComicDepartBean(
    val createTime: String,
    val feel: Int,
    val formatTime: String,
    val id: String,
    val isSyn: Int,
    val payMode: Int,
    val pic: String,
    val sort: Int,
    val title: String,
    var isCheck: Boolean=false
)
