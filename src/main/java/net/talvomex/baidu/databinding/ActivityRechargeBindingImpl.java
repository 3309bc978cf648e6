/*
 * Wires the recharge layout's six views into the parent binding. mapBindings fills seven slots
 * from a LinearLayout root, and the private constructor casts slots 1 to 6 in order into the
 * parent. The root is then tagged with this binding, and invalidateAll sets dirtyFlags to 1 and
 * schedules executeBindings. That method only resets the flag to 0, because no values are bound,
 * which ends hasPendingBindings returning true.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers run 1 to 6 in the parent's parameter order, from btn_pay to tv_order_state.
     * Slot 0 stays free for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_pay, 1);
        viewIdMap.put(R.id.rv_pay_type, 2);
        viewIdMap.put(R.id.tab_gold, 3);
        viewIdMap.put(R.id.tab_vip, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.tv_order_state, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 equals six mapped views plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field declares. For example, slot 5 must be a Toolbar
        // and slot 2 a RecyclerView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Toolbar) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root after its own tag is cleared, so the binding can be
        // retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings rather than calling it, so the dirty bit may stay set briefly
        // after this returns.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the bit is the whole rebind. No views change because the layout has no
            // bound expressions.
            dirtyFlags = 0L;
        }
    }
}
