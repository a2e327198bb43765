/*
 * Service contract that declares no methods, so it serves only as a type.
 */
package com.ss.android.article.platform.lib.service.inter.mutli_process_share;

public interface IMutliProcessShare {
}
