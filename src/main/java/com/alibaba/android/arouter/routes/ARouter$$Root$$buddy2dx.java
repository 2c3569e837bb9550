/*
 * Maps each route group name to the class whose loadInto fills in that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$buddy2dx implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The only group registered here.
    routes.put("personal", ARouter$$Group$$personal.class);
  }
}
