/*
 * Plain holder of a filter's name, display flags and tag list, with no behavior.
 */
package com.ss.android.article.common.model;

import java.util.List;

public class ContentFilter {
    public String name;
    public boolean isHidden;
    public boolean isNew;
    public boolean isRecommended;
    public boolean isPinned;
    public List<String> tags;
}
