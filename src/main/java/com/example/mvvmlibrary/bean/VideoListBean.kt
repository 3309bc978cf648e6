/*
 * A list of Video values with its own class name; each override only forwards to ArrayList, so it
 * behaves exactly like a plain ArrayList<Video>.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class VideoListBean : ArrayList<Video>() {
    override fun contains(element: Video): Boolean = super.contains(element)

    override fun indexOf(element: Video): Int = super.indexOf(element)

    override fun lastIndexOf(element: Video): Int = super.lastIndexOf(element)

    override fun removeAt(index: Int): Video = super.removeAt(index)

    override val size: Int get() = super.size

    override fun remove(element: Video): Boolean = super.remove(element)

}
