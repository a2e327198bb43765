package com.ss.android.article.common;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the device's sensor angle into a screen orientation (ActivityInfo.SCREEN_ORIENTATION_*)
 * and tells the registered callbacks each time that orientation changes, so the video player can
 * follow the device into and out of full screen.
 */
public class OrientationHelper {
    public interface OrientationCallback {
        void onOrientationChanged(int orientation);
    }

    public final Context context;
    public final SensorListener orientationListener;
    public final List<OrientationCallback> listeners = new ArrayList<>();
    public int orientationState = -1;

    public OrientationHelper(Context context) {
        this.context = context;
        this.orientationListener = new SensorListener(this);
    }

    /** Forgets the last orientation, so the next sensor reading is reported again. */
    public void updateState() {
        orientationState = -1;
    }

    static int toScreenOrientation(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return -1;
        }
        if (degrees > 350 || degrees < 10) {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees > 80 && degrees < 100) {
            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees > 170 && degrees < 190) {
            return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
        } else if (degrees > 260 && degrees < 280) {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return -2;
    }

    public static final class SensorListener extends OrientationEventListener {
        private final OrientationHelper helper;

        SensorListener(OrientationHelper helper) {
            super(helper.context);
            this.helper = helper;
        }

        @Override
        public void onOrientationChanged(int degrees) {
            int orientation = toScreenOrientation(degrees);
            if (orientation == -2 || orientation == helper.orientationState) {
                return;
            }
            helper.orientationState = orientation;
            for (OrientationCallback callback : new ArrayList<>(helper.listeners)) {
                callback.onOrientationChanged(orientation);
            }
        }
    }

    public static final class AdDisplayUtils {
        private AdDisplayUtils() {
        }

        /** The screen orientation the sensor last reported, -1 when unknown. */
        public static int getOrientation(SensorListener listener) {
            return listener != null ? listener.helper.orientationState : -1;
        }

        public static int resolveOrientation(int orientationState) {
            return orientationState;
        }
    }
}
