/*
 * Captures the generic type of a nullable map from nullable String keys to nullable MediaTask
 * values so Gson can read it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

class ThreeModelerPageStep2ActivityGetMediaTaskMapTypeClosure : TypeToken<Map<String?, MediaTask?>?>()
