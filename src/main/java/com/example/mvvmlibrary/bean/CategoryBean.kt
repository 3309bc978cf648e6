/*
 * Names a list of CategoryBeanItem entries as its own type.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

/**
 * Adds no members; it behaves exactly as an ArrayList.
 */
class CategoryBean : ArrayList<CategoryBeanItem>()
