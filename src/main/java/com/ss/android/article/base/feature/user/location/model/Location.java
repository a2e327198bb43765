package com.ss.android.article.base.feature.user.location.model;

import java.util.List;

/**
 * One province of location.json with its areas.
 */
public class Location {
    public String province;
    public List<String> areas;
}
