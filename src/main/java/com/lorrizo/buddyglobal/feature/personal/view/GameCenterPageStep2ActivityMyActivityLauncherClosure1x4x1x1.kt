/*
 * Subclassing Gson's TypeToken keeps List<TeamHomeResponseData> available at runtime when reading
 * JSON.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class GameCenterPageStep2ActivityMyActivityLauncherClosure1x4x1x1 : TypeToken<List<TeamHomeResponseData>>()
