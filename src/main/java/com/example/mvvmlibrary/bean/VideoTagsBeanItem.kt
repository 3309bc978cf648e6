/*
 * Pairs a sort string with a list of tags, compared by content.
 */
package com.example.mvvmlibrary.bean

data class VideoTagsBeanItem(
    val sort: String,
    val tags: List<String>
)
