/*
 * Builds the task screen binding from an inflated tree. The public constructor calls mapBindings
 * with nine slots, the root plus the eight ids registered in viewIdMap. The private constructor
 * casts each slot to the widget type the base class expects. No variables or observed fields are
 * declared, so executeBindings has nothing to apply and only clears the dirty flag.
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

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slots are toolbar 1, balance 2, sign days 3 and sign list 4, then first title 5 and
        // its list 6, and every title 7 and its list 8. The casts below depend on these exact
        // numbers.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.txt_balance, 2);
        viewIdMap.put(R.id.txt_sign_days, 3);
        viewIdMap.put(R.id.rv_sign, 4);
        viewIdMap.put(R.id.txt_first_title, 5);
        viewIdMap.put(R.id.rv_first, 6);
        viewIdMap.put(R.id.txt_every_title, 7);
        viewIdMap.put(R.id.rv_every, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three lists come first in the base signature, so slots 6, 4 and 8 lead. A
        // RecyclerView cast applied to the wrong slot would throw ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
