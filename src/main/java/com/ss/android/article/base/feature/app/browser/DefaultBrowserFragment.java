/*
 * Concrete browser fragment that adds nothing to BrowserFragment's behaviour.
 */
package com.ss.android.article.base.feature.app.browser;

public final class DefaultBrowserFragment extends BrowserFragment {
}
