/*
 * A list of VideoFavouriteBeanItem entries that adds nothing to what ArrayList already provides.
 */
package com.example.mvvmlibrary.bean

class VideoFavouriteBean : ArrayList<VideoFavouriteBeanItem>()
