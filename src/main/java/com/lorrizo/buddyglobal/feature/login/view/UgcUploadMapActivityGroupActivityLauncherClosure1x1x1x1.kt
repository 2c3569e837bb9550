/*
 * Captures List<TeamHomeResponseData> as a runtime type so Gson can parse JSON arrays of it.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class UgcUploadMapActivityGroupActivityLauncherClosure1x1x1x1 : TypeToken<List<TeamHomeResponseData>>()
