/*
 * Holds final references to a task screen's toolbar, its balance and sign-days labels, two section
 * titles, and three lists for sign, first and every items. The constructor stores each view as
 * passed and hands the binding component, root and observable-field count to ViewDataBinding. A
 * subclass must therefore supply the views in exactly this order: rvFirst, rvSign, rvEvery,
 * toolbar, then the four text views.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final RecyclerView rvEvery;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtSignDays;

    @NonNull
    public final TextView txtFirstTitle;

    @NonNull
    public final TextView txtEveryTitle;

    @NonNull
    public final TextView txtBalance;

    public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFirst, RecyclerView rvSign, RecyclerView rvEvery, Toolbar toolbar, TextView txtSignDays, TextView txtFirstTitle, TextView txtEveryTitle, TextView txtBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFirst = rvFirst;
        this.rvSign = rvSign;
        this.rvEvery = rvEvery;
        this.toolbar = toolbar;
        this.txtSignDays = txtSignDays;
        this.txtFirstTitle = txtFirstTitle;
        this.txtEveryTitle = txtEveryTitle;
        this.txtBalance = txtBalance;
    }
}
