/*
 * Gson TypeToken that keeps List<DIYMapDetail>, so a JSON array parses into DIYMapDetail elements.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class FashionDesignerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x2x1x1 : TypeToken<List<DIYMapDetail>>()
