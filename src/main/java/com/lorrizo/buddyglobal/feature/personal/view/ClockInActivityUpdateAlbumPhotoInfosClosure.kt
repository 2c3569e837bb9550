/*
 * A Gson TypeToken subclass that captures the generic type List<PhotoInfo> for deserializing.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class ClockInActivityUpdateAlbumPhotoInfosClosure : TypeToken<List<PhotoInfo>>() {
}
