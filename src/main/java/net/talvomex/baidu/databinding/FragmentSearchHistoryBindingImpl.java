/*
 * Binds a NestedScrollView root that holds two TextViews and three RecyclerViews. mapBindings
 * fills a six-slot array using the viewIdMap slots, and the private constructor reorders those
 * slots into the base class's parameter order. The dirty flag is the only state: construction and
 * invalidateAll set it, and executeBindings clears it.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots follow layout order: history_title at 1, clear_button at 2, then the three recyclers
     * at 3 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.history_title, 1);
        viewIdMap.put(R.id.clear_button, 2);
        viewIdMap.put(R.id.history_recycler, 3);
        viewIdMap.put(R.id.hot_recycler, 4);
        viewIdMap.put(R.id.video_recycler, 5);
    }

    @NonNull
    private final NestedScrollView rootLayout;

    private long dirtyFlags = -1L;

    public FragmentSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FragmentSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order, so clearButton takes slot 2 and historyTitle takes slot
        // 1. Swapping them would bind the wrong TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
        );
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
