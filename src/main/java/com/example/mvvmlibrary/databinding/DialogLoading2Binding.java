/*
 * Holds a final reference to the loading dialog's image, set once by the constructor from
 * mapBindings index 1; no fields are observed.
 */
package com.example.mvvmlibrary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoading2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView loadingImage;

    public DialogLoading2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImage = loadingImage;
    }
}
