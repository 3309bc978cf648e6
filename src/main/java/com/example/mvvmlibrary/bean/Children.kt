/*
 * Fixed fields plus a mutable isCheck flag, false by default; as a constructor property it counts
 * in equals and hashCode.
 */
package com.example.mvvmlibrary.bean

data class Children(
        val categoryType: Int,
        val createBy: String,
        val createTime: String,
        val id: String,
        val parentId: String,
        val sort: String,
        val status: Int,
        val style: Int,
        val title: String,
        var isCheck: Boolean=false
)
