/*
 * An immutable record whose data-class equality compares all eight properties.
 */
package com.example.mvvmlibrary.bean

data class SignBeanItem(
    val createTime: String,
    val giveCoin: Int,
    val giveVip: Int,
    val id: String,
    val sign: Boolean,
    val signType: Int,
    val sort: Int,
    val title: String
)
