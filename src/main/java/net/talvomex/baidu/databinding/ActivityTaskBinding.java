package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final RecyclerView f;

    @NonNull
    public final RecyclerView g;

    @NonNull
    public final Toolbar h;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView n;

    public ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView e, RecyclerView f, RecyclerView g, Toolbar h, TextView j, TextView l, TextView m, TextView n) {
        super(_bindingComponent, _root, _localFieldCount);
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
