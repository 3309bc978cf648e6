/*
 * Exposes the back image, phone-number field, code-entry widget and send-code text of a screen
 * layout as final fields set once in the constructor. The constructor stores each view as given
 * and passes the binding component, root and observable-field count to the base class.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.wynsbin.vciv.VerificationCodeInputView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecivedCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final VerificationCodeInputView codeInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView sendCode;

    public ActivityRecivedCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, VerificationCodeInputView codeInput, EditText phoneInput, TextView sendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.sendCode = sendCode;
    }
}
