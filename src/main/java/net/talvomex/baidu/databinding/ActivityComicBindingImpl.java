/*
 * Concrete binding for the comic reader. mapBindings scans the inflated ConstraintLayout into a
 * fifteen-slot array, placing each view at the slot viewIdMap gives its id. The private
 * constructor casts slots 1–14 into the base fields and keeps slot 0 as the root. The layout binds
 * no variables, so after construction only dirtyFlags changes: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ActivityComicBindingImpl extends ActivityComicBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots are assigned here, not by field order. img_play gets slot 12, and the private
        // constructor passes bindings[12] first because imgPlay is the base constructor's first
        // view parameter.
        viewIdMap.put(R.id.rv_pages, 1);
        viewIdMap.put(R.id.ll_top, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.txt_title, 4);
        viewIdMap.put(R.id.img_collect, 5);
        viewIdMap.put(R.id.txt_share, 6);
        viewIdMap.put(R.id.ll_bottom, 7);
        viewIdMap.put(R.id.txt_chapters, 8);
        viewIdMap.put(R.id.txt_discuss, 9);
        viewIdMap.put(R.id.txt_feedback, 10);
        viewIdMap.put(R.id.ll_play_speed, 11);
        viewIdMap.put(R.id.img_play, 12);
        viewIdMap.put(R.id.ll_subscribe, 13);
        viewIdMap.put(R.id.img_subscribe, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a pending binding is reported even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityComicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private ActivityComicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match viewIdMap, and each position must match the base
        // constructor's parameter order. Swapping bindings[12] and bindings[14] would put the
        // subscribe icon in imgPlay with no cast failure, since both are ImageViews; a swap across
        // types would throw a ClassCastException instead.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root with this binding.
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
