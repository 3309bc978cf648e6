/*
 * Wraps a read-only list of Record values in one data object.
 */
package com.example.mvvmlibrary.bean

data class ShortVideoBean(
    val records: List<Record>
)
