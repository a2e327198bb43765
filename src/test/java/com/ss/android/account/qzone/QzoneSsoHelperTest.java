package com.ss.android.account.qzone;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Sharing to a QQ friend through the mqqapi scheme. */
@RunWith(RobolectricTestRunner.class)
public class QzoneSsoHelperTest {
    @After
    public void tearDown() {
        // The share advances the static request code.
        ReflectionHelpers.setStaticField(QzoneSsoHelper.class, "sRequestCode", 5656);
        ReflectionHelpers.setStaticField(QzoneSsoHelper.class, "sRequestFlag", false);
    }

    @Test
    public void aShareNoAppCanOpenReportsFailure() {
        // No app on this device handles mqqapi links, so nothing is started.
        boolean started = QzoneSsoHelper.shareToQq(RuntimeEnvironment.getApplication(),
                "http://example.com/article/1", "A title", "A summary", null, null, "App");
        assertFalse(started);
    }
}
