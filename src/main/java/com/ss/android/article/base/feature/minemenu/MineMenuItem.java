/*
 * Plain holder for one menu row. parse fills it field by field, and the three-argument constructor
 * sets only key, url and name.
 */
package com.ss.android.article.base.feature.minemenu;

public final class MineMenuItem {
    public String key;
    public String name;
    public String rightColor;
    public String rightText;
    public int tipNew;
    public String url;

    public MineMenuItem() {
    }

    public MineMenuItem(String key, String url, String name) {
        this.key = key;
        this.url = url;
        this.name = name;
    }
}
