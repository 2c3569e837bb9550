/*
 * Parcelable pair of a draft's map id and local directory. Only these two strings cross the
 * parcel, so reportBizId is derived again on the receiving side.
 */
package com.lorrizo.buddyglobal.feature.drafts.data

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class DraftSaveData(
    var mapId: String?,  // 地图id
    var draftPath: String?,  // 本地草稿目录
) : Parcelable {

    /**
     * reportBizId 是唯一标识，取mapId，mapId为空时取uuid
     */
    var reportBizId: String? = ""
        get() {
            // mapId "m1" gives "m1"; a null or empty mapId gives a random UUID, kept for later
            // reads of this instance.
            if (field.isNullOrEmpty()) {
                if (mapId.isNullOrEmpty()) {
                    field = UUID.randomUUID().toString()
                } else {
                    mapId?.let {
                        field = it
                    }
                }

            }
            return field
        }
        private set

    /**
     * Must read in writeToParcel's order, mapId then draftPath, or the two fields swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapId)
        parcel.writeString(draftPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DraftSaveData> {
        override fun createFromParcel(parcel: Parcel): DraftSaveData {
            return DraftSaveData(parcel)
        }

        override fun newArray(size: Int): Array<DraftSaveData?> {
            return arrayOfNulls(size)
        }
    }
}
