/*
 * Holds one read-only video summary: id, title and picture, integer click and video counts, and
 * integer payMode and payCoin values.
 */
package com.example.mvvmlibrary.bean

data class RandVideoBean(
    val clickCount: Int,
    val id: String,
    val payCoin: Int,
    val payMode: Int,
    val pic: String,
    val title: String,
    val videoCount: Int,
    val videoType: String
)
