/*
 * Holds the discuss layout's four views: an EditText, a TextView button, a RecyclerView and a
 * SmartRefreshLayout, which a subclass supplies once.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoDiscussBinding extends ViewDataBinding {

    @NonNull
    public final EditText editContent;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView sendButton;

    /**
     * Parameters follow field name order, with editContent first and sendButton last, so the
     * subclass maps its slots to this order.
     */
    public FragmentVideoDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editContent, RecyclerView listView, SmartRefreshLayout refreshLayout, TextView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.sendButton = sendButton;
    }
}
