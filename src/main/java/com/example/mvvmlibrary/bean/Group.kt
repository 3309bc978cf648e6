/*
 * Groups a list of Video entries under a title and a subtitle.
 */
package com.example.mvvmlibrary.bean

data class Group(
    val subTitle: String,
    val title: String,
    val videos: List<Video>
)
