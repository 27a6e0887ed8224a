/*
 * Mirrors a geocoder reply: a status string and a result that holds a location with latitude and
 * longitude as doubles.
 */
package com.example.pwx.demo.bean;

/**
 * A geocoder reply: status and the place's coordinates.
 */
public class PositionBean {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {
            private double lat;
            /**
             * Named lng, unlike GPS's lon. Unset doubles read as 0.0, so a missing location looks
             * the same as the point 0,0.
             */
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
