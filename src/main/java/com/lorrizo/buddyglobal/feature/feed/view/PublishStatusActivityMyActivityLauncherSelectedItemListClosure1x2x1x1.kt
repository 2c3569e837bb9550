/*
 * Gson type token capturing List<DIYMapDetail> at runtime, since erasure would otherwise drop the
 * element type.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class PublishStatusActivityMyActivityLauncherSelectedItemListClosure1x2x1x1 : TypeToken<List<DIYMapDetail>>() {}
