/*
 * Maps this module's one data-bound layout to its generated binding class. A layout resource id is
 * first turned into a local constant through a SparseIntArray, where an unregistered id gives 0
 * and the method returns null. The view's tag is then checked before the binding is created.
 * Reverse lookups map a tag to a layout id and a variable id to its name, and collectDependencies
 * adds the mappers of the base libraries.
 */
package com.lorrizo.buddyglobal.quickfollow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrizo.buddyglobal.quickfollow.databinding.LayoutQuickFollowControllerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_LAYOUTQUICKFOLLOWCONTROLLER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_follow_controller, LAYOUT_LAYOUTQUICKFOLLOWCONTROLLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTQUICKFOLLOWCONTROLLER: {
          // The tag must equal this exact string. A non-null tag that does not match throws
          // instead of returning null.
          if ("layout/layout_quick_follow_controller_0".equals(tag)) {
            return new LayoutQuickFollowControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_follow_controller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The merge-root path has no layouts registered, so the switch has no cases. After the
    // null-tag check on the first view it always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order is the base adapters mapper first and then the base UI module's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrizo.baseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * These nested holder classes build their maps on first access, because Java initialises a class
   * only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_quick_follow_controller_0", R.layout.layout_quick_follow_controller);
    }
  }
}
