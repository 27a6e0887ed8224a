package com.example.pwx.demo.global.countrycode;

/**
 * country code strategy.
 *
 */
public interface CountryCodeStrategy {
    /**
     * getCountryCode.
     *
     * @return country code
     */
    String getCountryCode();
}
