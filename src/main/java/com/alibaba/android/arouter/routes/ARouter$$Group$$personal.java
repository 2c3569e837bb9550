/*
 * Registers the personal group's one route, mapping its path to PersonalPublicActivity as an
 * activity destination.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity;

import java.util.Map;

public class ARouter$$Group$$personal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's mixed case, while the stored metadata path is lowercased and has no
    // parameter types.
    atlas.put("/personal/PersonalPublicActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalPublicActivity.class, "/personal/personalpublicactivity", "personal", null, -1, -2147483648));
  }
}
