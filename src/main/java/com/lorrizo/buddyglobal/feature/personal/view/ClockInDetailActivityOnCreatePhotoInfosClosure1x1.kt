/*
 * Keeps the List<PhotoInfo> generic type available at runtime as a Gson type token.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class ClockInDetailActivityOnCreatePhotoInfosClosure1x1 : TypeToken<List<PhotoInfo>>()
