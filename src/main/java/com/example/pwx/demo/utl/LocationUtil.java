/*
 * Obtains a device position through Android's LocationManager and turns a fix into a city and
 * district saved through SharedPreferencesUtil. getBestLocation is the main entry. It asks
 * getGPSLocation and then getNetWorkLocation for a cached fix. Each of those registers the shared
 * locationListener and records this in isAddListener, and getBestLocation removes that
 * registration again before it returns. Every fix, whether returned directly or delivered to the
 * listener, goes to updateView, which converts the coordinates and issues one reverse-geocode
 * request through the Baidu GeoCoder. Most paths need fine location permission, because
 * getLocationManager returns null without it.
 */
package com.example.pwx.demo.utl;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.common.lib.base.BaseApplication;
import com.example.pwx.demo.bean.GPS;

public class LocationUtil {
    //没有网络
    public final static int NETWORK_NONE = -1010101;
    private static LocationUtil instance;
    private Context context;
    /**
     * True after getGPSLocation or getNetWorkLocation has registered locationListener.
     * getBestLocation clears it when it unregisters.
     */
    private boolean isAddListener = false;
    /**
     * Created once in updateView and never reset to null, so it also marks that a reverse-geocode
     * request has already been sent.
     */
    private GeoCoder coder;

    private LocationUtil(Context context) {
        this.context = context;
    }

    /**
     * The first call fixes the stored context. Later calls return the same instance and ignore
     * their argument.
     */
    public static LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    /**
     * 获取当前的网络状态：WIFI网络返回2，移动网络返回1，没有网络返回NETWORK_NONE
     *
     * @param context
     * @return int
     */

    private int getNetWorkState(Context context) {
        // 得到联网管理器
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // 判断网络连接管状态对象是否为空
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        // Only a connected active network counts. A connected network that is neither Wi-Fi nor
        // mobile falls through to the final NETWORK_NONE.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // 判断当前网络是否已经连接
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 2;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 1;
            }
        } else {
            return NETWORK_NONE;
        }
        return NETWORK_NONE;
    }

    /**
     * Holds the result of the latest getBestLocation call; each call overwrites it.
     */
    private Location location;

    //***********************通过Location进行定位*******************************

    public Location getBestLocation() {
        //首先，要使用位置服务，我们必须得到LocationManager对象，
        // 通过Context.getSystemService(Context.LOCATION_SERVICE)方法得到实例。
        LocationManager locationManager = getLocationManager(context);
        // getLocationManager returns null when fine location is not granted, so this check also
        // covers a missing permission.
        if (locationManager == null) return null;
        // GPS服务和网络定位服务都没有打开时返回null。
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return null;
        }
        // 先尝试GPS定位，没有结果时再使用网络定位。
        location = getGPSLocation();
        if (location == null)
            location = getNetWorkLocation();
        // The fix is handed to updateView, which reverse-geocodes the first one into city and
        // district.
        if (location != null)
            updateView(location);
        // Removes the registration made during this call, so the returned value comes from
        // getLastKnownLocation rather than a fresh fix. Fixes delivered before the removal still
        // reach updateView.
        if (isAddListener) {
            isAddListener = false;
            //注销listener
            locationManager.removeUpdates(locationListener);
        }
        return location;
    }

    /**
     * Uses the application context from BaseApplication, not the stored context. Returns the
     * cached network fix, or null when the permission is missing or the provider is off; in both
     * null cases no listener is registered.
     */
    private Location getNetWorkLocation() {
        Location result = null;
        LocationManager locationManager = getLocationManager(BaseApplication.getInstance().getApplicationContext());
        if (locationManager == null) return null;
        // 权限判断，没有权限直接返回Null。
        if (PermissionChecker.checkSelfPermission(BaseApplication.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // 打开网络定位并通过回调返回位置。
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Drops any earlier registration of the shared listener, whether GPS or network,
            // before this provider takes it over.
            if (isAddListener) {
                //注销
                locationManager.removeUpdates(locationListener);
            }
            isAddListener = true;
            //添加监听
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, locationListener);
            // 尝试从缓存中获取上一次的位置。
            result = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return result;
    }


    /**
     * Follows the same steps as getNetWorkLocation, but for the GPS provider.
     */
    private Location getGPSLocation() {
        Location result = null;
        LocationManager locationManager = getLocationManager(BaseApplication.getInstance().getApplicationContext());
        if (locationManager == null) return null;
        // 权限判断，没有权限直接返回Null。
        if (PermissionChecker.checkSelfPermission(BaseApplication.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // 打开GPS设备的搜索并通过回调返回位置。
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (isAddListener) {
                //注销
                locationManager.removeUpdates(locationListener);
            }

            isAddListener = true;
            //添加监听
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, locationListener);
            // 尝试从缓存中获取上一次的位置。
            result = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        return result;
    }

    /**
     * Public variant that only needs coarse permission, uses the given context and registers no
     * listener. It returns the cached network fix, or null when the permission is missing or the
     * provider is off.
     */
    public Location getNetWorkLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        //没有权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    /**
     * True when a location permission is held and either provider is on; with fine location it
     * then starts GPS updates every 1000 ms. This registration does not set isAddListener, so
     * getBestLocation does not remove it.
     */
    public boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return false;
        }
        //监听
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, MIN_DISTANCE, locationListener);
        }
        return true;
    }

    /**
     * Permission gate for the internal callers: each of them treats a null result as no fine
     * location permission.
     */
    private LocationManager getLocationManager(Context context) {
        // 权限判断，没有权限直接返回Null。
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // 获取位置管理者。
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Units follow requestLocationUpdates, milliseconds and metres, so updates may arrive every
     * 500 ms on almost any movement.
     */
    private static final long MIN_TIME = 500;
    private static final float MIN_DISTANCE = 0.001f;

    /**
     * One shared instance for every registration, so a single removeUpdates(locationListener)
     * cancels them all at once.
     */
    private LocationListener locationListener = new LocationListener() {
        /**位置信息变化时触发*/
        @Override
        public void onLocationChanged(Location location) {
            updateView(location);
        }

        /**状态改变时触发*/
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        /**定位提供者启动时触发*/
        @Override
        public void onProviderEnabled(String provider) {
            // Either location permission lets the handler continue. It then pushes the enabled
            // provider's cached fix, which may be null, through updateView.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            updateView(getLocationManager(context).getLastKnownLocation(provider));
            LogUtil.e("TAG", provider + "");
        }

        /**定位提供者关闭时触发*/
        @Override
        public void onProviderDisabled(String provider) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Any exception from the lookup is logged with the provider name instead of reaching
            // LocationManager's callback.
            try {
                updateView(getLocationManager(context).getLastKnownLocation(provider));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("TAG", e.getMessage() + provider);

            }
        }
    };

    /**实时更新文本内容*/
    private void updateView(Location location) {
        //更新当前经纬度
        if (location != null) {
            // The try covers the conversion and the geocoder setup. Any exception is logged and
            // that fix is dropped.
            try {

                LogUtil.e("TAG", "经度：" + location.getLongitude() + "------\n纬度：" + location.getLatitude());

                //gps84坐标系转GCJ02坐标系
                GPS gcj02 = GPSConverterUtils.gps84_To_Gcj02(location.getLatitude(), location.getLongitude());

                //GCJ02坐标系转BD09坐标系（百度地图）
                GPS bd09 = GPSConverterUtils.gcj02_To_Bd09(gcj02.getLat(), gcj02.getLon());

                // Since coder is never set back to null, only the first fix that gets here starts
                // a request. Later fixes are converted and logged but not geocoded.
                if (coder == null) {

                    // The result listener is attached before reverseGeoCode is called. The request
                    // searches around the BD-09 point with a 500 m radius.
                    coder = GeoCoder.newInstance();
                    coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        }

                        // Destroys the coder on the first callback, before the result is read.
                        // Values are stored only when the result carries a location.
                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                            //释放对象
                            coder.destroy();
                            //反解析返回数据，在此处理
                            if (result != null && result.getLocation() != null) {
                                // Only a result with NO_ERROR is stored; any other code leaves the
                                // previously saved city and district unchanged.
                                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                                    return;
                                }
                                // Written under the keys "city" and "district" in the singleton's
                                // preferences file. Each put commits right away.
                                SharedPreferencesUtil.getInstance().put("city", result.getAddressDetail().city);
                                SharedPreferencesUtil.getInstance().put("district", result.getAddressDetail().district);
                            }
                        }

                    });

                    //定位搜索查看详细地址
                    coder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(bd09.getLat(), bd09.getLon())).radius(500));
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("TAG", e.getMessage() + "");
            }

        }
    }
}
