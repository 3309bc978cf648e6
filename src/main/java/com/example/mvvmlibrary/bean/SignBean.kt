/*
 * Gives a named, non-generic list type for SignBeanItem, and each override only forwards to
 * ArrayList.
 */
package com.example.mvvmlibrary.bean

class SignBean : ArrayList<SignBeanItem>(){
    override fun contains(bean: SignBeanItem): Boolean {
        return super.contains(bean)
    }

    override val size: Int
        get() = super.size

    /**
     * Matching uses data-class equality over all fields, and the result is -1 when no item
     * matches.
     */
    override fun indexOf(bean: SignBeanItem): Int {
        return super.indexOf(bean)
    }

    override fun lastIndexOf(bean: SignBeanItem): Int {
        return super.lastIndexOf(bean)
    }

    override fun removeAt(index: Int): SignBeanItem {
        return super.removeAt(index)
    }

    override fun remove(element: SignBeanItem): Boolean {
        return super.remove(element)
    }
}
