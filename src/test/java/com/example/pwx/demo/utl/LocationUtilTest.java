package com.example.pwx.demo.utl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The first fix is converted to BD-09 and reverse-geocoded by the map SDK's geocoder, which asks the
 * stand-in server set by demo.server; the nearest place's city and district are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    @Test
    public void firstFixIsStoredAsItsCityAndDistrict() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.9087);
            fix.setLongitude(116.3975);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

            LocationUtil.getInstance(app).getBestLocation();

            assertEquals("北京市 东城区", SharedPreferencesUtil.getInstance().getString("city") + " "
                    + SharedPreferencesUtil.getInstance().getString("district"));
        } finally {
            System.clearProperty("demo.server");
            server.stop();
        }
    }
}
