/*
 * Fixes the element type to TaskBeanItem; every override just calls the ArrayList version, so
 * behaviour equals a plain mutable list.
 */
package com.example.mvvmlibrary.bean

class TaskBean : ArrayList<TaskBeanItem>(){
    override fun contains(bean: TaskBeanItem): Boolean {
        return super.contains(bean)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(bean: TaskBeanItem): Int {
        return super.indexOf(bean)
    }

    override fun lastIndexOf(bean: TaskBeanItem): Int {
        return super.lastIndexOf(bean)
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size.
     */
    override fun removeAt(index: Int): TaskBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: TaskBeanItem): Boolean {
        return super.remove(element)
    }
}
