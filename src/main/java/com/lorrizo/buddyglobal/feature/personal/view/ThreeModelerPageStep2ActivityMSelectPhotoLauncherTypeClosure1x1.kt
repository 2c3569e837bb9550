/*
 * Captures the generic type of a nullable list of nullable PhotoInfo so Gson can deserialize it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class ThreeModelerPageStep2ActivityMSelectPhotoLauncherTypeClosure1x1 : TypeToken<List<PhotoInfo?>?>()
