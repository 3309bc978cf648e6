/*
 * Resolves the eight views of a comics video item from an inflated root: a background view, a
 * rounded face image, two images and four texts. It forwards them to ItemVideoComicsBinding in
 * that class's parameter order and keeps the root ConstraintLayout locally. Only a dirty flag
 * changes afterward; invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.mvvmlibrary.base.CustomRoundAngleImageView;
import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemVideoComicsBindingImpl extends ItemVideoComicsBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v_bg, 1);
        viewIdMap.put(R.id.img_face, 2);
        viewIdMap.put(R.id.img_sjx, 3);
        viewIdMap.put(R.id.txt_pay_model, 4);
        viewIdMap.put(R.id.txt_title, 5);
        viewIdMap.put(R.id.txt_des, 6);
        viewIdMap.put(R.id.img_eye, 7);
        viewIdMap.put(R.id.txt_count, 8);
    }


    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemVideoComicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public ItemVideoComicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: img_eye from slot 7 comes
        // first, txt_count from slot 8 is the first text, and v_bg from slot 1 comes last.
        super(bindingComponent, root, 0, (ImageView) bindings[7]
                , (CustomRoundAngleImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[1]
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
        // Returns true for every id without keeping the value.
        return true;
    }

}
