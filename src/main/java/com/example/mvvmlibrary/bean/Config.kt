/*
 * Holds twenty-nine read-only settings in one immutable data class, where every field is a
 * non-null String or Int with no default value.
 */
package com.example.mvvmlibrary.bean

/**
 * Instances compare equal only when every field matches, and copy() is the way to get a changed
 * value.
 */
data class Config(
    val apiUrl: String,
    val appName: String,
    val bakDomain: String,
    val bakDomain2: String,
    val clearMonth: Int,
    val commentApply: Int,
    val commentsKey: String,
    val defCoin: Int,
    val description: String,
    val feelCount: Int,
    val footerTxt: String,
    val id: String,
    val informationApply: Int,
    val keywords: String,
    val kfUrl: String,
    val mail: String,
    val payNote: String,
    val resServerUrl: String,
    val resUrl: String,
    val searchKeys: String,
    val searchTags: String,
    val smsAppId: String,
    val smsAppKey: String,
    val smsSendCount: Int,
    val smsSid: String,
    val smsTemplateid: String,
    val tgUrl: String,
    val uploadUrl: String,
    val userRegCount: Int
)
