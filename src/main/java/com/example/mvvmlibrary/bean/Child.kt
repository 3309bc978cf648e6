/*
 * Read-only data holder whose generated equals, hashCode and copy cover all ten of its fields.
 */
package com.example.mvvmlibrary.bean

data class Child(
        val content: String,
        val createTime: String,
        val headUrl: String,
        val id: String,
        val nickName: String,
        val parentId: String,
        val rootId: String,
        val status: Int,
        val userId: String,
        val zan: Int
)
