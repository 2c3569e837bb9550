/*
 * Captures the generic type List<DIYMapDetail> as a Gson TypeToken, so that JSON can be
 * deserialized into that list.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

class CollectionsDetailActivityOnCreateSelectedItemListClosure1x1x1x1x1x1 internal constructor() : TypeToken<List<DIYMapDetail>>()
