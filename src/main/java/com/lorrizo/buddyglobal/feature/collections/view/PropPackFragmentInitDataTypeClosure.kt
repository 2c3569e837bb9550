package com.lorrizo.buddyglobal.feature.collections.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.collections.data.Item

// Gson type token for reading the fragment's item list from JSON.
class PropPackFragmentInitDataTypeClosure internal constructor() : TypeToken<List<Item>>()
