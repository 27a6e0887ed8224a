/*
 * Holds a reverse geocoding result's error, coordinate and city and district, which only code in
 * this package can construct.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the map SDK's reverse geocoding result: the place found for a coordinate.
 */
public class ReverseGeoCodeResult extends SearchResult {
    private LatLng location;
    private AddressComponent addressDetail;

    ReverseGeoCodeResult(ERRORNO error, LatLng location, AddressComponent addressDetail) {
        this.error = error;
        this.location = location;
        this.addressDetail = addressDetail;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String city;
        public String district;
    }
}
