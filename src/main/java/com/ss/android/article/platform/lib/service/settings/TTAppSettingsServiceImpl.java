/*
 * Empty implementation of the app settings contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.settings;

import com.ss.android.article.platform.lib.service.inter.settings.ITTAppSettingsService;

public final class TTAppSettingsServiceImpl implements ITTAppSettingsService {
}
