/*
 * Item record whose only mutable field, isCheck, defaults to false when omitted.
 */
package com.example.mvvmlibrary.bean

data class GoldBeansItem(
    val coins: Int,
    val createTime: String,
    val id: String,
    val price: Int,
    val sales: Int,
    val sort: Int,
    val status: Int,
    val tag: String,
    var isCheck : Boolean = false
)
