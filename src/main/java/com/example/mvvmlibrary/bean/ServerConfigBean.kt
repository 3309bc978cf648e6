/*
 * A read-only record of server contact details, a list of alternate addresses and a Long time.
 */
package com.example.mvvmlibrary.bean

data class ServerConfigBean(
    val adminContact: String,
    val advContact: String,
    val alternateAddr: List<String>,
    val customerServiceLink: String,
    val mail: String,
    val official: String,
    val payContact: String,
    val time: Long
)
