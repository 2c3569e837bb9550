/*
 * Gson TypeToken that keeps List<TeamHomeResponseData>, whose element type erasure would otherwise
 * drop.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class FashionDesignerPageStep2ActivityMyActivityLauncherClosure1x4x1x1 : TypeToken<List<TeamHomeResponseData>>()
