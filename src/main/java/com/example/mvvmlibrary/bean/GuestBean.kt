/*
 * Wraps a single session id string, which can be reassigned because it is var.
 */
package com.example.mvvmlibrary.bean

data class GuestBean(
    var sessionId: String
)
