/*
 * Subclassing Gson's TypeToken keeps List<FeedCollectionInfo> available at runtime when reading
 * JSON.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo

class GameCenterPageStep2ActivityMyActivityLauncherClosure1x5x1x1 : TypeToken<List<FeedCollectionInfo>>()
