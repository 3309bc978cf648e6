/*
 * Declares two setup hooks a screen implements: view setup and data observation.
 */
package com.example.mvvmlibrary.base

interface BaseConstruct {

    // 初始化view
    fun initSubviews()
    // 订阅观察的数据
    fun observerData()
}
