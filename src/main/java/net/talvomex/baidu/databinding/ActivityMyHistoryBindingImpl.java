/*
 * Turns an inflated history-screen root into a binding. mapBindings collects the four mapped views
 * plus the root into an array, and the private constructor casts them into the parent's fields.
 * The root is then tagged with this binding, and invalidateAll is called. dirtyFlags drives
 * hasPendingBindings: it is 1 after construction and becomes 0 once executeBindings runs. That run
 * is the only work a rebind does here, because the layout binds no values.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ActivityMyHistoryBindingImpl extends ActivityMyHistoryBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The slot numbers here must agree with the indexes read in the private constructor. For
     * example, refresh_layout is put at 3 and read as bindings[3].
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.no_data_layout, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.list_view, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityMyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 gives slots 0 to 4, enough for the root and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityMyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in parameter order: list (slot 4), empty text (2), refresh layout
        // (3), toolbar (1).
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (SmartRefreshLayout) bindings[3]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after clearing the root's own tag.
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
