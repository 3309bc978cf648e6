/*
 * Exposes the two lists of a topic screen, rvLeft and rvRight, as final non-null fields assigned
 * once by the constructor, which forwards the binding component, root and observable-field count
 * to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    public ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLeft, RecyclerView rvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
    }
}
