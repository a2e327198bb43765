package com.ss.android.newmedia.model;

import com.ss.android.newmedia.config.PartnerConfig;

/**
 * A partner page's JS bridge grants (PartnerConfig) as loaded from the server.
 */
public class PartnerJsConfig extends PartnerConfig {
}
