/*
 * A list type of AdsItemBean entries; its empty body adds nothing to ArrayList.
 */
package com.example.mvvmlibrary.bean

class AdsBean: ArrayList<AdsItemBean>(){
}
