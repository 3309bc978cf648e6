/*
 * Holds one ad entry as read-only values; every numeric field, even clickCount and sort, is a
 * Double.
 */
package com.example.mvvmlibrary.bean

 data class AdsItemBean(
	val advType: Double,
	val clickCount: Double,
	val createTime: String,
	val hrefUrl: String,
	val id: String,
	val imgUrl: String,
	val sort: Double,
	val status: Double,
	val title: String
)
