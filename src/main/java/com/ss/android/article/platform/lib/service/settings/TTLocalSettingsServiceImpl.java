/*
 * Empty implementation of the local settings contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.settings;

import com.ss.android.article.platform.lib.service.inter.settings.ITTLocalSettingsService;

public final class TTLocalSettingsServiceImpl implements ITTLocalSettingsService {
}
