/*
 * Holds one user's comic and video favourite lists and zan list.
 */
package com.example.mvvmlibrary.bean

data class UserData(
    val comicFavList: List<String>,
    val id: String,
    val userId: String,
    val videoFavList: List<String>,
    val zanList: List<String>
)
