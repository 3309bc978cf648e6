/*
 * Holds one read-only pay log entry, with balance and price as Double and every id, time, account
 * and title field kept as a String.
 */
package com.example.mvvmlibrary.bean

data class PayLogBean(
    val balance: Double,
    val chapterId: String,
    val comicId: String,
    val createTime: String,
    val ext: String,
    val id: String,
    val parentId: String,
    val price: Double,
    val userAccount: String,
    val userId: String,
    val videoId: String,
    val videoTitle: String
)
