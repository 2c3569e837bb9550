/*
 * Gson type token capturing List<FeedCollectionInfo> at runtime, since erasure drops the element
 * type.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo

class PublishStatusActivityMyActivityLauncherClosure1x5x1x1 : TypeToken<List<FeedCollectionInfo>>() {}
