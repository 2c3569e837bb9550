/*
 * Gson type token capturing List<TeamHomeResponseData> at runtime, since erasure drops the element
 * type.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class PublishStatusActivityMyActivityLauncherClosure1x4x1x1 : TypeToken<List<TeamHomeResponseData>>() {}
