/*
 * Subclassing Gson's TypeToken keeps List<DIYMapDetail> available at runtime when reading JSON.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class GameCenterPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x2x1x1 : TypeToken<List<DIYMapDetail>>()
