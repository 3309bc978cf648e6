/*
 * Binds a LinearLayout root that holds four views. mapBindings places them into a five-slot array
 * using viewIdMap, and the private constructor reorders the slots into the base class's parameter
 * order while keeping slot 0 as the root. The only state is a dirty flag that construction and
 * invalidateAll set and executeBindings clears.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentTheaterPageBindingImpl extends FragmentTheaterPageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots follow layout order: vertical_text at 1, round_image at 2, rv_list at 3 and view_pager
     * at 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vertical_text, 1);
        viewIdMap.put(R.id.round_image, 2);
        viewIdMap.put(R.id.rv_list, 3);
        viewIdMap.put(R.id.view_pager, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentTheaterPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private FragmentTheaterPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: roundImage takes slot 2 and verticalText takes
        // slot 1. A swapped index would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (VerticalTextview) bindings[1]
                , (ViewPager2) bindings[4]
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there is nothing to evaluate.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
