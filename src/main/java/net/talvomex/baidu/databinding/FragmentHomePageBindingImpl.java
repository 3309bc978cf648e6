/*
 * Finds the home page views inside an inflated root and hands them to FragmentHomePageBinding. The
 * short constructor has mapBindings fill a six-slot array, placing each view by id through
 * viewIdMap. The array constructor then casts the slots into typed fields. The layout has no
 * variables, so the binding logic comes down to setting and clearing a dirty flag.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, so the mapped slots run from 1 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v_p2, 1);
        viewIdMap.put(R.id.cl_header, 2);
        viewIdMap.put(R.id.img_search, 3);
        viewIdMap.put(R.id.tl_tab, 4);
        viewIdMap.put(R.id.img_apply, 5);
    }

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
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
            // Setting the flag and then calling requestRebind queues a pass that ends in
            // executeBindings, which sets the flag back to 0. hasPendingBindings reports true in
            // between.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap: cl_header is slot 2 and becomes clHeader, and v_p2 is slot 1 and
        // becomes viewPager.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (TabLayout) bindings[4], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
