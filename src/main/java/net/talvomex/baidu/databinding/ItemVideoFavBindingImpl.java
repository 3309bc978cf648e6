/*
 * Fills ItemVideoFavBinding from a view tree whose root is a LinearLayout. mapBindings walks the
 * tree once using viewIdMap, and the private constructor casts each view it found into the base
 * fields. The constructor then marks all state dirty and requests a rebind. With no data
 * expressions, each rebind only moves dirtyFlags from pending to clear.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ItemVideoFavBindingImpl extends ItemVideoFavBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the bindings[] indexes used below. For example, img_face is slot
        // 1 and lands in imgFace, while txt_video_type is slot 8 and lands in txtVideoType.
        viewIdMap.put(R.id.img_face, 1);
        viewIdMap.put(R.id.img_pay, 2);
        viewIdMap.put(R.id.txt_click_count, 3);
        viewIdMap.put(R.id.txt_follow, 4);
        viewIdMap.put(R.id.txt_note, 5);
        viewIdMap.put(R.id.txt_pay_mode, 6);
        viewIdMap.put(R.id.txt_title, 7);
        viewIdMap.put(R.id.txt_video_type, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemVideoFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ItemVideoFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // bindings[0] is always the root, and here it is cast to LinearLayout; a layout with a
        // different root class would fail at this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the fields and root tag already exist when the rebind is
        // requested.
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
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change notification
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that invalidateAll uses. This keeps
            // hasPendingBindings consistent when invalidation and the rebind run on different
            // threads.
            dirtyFlags = 0L;
        }
    }
}
