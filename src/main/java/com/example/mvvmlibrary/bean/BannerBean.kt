/*
 * Holds one banner entry as read-only values, with position, status and sort as Int.
 */
package com.example.mvvmlibrary.bean

data class BannerBean(
	val id: String,
	val title: String,
	val subTitle: String,
	val imgUrl: String,
	val position: Int,
	val hrefUrl: String,
	val status: Int,
	val sort: Int,
	val appIds: String,
	val createBy: String,
	val createTime: String
)
