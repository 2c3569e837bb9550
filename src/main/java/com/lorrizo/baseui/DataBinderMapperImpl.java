/*
 * Maps this module's layouts to their generated binding classes and back. getDataBinder first
 * turns a layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then requires the
 * root view's tag to equal one exact string before building the matching binding. getLayoutId goes
 * the other way, from tag to layout id, and convertBrIdToString turns property ids into names.
 * Layouts not listed give null or 0, and collectDependencies returns the base-adapters mapper.
 */
package com.lorrizo.baseui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLoadingLayoutBindingImpl;
import com.lorrizo.baseui.databinding.CommonEmptyLayoutBindingImpl;
import com.lorrizo.baseui.databinding.CommonFourTabLayoutBindingImpl;
import com.lorrizo.baseui.databinding.CommonThreeTabLayoutBindingImpl;
import com.lorrizo.baseui.databinding.CommonTwoTabLayoutBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout not in this table.
   */
  private static final int LAYOUT_BUDNEWREFRESHLOADINGLAYOUT = 1;

  private static final int LAYOUT_COMMONEMPTYLAYOUT = 2;

  private static final int LAYOUT_COMMONFOURTABLAYOUT = 3;

  private static final int LAYOUT_COMMONTHREETABLAYOUT = 4;

  private static final int LAYOUT_COMMONTWOTABLAYOUT = 5;

  /**
   * One entry per layout, filled once by the static block when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.baseui.R.layout.bud_new_refresh_loading_layout, LAYOUT_BUDNEWREFRESHLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.baseui.R.layout.common_empty_layout, LAYOUT_COMMONEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.baseui.R.layout.common_four_tab_layout, LAYOUT_COMMONFOURTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.baseui.R.layout.common_three_tab_layout, LAYOUT_COMMONTHREETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.baseui.R.layout.common_two_tab_layout, LAYOUT_COMMONTWOTABLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 for any layout id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding inflation writes a tag on the root view; the tag tells which variant of the layout
      // the view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose view has no tag cannot be matched, so this is an error rather than
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUDNEWREFRESHLOADINGLAYOUT: {
          // Only the _0 tag is accepted; any other tag for a listed layout throws instead of
          // returning null.
          if ("layout/bud_new_refresh_loading_layout_0".equals(tag)) {
            return new BudNewRefreshLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bud_new_refresh_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYLAYOUT: {
          if ("layout/common_empty_layout_0".equals(tag)) {
            return new CommonEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFOURTABLAYOUT: {
          if ("layout/common_four_tab_layout_0".equals(tag)) {
            return new CommonFourTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_four_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTHREETABLAYOUT: {
          if ("layout/common_three_tab_layout_0".equals(tag)) {
            return new CommonThreeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_three_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTWOTABLAYOUT: {
          if ("layout/common_two_tab_layout_0".equals(tag)) {
            return new CommonTwoTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_two_tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so after the tag check the result is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Exact match on the full tag string; an absent key unboxes to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1: only the base-adapters mapper is listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bud_new_refresh_loading_layout_0", com.lorrizo.baseui.R.layout.bud_new_refresh_loading_layout);
      sKeys.put("layout/common_empty_layout_0", com.lorrizo.baseui.R.layout.common_empty_layout);
      sKeys.put("layout/common_four_tab_layout_0", com.lorrizo.baseui.R.layout.common_four_tab_layout);
      sKeys.put("layout/common_three_tab_layout_0", com.lorrizo.baseui.R.layout.common_three_tab_layout);
      sKeys.put("layout/common_two_tab_layout_0", com.lorrizo.baseui.R.layout.common_two_tab_layout);
    }
  }
}
