/*
 * Locates the eight tab views under the main layout's root and passes them into the parent's
 * fields. mapBindings fills a nine-slot array, and the private constructor casts and reorders
 * those slots. The root is then tagged with this binding, and invalidateAll marks the binding
 * dirty. When executeBindings later runs, it clears the flag without touching any view, because no
 * expressions are bound.
 */
package net.talvomex.baidu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stejx.ynw.ypgqrr.goxg.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Ids alternate tab then image: home takes slots 1 and 2, theater 3 and 4, dynamic 5 and 6,
     * mine 7 and 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tab_home, 1);
        viewIdMap.put(R.id.img_home, 2);
        viewIdMap.put(R.id.tab_theater, 3);
        viewIdMap.put(R.id.img_theater, 4);
        viewIdMap.put(R.id.tab_dynamic, 5);
        viewIdMap.put(R.id.img_dynamic, 6);
        viewIdMap.put(R.id.tab_mine, 7);
        viewIdMap.put(R.id.img_mine, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: imgDynamic, the first parameter, reads slot 6, while
        // tabHome, the sixth parameter, reads slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's inflation tag, then stores this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set inside the lock, but requestRebind runs outside it, so scheduling never
        // holds this object's monitor.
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
