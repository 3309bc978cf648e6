/*
 * A list type of ActorFavouriteBeanItem entries, adding no members beyond ArrayList.
 */
package com.example.mvvmlibrary.bean

class ActorFavouriteBean : ArrayList<ActorFavouriteBeanItem>()
