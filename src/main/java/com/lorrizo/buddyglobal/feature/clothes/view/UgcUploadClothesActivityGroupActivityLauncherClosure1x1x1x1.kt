/*
 * A Gson TypeToken subclass that captures List<TeamHomeResponseData>, so the element type survives
 * generic erasure when Gson deserializes.
 */
package com.lorrizo.buddyglobal.feature.clothes.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

class UgcUploadClothesActivityGroupActivityLauncherClosure1x1x1x1 internal constructor() :
    TypeToken<List<TeamHomeResponseData>>()
