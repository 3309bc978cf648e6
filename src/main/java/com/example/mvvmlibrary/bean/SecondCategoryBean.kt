/*
 * A list type for SecondCategoryBeanItem entries that inherits all ArrayList behaviour.
 */
package com.example.mvvmlibrary.bean

import java.util.ArrayList

class SecondCategoryBean : ArrayList<SecondCategoryBeanItem>()
