/*
 * Resolves a depart item's photo image and title text from an inflated root, hands them to
 * ItemVideoDepartBinding and keeps the root LinearLayoutCompat. Construction maps the views, casts
 * them, clears the root tag, registers on the root and marks the binding dirty, in that order.
 * Afterward a dirty flag under the instance lock is the only state.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;
import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemVideoDepartBindingImpl extends ItemVideoDepartBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_photo, 1);
        viewIdMap.put(R.id.txt_title, 2);
    }


    @NonNull
    public final LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1L;

    public ItemVideoDepartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, img_photo at 1 and txt_title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ItemVideoDepartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomRoundAngleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
        // This is called after the lock is released, so scheduling the rebind runs without holding
        // this object's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view receives a value from here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

}
