/*
 * Wraps a list of VideoRecord entries in a single records field.
 */
package com.example.mvvmlibrary.bean

data class MyFavOrHistoryBean(
    val records: List<VideoRecord>
)
