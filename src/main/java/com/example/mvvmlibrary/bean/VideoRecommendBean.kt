/*
 * Holds the groups list; the reference is fixed but its contents can change.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

data class VideoRecommendBean(
        val groups: ArrayList<Group>
)
