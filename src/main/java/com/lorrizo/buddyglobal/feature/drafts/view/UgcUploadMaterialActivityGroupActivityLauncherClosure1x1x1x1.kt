package com.lorrizo.buddyglobal.feature.drafts.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

// Gson type token for deserializing a list of team home entries.
class UgcUploadMaterialActivityGroupActivityLauncherClosure1x1x1x1 internal constructor() :
    TypeToken<List<TeamHomeResponseData>>()
