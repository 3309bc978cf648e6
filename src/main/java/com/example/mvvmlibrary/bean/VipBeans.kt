/*
 * Gives a named list type for VipBeansItem whose overrides all forward to ArrayList unchanged.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class VipBeans : ArrayList<VipBeansItem>(){
    override fun removeAt(index: Int): VipBeansItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun remove(element: VipBeansItem): Boolean {
        return super.remove(element)
    }


    override fun lastIndexOf(element: VipBeansItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: VipBeansItem): Int {
        return super.indexOf(element)
    }

    /**
     * Equality includes the mutable isCheck flag, so a copy taken before an item is toggled stops
     * matching it afterwards.
     */
    override fun contains(element: VipBeansItem): Boolean {
        return super.contains(element)
    }
}
