/*
 * Binds the clear-data dialog, whose root is a LinearLayout. mapBindings walks the inflated tree
 * once and returns the views placed by viewIdMap; indexes 1 to 4 become the base class's fields
 * and index 0 is the root. With no variables or observed fields, a rebind only clears dirtyFlags.
 */
package com.example.mvvmlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.mvvmlibrary.R;

public class DialogClearDataBindingImpl extends DialogClearDataBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Index 0 belongs to the root, so these start at 1; the size 5 passed to mapBindings is
        // the root plus four views.
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.message_text, 2);
        viewIdMap.put(R.id.confirm_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll sets 1 and asks for the first pass.
     */
    private long dirtyFlags = -1L;

    public DialogClearDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private DialogClearDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding once the mapping tag is cleared.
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
        // Nothing is written to the views; clearing the flag makes hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
