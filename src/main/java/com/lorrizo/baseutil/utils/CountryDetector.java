/*
 * Works out a country code by trying, in order, the network country (GSM phones only), the SIM
 * country and the default locale's country. The first non-empty value is upper-cased and returned.
 * Any exception along the way, including a missing telephony service, makes the result "". The
 * locale step can give an empty country, so "" is also possible without an exception.
 */
package com.lorrizo.baseutil.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class CountryDetector {
    public static String getCountry(Context context) {
        String country = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            country = getNetworkBasedCountry(telephonyManager);
            if (country == null) {
                country = getSimBasedCountry(telephonyManager);
            }

            if (country == null) {
                country = getLocaleCountry();
            }

            if (country != null) {
                country = country.toUpperCase();
            }
        } catch (Exception ex) {
            country = "";
        }

        return country;
    }

    protected static String getNetworkBasedCountry(TelephonyManager telephonyManager) {
        // Only GSM phones use the network country; for other phone types this returns null and the
        // SIM is consulted next.
        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            String countryIso = telephonyManager.getNetworkCountryIso();
            if (!TextUtils.isEmpty(countryIso)) {
                return countryIso;
            }
        }

        return null;
    }

    protected static String getSimBasedCountry(TelephonyManager telephonyManager) {
        String countryIso = telephonyManager.getSimCountryIso();
        if (!TextUtils.isEmpty(countryIso)) {
            return countryIso;
        }

        return null;
    }

    protected static String getLocaleCountry() {
        Locale locale = Locale.getDefault();
        if (locale != null) {
            // May be an empty string, not null, which ends the fallback chain in getCountry with
            // "".
            return locale.getCountry();
        }

        return null;
    }
}
