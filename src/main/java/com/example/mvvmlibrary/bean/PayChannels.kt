/*
 * Declares a named list type whose elements are PayChannelsItem, so a channel collection can be
 * passed around as one class.
 */
package com.example.mvvmlibrary.bean

class PayChannels : ArrayList<PayChannelsItem>()
