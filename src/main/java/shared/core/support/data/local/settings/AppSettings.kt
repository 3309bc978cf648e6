/*
 * Keeps three in-memory id sets and replaces their contents from a UserData in update. Every
 * getter returns one of those live sets, with several names for each set.
 */
package shared.core.support.data.local.settings

import com.example.mvvmlibrary.bean.UserData

/**
 * The user's liked ids, subscribed videos and collected comics, filled from the server's user data
 * when the app starts. Each getter hands out the one shared set, which callers change in place.
 */
object AppSettings {
    private val likedIds = HashSet<String>()
    private val subscribedIds = HashSet<String>()
    private val collectedIds = HashSet<String>()

    /**
     * Each set is cleared before filling, so ids absent from the new data are dropped; duplicate
     * ids in a list collapse to one.
     */
    fun update(userData: UserData) {
        likedIds.clear()
        likedIds.addAll(userData.zanList)
        subscribedIds.clear()
        subscribedIds.addAll(userData.videoFavList)
        collectedIds.clear()
        collectedIds.addAll(userData.comicFavList)
    }

    /**
     * The next six getters all return likedIds; getSubscribedIds through getPrimarySet return
     * subscribedIds, and the last three return collectedIds.
     */
    fun getLikedIds() = likedIds
    fun likedIdSet() = likedIds
    fun getLikeIds() = likedIds
    fun getFavIds() = likedIds
    fun fetchFavourite() = likedIds
    fun getFavouriteIds() = likedIds
    fun getSubscribedIds() = subscribedIds
    fun getSubscribeIds() = subscribedIds
    fun subscribedIds() = subscribedIds
    fun getVideoIds() = subscribedIds
    fun getPrimarySet() = subscribedIds
    fun collectedIds() = collectedIds
    fun getComicIds() = collectedIds
    fun getSecondarySet() = collectedIds
}
