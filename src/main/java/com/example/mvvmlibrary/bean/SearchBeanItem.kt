/*
 * An immutable record of one search result. Because it implements Serializable, Java serialization
 * also needs the DesBean held in ext to be serializable at runtime.
 */
package com.example.mvvmlibrary.bean

import java.io.Serializable

data class SearchBeanItem(
    val author: String,
    val bigPic: String,
    val categoryId: String,
    val categoryId_dictText: String,
    val clickCount: Int,
    val ext: DesBean,
    val id: String,
    val isSyn: Int,
    val note: String,
    val overType: Int,
    val overType_dictText: String,
    val payMode: Int,
    val payMode_dictText: String,
    val pic: String,
    val tags: String,
    val title: String,
    val videoType: String
) : Serializable
