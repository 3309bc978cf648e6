/*
 * Holds one pay channel's id, image URL and title, plus a mutable isCheck flag that starts false
 * and can be toggled after construction.
 */
package com.example.mvvmlibrary.bean

data class PayChannelsItem(
    val id: String,
    val imgUrl: String,
    val title: String,
    var isCheck: Boolean = false
)
