/*
 * Binds the publish screen's views under a FrameLayout root. mapBindings returns six slots using
 * viewIdMap. The private constructor passes slots 1 to 5 to the parent in order and keeps slot 0
 * as the root. It then tags the root and calls invalidateAll. With no variables or observed
 * fields, a rebind only resets dirtyFlags, which is all that hasPendingBindings checks.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.stejx.ynw.ypgqrr.goxg.R;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPublishBindingImpl extends ActivityPublishBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 5 follow the parent's parameter order, so the constructor reads them
     * sequentially.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.et_content, 1);
        viewIdMap.put(R.id.rv_img, 2);
        viewIdMap.put(R.id.img_add, 3);
        viewIdMap.put(R.id.fl_topic, 4);
        viewIdMap.put(R.id.btn_publish, 5);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root at index 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fl_topic must be a FlexboxLayout in the layout, or this cast throws ClassCastException.
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2], (ImageView) bindings[3], (FlexboxLayout) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after the fields and tags are set, so that hasPendingBindings reports true until
        // the queued executeBindings clears it.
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
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
