/*
 * Holds one category with its ext list and a changeable isCheck flag.
 */
package com.example.mvvmlibrary.bean

/**
 * isCheck starts false and, being in the constructor, counts in equals and hashCode.
 */
data class Category(
	val categoryType: Int,
	val createBy: String,
	val createTime: String,
	val ext: List<ExtBean>,
	val id: String,
	val parentId: String,
	val sort: String,
	val status: Int,
	val style: Int,
	val title: String,
	var isCheck: Boolean = false
)
