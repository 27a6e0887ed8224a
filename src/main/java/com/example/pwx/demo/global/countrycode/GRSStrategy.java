/*
 * Determines one country code for the process and caches it in a singleton. Sources are tried in
 * order: vendor system property, then SIM or network ISO, then the locale region property. The
 * first one that yields a usable two-letter code wins. The result is upper-cased, and a code that
 * was never found is exposed as "". The Context and roaming flag passed on the first instance()
 * call fix the result; arguments on later calls are ignored.
 */
package com.example.pwx.demo.global.countrycode;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.SystemPropUtils;

import java.util.Locale;

public class GRSStrategy implements CountryCodeStrategy {
    private static final String TAG = "GRSStrategy";

    private static final String ANDRIOD_SYSTEMPROP = "android.os.SystemProperties";

    private static final String VENDORCOUNTRY_SYSTEMPROP = "ro.hw.country";

    private static final String LOCALE_COUNTRYSYSTEMPROP = "ro.product.locale.region";

    private static final int COUNTRYCODE_SIZE = 2;

    private static final String SIM_COUNTRY = "SIM_COUNTRY";

    private static final String LOCALE_INFO = "LOCALE_INFO";

    private static final String VENDOR_COUNTRY = "VENDOR_COUNTRY";

    private static final String NETWORK_COUNTRY = "NETWORK_COUNTRY";

    private static final String APP = "APP";

    private static final String UNKNOWN = "UNKNOWN";

    private static final String SPECIAL_COUNTRYCODE_LA = "la";

    private static final String SPECIAL_COUNTRYCODE_EU = "eu";

    private static final String SPECIAL_COUNTRYCODE_CN = "cn";

    /**
     * Set once by syncInit and never cleared, so the code is computed only once per process.
     */
    private static GRSStrategy singleton = null;

    /**
     * Names the source of countryCode. The helpers reset it to UNKNOWN whenever they reject a
     * code.
     */
    private String countrySource = UNKNOWN;

    private String countryCode = UNKNOWN;

    /**
     * Upper-casing runs after all sources were tried, e.g. "cn" becomes "CN". The UNKNOWN marker
     * is already upper case and stays unchanged.
     */
    private GRSStrategy(Context context, boolean isRoaming) {
        init(context, isRoaming);

        countryCode = countryCode.toUpperCase(Locale.ENGLISH);
    }

    private static synchronized void syncInit(Context context, boolean isRoaming) {
        if (singleton == null) {
            singleton = new GRSStrategy(context, isRoaming);
        }
    }

    /**
     * instance method.
     *
     * @param context Context
     * @param isRoaming boolean
     * @return GRSStrategy instance
     */
    public static GRSStrategy instance(Context context, boolean isRoaming) {
        if (singleton == null) {
            syncInit(context, isRoaming);
        }

        return singleton;
    }

    @Override
    public String getCountryCode() {
        Logger.d(TAG, "[CountryCode]:GRSStrategy direct get. ");
        // Replaces the marker permanently, so callers never see "UNKNOWN", only "" or a real code.
        if (UNKNOWN.equals(countryCode)) {
            countryCode = "";
        }
        return countryCode;
    }

    /**
     * get CountrySource.
     *
     * @return source
     */
    public String getCountrySource() {
        return countrySource;
    }

    /**
     * A null context leaves both fields at UNKNOWN. Each source has its own try block, so one
     * source throwing still lets the next be tried. Each return stops at the first valid code.
     */
    private void init(Context context, boolean isRoaming) {
        if (context == null) {
            Logger.e(TAG, "context must be not null.Please provide app's Context");
            return;
        }
        try {
            try {
                getVendorCountryCode();
                if (isCodeValidate()) {
                    Logger.v(TAG, String.format(Locale.ROOT,
                            "getCountryCode get country code from %s", VENDOR_COUNTRY));
                    return;
                }
            } catch (Exception error) {
                Logger.e(TAG, "getVendorCountryCode error: " + error.getMessage());
            }
            try {
                getSimCountryCode(context, isRoaming);
                if (isCodeValidate()) {
                    Logger.v(TAG, String.format(Locale.ROOT,
                            "getCountryCode get country code from %s", SIM_COUNTRY));
                    return;
                }
            } catch (Exception error) {
                Logger.e(TAG, "getSimCountryCode error: " + error.getMessage());
            }
            try {
                getLocaleCountryCode();
                if (isCodeValidate()) {
                    Logger.v(TAG, String.format(Locale.ROOT,
                            "getCountryCode get country code from %s", LOCALE_INFO));
                    return;
                }
            } catch (Exception error) {
                Logger.e(TAG, "getLocaleCountryCode error: " + error.getMessage());
            }
            if (isCodeValidate()) {
                Logger.v(TAG, String.format(Locale.ROOT,
                        "getCountryCode get country code from %s", APP));
            }
        } catch (Exception error) {
            Logger.w(TAG, "get CountryCode error");
        }
    }

    /**
     * Only compares against the marker. Length and special-value rules are applied by the helpers
     * that set the code.
     */
    private boolean isCodeValidate() {
        return !UNKNOWN.equals(countryCode);
    }

    /**
     * Keeps only codes of exactly two characters. For example, "cn" stays, while "", null or "chn"
     * become UNKNOWN and reset the source too.
     */
    private void checkCodeLenth() {
        if ((countryCode == null) || (countryCode.length() != COUNTRYCODE_SIZE)) {
            countryCode = UNKNOWN;
            countrySource = UNKNOWN;
        }
    }

    private void getVendorCountryCode() {
        countrySource = VENDOR_COUNTRY;
        // The default UNKNOWN has seven characters, so a missing property fails the later length
        // check.
        countryCode = SystemPropUtils.getProperty("get",
                VENDORCOUNTRY_SYSTEMPROP, ANDRIOD_SYSTEMPROP, UNKNOWN);
        // "eu" and "la" are rejected in any letter case, even though they are two characters long.
        if (SPECIAL_COUNTRYCODE_EU.equalsIgnoreCase(countryCode)
                || SPECIAL_COUNTRYCODE_LA.equalsIgnoreCase(countryCode)) {
            countryCode = UNKNOWN;
            countrySource = UNKNOWN;
        } else {
            checkCodeLenth();
        }
    }

    /**
     * If the telephony service is null, neither field is assigned. The length check then runs on
     * whatever the vendor step left.
     */
    private void getSimCountryCode(Context context, boolean isRoaming) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // When roaming on a non-CDMA phone, the network's country is used instead of the
            // SIM's.
            if (isRoaming && TelephonyManager.PHONE_TYPE_CDMA != telephonyManager.getPhoneType()) {
                Logger.v(TAG, String.format(Locale.ROOT,
                        "getCountryCode get country code from %s", NETWORK_COUNTRY));
                countryCode = telephonyManager.getNetworkCountryIso();
                countrySource = NETWORK_COUNTRY;
            } else {
                Logger.v(TAG, String.format(Locale.ROOT,
                        "getCountryCode get country code from %s", SIM_COUNTRY));
                countryCode = telephonyManager.getSimCountryIso();
                countrySource = SIM_COUNTRY;
            }
        }
        checkCodeLenth();
    }

    /**
     * Only "cn", in any case, is accepted from this property. Any other region, even a valid
     * two-letter one, is discarded as unreliable.
     */
    private void getLocaleCountryCode() {
        countryCode = SystemPropUtils.getProperty("get",
                LOCALE_COUNTRYSYSTEMPROP, ANDRIOD_SYSTEMPROP, UNKNOWN);
        countrySource = LOCALE_INFO;
        if (!SPECIAL_COUNTRYCODE_CN.equalsIgnoreCase(countryCode)) {
            Logger.w(TAG, "countryCode from system language is not reliable.");
            countryCode = UNKNOWN;
            countrySource = UNKNOWN;
        }
    }
}
