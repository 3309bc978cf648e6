/*
 * Holds one recharge order as read-only values, where several coded Int fields sit beside a
 * matching _dictText String.
 */
package com.example.mvvmlibrary.bean

/**
 * Equality compares every field, and money and payMoney are Double, so amounts carry
 * floating-point rounding.
 */
data class RechargeRecord(
    val createTime: String,
    val id: String,
    val isCustom: Int,
    val isCustom_dictText: String,
    val isFirst: Int,
    val itemId: String,
    val itemName: String,
    val itemType: Int,
    val itemType_dictText: String,
    val money: Double,
    val nickName: String,
    val orderNum: String,
    val orderState: Int,
    val orderState_dictText: String,
    val payChannel: Int,
    val payChannel_dictText: String,
    val payMoney: Double,
    val payTime: String,
    val payType: Int,
    val payType_dictText: String,
    val userId: String
)
