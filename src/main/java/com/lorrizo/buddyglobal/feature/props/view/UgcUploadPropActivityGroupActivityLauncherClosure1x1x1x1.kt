/*
 * Captures the generic type List<TeamHomeResponseData> so Gson can deserialize a JSON array into
 * it.
 */
package com.lorrizo.buddyglobal.feature.props.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class UgcUploadPropActivityGroupActivityLauncherClosure1x1x1x1 internal constructor() :TypeToken<List<TeamHomeResponseData>>()
