/*
 * Holds one actor's profile as immutable values: text fields, numeric counts and prices, and two
 * Boolean flags, with no logic of its own.
 */
package com.example.mvvmlibrary.bean

/**
 * As a data class, equality, hashing and copy use all nineteen constructor properties.
 */
data class ActorDetailBean(
    val birthday: String,
    val brief: String,
    val buy: Boolean,
    val collect: Boolean,
    val fav_count: Int,
    val height: Int,
    val id: String,
    val interest: String,
    val lastUpdate: String,
    val measurement: String,
    val name: String,
    val nation: String,
    val offset_id: String,
    val photo: String,
    val price: Int,
    val type: Int,
    val video_count: Int,
    val view_count: Int,
    val vip_price: Int
)
