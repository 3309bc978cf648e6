/*
 * Gives a list of MessageBeanItem its own named type by subclassing ArrayList.
 */
package com.example.mvvmlibrary.bean

class MessageBean : ArrayList<MessageBeanItem>()
