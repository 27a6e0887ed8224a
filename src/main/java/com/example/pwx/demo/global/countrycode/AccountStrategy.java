/*
 * Keeps one shared pair of country codes, a registration code and a server code. Each getter
 * returns its stored code when it is non-empty. Otherwise it asks a caller-supplied
 * CountryCodeStrategy, and with no strategy it falls back to "ww". The setters and
 * removeCountryCode change the stored values that later getter calls see.
 */
package com.example.pwx.demo.global.countrycode;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

public class AccountStrategy {
    /**
     * AccountStrategy Info.
     */
    public static final String TAG = "AccountStrategy";

    /**
     * Created lazily by instance(). Never replaced once set.
     */
    private static AccountStrategy strategy = null;

    /**
     * reg country code.
     */
    protected String regCountryCode;

    /**
     * server country code.
     */
    protected String serCountryCode;

    /**
     * Re-checks null while holding the class lock, so two threads racing past the check in
     * instance() still create only one object.
     */
    private static synchronized void syncInit() {
        if (strategy == null) {
            strategy = new AccountStrategy();
        }
    }

    /**
     * instance method.
     *
     * @return AccountStrategy instance
     */
    public static AccountStrategy instance() {
        // The unlocked check skips synchronization on every call after the instance exists.
        if (strategy == null) {
            syncInit();
        }

        return strategy;
    }

    /**
     * set RegCountryCode.
     *
     * @param regCountryCode country
     */
    public void setRegCountryCode(String regCountryCode) {
        this.regCountryCode = regCountryCode;
    }

    /**
     * set ServCountryCode.
     *
     * @param serCountryCode country
     */
    public void setSerCountryCode(String serCountryCode) {
        this.serCountryCode = serCountryCode;
    }

    /**
     * getRegPriorCountryCode.
     *
     * @param fallback CountryCodeStrategy
     * @return reg country code
     */
    public String getRegPriorCountryCode(CountryCodeStrategy fallback) {
        // TextUtils.isEmpty treats null and "" alike. Before any setter call, or after
        // removeCountryCode, the fallback is used.
        if (!TextUtils.isEmpty(regCountryCode)) {
            Logger.d(TAG, "[CountryCode]:getRegPriorCountryCode with regCountryCode ");
            return regCountryCode;
        }

        if (fallback != null) {
            Logger.d(TAG, "[CountryCode]:getRegPriorCountryCode with fallback country code ");
            // The fallback's value is returned unchanged, even if it is empty. For example,
            // GRSStrategy yields "" when it found no code.
            return fallback.getCountryCode();
        }

        // Reached only when the code is empty and fallback is null.
        Logger.e(TAG, "Error when get getRegPriorCountryCode. Fallback.ww");
        return "ww";
    }

    /**
     * getServPriorCountryCode.
     *
     * @param fallback CountryCodeStrategy
     * @return serviceCountryCode
     */
    public String getServPriorCountryCode(CountryCodeStrategy fallback) {
        if (!TextUtils.isEmpty(serCountryCode)) {
            Logger.d(TAG, "[CountryCode]:getServPriorCountryCode with serCountryCode ");
            return serCountryCode;
        }
        if (fallback != null) {
            Logger.d(TAG, "[CountryCode]:getServPriorCountryCode with fallback country code ");
            return fallback.getCountryCode();
        }
        Logger.e(TAG, "Error when get getServPriorCountryCode. Fallback.");
        return "ww";
    }

    /**
     * remove CountryCode.
     */
    public void removeCountryCode() {
        // Sets "" rather than null. Both count as empty in the getters, so the next lookups go to
        // the fallback.
        this.regCountryCode = "";
        this.serCountryCode = "";
    }
}
