/*
 * Declares an empty class that has no properties or members.
 */
package com.example.mvvmlibrary.bean

class ObjectBeans
