/*
 * Holds the search history screen's views: a title and a clear button as TextViews, and three
 * RecyclerViews for the history, hot and video lists. A subclass supplies them once through the
 * constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final RecyclerView hotRecycler;

    @NonNull
    public final RecyclerView videoRecycler;

    /**
     * Parameters follow field name order, not layout order, so the subclass maps each slot to the
     * matching parameter.
     */
    public FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearButton, RecyclerView historyRecycler, TextView historyTitle, RecyclerView hotRecycler, RecyclerView videoRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.historyRecycler = historyRecycler;
        this.historyTitle = historyTitle;
        this.hotRecycler = hotRecycler;
        this.videoRecycler = videoRecycler;
    }
}
