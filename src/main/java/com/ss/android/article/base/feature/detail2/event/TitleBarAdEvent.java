package com.ss.android.article.base.feature.detail2.event;

/**
 * Posted when a gallery's ad page is shown under the title bar.
 */
public class TitleBarAdEvent {
}
