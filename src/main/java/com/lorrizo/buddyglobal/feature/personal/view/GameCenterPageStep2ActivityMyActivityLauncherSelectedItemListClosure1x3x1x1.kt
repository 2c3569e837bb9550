/*
 * Subclassing Gson's TypeToken gives the List<DIYMapDetail> type to Gson when it reads JSON.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class GameCenterPageStep2ActivityMyActivityLauncherSelectedItemListClosure1x3x1x1 : TypeToken<List<DIYMapDetail>>()
