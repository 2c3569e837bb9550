/*
 * Captures the generic type of a nullable list of nullable FeedCollectionInfo for Gson.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo

class ThreeModelerPageStep2ActivityMyActivityLauncherClosure1x5x1x1 : TypeToken<List<FeedCollectionInfo?>?>()
