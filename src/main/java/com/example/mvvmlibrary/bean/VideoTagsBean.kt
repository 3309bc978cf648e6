/*
 * Gives a named list type for VideoTagsBeanItem; each override only forwards to ArrayList, so it
 * behaves exactly like one.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class VideoTagsBean : ArrayList<VideoTagsBeanItem>(){
    override fun removeAt(index: Int): VideoTagsBeanItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun remove(element: VideoTagsBeanItem): Boolean {
        return super.remove(element)
    }


    override fun lastIndexOf(element: VideoTagsBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: VideoTagsBeanItem): Int {
        return super.indexOf(element)
    }

    /**
     * Matching, here and in indexOf, lastIndexOf and remove, uses the data class equality over
     * both sort and tags.
     */
    override fun contains(element: VideoTagsBeanItem): Boolean {
        return super.contains(element)
    }
}
