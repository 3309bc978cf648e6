/*
 * Puts the app module's generated mapper in a one-element list as this root's only dependency. The
 * four lookups answer null or 0 for everything, so each layout, tag and BR id is resolved by that
 * dependency and by the mappers it lists.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root mapper, which DataBindingUtil asks first: it maps no layout itself and hands on
 * to the app module's mapper, which names the library modules' mappers in turn.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new net.talvomex.baidu.DataBinderMapperImpl());
    return result;
  }
}
