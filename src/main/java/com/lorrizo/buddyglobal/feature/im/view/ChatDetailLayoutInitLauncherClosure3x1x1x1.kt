/*
 * Carries the generic type List<TeamHomeResponseData> so Gson can deserialize a JSON array into
 * that list.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class ChatDetailLayoutInitLauncherClosure3x1x1x1 internal constructor() : TypeToken<List<TeamHomeResponseData>>()
