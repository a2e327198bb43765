package com.ss.android.article.base.feature.subscribe.model;

import java.util.ArrayList;
import java.util.List;

public final class EntryGroup {
    public long id;
    public String name;
    public final List<EntryItem> entries = new ArrayList<>();
}
