/*
 * Empty implementation of the network service contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.network;

import com.ss.android.article.platform.lib.service.inter.network.INetworkService;

public final class NetworkServiceImpl implements INetworkService {
}
