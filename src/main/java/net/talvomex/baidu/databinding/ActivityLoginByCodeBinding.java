/*
 * Keeps final references to the code-login screen's code input, phone field, back image and
 * send-code text. The subclass sets them once from the inflated layout. Callers then use these
 * fields rather than calling findViewById.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.wynsbin.vciv.VerificationCodeInputView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginByCodeBinding extends ViewDataBinding {

    @NonNull
    public final VerificationCodeInputView codeInput;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSendCode;

    /**
     * The parameter order is the contract with the subclass, which casts each bindings slot in
     * exactly this order.
     */
    public ActivityLoginByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, VerificationCodeInputView codeInput, EditText editPhone, ImageView ivBack, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.tvSendCode = tvSendCode;
    }
}
