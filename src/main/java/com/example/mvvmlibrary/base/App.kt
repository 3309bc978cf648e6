/*
 * Keeps the running Application reachable through a static instance, which is set and logged in
 * onCreate.
 */
package com.example.mvvmlibrary.base

import android.app.Application
import app.util.Logger

class App : Application() {

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws.
         */
        lateinit var instance: App
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Logger.logError(this, "初始化App=" + instance)
    }
}
