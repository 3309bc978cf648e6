/*
 * Resolves a right topic item's five views, a rounded face image and four texts, from an inflated
 * root and forwards them to ItemTopicRightBinding in that class's parameter order. The root
 * ConstraintLayout stays as a local field. A single dirty flag, guarded by the instance lock,
 * records whether a rebind is pending, and executeBindings only resets it.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;
import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemTopicRightBindingImpl extends ItemTopicRightBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_face, 1);
        viewIdMap.put(R.id.txt_last, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_des, 4);
        viewIdMap.put(R.id.txt_subscription, 5);
    }


    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemTopicRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ItemTopicRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is remapped to the parent's parameters: after the face image from slot 1 come
        // slot 4 (txt_des), slot 2 (txt_last), slot 5 (txt_subscription) and slot 3 (txt_title).
        super(bindingComponent, root, 0, (CustomRoundAngleImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Returns true for any variable id and discards the value, since this binding stores no
        // variables.
        return true;
    }

}
