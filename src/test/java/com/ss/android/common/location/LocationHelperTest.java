/*
 * Checks that a location update given to LocationHelper produces a city name for a registered
 * LocationChangeListener. The geocoder lookup must run on a thread other than the main looper's. A
 * Robolectric shadow of Geocoder replaces the real lookup: it answers a fixed address and records
 * the calling thread in a static field. tearDown removes the listener and clears that field, so
 * neither carries into other tests.
 */
package com.ss.android.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A location update's address lookup, which may go to the network, runs off the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationHelperTest.CityGeocoder.class)
public class LocationHelperTest {
    /**
     * Kept in a field so tearDown can remove it from LocationHelper after the test.
     */
    private LocationSettings.LocationChangeListener listener;

    /** Answers every lookup with one address in Hangzhou and notes the thread it ran on. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Volatile because the thread doing the lookup writes it and the test thread reads it.
         */
        static volatile Thread lookupThread;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            lookupThread = Thread.currentThread();
            // The address repeats the coordinates it was asked for, so helper.getAddress can be
            // matched to the simulated location.
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality("Hangzhou");
            return Collections.singletonList(address);
        }
    }

    @After
    public void tearDown() {
        LocationHelper.removeLocationListener(listener);
        CityGeocoder.lookupThread = null;
    }

    @Test
    public void locationUpdateLooksUpTheAddressOffTheMainThread() throws Exception {
        // The helper is a singleton; an earlier test's instance works for that test's application.
        java.lang.reflect.Field instance = LocationHelper.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // With sInstance null, getInstance below builds a helper for this test's application.
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted in the shadow application, so the helper may ask
        // for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        final CountDownLatch told = new CountDownLatch(1);
        // A one-element array, so the anonymous listener can hand the city back through a final
        // reference.
        final String[] city = new String[1];
        listener = new LocationSettings.LocationChangeListener() {
            @Override
            public void onLocationChange(int changeType, String cityName, String changeText) {
                city[0] = cityName;
                // The test waits on told; countDown before await returns also makes the write to
                // city visible to the test thread.
                told.countDown();
            }
        };
        LocationHelper.addLocationListener(listener);
        LocationHelper helper = LocationHelper.getInstance(app);
        helper.requestLocation();

        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(30.27);
        location.setLongitude(120.15);
        location.setTime(System.currentTimeMillis());
        // The shadow manager hands the location to the listeners registered with it; idling then
        // runs any part of the delivery posted to the main looper.
        shadowOf(lm).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to five seconds for the listener call, which may come from another thread.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("Hangzhou", city[0]);
        assertNotNull(CityGeocoder.lookupThread);
        assertNotSame(Looper.getMainLooper().getThread(), CityGeocoder.lookupThread);
        assertEquals("Hangzhou", helper.getAddress().getLocality());
    }
}
