/*
 * Captures the generic type of a nullable list of nullable TeamHomeResponseData for Gson.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class ThreeModelerPageStep2ActivityMyActivityLauncherClosure1x4x1x1 : TypeToken<List<TeamHomeResponseData?>?>()
