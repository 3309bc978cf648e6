/*
 * Holds a single typed reference, the title text of a left topic item, assigned once in the
 * constructor; the other arguments go to the parent.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicLeftBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public ItemTopicLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
