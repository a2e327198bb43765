/*
 * Asks the proxy singleton for its SDK status in a plain JUnit run, with no Robolectric runner,
 * and expects the interface's DEC_INIT_UNSPECIFIC constant.
 */
package com.ss.android.article.platform.plugin.livedetector;

import static org.junit.Assert.assertEquals;

import com.ss.android.article.platform.plugin.inter.livedetector.ILiveDetectorPlugin;

import org.junit.Test;

/**
 * The live detection proxy without its plugin installed.
 */
public class LiveDetectorPluginProxyTest {
    @Test
    public void statusWithoutPluginIsNotInitialized() {
        assertEquals(ILiveDetectorPlugin.DEC_INIT_UNSPECIFIC, LiveDetectorPluginProxy.getInstance().getSdkStatus());
    }
}
