/*
 * Captures List<DIYMapDetail> as a runtime type so Gson can parse JSON arrays of it.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class UgcUploadMapActivityMWhoCanJoinLauncherSelectdcListClosure1x1: TypeToken<List<DIYMapDetail>>()
