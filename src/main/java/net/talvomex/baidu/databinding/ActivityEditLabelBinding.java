/*
 * Abstract binding for an introduction editing screen. It exposes the introduction EditText, a
 * count text, a save text and the toolbar, and ActivityEditLabelBindingImpl supplies the four
 * views in constructor order.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditLabelBinding extends ViewDataBinding {

    @NonNull
    public final EditText etIntroduction;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSave;

    public ActivityEditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIntroduction, Toolbar toolbar, TextView tvCount, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIntroduction = etIntroduction;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvSave = tvSave;
    }
}
