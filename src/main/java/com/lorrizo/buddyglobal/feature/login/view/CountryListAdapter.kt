/*
 * A country and calling-code picker list for a quick-adapter RecyclerView that narrows and
 * reorders its rows as the user types a search key. setSearchKey stores the key and runs
 * filterData. filterData filters a saved full copy of the rows and pushes the result back with
 * setNewData, so once a search has run, the shown data and countryList differ. Text keys are
 * checked against the raw country field and the localized name found through countryNameMap;
 * digit-only keys are checked against the area number. convert draws each row from the same map
 * and marks the row held in selected, whose code and number the getters expose with fallbacks.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.CountryItemBinding
import com.lorrizo.buddyglobal.feature.login.data.CountryData

/**
 * The list passed in becomes the adapter's first shown data, and the first search takes its
 * snapshot from it.
 */
class CountryListAdapter(countryList: List<CountryData>) :
    BaseQuickAdapter<CountryData, BaseViewHolder>(R.layout.country_item, countryList) {

    /**
     * Log tag used only by generateResource.
     */
    private val TAG = "CountryListAdapter"
    /**
     * The row the user chose. convert compares it by reference, so its check mark appears only if
     * it is the same instance as a row in the data. While it is null, every mark stays hidden and
     * the getters return their defaults.
     */
    internal var selected: CountryData? = null
    /**国家列表，用于筛选*/
    var countryList: List<CountryData>? = null
    /**搜索关键词*/
    private var searchKey: String = ""

    /**
     * Each call filters again at once from the full snapshot, so a shorter key widens the result
     * again. For example, "ch" then "c" works because the narrowed rows are never the input.
     */
    fun setSearchKey(key: String) {
        searchKey = key
        filterData()
    }

    /**过滤搜索关键词*/
    private fun filterData() {
        // This is also true when countryList holds an empty list, so an adapter that started empty
        // takes a fresh copy of data on each search.
        if (countryList.isNullOrEmpty()) {
            // The first filter call with data present copies it into countryList, so later
            // searches always filter from that full list and not from an already narrowed result.
            countryList = data.toMutableList()
        }
        countryList?.let {
            // The filtered rows are then ordered with sort. Kotlin's sortedWith is stable, so
            // exact matches rise to the top while each group keeps its original relative order.
            val list = if (!TextUtils.isDigitsOnly(searchKey)) {
                //搜索关键词不是纯数字，国家全名或者简写或者缩写是否包含关键词
                it.filter { data ->
                    data.country.contains(searchKey, true)
                            || countryNameMap[data.areaCode]?.let { name ->
                        mContext.getString(name).contains(searchKey, true)
                    } == true
                }
            } else {
                //搜索关键词是纯数字，区号是否包含关键词
                it.filter { data ->
                    data.areaNumber.toString().contains(searchKey)
                }
            }.sortedWith { data1, data2 -> sort(data1, data2) }
            // setNewData replaces only the shown rows; countryList stays the full source for the
            // next key.
            setNewData(list)
        } ?: setNewData(null)
    }

    /**排序，搜索关键词完全匹配的在最前面*/
    private fun sort(data1: CountryData, data2: CountryData): Int {
        //如果两个都匹配或者都不匹配，保持原数据中的顺序
        if ((match(data1, searchKey) && match(data2, searchKey))
            || (!match(data1, searchKey) && !match(data2, searchKey))
        ) return 0
        //如果data1匹配，data2不匹配，data1靠前
        if (match(data1, searchKey)) return -1
        //剩余的情况implies data1不匹配，data2匹配，保持data2靠前
        return 1
    }

    /**是否完全匹配关键词*/
    private fun match(countryData: CountryData, searchKey: String): Boolean {
        //搜索关键词是纯数字，区号相等
        if (TextUtils.isDigitsOnly(searchKey)) {
            // This is an exact area-number match. For example, with rows numbered 1 and 1264 and
            // key "1", both pass the contains test in filterData, but only 1 matches here, so it
            // sorts first.
            return countryData.areaNumber.toString() == searchKey
        } else {
            //搜索关键词不是纯数字，国家全名或者简写相等
            if (countryData.country.equals(searchKey, true)) return true
            // A code missing from countryNameMap can only match through the raw country field.
            val countryName = countryNameMap[countryData.areaCode]
            if(countryName != null && mContext.getString(countryName).equals(searchKey, true)) return true
            return false
        }
    }


    /**
     * Returns "US" when nothing is selected, just as getSelectedNumber returns 1, so callers
     * always get a code and number that belong together.
     */
    fun getSelectedCode(): String {
        return selected?.areaCode ?: "US"
    }

    fun getSelectedNumber(): Int{
        return selected?.areaNumber ?: 1
    }

    override fun convert(helper: BaseViewHolder, data: CountryData) {
        // Binds the generated view binding to the item's root view found by id; a new binding
        // object is made on each bind.
        val binding = CountryItemBinding.bind(helper.itemView.findViewById(R.id.root))
        // Shows the localized name when the code is in countryNameMap and the raw country string
        // otherwise, the same two sources the search checks.
        binding.title.text = countryNameMap[data.areaCode]?.let { mContext.getString(it) } ?: data.country
        // a_area_code is used as a format string with the area number as its one argument.
        binding.code.text = String.format(mContext.getString(R.string.a_area_code), data.areaNumber)
        // INVISIBLE rather than GONE keeps the marker's space in the layout whether or not the row
        // is selected.
        binding.selected.visibility = if (selected === data) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Maps a two-letter areaCode to a string resource that holds the localized country name.
     * convert uses it for display, and filterData and match use it for their contains and equals
     * checks. generateResource prints entries in this same form.
     */
    private val countryNameMap = mapOf<String, Int>(
        "AF" to R.string.a_AF,
        "AL" to R.string.a_AL,
        "DZ" to R.string.a_DZ,
        "AD" to R.string.a_AD,
        "AO" to R.string.a_AO,
        "AI" to R.string.a_AI,
        "AG" to R.string.a_AG,
        "AR" to R.string.a_AR,
        "AM" to R.string.a_AM,
        "AW" to R.string.a_AW,
        "AU" to R.string.a_AU,
        "AT" to R.string.a_AT,
        "AZ" to R.string.a_AZ,
        "BS" to R.string.a_BS,
        "BH" to R.string.a_BH,
        "BD" to R.string.a_BD,
        "BB" to R.string.a_BB,
        "BY" to R.string.a_BY,
        "BE" to R.string.a_BE,
        "BZ" to R.string.a_BZ,
        "BJ" to R.string.a_BJ,
        "BM" to R.string.a_BM,
        "BT" to R.string.a_BT,
        "BO" to R.string.a_BO,
        "BA" to R.string.a_BA,
        "BW" to R.string.a_BW,
        "BR" to R.string.a_BR,
        "BN" to R.string.a_BN,
        "BG" to R.string.a_BG,
        "BF" to R.string.a_BF,
        "BI" to R.string.a_BI,
        "KH" to R.string.a_KH,
        "CM" to R.string.a_CM,
        "CA" to R.string.a_CA,
        "CV" to R.string.a_CV,
        "KY" to R.string.a_KY,
        "CF" to R.string.a_CF,
        "TD" to R.string.a_TD,
        "CL" to R.string.a_CL,
        "CO" to R.string.a_CO,
        "KM" to R.string.a_KM,
        "CG" to R.string.a_CG,
        "CK" to R.string.a_CK,
        "CR" to R.string.a_CR,
        "CY" to R.string.a_CY,
        "CZ" to R.string.a_CZ,
        "DK" to R.string.a_DK,
        "DJ" to R.string.a_DJ,
        "DO" to R.string.a_DO,
        "SV" to R.string.a_SV,
        "EC" to R.string.a_EC,
        "EG" to R.string.a_EG,
        "GQ" to R.string.a_GQ,
        "EE" to R.string.a_EE,
        "ET" to R.string.a_ET,
        "FO" to R.string.a_FO,
        "FJ" to R.string.a_FJ,
        "FI" to R.string.a_FI,
        "FR" to R.string.a_FR,
        "GF" to R.string.a_GF,
        "GA" to R.string.a_GA,
        "GM" to R.string.a_GM,
        "GE" to R.string.a_GE,
        "DE" to R.string.a_DE,
        "GH" to R.string.a_GH,
        "GI" to R.string.a_GI,
        "GR" to R.string.a_GR,
        "GL" to R.string.a_GL,
        "GD" to R.string.a_GD,
        "GU" to R.string.a_GU,
        "GT" to R.string.a_GT,
        "GN" to R.string.a_GN,
        "GW" to R.string.a_GW,
        "GY" to R.string.a_GY,
        "HT" to R.string.a_HT,
        "HN" to R.string.a_HN,
        "HK" to R.string.a_HK,
        "HU" to R.string.a_HU,
        "IS" to R.string.a_IS,
        "IN" to R.string.a_IN,
        "ID" to R.string.a_ID,
        "IQ" to R.string.a_IQ,
        "IE" to R.string.a_IE,
        "IL" to R.string.a_IL,
        "IT" to R.string.a_IT,
        "CI" to R.string.a_CI,
        "JM" to R.string.a_JM,
        "JP" to R.string.a_JP,
        "JO" to R.string.a_JO,
        "KZ" to R.string.a_KZ,
        "KE" to R.string.a_KE,
        "KI" to R.string.a_KI,
        "KW" to R.string.a_KW,
        "KG" to R.string.a_KG,
        "LA" to R.string.a_LA,
        "LV" to R.string.a_LV,
        "LB" to R.string.a_LB,
        "LS" to R.string.a_LS,
        "LR" to R.string.a_LR,
        "LY" to R.string.a_LY,
        "LI" to R.string.a_LI,
        "LT" to R.string.a_LT,
        "LU" to R.string.a_LU,
        "MO" to R.string.a_MO,
        "MG" to R.string.a_MG,
        "MW" to R.string.a_MW,
        "MY" to R.string.a_MY,
        "MV" to R.string.a_MV,
        "ML" to R.string.a_ML,
        "MT" to R.string.a_MT,
        "MP" to R.string.a_MP,
        "MQ" to R.string.a_MQ,
        "MU" to R.string.a_MU,
        "MX" to R.string.a_MX,
        "MD" to R.string.a_MD,
        "MC" to R.string.a_MC,
        "MN" to R.string.a_MN,
        "ME" to R.string.a_ME,
        "MS" to R.string.a_MS,
        "MA" to R.string.a_MA,
        "MZ" to R.string.a_MZ,
        "MM" to R.string.a_MM,
        "NA" to R.string.a_NA,
        "NP" to R.string.a_NP,
        "AN" to R.string.a_AN,
        "NL" to R.string.a_NL,
        "NZ" to R.string.a_NZ,
        "NI" to R.string.a_NI,
        "NE" to R.string.a_NE,
        "NG" to R.string.a_NG,
        "MK" to R.string.a_MK,
        "NO" to R.string.a_NO,
        "OM" to R.string.a_OM,
        "PK" to R.string.a_PK,
        "PW" to R.string.a_PW,
        "PS" to R.string.a_PS,
        "PA" to R.string.a_PA,
        "PG" to R.string.a_PG,
        "PY" to R.string.a_PY,
        "PE" to R.string.a_PE,
        "PH" to R.string.a_PH,
        "PL" to R.string.a_PL,
        "PT" to R.string.a_PT,
        "PR" to R.string.a_PR,
        "QA" to R.string.a_QA,
        "RE" to R.string.a_RE,
        "RO" to R.string.a_RO,
        "RU" to R.string.a_RU,
        "RW" to R.string.a_RW,
        "KN" to R.string.a_KN,
        "LC" to R.string.a_LC,
        "VC" to R.string.a_VC,
        "WS" to R.string.a_WS,
        "ST" to R.string.a_ST,
        "SA" to R.string.a_SA,
        "SN" to R.string.a_SN,
        "RS" to R.string.a_RS,
        "SC" to R.string.a_SC,
        "SL" to R.string.a_SL,
        "SG" to R.string.a_SG,
        "SK" to R.string.a_SK,
        "SI" to R.string.a_SI,
        "SB" to R.string.a_SB,
        "SO" to R.string.a_SO,
        "ZA" to R.string.a_ZA,
        "KR" to R.string.a_KR,
        "SS" to R.string.a_SS,
        "ES" to R.string.a_ES,
        "LK" to R.string.a_LK,
        "SR" to R.string.a_SR,
        "SZ" to R.string.a_SZ,
        "SE" to R.string.a_SE,
        "CH" to R.string.a_CH,
        "TW" to R.string.a_TW,
        "TJ" to R.string.a_TJ,
        "TZ" to R.string.a_TZ,
        "TH" to R.string.a_TH,
        "TL" to R.string.a_TL,
        "TG" to R.string.a_TG,
        "TO" to R.string.a_TO,
        "TT" to R.string.a_TT,
        "TN" to R.string.a_TN,
        "TR" to R.string.a_TR,
        "TM" to R.string.a_TM,
        "UG" to R.string.a_UG,
        "UA" to R.string.a_UA,
        "AE" to R.string.a_AE,
        "GB" to R.string.a_GB,
        "US" to R.string.a_US,
        "UY" to R.string.a_UY,
        "VU" to R.string.a_VU,
        "UZ" to R.string.a_UZ,
        "VE" to R.string.a_VE,
        "VN" to R.string.a_VN,
        "VG" to R.string.a_VG,
        "VI" to R.string.a_VI,
        "YE" to R.string.a_YE,
        "ZM" to R.string.a_ZM,
        "ZW" to R.string.a_ZW,
    )

    /**根据数据生成strings里的国家名称和countryNameMap的内容*/
    fun generateResource(list: List<CountryData>) {
        // This helper writes text to the error log and changes no adapter state. It prints XML
        // string entries and matching map lines for the given rows, in the form used by the string
        // resources and countryNameMap.
        val builder = StringBuilder()
        list.forEach {
            // Prints one resource line per row, named a_ plus the areaCode, with the row's country
            // as its text.
            builder.append("<string name=\"a_" + it.areaCode + "\">" + it.country + "</string>\n")
        }
        Log.e(TAG, "generateResource strings: \n${builder}")
        // The builder is reused, so it is cleared here to keep the XML lines out of the map
        // output.
        builder.clear()
        list.forEach {
            // Prints one map entry per row, pointing the areaCode at the resource name printed
            // above.
            builder.append("\"" + it.areaCode + "\" to R.string.a_" + it.areaCode + ",\n")
        }
        Log.e(TAG, "generateResource map: \n${builder}")
    }

}
