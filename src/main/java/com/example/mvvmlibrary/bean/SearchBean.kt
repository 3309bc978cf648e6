/*
 * A list type for SearchBeanItem entries that inherits all ArrayList behaviour.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class SearchBean : ArrayList<SearchBeanItem>()
