/*
 * Resolves the nineteen views of a video item from an inflated root and forwards them to
 * ItemVideoBinding. These include a PlayerView, a LoveView, a SpinKitView, two ConstraintLayout
 * panels, several images, count texts and a bottom progress bar. The parent's constructor order
 * differs from the slot order below, so each cast picks its slot by number. The root
 * ConstraintLayout is kept here, and a dirty flag under the instance lock is the only mutable
 * state; binding just clears it.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.stejx.ynw.ypgqrr.goxg.R;

import net.talvomex.baidu.ui.main.fragment.view.LoveView;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.plv, 1);
        viewIdMap.put(R.id.lv_zan, 2);
        viewIdMap.put(R.id.cl_control, 3);
        viewIdMap.put(R.id.img_cover, 4);
        viewIdMap.put(R.id.sk_loading, 5);
        viewIdMap.put(R.id.img_add, 6);
        viewIdMap.put(R.id.img_favourite, 7);
        viewIdMap.put(R.id.txt_favourite_count, 8);
        viewIdMap.put(R.id.img_message, 9);
        viewIdMap.put(R.id.txt_message_count, 10);
        viewIdMap.put(R.id.img_share, 11);
        viewIdMap.put(R.id.txt_share_count, 12);
        viewIdMap.put(R.id.cl_dm, 13);
        viewIdMap.put(R.id.img_tm_switch, 14);
        viewIdMap.put(R.id.sp, 15);
        viewIdMap.put(R.id.img_tm, 16);
        viewIdMap.put(R.id.img_aite, 17);
        viewIdMap.put(R.id.txt_name, 18);
        viewIdMap.put(R.id.bottom_progress, 19);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the nineteen mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    public ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 19 (bottom_progress) as a ProgressBar, followed by the panels
        // from slot 3 (cl_control) and slot 13 (cl_dm). Further on, the LoveView comes from slot 2
        // (lv_zan), the PlayerView from slot 1 (plv) and the plain View from slot 15 (sp).
        super(bindingComponent, root, 0, (ProgressBar) bindings[19]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[17]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (LoveView) bindings[2]
                , (PlayerView) bindings[1]
                , (SpinKitView) bindings[5]
                , (View) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[12]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while the flag is nonzero: it is -1 before invalidateAll, 1
            // after it and 0 after executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

}
