/*
 * Holds one category with its children list and a changeable isCheck flag.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

/**
 * children is an ArrayList, so entries can be added later; isCheck starts false and affects
 * equality.
 */
data class CategoryBeanItem(
	val categoryType: Int,
	val children: ArrayList<Children>,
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
