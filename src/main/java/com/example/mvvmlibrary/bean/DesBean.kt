/*
 * Serializable pair of an integer sort value and a title.
 */
package com.example.mvvmlibrary.bean

import java.io.Serializable

data class DesBean(
    val sort: Int,
    val title: String
) : Serializable
