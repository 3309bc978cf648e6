/*
 * A concrete list of TopicBean. Its overrides add nothing to ArrayList, so contains, indexOf and
 * remove keep standard list semantics.
 */
package com.example.mvvmlibrary.bean

class TopicBeans : ArrayList<TopicBean>() {
    override fun contains(bean: TopicBean): Boolean {
        return super.contains(bean)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(bean: TopicBean): Int {
        return super.indexOf(bean)
    }

    override fun lastIndexOf(bean: TopicBean): Int {
        return super.lastIndexOf(bean)
    }

    override fun removeAt(index: Int): TopicBean {
        return super.removeAt(index)
    }

    /**
     * Removes only the first equal TopicBean, and returns false when none is present.
     */
    override fun remove(element: TopicBean): Boolean {
        return super.remove(element)
    }
}
