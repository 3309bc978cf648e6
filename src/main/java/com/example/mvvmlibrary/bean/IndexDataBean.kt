/*
 * Bundles categories, banners, ranks, columns and config into one value, with topNotes elements
 * typed Any.
 */
package com.example.mvvmlibrary.bean

data class IndexDataBean(
    val categoryList: List<Category>,
    val topNotes: List<Any>,
    val banner: List<BannerBean>,
    val rank: List<RankBean>,
    val cols: ArrayList<ColsItem>,
    val config: Config
)
