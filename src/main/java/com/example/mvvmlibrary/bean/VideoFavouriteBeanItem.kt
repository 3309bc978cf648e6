/*
 * Holds one video entry as a read-only value: its text, flags, integer prices and times, and a
 * list of tags.
 */
package com.example.mvvmlibrary.bean

/**
 * Every property is a val, so changing an entry means calling copy() with new values.
 */
data class VideoFavouriteBeanItem(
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
    val vipPrice: Int
)
