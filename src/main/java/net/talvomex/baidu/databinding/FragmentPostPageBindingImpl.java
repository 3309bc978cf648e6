/*
 * Resolves the post list views from an inflated root for FragmentPostPageBinding. mapBindings
 * fills four slots. Here slot 0, the root, is the SmartRefreshLayout itself, and slot 1 is a
 * ConstraintLayout inside it that this class keeps as rootLayout. Only two ids go through
 * viewIdMap.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentPostPageBindingImpl extends FragmentPostPageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are the refresh layout and the inner
        // container, found by their tags.
        viewIdMap.put(R.id.ll_no_data, 2);
        viewIdMap.put(R.id.rv_post, 3);
    }

    public FragmentPostPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentPostPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshLayout takes slot 0, so the rootLayout assigned below is the inner container from
        // slot 1, whatever its name suggests.
        super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Both the refresh layout and the inner container drop their tags, since each was located
        // by tag rather than by id.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues a rebind, replacing the -1 set above.
        invalidateAll();
    }
}
