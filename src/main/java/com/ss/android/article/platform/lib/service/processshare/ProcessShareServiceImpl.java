/*
 * Empty implementation of the multi-process share contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.processshare;

import com.ss.android.article.platform.lib.service.inter.mutli_process_share.IMutliProcessShare;

public final class ProcessShareServiceImpl implements IMutliProcessShare {
}
