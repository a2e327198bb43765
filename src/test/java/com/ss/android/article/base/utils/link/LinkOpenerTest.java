package com.ss.android.article.base.utils.link;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clicked web link opens with its host, path and query as written; only the scheme is lower-cased. */
@RunWith(RobolectricTestRunner.class)
public class LinkOpenerTest {
    @Test
    public void linkKeepsCaseOfPathAndQuery() {
        Application app = RuntimeEnvironment.getApplication();

        new LinkOpener(app).openLink(new LinkTarget(0, "HTTPS://example.com/Video/AbC?id=XyZ"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/Video/AbC?id=XyZ", started.getData().toString());
    }
}
