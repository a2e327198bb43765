package com.ss.android.ugc.detail.detail.model;

import java.util.List;

/**
 * A page of the follow feed's short videos; has_more is 1 while more pages remain, and offset is
 * where the next page starts.
 */
public class AraleVideoResponse {
    public String message;
    public int has_more;
    public int offset;
    public List<CellData> data;
}
