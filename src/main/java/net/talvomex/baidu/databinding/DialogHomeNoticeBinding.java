/*
 * Exposes the title, subtitle, content and close views of a notice dialog. All four are TextViews,
 * so they are told apart only by the order of the constructor parameters.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHomeNoticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Order matters: close, content, subtitle, title. Swapping two arguments still compiles but
     * mislabels the fields.
     */
    public DialogHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, TextView contentText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
