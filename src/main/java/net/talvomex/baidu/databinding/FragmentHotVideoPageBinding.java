/*
 * Holds typed references to a video list page: a RecyclerView plus two views, one for an empty
 * result and one for an error. The constructor only stores them.
 */
package net.talvomex.baidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHotVideoPageBinding extends ViewDataBinding {

    @NonNull
    public final View errorData;
    @NonNull
    public final View noData;
    @NonNull
    public final RecyclerView rvMaybe;

    public FragmentHotVideoPageBinding(Object component, View view, int index, View errorData, View noData, RecyclerView rvMaybe) {
        super(component, view, index);
        this.errorData = errorData;
        this.noData = noData;
        this.rvMaybe = rvMaybe;
    }
}
