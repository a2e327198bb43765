/*
 * Empty implementation of the plugin service contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.plugin;

import com.ss.android.article.platform.lib.service.inter.plugin.IPluginService;

public final class PluginServiceImpl implements IPluginService {
}
