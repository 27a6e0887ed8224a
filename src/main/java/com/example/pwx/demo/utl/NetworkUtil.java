/*
 * Static connectivity helpers. Two methods open a system settings screen and fall back to the main
 * settings screen. Three methods query the active network's capabilities. netChange registers or
 * unregisters a default-network callback. The queries use getActiveNetwork, so they return false
 * below API 23, and no method keeps state between calls.
 */
package com.example.pwx.demo.utl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;

public class NetworkUtil {
    public static final String TAG = "NetworkUtil";

    /**
     * 跳转到网络设置界面
     * */
    public static void jumpNetSetting(Context context) {
        try {
            Intent intent=new Intent();
            //API 25及以上跳转到无线设置
            if (android.os.Build.VERSION.SDK_INT>=25){
                intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                intent.putExtra("use_emui_ui", true);
            }else{
                intent.setAction(Settings.ACTION_SETTINGS);
            }

            // Each catch below logs the error and starts the plain settings screen. An exception
            // from that second start is not caught and reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG,"Cannot open settings");
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }catch (IllegalStateException e){
            LogUtil.e(TAG ,"Settings.ACTION_WIFI_SETTINGS is unreachable "+ e);
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }catch (UnsupportedOperationException e) {
            LogUtil.e(TAG ,"Settings.ACTION_WIFI_SETTINGS is unreachable "+ e);
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Opens the date and time settings; each fallback opens the main settings screen.
     */
    public static void jumpDateSetting(Context context){
        try {
            Intent intent=new Intent();
            intent.setAction(android.provider.Settings.ACTION_DATE_SETTINGS);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG,"Cannot open settings");
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }catch (IllegalStateException e){
            LogUtil.e(TAG,"Settings.ACTION_DATE_SETTINGS is unreachable "+ e);
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }catch (UnsupportedOperationException e){
            LogUtil.e(TAG,"Settings.ACTION_DATE_SETTINGS is unreachable "+ e);
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Returns true whenever the active network has a cellular transport; the radio generation is
     * not checked. It returns false with no active network or no capabilities.
     */
    public static boolean is4G(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network net;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            net = connectivityManager.getActiveNetwork();
        } else {
            return false;
        }
        if (net == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(net);
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Same steps as is4G, but tests for the Wi-Fi transport.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network net;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            net = connectivityManager.getActiveNetwork();
        } else {
            return false;
        }
        if (net == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(net);
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * NET_CAPABILITY_INTERNET means the network declares internet access. Whether that access has
     * been validated is not tested here.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network net;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            net = connectivityManager.getActiveNetwork();
        } else {
            return false;
        }
        if (net == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(net);
        if (networkCapabilities == null) {
            return false;
        }
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * A null callback is ignored. listen=true registers only on API 24 and above, so below that
     * nothing is registered. Unregister with the same callback object that was registered.
     */
    public static void netChange(Context context, boolean listen, ConnectivityManager.NetworkCallback callback) {
        if (callback == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (listen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(callback);
            }
        } else {
            connectivityManager.unregisterNetworkCallback(callback);
        }
    }
}
