/*
 * Another Gson type token for List<PhotoInfo>, which keeps the element type after erasure.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class ClockInLandActivityUpdateAlbumPhotoInfosClosure : TypeToken<List<PhotoInfo>>()
