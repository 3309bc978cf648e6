/*
 * Describes one entry of an ActorFavouriteBean list; its nineteen properties match
 * ActorDetailBean's in name, type and order.
 */
package com.example.mvvmlibrary.bean

/**
 * Being a separate data class, it never equals an ActorDetailBean, even with identical values.
 */
data class ActorFavouriteBeanItem(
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
