/*
 * Abstract binding for a profile editing screen. It exposes the toolbar, the header row and its
 * image, the account text, the nickname and sex rows with their values, and a label text as public
 * final fields. ActivityEditInfoBindingImpl looks up these nine views and passes them in
 * constructor order.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final TextView layoutLabel;

    @NonNull
    public final LinearLayout layoutNickname;

    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSex;

    /**
     * Assignment is by parameter position, so the subclass must pass the views in exactly this
     * order.
     */
    public ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHeader, LinearLayout layoutHeader, TextView layoutLabel, LinearLayout layoutNickname, LinearLayout layoutSex, Toolbar toolbar, TextView tvAccount, TextView tvNickname, TextView tvSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.layoutHeader = layoutHeader;
        this.layoutLabel = layoutLabel;
        this.layoutNickname = layoutNickname;
        this.layoutSex = layoutSex;
        this.toolbar = toolbar;
        this.tvAccount = tvAccount;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
    }
}
