/*
 * Binds the discussion dialog layout by mapping six id'd views plus the root LinearLayout into one
 * array. The slots are cast to their widget types and passed to the base class in that class's
 * field order. After tagging the root, the binding schedules a rebind. Since the layout has no
 * variables, executeBindings only clears the dirty flag.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class DialogDiscussBindingImpl extends DialogDiscussBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * The order here sets the slot numbers. For example, R.id.refresh_layout maps to 3, so
     * bindings[3] must be a SmartRefreshLayout for the cast in the constructor to succeed.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.discuss_count_text, 1);
        viewIdMap.put(R.id.cancel_image, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.list_view, 4);
        viewIdMap.put(R.id.edit_content, 5);
        viewIdMap.put(R.id.send_button, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Is -1 until invalidateAll sets it to 1; any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public DialogDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private DialogDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters. For example, cancelImage comes from
        // slot 2 and discussCountText from slot 1, because of the put order above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (EditText) bindings[5]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a first pass is queued so hasPendingBindings turns false after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues executeBindings; the flag is set beforehand so the pass sees the work as pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a concurrent invalidateAll or executeBindings cannot be
            // half-seen.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Accepts any id and ignores the value; the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending flag; there are no expressions to evaluate.
            dirtyFlags = 0L;
        }
    }
}
