/*
 * A named mutable list of TopicListItem. Each override passes the call unchanged to ArrayList, so
 * results match a plain list.
 */
package com.example.mvvmlibrary.bean

class TopicList : ArrayList<TopicListItem>() {
    override fun contains(bean: TopicListItem): Boolean {
        return super.contains(bean)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(bean: TopicListItem): Int {
        return super.indexOf(bean)
    }

    /**
     * Searches from the end, and returns -1 when no equal element exists.
     */
    override fun lastIndexOf(bean: TopicListItem): Int {
        return super.lastIndexOf(bean)
    }

    override fun removeAt(index: Int): TopicListItem {
        return super.removeAt(index)
    }

    override fun remove(element: TopicListItem): Boolean {
        return super.remove(element)
    }
}
