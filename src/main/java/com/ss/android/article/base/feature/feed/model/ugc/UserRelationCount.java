package com.ss.android.article.base.feature.feed.model.ugc;

import java.io.Serializable;

/**
 * The "relation_count" part of a recommended user (Gson model); no reader uses its counts.
 */
public class UserRelationCount implements Serializable {
}
