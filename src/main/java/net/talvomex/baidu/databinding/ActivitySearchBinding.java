/*
 * Gives direct, non-null access to a search screen's text input and its clear and search buttons.
 * The fields are final and set once by the constructor, which passes the binding component, root
 * view and observable-field count up to ViewDataBinding.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final TextView searchButton;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearButton, EditText editContent, TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.editContent = editContent;
        this.searchButton = searchButton;
    }
}
