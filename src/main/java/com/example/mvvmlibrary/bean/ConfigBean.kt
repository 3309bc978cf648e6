/*
 * A data class holding one Config, so equality and copy follow that field.
 */
package com.example.mvvmlibrary.bean

data class ConfigBean(val config: Config)
