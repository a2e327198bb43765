/*
 * Fixed set of share targets, each holding a text resource, an icon resource and an item id. As an
 * IAction it reports those three values, plus constant defaults for status, icon URL and extra.
 * Callers look actions up either by item id (hasAction) or by ordinal position (indexOf), and the
 * two numberings differ.
 */
package com.ss.android.article.share.entity;

import android.support.annotation.Keep;

import com.ss.android.article.share.R;
import com.ss.android.article.share.interf.IAction;

/**
 * Share action definitions.
 */
@Keep
public enum ShareAction implements IAction {
    /**
     * Ordinals run from 0 to 6 in declaration order, while the item ids are 1, 2, 3, 4, 10, 11 and
     * 17.
     */
    wxtimeline(R.string.action_weixin_timeline, R.drawable.ic_share_moment, 1),
    wx(R.string.action_weixin_share, R.drawable.ic_share_wechat, 2),
    qq(R.string.action_qq_share, R.drawable.ic_share_qq, 3),
    qzone(R.string.action_qzone_share, R.drawable.ic_share_qzone, 4),
    link(R.string.action_system_share, R.drawable.ic_share_link, 10),
    text(R.string.action_html_share, R.drawable.ic_text_allshare, 11),
    copy_link(R.string.action_copy_url, R.drawable.ic_share_link, 17);

    public int textId;
    public int iconId;
    public int itemId;

    ShareAction(int textId, int iconId, int itemId) {
        this.textId = textId;
        this.iconId = iconId;
        this.itemId = itemId;
    }

    /**
     * Compares by identity against each constant, so only a null argument yields false.
     */
    public static boolean containes(ShareAction action) {
        boolean ret = false;
        final ShareAction[] vals = ShareAction.values();
        if (vals != null) {
            for (ShareAction val : vals) {
                if (val == action) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Matches item ids, not ordinals: hasAction(10) is true because of link, and hasAction(5) is
     * false.
     */
    public static boolean hasAction(int actionId) {
        boolean hasAction = false;
        ShareAction[] vlas = ShareAction.values();
        for (ShareAction val : vlas) {
            if (val.getItemId() == actionId) {
                hasAction = true;
                break;
            }
        }
        return hasAction;
    }

    /**
     * Looks up by ordinal position, not item id: indexOf(4) returns link (item id 10), not qzone,
     * and an index below 0 or above 6 returns null.
     */
    public static ShareAction indexOf(int i) {
        ShareAction ac = null;
        ShareAction[] vals = ShareAction.values();
        if (vals != null && i >= 0 && i < vals.length) {
            ac = vals[i];
        }
        return ac;
    }

    @Override
    public final int getTextId() {
        return textId;
    }

    @Override
    public final int getIconId() {
        return iconId;
    }

    @Override
    public final int getItemId() {
        return itemId;
    }

    @Override
    public final boolean getStatus() {
        return false;
    }

    @Override
    public final String getIconUrl() {
        return "";
    }

    @Override
    public final String getExtra() {
        return null;
    }
}
