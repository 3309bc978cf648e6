/*
 * Immutable value holder for version details; versionCode is held as a String, not a number.
 */
package com.example.mvvmlibrary.bean

data class VersionBean(
    val appType: Int,
    val createTime: String,
    val downloadUrl: String,
    val forceUpdate: Int,
    val id: String,
    val versionCode: String,
    val versionInfo: String,
    val versionName: String
)
