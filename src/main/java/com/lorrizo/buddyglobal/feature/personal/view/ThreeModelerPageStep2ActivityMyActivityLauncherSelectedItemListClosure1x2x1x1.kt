/*
 * Captures the generic type of a nullable list of nullable DIYMapDetail for Gson deserialization.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class ThreeModelerPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x2x1x1 : TypeToken<List<DIYMapDetail?>?>()
