/*
 * Binds a post item layout. The constructor finds twelve child views by id through viewIdMap,
 * casts each one to its widget type and passes them to the ItemPostBinding constructor, keeping
 * the root LinearLayout here. No variables or observable fields are bound, so a rebind only clears
 * dirtyFlags.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemPostBindingImpl extends ItemPostBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_face, 1);
        viewIdMap.put(R.id.img_fav, 2);
        viewIdMap.put(R.id.img_feed_share, 3);
        viewIdMap.put(R.id.layout_share, 4);
        viewIdMap.put(R.id.rv_img, 5);
        viewIdMap.put(R.id.rv_tag, 6);
        viewIdMap.put(R.id.txt_content, 7);
        viewIdMap.put(R.id.txt_des, 8);
        viewIdMap.put(R.id.txt_discuss, 9);
        viewIdMap.put(R.id.txt_fav, 10);
        viewIdMap.put(R.id.txt_feed_share, 11);
        viewIdMap.put(R.id.txt_title, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private ItemPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used to find the views.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // The value is ignored, and true is returned for every variable id.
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
