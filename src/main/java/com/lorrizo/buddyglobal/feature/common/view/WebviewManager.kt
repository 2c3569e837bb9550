/*
 * Classifies content ids by their suffix and turns share links into native screens. urlToNative
 * checks the link's host and reads the query through getUrlParams. It then picks one target from
 * contentId, toUid, collectionId or teamId, in that order, and uses getUgcTypeByUgcId to pick the
 * detail screen for a contentId. The is* checks are independent of each other, and
 * getUgcTypeByUgcId sets their precedence. Parse errors never escape: they are printed and give an
 * empty map or null.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import com.lorrizo.buddyglobal.feature.clothes.view.UgcClothDetailActivity
import com.lorrizo.buddyglobal.feature.collections.view.CollectionsDetailActivity
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.feed.view.PropPackDetailActivity
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.maps.view.CommonDetailActivity
import com.lorrizo.buddyglobal.feature.material.view.MaterialDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import java.net.URL
import java.net.URLDecoder

object WebviewManager {
    /**
     * type holds a numeric code for each kind, and None (-1) stands for ids that no check matches.
     */
    enum class UgcType(val type: Int) {
        Map(0),
        Prop(1),
        Clothes(2),
        Space(3),
        Material(4),
        Npc(5),
        Mixer(6),
        None(-1)
    }


    /**
     * The test uses only the last two characters, so "abc_1" is a map, but "abc_11" (last two
     * "11") is not.
     */
    fun isMap(mapId: String): Boolean {
        return when {
            mapId.isEmpty() -> false
            mapId.takeLast(2) == "_0" -> true
            mapId.takeLast(2) == "_1" -> true
            else -> false
        }
    }

    fun isProps(propsId: String): Boolean {
        return when {
            propsId.isEmpty() -> false
            propsId.takeLast(2) == "_2" -> true
            propsId.takeLast(2) == "_3" -> true
            // Apart from the underscore suffixes, ids ending in the dc or pgc markers followed by
            // 2 or 3 also count as props.
            propsId.endsWith("dc2") -> true
            propsId.endsWith("dc3") -> true
            propsId.endsWith("pgc3") -> true
            propsId.endsWith("pgc2") -> true

            else -> false
        }
    }

    fun isClothes(clothesId: String): Boolean {
        return when {
            clothesId.isEmpty() -> false
            clothesId.takeLast(2) == "_4" -> true
            clothesId.takeLast(2) == "_5" -> true
            clothesId.endsWith("dc4") -> true
            clothesId.endsWith("dc5") -> true
            clothesId.endsWith("pgc5") -> true
            clothesId.endsWith("pgc4") -> true
            else -> false
        }
    }

    fun isSpace(spaceId: String): Boolean {
        return when {
            spaceId.isEmpty() -> false
            spaceId.takeLast(2) == "_6" -> true
            spaceId.takeLast(2) == "_7" -> true
            else -> false
        }
    }

    fun isDowntown(mapId: String): Boolean {
        return mapId.startsWith("teambud_downtown")
    }

    fun isMaterial(mapId: String): Boolean {
        // No empty check is needed here, because takeLast(2) of an empty id is empty and matches
        // neither suffix.
        return mapId.takeLast(2) == "_8" || mapId.takeLast(2) == "_9"
    }

    fun isNpc(id: String): Boolean {
        return when {
            id.isEmpty() -> false
            // Two-digit suffixes use endsWith with the underscore because takeLast(2) of "x_10" is
            // "10". For the same reason, "_10" and "_12" never match the "_0" or "_2" checks.
            id.endsWith("_10") -> true
            id.endsWith("_11") -> true
            else -> false
        }

    }

    fun isMixer(id: String): Boolean {
        return when {
            id.isEmpty() -> false
            id.endsWith("_12") -> true
            id.endsWith("_13") -> true
            else -> false
        }
    }

    fun getUgcTypeByUgcId(ugcId: String): UgcType {
        // The first check that matches wins. For example, "abc_11" fails every earlier test and
        // comes out as Npc, while "abc_5" comes out as Clothes.
        return when {
            isMap(ugcId) -> UgcType.Map
            isProps(ugcId) -> UgcType.Prop
            isClothes(ugcId) -> UgcType.Clothes
            isSpace(ugcId) -> UgcType.Space
            isMaterial(ugcId) -> UgcType.Material
            isNpc(ugcId) -> UgcType.Npc
            isMixer(ugcId) -> UgcType.Mixer
            else -> UgcType.None
        }
    }

    fun getUrlParams(urlString: String): Map<String, String> {
        val params = mutableMapOf<String, String>()
        try {
            val url = URL(urlString)
            val query = url.query

            // A URL without a query has a null query, so split throws and the catch returns the
            // empty map. Pairs that do not split into exactly two parts, such as "a" or "a=b=c",
            // are dropped, and a repeated key keeps its last value.
            val pairs = query.split("&")
            for (pair in pairs) {
                val keyValue = pair.split("=")
                if (keyValue.size == 2) {
                    // Both sides are percent-decoded as UTF-8, and "+" becomes a space.
                    val key = URLDecoder.decode(keyValue[0], "UTF-8")
                    val value = URLDecoder.decode(keyValue[1], "UTF-8")
                    params[key] = value
                }
            }
        } catch (e: Exception) {
            println("URL parsing error: ${e.message}")
        }
        return params
    }


    // Opens the matching native screen for app share links; returns true if one was opened.
    fun urlToNative(context: Context, url: String):Boolean {


        // Only links whose host contains this share domain are routed. A bad URL gives a null
        // host, which becomes empty and falls through to false.
        if (getDomainFromUrl(url).orEmpty().contains("joinbudapp.com")) {
            val params = getUrlParams(url)
            val contentId = params["contentId"] ?: ""
            val dataSubType = params["dataSubType"] ?: ""
            val toUid = params["toUid"] ?: ""
            val collectionId = params["collectionId"] ?: ""
            val teamId = params["teamId"] ?: ""
            val roomCode = params["roomCode"] ?: ""

            // A room code takes priority over every other parameter and returns false, which
            // leaves the link for the WebView to load.
            if (roomCode.isNotEmpty()) {
                return false
            }else if (contentId.isNotEmpty()) {
                // A contentId of type None falls out of this when. The method then returns false
                // without checking toUid, collectionId or teamId.
                when (getUgcTypeByUgcId(contentId)) {
                    UgcType.Map, UgcType.Mixer -> {
                        CommonDetailActivity.toDetail(
                            context,
                            contentId,
                            businessType = BusinessType.Experience
                        )
                        return true
                    }
                    UgcType.Prop -> {
                        // A dataSubType of "99" sends the prop to the pack screen instead of the
                        // single-prop screen.
                        if (dataSubType == "99") {
                            PropPackDetailActivity.launch(context, contentId)
                        } else {
                            PropDetailActivity.toUgcPropDetail(context, contentId)
                        }
                        return true
                    }
                    UgcType.Clothes -> {
                        UgcClothDetailActivity.toUgcClothDetail(context, contentId)
                        return true
                    }
                    UgcType.Space -> {
                        CommonDetailActivity.toDetail(
                            context,
                            contentId,
                            businessType = BusinessType.MySpace
                        )
                        return true
                    }
                    UgcType.Material -> {
                        MaterialDetailActivity.toUgcMaterialDetail(context, contentId)
                        return true
                    }
                    UgcType.Npc -> {
                        CommonDetailActivity.toDetail(
                            context,
                            contentId,
                            businessType = BusinessType.Npc
                        )
                        return true
                    }
                    else -> {}
                }
            } else if (toUid.isNotEmpty()) {
                PersonalPublicActivity.launch(context, toUid)
                return true
            } else if (collectionId.isNotEmpty()) {
                CollectionsDetailActivity.launch(context, collectionId)
                return true
            } else  if (teamId.isNotEmpty()) {
                // The team screen gets a fresh TeamInfo with only teamId set, and the id is passed
                // again as its own argument.
                val info = TeamInfo()
                info.teamId = teamId
                GroupMemberListDetailActivity.launch(context, info,teamId)
                return true
            }
        }
        return false
    }

    fun getDomainFromUrl(urlString: String): String? {
        return try {
            val url = URL(urlString)
            // Only the host comes back, so the port and path are dropped, and unparseable input
            // prints the error and returns null.
            url.host
        } catch (e: Exception) {
            println("URL parsing error: ${e.message}")
            null
        }
    }

}
