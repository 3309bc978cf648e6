/*
 * A list of GoldBeansItem built on java.util.ArrayList; each override just calls the ArrayList
 * method, so its behaviour matches a plain ArrayList.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class GoldBeans : ArrayList<GoldBeansItem>() {
    override val size: Int
        get() = super.size

    override fun contains(element: GoldBeansItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns the first match by equals, or -1 when none is found.
     */
    override fun indexOf(element: GoldBeansItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GoldBeansItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): GoldBeansItem {
        return super.removeAt(index)
    }

    override fun remove(element: GoldBeansItem): Boolean {
        return super.remove(element)
    }
}
