package com.ss.android.article.share.interf;

/**
 * An entry of the share and more-action panels: its id, icon, text and state.
 */
public interface IAction {
    int getItemId();

    int getIconId();

    int getTextId();

    boolean getStatus();

    String getIconUrl();

    String getExtra();
}
