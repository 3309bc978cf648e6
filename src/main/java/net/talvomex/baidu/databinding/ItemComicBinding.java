/*
 * Exposes the pay button, photo and pay container views of the comic item layout so an adapter can
 * set them without lookups.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemComicBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final LinearLayout llPay;

    /**
     * Fields are assigned from slots 1 to 3 of the Impl's array in the order btnPay, imgPhoto,
     * llPay, and that order must match the casts there.
     */
    public ItemComicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay, ImageView imgPhoto, LinearLayout llPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.imgPhoto = imgPhoto;
        this.llPay = llPay;
    }
}
