/*
 * Exposes the cancel and confirm text views and the seek bar of a speed dialog as final fields,
 * filled once by DialogPlaySpeedBindingImpl.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPlaySpeedBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final SeekBar processSeekBar;

    @NonNull
    public final TextView yesText;

    /**
     * Parameters run cancel, seek bar, yes; the two TextViews share a type, so passing them
     * swapped compiles but binds the wrong view.
     */
    public DialogPlaySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelText, SeekBar processSeekBar, TextView yesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.processSeekBar = processSeekBar;
        this.yesText = yesText;
    }
}
