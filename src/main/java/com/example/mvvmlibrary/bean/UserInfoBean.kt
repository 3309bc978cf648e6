/*
 * Carries one user's profile as immutable fields with no logic of its own, covering account and
 * device identifiers, counts such as fans, focus and zan, balance, and VIP state. As a data class,
 * its equals and copy use every field.
 */
package com.example.mvvmlibrary.bean

data class UserInfoBean(
    val account: String,
    val appId: String,
    val balance: Int,
    val createTime: String,
    val devCode: String,
    val devType: Int,
    val discount: Int,
    val fans: Int,
    val focus: Int,
    val headUrl: String,
    val phone: String,
    val id: String,
    val isFocus: Boolean,
    val isVideoVip: Boolean,
    val isComicVip: Boolean,
    val isUp: Int,
    val isVip: Boolean,
    val lastLoginTime: String,
    val nickName: String,
    val profit: String,
    val sex: Int,
    val status: Int,
    val version: Int,
    val zan: Int,
    val introduction: String,
    val vipTimp: String,
    val mobile: String,
    val videoVip: String,
    val pwd: String,
    val comicVip: String
)
