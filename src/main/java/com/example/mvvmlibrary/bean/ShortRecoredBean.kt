/*
 * A list type for Record entries that inherits all ArrayList behaviour.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class ShortRecoredBean : ArrayList<Record>()
