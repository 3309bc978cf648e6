/*
 * Holds one record's fields as a data class; every field is read-only except isDoubleClick, which
 * defaults to false when omitted.
 */
package com.example.mvvmlibrary.bean

data class Record(
	val collectionId: String,
	val collectionId_dictText: String,
	val comments: Int,
	val demoUrl: String,
	val ext: List<Ext>,
	val id: String,
	val imgUrl: String,
	val payCoin: Int,
	val payMode: Int,
	val payMode_dictText: String,
	val serverCode: String,
	val serverCode_dictText: String,
	val sort: Int,
	val title: String,
	val videoUrl: String,
	val zan: Int,
    var isDoubleClick: Boolean = false
)
