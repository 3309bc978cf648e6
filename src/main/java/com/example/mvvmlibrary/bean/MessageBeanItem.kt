/*
 * Holds one message's text, title, sender, two ids and a Long time value.
 */
package com.example.mvvmlibrary.bean

data class MessageBeanItem(
    val id: String,
    val message: String,
    val offsetId: String,
    val sender: String,
    val time: Long,
    val title: String
)
