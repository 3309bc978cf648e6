/*
 * Holds one page of RechargeRecord entries with its paging counters and query flags, all as
 * read-only values.
 */
package com.example.mvvmlibrary.bean

data class RechargeLogBeans(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RechargeRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
