package com.ss.android.article.base.feature.app.db;

import com.google.gson.reflect.TypeToken;
import com.ss.android.image.Image;

import java.util.ArrayList;

/**
 * Gson type token for a list of images.
 */
final class ImageListTypeToken extends TypeToken<ArrayList<Image>> {
}
