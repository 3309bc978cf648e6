/*
 * Builds the post-detail binding on a FrameLayout root. mapBindings scans the root using viewIdMap
 * and returns fourteen slots. The private constructor casts slots 1 to 13 straight into the parent
 * constructor, because their order matches its parameters, and keeps slot 0 as the root. After
 * tagging the root with this binding, invalidateAll sets the dirty bit and requests a rebind.
 * executeBindings then only resets the flag, since no variables are bound, so hasPendingBindings
 * reports true only until that first rebind.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stejx.ynw.ypgqrr.goxg.R;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps thirteen view ids to slots 1 to 13 in the same order as the parent's fields. For
     * example, send_button maps to 13, the last parameter.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.img_face, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_des, 4);
        viewIdMap.put(R.id.txt_follow, 5);
        viewIdMap.put(R.id.txt_content, 6);
        viewIdMap.put(R.id.rv_img, 7);
        viewIdMap.put(R.id.img_fav, 8);
        viewIdMap.put(R.id.txt_fav, 9);
        viewIdMap.put(R.id.txt_discuss, 10);
        viewIdMap.put(R.id.rv_discuss, 11);
        viewIdMap.put(R.id.edit_content, 12);
        viewIdMap.put(R.id.send_button, 13);
    }

    /**
     * Kept as a FrameLayout because the root cast reads slot 0 with that type.
     */
    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is one more than the highest slot, 13, which makes room for the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run left to right in slot order. A view whose type in the layout differs, such as
        // rv_img not being a RecyclerView, throws ClassCastException at this call.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (EditText) bindings[12], (TextView) bindings[13]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the whole binding dirty with a single bit, since there are no separate
            // per-variable bits.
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
            // Clearing to 0 is the only effect, and it is what ends hasPendingBindings returning
            // true.
            dirtyFlags = 0L;
        }
    }
}
