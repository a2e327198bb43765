/*
 * A marker with no payload, posted on the message bus after an unfollow is recorded.
 */
package com.ss.android.article.base.feature.ugc

class UnfollowEvent
