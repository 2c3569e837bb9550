/*
 * A Guava type token for a String-to-MediaTask mutable map, so the full generic type can be read
 * at runtime.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import com.google.common.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.video.data.MediaTask

class FeedListFragmentOnActivityCreatedTypeClosure6x1x1x1 : TypeToken<MutableMap<String, MediaTask>>()
