/*
 * Gson type token capturing List<PhotoInfo> at runtime despite generic type erasure.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class PublishStatusActivityMSelectPhotoLauncherTypeClosure1x1 : TypeToken<List<PhotoInfo>>() {}
