/*
 * Gson type token that keeps List<DIYMapDetail> available at runtime, which plain generics lose to
 * erasure.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class PublishStatusActivityMyActivityLauncherSelectedItemListClosure1x3x1x1 : TypeToken<List<DIYMapDetail>>() {}
