/*
 * Resolves the profile page views from an inflated root and passes them to
 * FragmentMinePageBinding. mapBindings fills a 33-slot array: slot 0 is the root, and the 32 ids
 * in viewIdMap take slots 1 to 32 in the order listed. The array constructor casts each slot to
 * the type the superclass constructor expects. After that, the binding tracks only a dirty flag,
 * because the layout declares no variables.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stejx.ynw.ypgqrr.goxg.R;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        // Each value is the slot index used in the constructor below. Adding a view therefore
        // means a new id here, a larger slot count and a matching cast in the super call.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.img_headr, 1);
        viewIdMap.put(R.id.img_vip, 2);
        viewIdMap.put(R.id.v_cicle, 3);
        viewIdMap.put(R.id.txt_open_video_vip, 4);
        viewIdMap.put(R.id.img_video_arrow, 5);
        viewIdMap.put(R.id.img_vip2, 6);
        viewIdMap.put(R.id.v_cicle2, 7);
        viewIdMap.put(R.id.txt_open_comic_vip, 8);
        viewIdMap.put(R.id.img_comic_arrow, 9);
        viewIdMap.put(R.id.img_money, 10);
        viewIdMap.put(R.id.txt_money, 11);
        viewIdMap.put(R.id.img_setting, 12);
        viewIdMap.put(R.id.txt_edit_info, 13);
        viewIdMap.put(R.id.txt_name, 14);
        viewIdMap.put(R.id.txt_password, 15);
        viewIdMap.put(R.id.txt_attention_count, 16);
        viewIdMap.put(R.id.txt_attention_label, 17);
        viewIdMap.put(R.id.line1, 18);
        viewIdMap.put(R.id.txt_fans_count, 19);
        viewIdMap.put(R.id.txt_fans_label, 20);
        viewIdMap.put(R.id.line2, 21);
        viewIdMap.put(R.id.txt_zan_count, 22);
        viewIdMap.put(R.id.txt_zan_label, 23);
        viewIdMap.put(R.id.txt_des, 24);
        viewIdMap.put(R.id.v_funtion, 25);
        viewIdMap.put(R.id.ll_recharge, 26);
        viewIdMap.put(R.id.ll_subs, 27);
        viewIdMap.put(R.id.ll_history, 28);
        viewIdMap.put(R.id.ll_task, 29);
        viewIdMap.put(R.id.ll_wallet, 30);
        viewIdMap.put(R.id.tab, 31);
        viewIdMap.put(R.id.vp2, 32);
    }

    public FragmentMinePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 mapped ids. It must be greater than the highest slot
        // number in the map, or the array lookup would go out of bounds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flag to clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that invalidateAll and executeBindings use.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a rebind as pending, and requestRebind then schedules the pass that
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentMinePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. Slot 0 is the root ConstraintLayout, slot 9
        // (img_comic_arrow) comes next as an ImageView, slot 1 (img_headr) is cast to
        // RoundedImageView, and slot 32 (vp2) ends the list as a ViewPager2. A cast that does not
        // match the view in the layout throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[9], (RoundedImageView) bindings[1], (TextView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (View) bindings[18], (View) bindings[21], (LinearLayout) bindings[28], (LinearLayout) bindings[26], (LinearLayout) bindings[27], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (TabLayout) bindings[31], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[24], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[22], (TextView) bindings[23], (View) bindings[3], (View) bindings[7], (LinearLayout) bindings[25], (ViewPager2) bindings[32]);
        this.dirtyFlags = -1;
        // rootLayout is not declared here, so it is the inherited field holding slot 0.
        this.rootLayout.setTag(null);
        // Marks the root view with this binding so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }
}
