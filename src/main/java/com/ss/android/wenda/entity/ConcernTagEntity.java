package com.ss.android.wenda.entity;

/**
 * A topic a question is tagged with, as the server sends it.
 */
public class ConcernTagEntity {
    public long concern_id;
    public String name;
    public String schema;
}
