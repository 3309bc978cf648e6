/*
 * Locates the three hot video views in an inflated root and passes them to
 * FragmentHotVideoPageBinding in that class's argument order. mapBindings fills a four-slot array
 * from viewIdMap, and the array constructor casts it. A dirty flag tracks whether a binding pass
 * is pending.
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

import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentHotVideoPageBindingImpl extends FragmentHotVideoPageBinding {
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
        // Slots 1 to 3 are mapped by id. Slot 0 holds the root ConstraintLayout.
        viewIdMap.put(R.id.no_data, 1);
        viewIdMap.put(R.id.error_data, 2);
        viewIdMap.put(R.id.rv_maybe, 3);
    }

    public FragmentHotVideoPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist here, so a binding pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that writers take, so a flag set on another thread is
            // seen.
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
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentHotVideoPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: errorData is slot 2 and noData is slot
        // 1, matching the no_data and error_data entries.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[1], (RecyclerView) bindings[3]);
        // Any nonzero value means a pass is pending. invalidateAll below replaces this value with
        // 1 at once.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
