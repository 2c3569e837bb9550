/*
 * Gson TypeToken that keeps List<FeedCollectionInfo> for typed JSON list deserialization.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.feed.data.FeedCollectionInfo

class FashionDesignerPageStep2ActivityMyActivityLauncherClosure1x5x1x1 : TypeToken<List<FeedCollectionInfo>>()
