/*
 * Binds the gold item layout. Unlike the other item bindings here, its root is a FrameLayout, and
 * ll_parent is a separate LinearLayout inside it. mapBindings fills a five-slot array, with the
 * root at 0 and the four mapped views at 1 to 4, and the private constructor passes those four to
 * the parent. No variables exist, so the binding pass after invalidateAll only clears dirtyFlags.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemGoldBindingImpl extends ItemGoldBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slot numbers drive the casts below: for example, txt_price maps to 3 and becomes the
        // parent's txtPrice as a TextView.
        viewIdMap.put(R.id.ll_parent, 1);
        viewIdMap.put(R.id.txt_coins, 2);
        viewIdMap.put(R.id.txt_price, 3);
        viewIdMap.put(R.id.txt_tag, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped ids; index 4 for txt_tag needs this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // The root must be a FrameLayout for this cast to succeed, while llParent in slot 1 is a
        // LinearLayout inside it.
        this.rootLayout = (FrameLayout) bindings[0];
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
