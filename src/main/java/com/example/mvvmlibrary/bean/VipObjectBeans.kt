/*
 * Immutable data class pairing a display title with a VipBeans value.
 */
package com.example.mvvmlibrary.bean

data class VipObjectBeans(
    val title: String,
    val vipBeans: VipBeans
)
