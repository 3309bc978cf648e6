/*
 * An immutable task record; data-class equals compares all twelve properties, including
 * completeCount and isComplete.
 */
package com.example.mvvmlibrary.bean

data class TaskBeanItem(
    val createTime: String,
    val ext: Int,
    val giveCoin: Int,
    val giveVip: Int,
    val hrefUrl: String,
    val id: String,
    val taskName: String,
    val taskNo: Int,
    val taskType: Int,
    val triggerValue: Int,
    val completeCount: Int,
    val isComplete: Boolean,
)
