/*
 * Wraps a single SearchBean under the property records.
 */
package com.example.mvvmlibrary.bean

class RecordsBean(val records: SearchBean)
