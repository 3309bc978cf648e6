/*
 * Finds the category page views in an inflated root and hands them to FragmentKindPageBinding.
 * mapBindings fills nine slots. Ids in viewIdMap take slots 2 to 8, while slots 0 and 1 are the
 * root and an inner container, which this class keeps itself as rootLayout and contentLayout. A
 * single dirty flag stands in for binding state because the layout has no variables.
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

import net.talvomex.baidu.ui.main.fragment.view.NestedFrameLayout;
import net.talvomex.baidu.ui.main.view.TypeSelectView;

public class FragmentKindPageBindingImpl extends FragmentKindPageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are filled from view tags, not from ids in
        // this map.
        viewIdMap.put(R.id.no_data, 2);
        viewIdMap.put(R.id.error_data, 3);
        viewIdMap.put(R.id.ll_layout, 4);
        viewIdMap.put(R.id.rv_top, 5);
        viewIdMap.put(R.id.type_select, 6);
        viewIdMap.put(R.id.srl, 7);
        viewIdMap.put(R.id.rv_maybe, 8);
    }

    public FragmentKindPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 counts the root, the inner container and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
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
            // The flag is nonzero from construction until the next executeBindings pass clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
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

    public FragmentKindPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches a slot from viewIdMap: srl is slot 7 and becomes refreshLayout, and
        // rv_top is slot 5 and becomes rvTop.
        super(bindingComponent, root, 0, (View) bindings[3], (NestedFrameLayout) bindings[4], (View) bindings[2], (RecyclerView) bindings[8], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[7], (TypeSelectView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        // Both containers drop their tags after lookup. setRootTag below then marks the root with
        // this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
