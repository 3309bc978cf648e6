/*
 * Exposes the photo and title views of the comic dialog item layout for direct use by whoever
 * fills the row.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogComicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final TextView txtTitle;

    /**
     * Receives imgPhoto from slot 1 and txtTitle from slot 2 of the Impl's mapped array.
     */
    public ItemDialogComicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPhoto, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.txtTitle = txtTitle;
    }
}
