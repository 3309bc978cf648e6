/*
 * Binds a NestedScrollView root that holds fourteen child views. mapBindings fills a fifteen-slot
 * array in layout order through viewIdMap. The private constructor passes the slots to the base
 * class in its own parameter order, which differs, then keeps slot 0 as the root. There are no
 * variables, so the only state is the dirty flag: construction and invalidateAll set it, and
 * executeBindings clears it.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Slots follow layout order, from tv_title at 1 to rv_guess at 14.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_play_count, 2);
        viewIdMap.put(R.id.tv_praise_count, 3);
        viewIdMap.put(R.id.tv_subscribe_count, 4);
        viewIdMap.put(R.id.btn_subscribe, 5);
        viewIdMap.put(R.id.iv_subscribe, 6);
        viewIdMap.put(R.id.tv_subscribe, 7);
        viewIdMap.put(R.id.btn_like, 8);
        viewIdMap.put(R.id.iv_like, 9);
        viewIdMap.put(R.id.tv_like_count, 10);
        viewIdMap.put(R.id.btn_share, 11);
        viewIdMap.put(R.id.btn_feedback, 12);
        viewIdMap.put(R.id.rv_episodes, 13);
        viewIdMap.put(R.id.rv_guess, 14);
    }

    @NonNull
    private final NestedScrollView rootLayout;

    private long dirtyFlags = -1L;

    public FragmentVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and the fourteen ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private FragmentVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index is the slot its id got above. For example, btnFeedback is slot 12
        // because btn_feedback was mapped to 12, and tvTitle, last here, is slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[12]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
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
        // Any id is accepted and nothing is stored.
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
