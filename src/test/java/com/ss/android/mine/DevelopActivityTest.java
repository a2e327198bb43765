package com.ss.android.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.ui.view.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer tools screen: a player switch turned by the user is kept in the app's settings. */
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
        assertEquals(!before, data.getSharedPreferences(data.mContext).getBoolean("use_ttplayer", before));
    }
}
