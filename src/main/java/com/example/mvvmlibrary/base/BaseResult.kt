/*
 * Holds a response's code, message, success flag and a payload of any type, all mutable.
 */
package com.example.mvvmlibrary.base

data class BaseResult<T>(
    var code: Int = 0,
    var message: String = "",
    var success: Boolean = false,
    var result: T
) {
    /**
     * Builds a brace-wrapped text by hand, with message and result placed unquoted.
     */
    override fun toString(): String {
        return "" +
                "{" +
                "'code':" + code + "," +
                "'success':" + success + "," +
                "'message':" + message + "," +
                "'result':" + result +
                '}'

    }
}
