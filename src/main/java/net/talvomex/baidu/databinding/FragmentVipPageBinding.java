/*
 * Holds the single RecyclerView of the VIP page layout, which a subclass passes in once.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    /**
     * Takes the list view after the three base class arguments.
     */
    public FragmentVipPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }
}
