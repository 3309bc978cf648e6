/*
 * Data class for one comic entry: content strings, cover picture, pay flag, price and ordering
 * fields.
 */
package com.example.mvvmlibrary.bean

data class ComicBean(
    val comicId: String,
    val content: List<String>,
    val createTime: String,
    val id: String,
    val isPay: Boolean,
    val isSyn: Int,
    val pic: String,//封面图
    val price: Int,
    val sort: Int,
    val status: Int,
    val title: String
)
