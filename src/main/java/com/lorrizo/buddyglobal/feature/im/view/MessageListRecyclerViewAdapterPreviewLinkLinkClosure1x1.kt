/*
 * Gson type token capturing List<LinkInfo> for deserializing link info lists.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo

class MessageListRecyclerViewAdapterPreviewLinkLinkClosure1x1 internal constructor() : TypeToken<List<LinkInfo>>()
