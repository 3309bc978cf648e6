/*
 * Base binding for the left-column rank item. It holds the txt_title TextView as txtTitle, set
 * once from the view the subclass finds by id.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankLeftBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtTitle;

    public ItemRankLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
}
