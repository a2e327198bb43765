/*
 * A fixed set of event tags and switches, built once through Builder, whose defaults give the
 * "embeded_ad" tag, the click labels and an enabled click event; the DownloadEventConfig methods
 * return some fields directly and derive the rest.
 */
package com.ss.android.downloadad.api.settings;

import android.text.TextUtils;

import com.ss.android.download.api.model.DownloadEventConfig;

/**
 * The events an ad's download button sends: the tags for clicks on the button and on the item,
 * the label of each click kind, and which events go out.
 */
public final class AdDownloadButtonConfig implements DownloadEventConfig {

    public final String clickButtonTag;
    public final String clickItemTag;
    public final String clickStartTag;
    public final String clickPauseTag;
    public final String clickContinueTag;
    public final String clickInstallTag;
    public final String clickOpenTag;
    public final String storageDenyTag;
    public final int downloadScene;
    public final boolean enableV3Event;
    public final boolean enableClickEvent;
    public final boolean enableCompletedEvent;
    public final int interceptFlag;

    private AdDownloadButtonConfig(Builder builder) {
        clickButtonTag = builder.clickButtonTag;
        clickItemTag = builder.clickItemTag;
        clickStartTag = builder.clickStartTag;
        clickPauseTag = builder.clickPauseTag;
        clickContinueTag = builder.clickContinueTag;
        clickInstallTag = builder.clickInstallTag;
        clickOpenTag = builder.clickOpenTag;
        storageDenyTag = builder.storageDenyTag;
        downloadScene = builder.downloadScene;
        enableV3Event = builder.enableV3Event;
        enableClickEvent = builder.enableClickEvent;
        enableCompletedEvent = builder.enableCompletedEvent;
        interceptFlag = builder.interceptFlag;
    }

    @Override
    public final String getEventTag() {
        // Events are tagged with the button tag, never with clickItemTag.
        return clickButtonTag;
    }

    @Override
    public final String getClickLabel() {
        // An empty or null start tag falls back to "click"; with the builder defaults this returns
        // "click_start".
        return TextUtils.isEmpty(clickStartTag) ? "click" : clickStartTag;
    }

    @Override
    public final int getInterceptFlag() {
        return interceptFlag;
    }

    @Override
    public final boolean isEventEnabled() {
        // Only enableClickEvent decides this; enableV3Event and enableCompletedEvent play no part
        // here.
        return enableClickEvent;
    }

    @Override
    public final boolean isStoreAdEntry() {
        // Constant true, whatever the builder held.
        return true;
    }

    @Override
    public final boolean isStorageDenyEventEnabled() {
        // Storage-deny events are on exactly when storageDenyTag is non-empty, so the default
        // "storage_deny" enables them and setting the tag to null or "" turns them off; the same
        // tag is also the label.
        return !TextUtils.isEmpty(storageDenyTag);
    }

    @Override
    public final String getStorageDenyLabel() {
        return storageDenyTag;
    }

    public static final class Builder {
        /**
         * Both tags default to "embeded_ad", the same fallback DownloadHelper uses when a config
         * has no event tag.
         */
        public String clickButtonTag = "embeded_ad";
        public String clickItemTag = "embeded_ad";
        public String clickStartTag = "click_start";
        public String clickPauseTag = "click_pause";
        public String clickContinueTag = "click_continue";
        public String clickInstallTag = "click_install";
        public String clickOpenTag = "click_open";
        public String storageDenyTag = "storage_deny";
        /**
         * downloadScene and interceptFlag default to 0, and enableV3Event to false.
         */
        public int downloadScene;
        public boolean enableV3Event;
        public boolean enableClickEvent = true;
        public boolean enableCompletedEvent = true;
        public int interceptFlag;

        /**
         * Each call makes a new immutable config from the builder's current values, so the builder
         * can be changed and used again.
         */
        public final AdDownloadButtonConfig build() {
            return new AdDownloadButtonConfig(this);
        }
    }
}
