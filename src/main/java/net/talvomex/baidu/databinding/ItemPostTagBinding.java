/*
 * Base binding for a post's tag item. It exposes the txt_tag TextView as txtTag, assigned once in
 * the constructor from the subclass's mapped views.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPostTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtTag;

    public ItemPostTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTag = txtTag;
    }
}
