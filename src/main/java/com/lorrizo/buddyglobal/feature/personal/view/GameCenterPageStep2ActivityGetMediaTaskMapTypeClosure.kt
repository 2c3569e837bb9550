/*
 * Subclassing Gson's TypeToken keeps the generic type Map<String, MediaTask> available at runtime,
 * so JSON can be read into a map of that type.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

class GameCenterPageStep2ActivityGetMediaTaskMapTypeClosure : TypeToken<Map<String, MediaTask>>()
