/*
 * Dialog fragment built on the dialog_loading layout that calls setWidthAndHeight(300, 300) each
 * time it starts.
 */
package com.example.mvvmlibrary.dialog

import com.example.mvvmlibrary.R
import com.example.mvvmlibrary.base.BaseDialogFragment

class BaseLoadingFragment : BaseDialogFragment(R.layout.dialog_loading) {
    override fun onStart() {
        super.onStart()
        setWidthAndHeight(300, 300)
    }
}
