/*
 * Abstract binding for a nickname editing screen, exposing the nickname EditText, a save text view
 * and the toolbar. ActivityEditNameBindingImpl passes them in constructor order, save first.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final Toolbar toolbar;

    public ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, EditText etNickname, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etNickname = etNickname;
        this.toolbar = toolbar;
    }
}
