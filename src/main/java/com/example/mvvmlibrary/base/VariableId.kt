/*
 * Its single method, id(), returns the id; implementations choose it.
 */
package com.example.mvvmlibrary.base

/**
 * The binding variable id under which a layout receives its view model.
 */
interface VariableId {
    fun id(): Int
}
