/*
 * Holds records, a read-only reference to a mutable ArrayList.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class DiscussBean(
    val records: ArrayList<DiscussBeanItem>,
)
