/*
 * Holds read-only item fields plus a mutable isCheck flag, false by default.
 */
package com.example.mvvmlibrary.bean

data class ChannelsBeanItem(val icon: String, val id: String, val name: String, val self: Boolean, val page: String, var isCheck:Boolean=false) {
}
