/*
 * Declares a named list type whose elements are plain String entries, with no further structure
 * given to each entry.
 */
package com.example.mvvmlibrary.bean

class PlayAdv : ArrayList<String>()
