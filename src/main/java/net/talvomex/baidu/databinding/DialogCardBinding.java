/*
 * Holds direct references to the five views of a card dialog: a save button, a background image, a
 * code image and two text views. Callers use these fields instead of looking views up by id, and a
 * concrete subclass finds the views and hands them in.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvOfficialSite;

    /**
     * The base constructor records the component, root and observed-field count first. Each view
     * is then stored exactly as passed, so callers must keep the parameter order.
     */
    public DialogCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, ImageView imgBg, ImageView imgCode, TextView tvInviteCode, TextView tvOfficialSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.imgBg = imgBg;
        this.imgCode = imgCode;
        this.tvInviteCode = tvInviteCode;
        this.tvOfficialSite = tvOfficialSite;
    }
}
