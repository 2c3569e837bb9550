/*
 * Callback contract for taps on a list item; each callback receives the tapped GetUserInfoResponse
 * and its position.
 */
package com.lorrizo.buddyglobal.quickfollow.view

import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse

interface QuickFollowAdapterListener {
     fun onClickDelete(item: GetUserInfoResponse,position: Int)
     fun onClickAvatar(item: GetUserInfoResponse,position: Int)
     fun onClickViewAll(item: GetUserInfoResponse,position: Int)

}
