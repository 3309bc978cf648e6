/*
 * A Parcelable topic record. Parcelize writes every constructor property; focus, the only mutable
 * one, defaults to false and counts toward equals and hashCode.
 */
package com.example.mvvmlibrary.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicBean(
    val backgrounUrl: String,
    val cid: String,
    val createTime: String,
    val id: String,
    val imgUrl: String,
    val note: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val userCount: Int,
    var focus :Boolean = false
) : Parcelable
