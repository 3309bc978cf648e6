/*
 * Exposes the main screen's four tab containers and their four images as final fields. The
 * subclass supplies them from the inflated layout. Other code attaches listeners or changes images
 * through these references. The tabs are LinearLayouts and the images are ImageViews.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDynamic;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView imgMine;

    @NonNull
    public final ImageView imgTheater;

    @NonNull
    public final LinearLayout tabDynamic;

    @NonNull
    public final LinearLayout tabHome;

    @NonNull
    public final LinearLayout tabMine;

    @NonNull
    public final LinearLayout tabTheater;

    /**
     * All four images come first, then all four tabs, each group ordered dynamic, home, mine,
     * theater. The subclass must cast its slots in this same order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDynamic, ImageView imgHome, ImageView imgMine, ImageView imgTheater, LinearLayout tabDynamic, LinearLayout tabHome, LinearLayout tabMine, LinearLayout tabTheater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDynamic = imgDynamic;
        this.imgHome = imgHome;
        this.imgMine = imgMine;
        this.imgTheater = imgTheater;
        this.tabDynamic = tabDynamic;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tabTheater = tabTheater;
    }
}
