/*
 * Gives a named list type for ChannelsBeanItem entries, adding no behaviour of its own.
 */
package com.example.mvvmlibrary.bean

class ChannelsBean : ArrayList<ChannelsBeanItem>()
