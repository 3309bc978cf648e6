/*
 * Names a mutable list of RecordBean; size just returns the superclass count.
 */
package com.example.mvvmlibrary.bean

class RecordBeanList : ArrayList<RecordBean>() {
    override val size: Int get() = super.size
}
