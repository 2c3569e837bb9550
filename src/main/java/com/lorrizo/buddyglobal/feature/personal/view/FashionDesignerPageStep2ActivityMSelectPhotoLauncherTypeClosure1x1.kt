/*
 * Gson TypeToken that keeps List<PhotoInfo>, so parsed elements keep their element type.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class FashionDesignerPageStep2ActivityMSelectPhotoLauncherTypeClosure1x1 : TypeToken<List<PhotoInfo>>()
