/*
 * Resolves the favourites page views from an inflated root for FragmentMyFavBinding. mapBindings
 * fills four slots: slot 0 for the root and slots 1 to 3 from viewIdMap. The array constructor
 * casts them in the superclass parameter order. A dirty flag is the only binding state, since no
 * variables exist.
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

public class FragmentMyFavBindingImpl extends FragmentMyFavBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_no_data, 1);
        // srl sits at slot 2 and rv_list at slot 3, so the constructor swaps them: rvList gets
        // slot 3 and refreshLayout gets slot 2.
        viewIdMap.put(R.id.srl, 2);
        viewIdMap.put(R.id.rv_list, 3);
    }

    public FragmentMyFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, since there are no expressions to evaluate.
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
            // The binding stays dirty until the requested rebind runs executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentMyFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.dirtyFlags = -1;
        // rootLayout is the inherited field, set from slot 0 in the super call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
