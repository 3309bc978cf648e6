/*
 * Immutable data class for one video; its generated equals compares every property, including the
 * elements of tags.
 */
package com.example.mvvmlibrary.bean

data class Video(
    val brief: String,
    val collect: Boolean,
    val duration: Int,
    val id: String,
    val image: String,
    val offsetId: String,
    val own: Boolean,
    val payType: Int,
    val price: Int,
    val releaseTime: Int,
    val tags: List<String>,
    val title: String,
    val vipPrice: Int,
    val ui_type: Int
)
