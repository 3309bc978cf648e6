/*
 * Exposes three TextViews of a row as final fields. The constructor sets them once, after
 * forwarding the component, root and local field count to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayLogBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtFirst;

    @NonNull
    public final TextView txtSecond;

    @NonNull
    public final TextView txtThird;

    /**
     * Views are assigned by position: the first TextView argument becomes txtFirst, then
     * txtSecond, then txtThird.
     */
    public ItemPayLogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtFirst, TextView txtSecond, TextView txtThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
    }
}
