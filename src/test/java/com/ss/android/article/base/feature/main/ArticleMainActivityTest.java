/*
 * Robolectric tests that build the main activity under chosen server switches and check what it
 * shows: the tab count with the short-video switch off, and whether a refreshed red packet opens
 * the guide dialog. The tests change process-wide singletons: the settings JSON, the red packet
 * map, a saved preference and an A/B field. tearDown finishes the activity and puts those
 * singletons back, so one test's switches don't carry into the next.
 */
package com.ss.android.article.base.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bytedance.polaris.PolarisSettingsManager;
import com.bytedance.polaris.feature.RedPacketManager;
import com.bytedance.polaris.model.RedPacket;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.video.lite.activity.MainActivity;
import com.ss.android.feed.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's server switches: the short-video tab and the red packet guide. */
@RunWith(RobolectricTestRunner.class)
public class ArticleMainActivityTest {
    private ActivityController<MainActivity> controller;
    /**
     * Read when the test instance is built, before a test replaces the settings object, so
     * tearDown can put the original back.
     */
    private JSONObject polarisSettings = PolarisSettingsManager.getInstance().settingsJson;
    /**
     * -1 means the test never touched the switch; tearDown restores it only when a saved value of
     * zero or more is present.
     */
    private int huoshanEnable = -1;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        PolarisSettingsManager.getInstance().settingsJson = polarisSettings;
        RedPacketManager.getInstance().redPackets.clear();
        // Removes the saved guide flag so a later test starts without it.
        AppSettingsStore.getInstance().settings.prefs.edit().remove("key_redpacket_guide_has_show").commit();
        if (huoshanEnable >= 0) {
            ArticleAppData.obtainInstance().getAbSettings().mHuoshanEnable = huoshanEnable;
        }
    }

    @Test
    public void huoshanSwitchOffLeavesTheShortVideoTabOut() {
        // Saved before the overwrite so tearDown can restore it.
        huoshanEnable = ArticleAppData.obtainInstance().getAbSettings().mHuoshanEnable;
        ArticleAppData.obtainInstance().getAbSettings().mHuoshanEnable = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        TabWidget tabs = (TabWidget) controller.get().findViewById(android.R.id.tabs);
        // With the switch at 0 the tab bar holds three tabs.
        assertEquals(3, tabs.getTabCount());
    }

    /** A fetched red packet shows the guide to a signed-out user only when the server marks it to pop. */
    @Test
    public void redPacketGuideShowsThePacketMarkedToPop() throws Exception {
        PolarisSettingsManager.getInstance().settingsJson = new JSONObject().put("red_packet_enabled", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RedPacket packet = new RedPacket();
        packet.amount = 150;
        packet.taskStatus = 1;
        packet.nextTimestamp = 1700000000L;
        // The packet goes straight into the manager's map; onRedPacketRefreshed finds it by the id
        // 10001.
        RedPacketManager.getInstance().redPackets.put(10001, packet);

        main.onRedPacketRefreshed(10001);
        // isPop is still false, so no dialog is shown yet.
        assertNull(ShadowDialog.getLatestDialog());

        packet.isPop = true;
        main.onRedPacketRefreshed(10001);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The amount 150 is shown as "1.50": hundredths, printed with two decimals.
        assertEquals("1.50", ((TextView) dialog.findViewById(R.id.dialog_redpacket_money_text)).getText().toString());
        // The packet's nextTimestamp has become the manager's next request time.
        assertEquals(1700000000L, RedPacketManager.getNextRequestTime());
    }
}
