/*
 * Integer view types linking vote rows to VoteListAdapter layouts.
 */
package com.lorrizo.buddyglobal.feature.feed.view

enum class VoteListType(val type: Int) {
    TextEdit(0),
    AddOption(1),
    ImgEdit(2),
    TextView(3),
    ImgView(4),
    ImgAddOption(5),
}
