/*
 * Wraps a read-only list of RecordBean entries under the single field records.
 */
package com.example.mvvmlibrary.bean

data class PostBeans(
    val records: List<RecordBean>,
)
