/*
 * Keeps List<PhotoInfo> at runtime so Gson can parse a JSON array into PhotoInfo items; only this
 * module can create it.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import com.google.gson.reflect.TypeToken
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

class AlbumFragmentReceiveSelectDataAlbumListClosure internal constructor() : TypeToken<List<PhotoInfo>>()
