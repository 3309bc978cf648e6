/*
 * Finds the video layout's player view, tabs and pager and gives them to the base binding.
 * mapBindings fills four slots in one walk of the tree: the ConstraintLayout root in slot 0, and
 * player_view, tab_layout and view_pager in slots 1 to 3. No variables exist, so executeBindings
 * only clears the dirty flag.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.player_view, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The initial -1 sets all bits; invalidateAll in the constructor replaces it with 1, and
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StyledPlayerView) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the instance lock keeps the write visible to callers of
        // hasPendingBindings on other threads.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
