/*
 * Holds the theater page views: an ImageView, a RecyclerView, a vertical scrolling text view and a
 * ViewPager2. A subclass passes them in once through the constructor.
 */
package net.talvomex.baidu.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTheaterPageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView roundImage;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final VerticalTextview verticalText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow field name order, with roundImage first and verticalText third, so the
     * subclass must map its layout slots to this order.
     */
    public FragmentTheaterPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView roundImage, RecyclerView rvList, VerticalTextview verticalText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
        this.rvList = rvList;
        this.verticalText = verticalText;
        this.viewPager = viewPager;
    }
}
