/*
 * Holds typed references to a leaderboard page: a left RecyclerView, a SmartRefreshLayout around a
 * right RecyclerView, a header image and text, and empty and error placeholder views. The
 * constructor stores each one once, and the references never change after construction.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLeaderboardPageBinding extends ViewDataBinding {

    @NonNull
    public final View errorData;
    @NonNull
    public final ImageView imgLeaderboard;
    @NonNull
    public final View noData;
    @NonNull
    public final RecyclerView rvLeft;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView txtLeaderboard;

    /**
     * Arguments are stored as given, so a subclass must pass views of each declared type, such as
     * a SmartRefreshLayout for refreshLayout.
     */
    public FragmentLeaderboardPageBinding(Object component, View view, int index, View errorData, ImageView imgLeaderboard, View noData, RecyclerView rvLeft, RecyclerView rvRight, SmartRefreshLayout refreshLayout, TextView txtLeaderboard) {
        super(component, view, index);
        this.errorData = errorData;
        this.imgLeaderboard = imgLeaderboard;
        this.noData = noData;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.refreshLayout = refreshLayout;
        this.txtLeaderboard = txtLeaderboard;
    }
}
