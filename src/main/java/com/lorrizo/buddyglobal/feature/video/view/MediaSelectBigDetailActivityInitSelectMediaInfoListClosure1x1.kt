/*
 * Gson TypeToken keeping the generic type List<PhotoInfo> when parsing a JSON array.
 */
package com.lorrizo.buddyglobal.feature.video.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class MediaSelectBigDetailActivityInitSelectMediaInfoListClosure1x1 internal constructor() : TypeToken<List<PhotoInfo>>() {}
