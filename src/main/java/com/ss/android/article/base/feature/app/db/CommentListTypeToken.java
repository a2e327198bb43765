package com.ss.android.article.base.feature.app.db;

import com.google.gson.reflect.TypeToken;
import com.ss.android.article.common.entity.CommentEntity;

import java.util.ArrayList;

/**
 * Gson type token for a list of comments.
 */
final class CommentListTypeToken extends TypeToken<ArrayList<CommentEntity>> {
}
