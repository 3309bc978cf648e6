/*
 * One category entry. isCheck is its only mutable field and is false unless a value is passed.
 */
package com.example.mvvmlibrary.bean

data class SecondCategoryBeanItem(
    val categoryType: Int,
    val createBy: String,
    val createTime: String,
    val id: String,
    val parentId: String,
    val sort: String,
    val status: Int,
    val style: Int,
    val title: String,
    var isCheck: Boolean = false
)
