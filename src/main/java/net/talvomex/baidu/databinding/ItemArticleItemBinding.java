/*
 * Base type for the article-item row binding; it holds no view fields beyond the root that
 * ViewDataBinding keeps.
 */
package net.talvomex.baidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleItemBinding extends ViewDataBinding {

    public ItemArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
