/*
 * Immutable data class with every Video property except ui_type, plus actorId, link, makerId and
 * topic; the two types share no supertype, so converting between them is manual.
 */
package com.example.mvvmlibrary.bean

data class VideoDetailBean(
    val actorId: List<String>,
    val brief: String,
    val collect: Boolean,
    val duration: Int,
    val id: String,
    val image: String,
    val link: String,
    val makerId: String,
    val offsetId: String,
    val own: Boolean,
    val payType: Int,
    val price: Int,
    val releaseTime: Int,
    val tags: List<String>,
    val title: String,
    val topic: String,
    val vipPrice: Int
)
