/*
 * Looks up the settings layout's views in one pass and hands them to the base binding. mapBindings
 * returns an eleven-slot array: slot 0 is the root LinearLayout, and slots 1 to 10 follow the id
 * numbering in viewIdMap. The private constructor reorders those slots into the base constructor's
 * parameter order. Since the layout declares no variables, rebinding only sets and clears
 * dirtyFlags.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id's slot here must equal the index cast for the matching field below. The highest
        // slot, 10, plus one gives the 11 passed to mapBindings.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.txt_account, 2);
        viewIdMap.put(R.id.txt_edit_info, 3);
        viewIdMap.put(R.id.txt_password, 4);
        viewIdMap.put(R.id.txt_bind_phone, 5);
        viewIdMap.put(R.id.txt_phone, 6);
        viewIdMap.put(R.id.txt_update, 7);
        viewIdMap.put(R.id.txt_version, 8);
        viewIdMap.put(R.id.txt_service, 9);
        viewIdMap.put(R.id.txt_login, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, the first base parameter, txtLogin, comes from slot 10
        // because txt_login was put at 10, and the seventh, toolbar, comes from slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and any nonzero value counts as pending.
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
