/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the tag that layout expects, and the matching BindingImpl is built. Ids not in the table
 * return null, so the data-binding runtime can try the mappers from collectDependencies.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns a variable
 * id into its name.
 */
package com.lorrizo.buddyglobal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorrizo.buddyglobal.databinding.CommonMapTitleLayoutBindingImpl;
import com.lorrizo.buddyglobal.databinding.EditDiscordLinkActivityBindingImpl;
import com.lorrizo.buddyglobal.databinding.EditDiscordServerNameActivityBindingImpl;
import com.lorrizo.buddyglobal.databinding.EditTitkokActivityBindingImpl;
import com.lorrizo.buddyglobal.databinding.LayoutSeeTranslateBindingImpl;
import com.lorrizo.buddyglobal.databinding.OnBoardingLayoutBindingImpl;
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
   * Local codes start at 1 because SparseIntArray returns 0 for a missing key, and 0 then means
   * the layout is not this module's.
   */
  private static final int LAYOUT_COMMONMAPTITLELAYOUT = 1;

  private static final int LAYOUT_EDITDISCORDLINKACTIVITY = 2;

  private static final int LAYOUT_EDITDISCORDSERVERNAMEACTIVITY = 3;

  private static final int LAYOUT_EDITTITKOKACTIVITY = 4;

  private static final int LAYOUT_LAYOUTSEETRANSLATE = 5;

  private static final int LAYOUT_ONBOARDINGLAYOUT = 6;

  /**
   * Sized for the six layouts; adding a layout needs a code, an entry here, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.buddyglobal.R.layout.common_map_title_layout, LAYOUT_COMMONMAPTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.buddyglobal.R.layout.edit_discord_link_activity, LAYOUT_EDITDISCORDLINKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.buddyglobal.R.layout.edit_discord_server_name_activity, LAYOUT_EDITDISCORDSERVERNAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.buddyglobal.R.layout.edit_titkok_activity, LAYOUT_EDITTITKOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.buddyglobal.R.layout.layout_see_translate, LAYOUT_LAYOUTSEETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrizo.buddyglobal.R.layout.on_boarding_layout, LAYOUT_ONBOARDINGLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout belongs to another module or to none, and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag set on the layout's root identifies which form of the layout was inflated, so an
      // untagged root cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONMAPTITLELAYOUT: {
          // Each layout has one form, tagged with the _0 suffix; any other tag means the view did
          // not come from this layout, and the call throws.
          if ("layout/common_map_title_layout_0".equals(tag)) {
            return new CommonMapTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_map_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDISCORDLINKACTIVITY: {
          if ("layout/edit_discord_link_activity_0".equals(tag)) {
            return new EditDiscordLinkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_discord_link_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDISCORDSERVERNAMEACTIVITY: {
          if ("layout/edit_discord_server_name_activity_0".equals(tag)) {
            return new EditDiscordServerNameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_discord_server_name_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTITKOKACTIVITY: {
          if ("layout/edit_titkok_activity_0".equals(tag)) {
            return new EditTitkokActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_titkok_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEETRANSLATE: {
          if ("layout/layout_see_translate_0".equals(tag)) {
            return new LayoutSeeTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_see_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGLAYOUT: {
          if ("layout/on_boarding_layout_0".equals(tag)) {
            return new OnBoardingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays have nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so the switch has no cases and a known id
      // still returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the baseui and quickfollow module mappers are asked about
    // layouts this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrizo.baseui.DataBinderMapperImpl());
    result.add(new com.lorrizo.buddyglobal.quickfollow.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested classes, so each one is filled only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag to its layout id, the reverse of the tag checks in getDataBinder; the keys
     * must match those tag strings exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/common_map_title_layout_0", com.lorrizo.buddyglobal.R.layout.common_map_title_layout);
      sKeys.put("layout/edit_discord_link_activity_0", com.lorrizo.buddyglobal.R.layout.edit_discord_link_activity);
      sKeys.put("layout/edit_discord_server_name_activity_0", com.lorrizo.buddyglobal.R.layout.edit_discord_server_name_activity);
      sKeys.put("layout/edit_titkok_activity_0", com.lorrizo.buddyglobal.R.layout.edit_titkok_activity);
      sKeys.put("layout/layout_see_translate_0", com.lorrizo.buddyglobal.R.layout.layout_see_translate);
      sKeys.put("layout/on_boarding_layout_0", com.lorrizo.buddyglobal.R.layout.on_boarding_layout);
    }
  }
}
