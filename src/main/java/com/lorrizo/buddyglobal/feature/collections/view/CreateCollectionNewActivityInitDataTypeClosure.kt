/*
 * Subclasses TypeToken to capture List<Item>, keeping the element type available to Gson at
 * runtime.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.collections.data.Item

class CreateCollectionNewActivityInitDataTypeClosure internal constructor() : TypeToken<List<Item>>()
