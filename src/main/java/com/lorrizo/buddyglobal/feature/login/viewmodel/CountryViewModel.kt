/*
 * Works out which country the login screen should start from and supplies the country list. The
 * code comes from LanguageUtils.getLocale() when that is non-empty, and otherwise from a network
 * request through GetCountryCodeModel. Results and server error messages are pushed to lazily
 * created LiveData for observers to read. Each method stands alone and can be called in any order.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.buddyglobal.feature.login.data.CountryData
import com.lorrizo.buddyglobal.feature.login.model.GetCountryCodeModel
import kotlinx.coroutines.launch

class CountryViewModel: ViewModel() {
    private val countryCodeModel by lazy { GetCountryCodeModel() }

    val countryCodeLiveData by lazy { MutableLiveData<String>() }

    val countryListLiveData by lazy { MutableLiveData<List<CountryData>?>() }

    val defaultCountryLiveData by lazy { MutableLiveData<CountryData>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    //获取国家编码
    fun getCountryCode() {
        val languageLocale = LanguageUtils.getLocale()
        // A non-empty locale wins, so no request is made and requestFailLiveData is left
        // untouched.
        if (!TextUtils.isEmpty(languageLocale)) {
            countryCodeLiveData.value = languageLocale
            return
        }
        viewModelScope.launch {
            val response = countryCodeModel.getCountryCode()
            val status = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (status == ResponseStatus.Success.statusCode) {
                // A success with null data posts null as the code.
                countryCodeLiveData.value = data?.area
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    //获取国家列表
    fun getCountryList() {
        viewModelScope.launch {
            countryListLiveData.value = countryCodeModel.getCountryList()
        }
    }

    //获取默认国家
    fun getDefaultCountry() {
        viewModelScope.launch {
            var countryCode = LanguageUtils.getLocale()
            if (TextUtils.isEmpty(countryCode)) {
                val response = countryCodeModel.getCountryCode()
                val status = response.result
                val data = response.data
                if (status == ResponseStatus.Success.statusCode) {
                    countryCode = data?.area ?: ""
                }
            }
            // If neither source gives a code, nothing is posted, not even a failure message, so
            // observers keep whatever value they had before.
            if (TextUtils.isEmpty(countryCode)) {
                return@launch
            }
            var defaultData = CountryData("United States of America", "美国", "US", 1)
            val countryList = countryCodeModel.getCountryList()
            for (country in countryList) {
                // Among entries with area number 1, only "US" replaces the fallback, but an exact
                // code match still wins and stops the scan. For locale "ca" the result is "CA"
                // whether it comes before or after "US".
                if (country.areaNumber == 1) {
                    if(country.areaCode == "US") {
                        defaultData = country
                    }
                }
                if (country.areaCode == countryCode?.uppercase()) {
                    defaultData = country
                    break
                }
            }
            defaultCountryLiveData.value = defaultData
        }
    }


}
