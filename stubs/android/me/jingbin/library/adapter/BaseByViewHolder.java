// Stand-in for ByRecyclerView's BaseByViewHolder (not served by any registry here): a holder that
// inflates its layout for the parent and binds one item in onBaseBindView.
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseByViewHolder(ViewGroup viewGroup, int layoutId) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
    }

    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    public void onBindViewHolder(BaseByViewHolder<T> holder, T bean, int position) {
        onBaseBindView(holder, bean, position);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // This stub searches itemView on every call, where the library's holder caches the views
        // it has found by id.
        return (V) itemView.findViewById(viewId);
    }
}
