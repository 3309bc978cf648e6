/*
 * Binds a LinearLayout root that holds a refresh layout, a RecyclerView, an EditText and a send
 * TextView. The tree is mapped into five slots by viewIdMap, and the private constructor passes
 * them to the base class in its own parameter order while slot 0 stays as the root. The only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentVideoDiscussBindingImpl extends FragmentVideoDiscussBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots follow layout order: refresh_layout at 1, list_view at 2, edit_content at 3 and
     * send_button at 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh_layout, 1);
        viewIdMap.put(R.id.list_view, 2);
        viewIdMap.put(R.id.edit_content, 3);
        viewIdMap.put(R.id.send_button, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentVideoDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private FragmentVideoDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For the first three arguments the order is reversed from slot order: editContent is slot
        // 3 and refreshLayout is slot 1.
        super(bindingComponent, root, 0
                , (EditText) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        // No fields are observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
