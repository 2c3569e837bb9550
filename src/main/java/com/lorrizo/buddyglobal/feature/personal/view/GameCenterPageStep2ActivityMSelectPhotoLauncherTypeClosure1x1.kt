/*
 * Subclassing Gson's TypeToken keeps List<PhotoInfo> available at runtime for reading JSON into
 * that list type.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class GameCenterPageStep2ActivityMSelectPhotoLauncherTypeClosure1x1 : TypeToken<List<PhotoInfo>>()
