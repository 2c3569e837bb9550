/*
 * Keeps the generic type List<PhotoInfo> at runtime, so Gson can deserialize a photo list.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class ClockInDetailActivityInitViewClosure2x1 : TypeToken<List<PhotoInfo>>()
