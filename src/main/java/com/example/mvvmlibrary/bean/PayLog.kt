/*
 * Wraps a mutable list of PayLogBean entries under records; the imported java.util.ArrayList is
 * the same class Kotlin's ArrayList refers to.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

data class PayLog(
    val records: ArrayList<PayLogBean>
)
