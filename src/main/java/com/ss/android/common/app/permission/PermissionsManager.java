/*
 * Keeps one shared manager that asks an activity for the runtime permissions not yet granted and
 * remembers, for each caller's action, the permissions it still waits on. requestPermissions
 * narrows the asked list to the missing names and runs the action at once when none are missing;
 * otherwise it queues a Pending record and asks the system. notifyPermissionsChange later matches
 * each answer against every queued record, removing granted names until a record is empty, or
 * ending it at the first refusal. Actions run only after that matching pass has released the lock.
 */
package com.ss.android.common.app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks the user for runtime permissions and runs each request's action when the answer comes.
 */
public class PermissionsManager {
    /**
     * Every request uses this one code, so answers are matched to waiting actions by permission
     * name, not by code.
     */
    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager sInstance = new PermissionsManager();
    /**
     * Queued requests in the order they were made, guarded by this manager's lock.
     */
    private final List<Pending> mPending = new ArrayList<>();

    /**
     * Holds its own copy of the names, which notifyPermissionsChange shrinks as grants arrive or
     * cuts down to the single refused name.
     */
    private static final class Pending {
        final List<String> permissions = new ArrayList<>();
        final PermissionsResultAction action;

        Pending(List<String> permissions, PermissionsResultAction action) {
            this.permissions.addAll(permissions);
            this.action = action;
        }
    }

    protected PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return sInstance;
    }

    public boolean hasPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        // Below Android M permissions are granted at install, so any non-null permission counts as
        // held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs action at once when everything is granted, else asks for the missing permissions.
     */
    public synchronized void requestPermissions(Activity activity, String[] permissions, PermissionsResultAction action) {
        if (activity == null || permissions == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        // With no action nothing is queued, but the system is still asked.
        if (action != null) {
            mPending.add(new Pending(missing, action));
        }
        // Only missing names are asked: asking for CAMERA and RECORD_AUDIO while CAMERA is held
        // asks for RECORD_AUDIO alone.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults, boolean fromActivity) {
        notifyPermissionsChange(activity, permissions, grantResults, fromActivity);
    }

    /**
     * Hands the user's answer to the waiting actions; an action is done once it got onGranted or
     * onDenied.
     */
    public void notifyPermissionsChange(Activity activity, String[] permissions, int[] grantResults, boolean fromActivity) {
        if (permissions == null || grantResults == null) {
            return;
        }
        List<Pending> done = new ArrayList<>();
        synchronized (this) {
            Iterator<Pending> it = mPending.iterator();
            while (it.hasNext()) {
                Pending pending = it.next();
                // Bounded by both arrays, so mismatched lengths only skip the extra entries; one
                // answer can finish several records that wait on the same name.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (!pending.permissions.contains(permissions[i])) {
                        continue;
                    }
                    // A refusal ends the record at once, and cutting its list to the refused name
                    // lets the callback pass tell it from a grant.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        pending.permissions.clear();
                        pending.permissions.add(permissions[i]);
                        done.add(pending);
                        it.remove();
                        break;
                    }
                    // Example: a record waiting on A and B gets A granted and B granted, so A is
                    // removed, then B, and the emptied record finishes as granted; if only A
                    // comes, it stays queued for B.
                    pending.permissions.remove(permissions[i]);
                    if (pending.permissions.isEmpty()) {
                        done.add(pending);
                        it.remove();
                        break;
                    }
                }
            }
        }
        // Run outside the lock, so an action may queue a new request without disturbing the
        // iteration above.
        for (Pending pending : done) {
            if (pending.permissions.isEmpty()) {
                pending.action.onGranted();
            } else {
                pending.action.onDenied(pending.permissions.get(0));
            }
        }
    }
}
