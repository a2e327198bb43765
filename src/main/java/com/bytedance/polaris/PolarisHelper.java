/*
 * Gathers helpers for the rewards flow: a private preferences file, the signed-in user's id, a red
 * packet check tied to that user, an invitation-code format test and the settings URL. The
 * singleton's instance methods record the login activity, open the red packet page and upload an
 * invitation code. The upload can fall back to a code saved under invitation_code in the
 * preferences. It removes that key only after executePost returns without throwing.
 */
package com.bytedance.polaris;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.model.RedPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the red packet and invitation flow: the rewards preferences, invitation codes and
 * the settings address.
 */
public final class PolarisHelper {
    private static final PolarisHelper sInstance = new PolarisHelper();

    public boolean disabled;

    public static PolarisHelper getInstance() {
        return sInstance;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("polaris_helper", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    /**
     * The signed-in user's id as text, or "" when signed out.
     */
    public static String getUserId(Context context) {
        // isInit is checked first, so getService is never called before init, and a signed-out
        // user gets "" rather than an id.
        if (!Polaris.isInit() || !Polaris.getService().isLogin()) {
            return "";
        }
        return String.valueOf(Polaris.getService().getUserId());
    }

    /**
     * True once the signed-in user's red packet was taken (its task status is past 1).
     */
    public static boolean hasReceivedRedPacket() {
        RedPacket packet = Polaris.getRedPacket();
        // The null check and isInit both run before getService is called. A packet recorded for a
        // different user id counts as not received, and so does a taskStatus of 0 or 1.
        return packet != null && Polaris.isInit() && packet.userId == Polaris.getService().getUserId()
                && packet.taskStatus > 1;
    }

    public static boolean isInvitationCode(String text, Context context) {
        // Matches the whole string against 6 to 10 ASCII letters or digits. For example, "AB12CD"
        // passes, while "AB12C" (five characters) and "AB-12CD" (a hyphen) fail.
        return !TextUtils.isEmpty(text) && text.matches("[A-Za-z0-9]{6,10}");
    }

    public static String buildSettingsUrl(Context context) {
        return UrlConstants.HOST + "/score_task/v1/settings/";
    }

    public final void onLoginStarted(Activity activity) {
        LoginActivityRecorder.getInstance().record(activity);
    }

    public final void showRedPacketDialog(Activity activity) {
        // Opens nothing when the activity is null or finishing. Otherwise it opens the red packet
        // page with the argument "mine".
        if (Polaris.isInit() && activity != null && !activity.isFinishing()) {
            Polaris.getBusinessDepend().openRedPacketPage("mine");
        }
    }

    /**
     * Sends the invitation code (or the one saved from the clipboard) for the signed-in user.
     */
    public final void uploadInvitationCode(String code) {
        final Context context = Polaris.getContext();
        if (context == null) {
            return;
        }
        // An explicit code wins, even an empty one, and only null falls back to the saved code. An
        // empty result from either path stops the upload here.
        final String inviteCode = code != null ? code : getSharedPreferences(context).getString("invitation_code", null);
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        ThreadPlus.submitRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
                    params.add(new Pair<String, String>("invite_code", inviteCode));
                    Polaris.getService().executePost(4096, UrlConstants.HOST + "/score_task/v1/user/invite_code/", params);
                    // Reached only when executePost does not throw, so a failed post keeps the
                    // saved code for a later call. The response body is not examined.
                    getEditor(context).remove("invitation_code").apply();
                } catch (Throwable t) {
                }
            }
        });
    }
}
