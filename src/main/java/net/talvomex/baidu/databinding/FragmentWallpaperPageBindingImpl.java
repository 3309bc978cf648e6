/*
 * Builds the binding for the wallpaper page layout. The public constructor maps the inflated view
 * tree into a six-slot array, and the private one hands slots 1 to 5 to the parent fields and
 * keeps slot 0 as the root. The layout binds no variables, so dirtyFlags only records whether the
 * first, empty binding pass is still due.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.talvomex.baidu.ui.main.view.TypeSelectView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentWallpaperPageBindingImpl extends FragmentWallpaperPageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each resource id names the array slot its view lands in, and these numbers must agree
        // with the indices cast in the private constructor; for example, top_list goes to slot 1
        // and becomes topList.
        viewIdMap.put(R.id.top_list, 1);
        viewIdMap.put(R.id.type_selector, 2);
        viewIdMap.put(R.id.no_data_view, 3);
        viewIdMap.put(R.id.refresh_layout, 4);
        viewIdMap.put(R.id.maybe_list, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so every bit reads dirty, until invalidateAll sets it to 1; executeBindings
     * later resets it to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentWallpaperPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private FragmentWallpaperPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[1]
                , (TypeSelectView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
