/*
 * Lets the data binding runtime bind this module's five dialog layouts in two steps. First,
 * getLayoutId maps a root view's tag to its R.layout id through LAYOUT_TAGS. Then getDataBinder
 * maps that id to a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the tag and builds the
 * matching BindingImpl. Both tables are filled once by the static block, so a new layout needs a
 * constant, two table entries and a case. Unknown ids and tags give null or 0, which leaves them
 * to other mappers.
 */
package com.example.mvvmlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mvvmlibrary.databinding.DialogClearDataBindingImpl;
import com.example.mvvmlibrary.databinding.DialogConformBindingImpl;
import com.example.mvvmlibrary.databinding.DialogLoading2BindingImpl;
import com.example.mvvmlibrary.databinding.DialogNoticeBindingImpl;
import com.example.mvvmlibrary.databinding.DialogUninstallBindingImpl;

import java.util.HashMap;

/**
 * Maps the library module's dialog layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not ours".
   */
  private static final int LAYOUT_DIALOGCLEARDATA = 1;

  private static final int LAYOUT_DIALOGCONFORM = 2;

  private static final int LAYOUT_DIALOGLOADING2 = 3;

  private static final int LAYOUT_DIALOGNOTICE = 4;

  private static final int LAYOUT_DIALOGUNINSTALL = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  /**
   * The keys are the tags stored on each layout's root view: the layout name with a _0 suffix.
   */
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_data, LAYOUT_DIALOGCLEARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conform, LAYOUT_DIALOGCONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading2, LAYOUT_DIALOGLOADING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uninstall, LAYOUT_DIALOGUNINSTALL);
    LAYOUT_TAGS.put("layout/dialog_clear_data_0", R.layout.dialog_clear_data);
    LAYOUT_TAGS.put("layout/dialog_conform_0", R.layout.dialog_conform);
    LAYOUT_TAGS.put("layout/dialog_loading2_0", R.layout.dialog_loading2);
    LAYOUT_TAGS.put("layout/dialog_notice_0", R.layout.dialog_notice);
    LAYOUT_TAGS.put("layout/dialog_uninstall_0", R.layout.dialog_uninstall);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module reads as 0 here and gets null, not an error.
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    // Once the layout is known, a root without a tag can't be checked, so it is treated as an
    // error rather than a miss.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Example: the tag "layout/dialog_notice_0" gives R.layout.dialog_notice in getLayoutId, then
    // 4 here, then a DialogNoticeBindingImpl.
    switch (localizedLayoutId) {
      case LAYOUT_DIALOGCLEARDATA:
        if ("layout/dialog_clear_data_0".equals(tag)) {
          return new DialogClearDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clear_data is invalid. Received: " + tag);
      case LAYOUT_DIALOGCONFORM:
        if ("layout/dialog_conform_0".equals(tag)) {
          return new DialogConformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conform is invalid. Received: " + tag);
      case LAYOUT_DIALOGLOADING2:
        if ("layout/dialog_loading2_0".equals(tag)) {
          return new DialogLoading2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading2 is invalid. Received: " + tag);
      case LAYOUT_DIALOGNOTICE:
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      // default stands for LAYOUT_DIALOGUNINSTALL, the only number left, so a new layout needs its
      // own case above this one.
      default:
        if ("layout/dialog_uninstall_0".equals(tag)) {
          return new DialogUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uninstall is invalid. Received: " + tag);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Bindings over several root views are never built here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}
