/*
 * Holds one item's fields plus a mutable isCheck flag, false by default, which counts in equality
 * and hashing like the rest.
 */
package com.example.mvvmlibrary.bean

data class VipBeansItem(
    val createTime: String,
    val disCount: Int,
    val id: String,
    val imgUrl: String,
    val note: String,
    val payDiscount: Int,
    val payMonth: Int,
    val price: Int,
    val sales: Int,
    val sort: Int,
    val status: Int,
    val subTitle: String,
    val tag: String,
    val title: String,
    var isCheck:Boolean =false
)
