/*
 * Holds upload tasks by string key for the whole process. Saving replaces the map reference and
 * does not merge entries.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

import com.lorrizo.buddyglobal.feature.video.data.MediaTask

object MediaTaskManager {
    var uploadMediaTaskMap:Map<String,MediaTask> = mutableMapOf<String,MediaTask>()

    fun saveMediaTaskMap(map:Map<String,MediaTask>){
        this.uploadMediaTaskMap = map
    }
}
