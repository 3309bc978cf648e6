/*
 * Exposes the cancel, pick-photo and take-photo text views of a dialog layout as final fields, so
 * callers can attach handlers without looking views up.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPhotoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnPickPhoto;

    @NonNull
    public final TextView btnTakePhoto;

    /**
     * Views arrive already resolved by DialogPhotoBindingImpl; each is stored once in a final
     * field and never reassigned.
     */
    public DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnPickPhoto, TextView btnTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPickPhoto = btnPickPhoto;
        this.btnTakePhoto = btnTakePhoto;
    }
}
