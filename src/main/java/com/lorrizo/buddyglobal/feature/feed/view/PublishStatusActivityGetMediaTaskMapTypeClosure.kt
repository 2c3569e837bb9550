/*
 * Gson type token capturing Map<String, MediaTask> at runtime, since erasure drops type arguments.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

class PublishStatusActivityGetMediaTaskMapTypeClosure : TypeToken<Map<String, MediaTask>>() {}
