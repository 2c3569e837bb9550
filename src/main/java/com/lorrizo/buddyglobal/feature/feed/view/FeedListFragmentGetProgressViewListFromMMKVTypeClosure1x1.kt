/*
 * Gson type token that keeps the String-to-MediaTask mutable map type available at runtime.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

class FeedListFragmentGetProgressViewListFromMMKVTypeClosure1x1 : TypeToken<MutableMap<String, MediaTask>>()
