/*
 * Empty implementation of the AB settings contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.settings;

import com.ss.android.article.platform.lib.service.inter.settings.ITTAbSettingsService;

public final class TTAbSettingsServiceImpl implements ITTAbSettingsService {
}
