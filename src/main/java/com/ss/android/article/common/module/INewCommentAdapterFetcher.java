package com.ss.android.article.common.module;

/**
 * Key under which DependImplRegistry names the comment adapter fetcher of the detail module.
 */
public interface INewCommentAdapterFetcher {
}
