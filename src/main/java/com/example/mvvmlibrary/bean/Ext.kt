/*
 * Immutable data class of seven fields, with generated equals, hashCode and copy.
 */
package com.example.mvvmlibrary.bean

data class Ext(
    val id: String,
    val imgUrl: String,
    val payCoin: Int,
    val payMode: Int,
    val serverCode: String,
    val sort: Int,
    val title: String
)
