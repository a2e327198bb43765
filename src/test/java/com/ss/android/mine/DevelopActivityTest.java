/*
 * Builds the developer tools activity separately in each test. The first test flips the player
 * switch and checks the new value in three places: the switch, ArticleAppData's useTtPlayer field
 * and its shared preferences under "use_ttplayer". The second saves AppLogVerifier's static appId
 * and enabled values first. At its end it restores them and clears the dialog's static userName,
 * so later tests find the verifier as before.
 */
package com.ss.android.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;
import com.ss.android.module.verify_applog.AppLogVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The developer tools screen: a player switch turned by the user is kept in the app's settings, and the app-log verify test user can be renamed. */
@RunWith(RobolectricTestRunner.class)
public class DevelopActivityTest {
    @Test
    public void turningThePlayerSwitchStoresTheNewChoice() {
        DevelopActivity activity = Robolectric.buildActivity(DevelopActivity.class).setup().get();
        SwitchButton player = activity.findViewById(R.id.ttplayer_switcher);
        boolean before = player.isChecked();
        player.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArticleAppData data = ArticleAppData.obtainInstance();
        assertEquals(!before, player.isChecked());
        assertEquals(!before, data.useTtPlayer);
        // The default passed is the old value, so the check passes only if the flipped value was
        // written under that key.
        assertEquals(!before, data.getSharedPreferences(data.mContext).getBoolean("use_ttplayer", before));
    }

    @Test
    public void aRenamedVerifyUserCanBeRenamedAgain() throws Exception {
        // Read before the activity is built, so the values restored at the end are those from
        // before this test.
        String appId = ReflectionHelpers.getStaticField(AppLogVerifier.class, "appId");
        boolean enabled = ReflectionHelpers.getStaticField(AppLogVerifier.class, "enabled");
        DevelopActivity activity = Robolectric.buildActivity(DevelopActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.applog_tookit_username)).setText("amy");
        // Opens the verify dialog with the name typed just above.
        activity.findViewById(R.id.applog_tookit_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The demand list fetch fails here (no verify server); wait for its answer.
        for (int i = 0; i < 200 && !"获取需求列表失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View modify = dialog.findViewById(com.ss.android.module.verify.R.id.nameModify);
        // Modify opens the name editor; after confirming a new name, the modify control must be
        // visible again so the name can be changed a second time.
        modify.performClick();
        ((EditText) dialog.findViewById(com.ss.android.module.verify.R.id.nameEdit)).setText("bob");
        dialog.findViewById(com.ss.android.module.verify.R.id.nameConfirm).performClick();

        assertEquals(View.VISIBLE, modify.getVisibility());
        dialog.dismiss();
        // userName is static on the dialog class, looked up by name, so clearing it keeps this
        // rename from reaching later tests.
        ReflectionHelpers.setStaticField(Class.forName("com.ss.android.module.verify_applog.AppLogVerifyDialog"), "userName", null);
        ReflectionHelpers.setStaticField(AppLogVerifier.class, "appId", appId);
        ReflectionHelpers.setStaticField(AppLogVerifier.class, "enabled", enabled);
    }
}
