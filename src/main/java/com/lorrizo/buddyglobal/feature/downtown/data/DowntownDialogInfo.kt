/*
 * Four mutable string fields, each defaulting to empty, carried together as one value.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class DowntownDialogInfo(
    var cover: String = "",
    var title: String = "",
    var desc: String = "",
    var downtownId: String = ""
)
