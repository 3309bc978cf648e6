/*
 * Holds typed references to a day item's three views, a frame container, an image and a text, each
 * assigned once by the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskDaysBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout parentLayout;

    @NonNull
    public final ImageView signImage;

    @NonNull
    public final TextView dayText;

    /**
     * The subclass passes the three views already resolved, and _localFieldCount goes straight to
     * the parent.
     */
    public ItemTaskDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,FrameLayout parentLayout, ImageView signImage, TextView dayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.signImage = signImage;
        this.dayText = dayText;
    }
}
