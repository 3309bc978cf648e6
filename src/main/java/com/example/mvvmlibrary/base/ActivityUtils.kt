/*
 * Screens join in onCreate and leave in onDestroy through BaseActivity.
 */
package com.example.mvvmlibrary.base

import android.app.Activity

/**
 * The screens that are alive, so that all of them can be closed at once.
 */
object ActivityUtils {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // Finishing a copy keeps the loop running over a fixed set of screens.
        ArrayList(activities).forEach { it.finish() }
        activities.clear()
    }
}
