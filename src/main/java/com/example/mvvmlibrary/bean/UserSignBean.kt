/*
 * Immutable data class holding one sign record, with every field non-null.
 */
package com.example.mvvmlibrary.bean

data class UserSignBean(
    val createTime: String,
    val giveCoin: Int,
    val giveVip: Int,
    val id: String,
    val isSign: Int,
    val signSort: Int,
    val userId: String
)
