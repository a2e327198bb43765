/*
 * Empty implementation of the player service contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.player;

import com.ss.android.article.platform.lib.service.inter.player.IPlayerService;

public final class PlayerServiceImpl implements IPlayerService {
}
