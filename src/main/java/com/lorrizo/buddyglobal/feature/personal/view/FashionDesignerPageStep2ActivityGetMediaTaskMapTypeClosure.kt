/*
 * Video-card close callback: hides the activity's video layout and clears selectedVideoInfo, so no
 * chosen video remains.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

class FashionDesignerPageStep2ActivityGetMediaTaskMapTypeClosure : TypeToken<Map<String, MediaTask>>()
