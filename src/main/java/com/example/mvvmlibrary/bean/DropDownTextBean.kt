/*
 * A list of strings built on java.util.ArrayList; each override only forwards to the ArrayList
 * method, so it keeps the same order, duplicates and bounds checks.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class DropDownTextBean : ArrayList<String>(){
    override val size: Int
        get() = super.size

    /**
     * Matching uses String equals, so the text must be exactly equal, case included.
     */
    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }
}
