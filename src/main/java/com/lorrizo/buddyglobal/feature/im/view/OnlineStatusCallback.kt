/*
 * Holds a callback that accepts online-status data and does nothing.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.buddyglobal.feature.personal.data.ImUserOnlineReturnData

internal val onlineStatesCallBack = { _: ImUserOnlineReturnData -> }
