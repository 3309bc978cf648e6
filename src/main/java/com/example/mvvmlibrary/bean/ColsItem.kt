/*
 * Data holder whose numeric fields are Doubles; ext is a reassignable list of ExtBean entries.
 */
package com.example.mvvmlibrary.bean

data class ColsItem(
        val categoryType: Double,
        val createBy: String,
        val createTime: String,
        var ext: ArrayList<ExtBean>,
        val id: String,
        val sort: Double,
        val status: Double,
        val title: String
)
