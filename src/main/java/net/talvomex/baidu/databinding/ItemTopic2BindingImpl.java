/*
 * Finds the item's RecyclerView in an inflated root, passes it up to ItemTopic2Binding and keeps
 * the root layout as its own field. A dirty flag, read and written under the instance lock, is the
 * only state. invalidateAll sets it and requests a rebind, executeBindings clears it, and nothing
 * else is bound.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemTopic2BindingImpl extends ItemTopic2Binding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_list, 1);
    }


    @NonNull
    public final LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1L;

    public ItemTopic2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: slot 0 for the root layout and slot 1 for rv_list, as mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public ItemTopic2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Removes the root's plain tag once mapBindings has found the view; this binding is
        // attached to the root separately by setRootTag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Returns false because no observable field is registered (the local field count passed up
        // is 0), so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

}
