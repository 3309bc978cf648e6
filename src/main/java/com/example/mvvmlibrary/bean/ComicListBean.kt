/*
 * Data class for one comic in a list, holding counters, pay fields and string timestamps, with its
 * parts nested in ext.
 */
package com.example.mvvmlibrary.bean

data class ComicListBean (
    val author: String,
    val bigPic: String,//封面大图
    val categoryId: String,
    val categoryName: String,
    val clickCount: Int,//点击量
    val comments: Int,
    val createTime: String,//创建时间
    val ext: List<ComicDepartBean>,//话的内容
    val favCount: Int,//收藏次数
    val feelCount: Int,//点赞次数
    val formatTime: String,
    val id: String,
    val isSyn: Int,
    val isTop: Int,
    val note: String,
    val overType: Int,
    val payCoin: Int,
    val payMode: Int,
    val payTotal: Int,
    val pic: String,//封面图
    val praiseCount: Int,//点赞次数
    val sales: Int,
    val sort: Int,
    val status: Int,
    val tags: String,
    val title: String,
    val updateTime: String,//最新更新时间
    val videoType: String
)
