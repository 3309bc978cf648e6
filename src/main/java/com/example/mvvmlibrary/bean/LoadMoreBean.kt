/*
 * Describes one page of ExtBean records with its current page, size, total and page count.
 */
package com.example.mvvmlibrary.bean

data class LoadMoreBean(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<ExtBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
