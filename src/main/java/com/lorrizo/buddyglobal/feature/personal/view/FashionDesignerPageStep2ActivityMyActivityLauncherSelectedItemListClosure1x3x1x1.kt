/*
 * Gson TypeToken that keeps List<DIYMapDetail>, the same element type that the sibling token
 * declares.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class FashionDesignerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x3x1x1 : TypeToken<List<DIYMapDetail>>()
