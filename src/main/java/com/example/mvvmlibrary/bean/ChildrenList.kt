/*
 * Named list type for Children entries, adding nothing to ArrayList's own behaviour.
 */
package com.example.mvvmlibrary.bean

class ChildrenList : ArrayList<Children>()
