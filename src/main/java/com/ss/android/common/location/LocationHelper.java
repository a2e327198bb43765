/*
 * One instance per process, made by getInstance, reads the newest last-known fix among enabled
 * providers and can register a one-shot listener for a fresh one. Every fix goes to onLocation,
 * which stamps the time and geocodes the fix on a new thread. The first address found replaces the
 * stored one. When its locality is non-null and differs from the previous one, each static
 * listener hears change type 1 with the city. mRequesting allows one registration at a time and is
 * cleared by stop, which the listener calls after its first fix.
 */
package com.ss.android.common.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.app.permission.PermissionsManager;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's last known location and address, from the system location service when the app
 * may use it; refreshed on request.
 */
public class LocationHelper {
    /**
     * Created once by the synchronized getInstance; context arguments of later calls are ignored.
     */
    private static LocationHelper sInstance;
    private static Config sConfig;
    /**
     * Static and copy-on-write, so listeners can be added or removed while a geocode thread
     * iterates them.
     */
    private static final List<LocationSettings.LocationChangeListener> sListeners = new CopyOnWriteArrayList<>();

    public boolean sysLocaleUpload = true;
    public boolean gaodeLocaleUpload = true;
    public boolean requestGps;
    /**
     * Seconds; tryRefreshLocation compares it with the age of the last fix.
     */
    public long uploadInterval = 600;

    private final Context mContext;
    private Address mAddress;
    /**
     * Wall-clock ms when onLocation last ran, not the fix's own time; 0 until then.
     */
    private long mLastLocationTime;
    /**
     * True from a successful requestSingleUpdate until stop, which blocks a second registration.
     */
    private boolean mRequesting;

    /**
     * The app the location service works for.
     */
    public static class Config {
        public final Context context;

        public Config(Context context) {
            this.context = context;
        }
    }

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Delivered on the main looper; stop then unregisters and clears mRequesting so a
            // later request can register again.
            onLocation(location);
            stop();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationHelper(Context context) {
        // Holds the application context when there is one, so the singleton keeps no shorter-lived
        // context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LocationHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocationHelper(context);
        }
        return sInstance;
    }

    public static void init(Context context) {
        // Only reads the last known fix; registers nothing.
        getInstance(context).readLastKnown();
    }

    public static void setConfig(Config config) {
        sConfig = config;
    }

    public static void start(Context context) {
        getInstance(context).requestLocation();
    }

    public static void addLocationListener(LocationSettings.LocationChangeListener listener) {
        // Null and duplicate listeners are ignored, so each hears a change once.
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeLocationListener(LocationSettings.LocationChangeListener listener) {
        sListeners.remove(listener);
    }

    private boolean canLocate() {
        // Either coarse or fine permission is enough.
        return PermissionsManager.getInstance().hasPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionsManager.getInstance().hasPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @SuppressLint("MissingPermission")
    private void readLastKnown() {
        if (!canLocate()) {
            return;
        }
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        Location best = null;
        // Enabled providers only; the fix with the largest getTime wins, e.g. times 5,000 and
        // 4,000 pick the first.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            // Geocoded again even when it is the same fix as before.
            onLocation(best);
        }
    }

    /**
     * Asks the system for one location update (GPS only when requestGps is set).
     */
    @SuppressLint("MissingPermission")
    public void requestLocation() {
        // Each call geocodes the last known fix, even when no update gets requested below.
        readLastKnown();
        if (mRequesting || !canLocate()) {
            return;
        }
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        // GPS only when requestGps is set and GPS is enabled; otherwise network, e.g. requestGps
        // false always picks network.
        String provider = requestGps && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // If the chosen provider is off, nothing is registered and mRequesting stays false.
        if (!lm.isProviderEnabled(provider)) {
            return;
        }
        try {
            // mRequesting is set only after the call returns without throwing.
            lm.requestSingleUpdate(provider, mListener, Looper.getMainLooper());
            mRequesting = true;
        } catch (RuntimeException e) {
            // A RuntimeException from the location manager leaves no registration.
            mRequesting = false;
        }
    }

    public void tryLocate() {
        requestLocation();
    }

    public void startLocate() {
        requestLocation();
    }

    /**
     * Refreshes the location when the last one is older than uploadInterval seconds.
     */
    public void tryRefreshLocation() {
        // e.g. uploadInterval 600 means a fix older than 600,000 ms; before any fix the time is 0,
        // so the first call requests.
        if (System.currentTimeMillis() - mLastLocationTime > uploadInterval * 1000L) {
            requestLocation();
        }
    }

    public void stop() {
        // Without a live registration there is nothing to remove, so a second call does nothing.
        if (!mRequesting) {
            return;
        }
        mRequesting = false;
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            lm.removeUpdates(mListener);
        }
    }

    private void onLocation(final Location location) {
        // Set before geocoding, so the time advances even if the lookup fails.
        mLastLocationTime = System.currentTimeMillis();
        // The address lookup may go to the network, so it runs off the calling (often main) thread.
        new ThreadPlus("location_geocode") {
            @Override
            public void run() {
                try {
                    // Without a geocoder backend there is no address and no listener call.
                    if (Geocoder.isPresent()) {
                        List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            // Locality of the address being replaced; null for the first address.
                            String oldCity = mAddress != null ? mAddress.getLocality() : null;
                            mAddress = addresses.get(0);
                            String city = mAddress.getLocality();
                            // Listeners hear only a non-null city that differs from the last one,
                            // with no change text.
                            if (city != null && !city.equals(oldCity)) {
                                for (LocationSettings.LocationChangeListener listener : sListeners) {
                                    listener.onLocationChange(1, city, null);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // the address stays the previous one
                }
            }
        }.start();
    }

    /**
     * getAddress and getLastAddress both return the latest geocoded address, null until a lookup
     * succeeds.
     */
    public Address getAddress() {
        return mAddress;
    }

    public Address getLastAddress() {
        return mAddress;
    }

    public long getLastLocationTime() {
        return mLastLocationTime;
    }
}
