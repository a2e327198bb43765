package com.ss.android.ugc.detail.detail.model;

import java.util.List;

/**
 * A page of short videos found by a search; message is "success" for a good answer.
 */
public class SearchVideoResponse {
    public String message;
    public boolean has_more;
    public List<CellData> data;
}
