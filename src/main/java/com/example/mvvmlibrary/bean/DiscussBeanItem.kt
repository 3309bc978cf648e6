/*
 * One immutable record of twelve non-null fields: eight Strings, three Ints and a Child list.
 */
package com.example.mvvmlibrary.bean

data class DiscussBeanItem(
    val child: List<Child>,
    val content: String,
    val createTime: String,
    val headUrl: String,
    val id: String,
    val nickName: String,
    val parentId: String,
    val rootId: String,
    val status: Int,
    val total: Int,
    val userId: String,
    val zan: Int
)
