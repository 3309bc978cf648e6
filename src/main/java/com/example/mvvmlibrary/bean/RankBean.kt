/*
 * Pairs a title with a read-only list of ExtBean entries and a mutable isCheck flag that defaults
 * to false.
 */
package com.example.mvvmlibrary.bean

data class RankBean(val title: String, val list:List<ExtBean>, var isCheck: Boolean = false)
