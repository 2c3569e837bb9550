/*
 * A Gson TypeToken that carries the generic type List<Item> for deserialization.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.collections.data.Item

class CollectionsFragmentInitDataTypeClosure internal constructor() : TypeToken<List<Item>>()
