/*
 * Backs the mine tab's score menu, which has four MenuItem2 entries: invite, profit, withdraw and
 * apprentices. Click listeners use it in a fixed order: getItemText for the current badge text,
 * then getBubbleText to find a middle bar title by url in MineMenuManager, then bindItem(null) on
 * the item to hide its badge. MenuItem2 wraps one item's icon, title and dot views and sizes the
 * dot to fit its text.
 */
package com.ss.android.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.feature.minemenu.MineMenuManager;
import com.ss.android.article.base.feature.redpacket.model.ShareContent;

import java.util.List;

final class ScoreMenuHolder {

    final Context context;
    final ViewGroup container;

    MenuItem2 inviteItem;
    MenuItem2 profitItem;
    MenuItem2 withdrawItem;
    MenuItem2 apprenticeItem;

    ScoreMenuHolder(ViewGroup container) {
        // The context is taken from the container, so a null container throws a
        // NullPointerException here.
        this.context = container.getContext();
        this.container = container;
    }

    /**
     * Returns the dot's text only while the dot is visible. A null item, a hidden dot or any
     * exception while reading gives "". The method is static, though listeners call it through the
     * holder.
     */
    static String getItemText(MenuItem2 menuItem) {
        try {
            if (menuItem == null) {
                return "";
            }
            // If the layout has no view with id dot, findViewById left this null; the Throwable
            // catch turns that case into "".
            if (menuItem.dot.getVisibility() == View.VISIBLE) {
                return menuItem.dot.getText().toString();
            }
        } catch (Throwable t) {
            Logger.d("NewScoreMenuViewHolder", t.getMessage(), t);
        }
        return "";
    }

    /**
     * Returns the title of the first middle bar whose url equals the given key. An empty key, a
     * null or empty bar list, or no match gives "". For example, a bar with url "take_cash" and
     * title T makes getBubbleText("take_cash") return T.
     */
    public static String getBubbleText(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // The bar list is fetched from the MineMenuManager instance on every call, using Polaris's
        // app context.
        List<ShareContent> middleBars = MineMenuManager.getInstance(Polaris.getAppContext()).getMiddleBars();
        if (middleBars == null || middleBars.isEmpty()) {
            return "";
        }
        // If several bars share a url, the earliest in the list wins.
        for (ShareContent middleBar : middleBars) {
            if (url.equals(middleBar.url)) {
                return middleBar.title;
            }
        }
        return "";
    }

    public final void setVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden menu takes no layout space.
        UIUtils.setViewVisibility(container, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps one menu item's container and finds its icon, title and dot children by id. The dot is
     * package-visible so that getItemText can read it.
     */
    static final class MenuItem2 {
        private final ViewGroup container;
        private final ImageView icon;
        private final TextView title;
        final TextView dot;

        MenuItem2(ViewGroup container) {
            this.container = container;
            this.icon = (ImageView) this.container.findViewById(R.id.icon);
            this.title = (TextView) this.container.findViewById(R.id.title);
            this.dot = (TextView) this.container.findViewById(R.id.dot);
        }

        public final void setIconResource(int iconResId) {
            this.icon.setImageResource(iconResId);
        }

        public final void setItemTitle(String title) {
            this.title.setText(title);
        }

        /**
         * The listener goes on the whole item container rather than on the icon or title alone.
         */
        public final void setItemClickListener(DebouncingOnClickListener listener) {
            this.container.setOnClickListener(listener);
        }

        /**
         * Shows, hides or resizes the badge for a ShareContent. Null or empty text hides it, and
         * the same object as the stored tag is skipped. Otherwise width, padding, text and text
         * size are all set from the text. Any exception is logged and swallowed, so a bind failure
         * leaves the dot as it was.
         */
        public final void bindItem(ShareContent dot) {
            try {
                if (dot == null) {
                    UIUtils.setViewVisibility(this.dot, View.GONE);
                    return;
                }
                if (TextUtils.isEmpty(dot.text)) {
                    UIUtils.setViewVisibility(this.dot, View.GONE);
                    this.dot.setTag(R.id.dot, dot);
                    return;
                }
                // the same item is already shown
                if (dot == this.dot.getTag(R.id.dot)) {
                    return;
                }
                // scale is the text's character count: "9" is 1, "99" is 2 and "99+" is 3.
                int scale = dot.text.length();
                ViewGroup.LayoutParams layoutParams = this.dot.getLayoutParams();
                // 4 dp of side padding, applied to any text longer than one character.
                int paddingEnd = (int) UIUtils.dip2Px(Polaris.getAppContext(), 4);
                int paddingStart = (int) UIUtils.dip2Px(Polaris.getAppContext(), 4);

                // Numbers are digits with an optional trailing plus; "5", "12" and "99+" match,
                // while "new" and "+5" do not.
                boolean isNumber = dot.text.matches("^[0-9]+\\+?$");
                if (isNumber) {
                    // Numeric badges get fixed widths by length: 14 dp for one character, 20 dp
                    // for two, and 26 dp for three or more. So "99+" gets 26 dp.
                    if (scale == 1) {
                        layoutParams.width = (int) UIUtils.dip2Px(Polaris.getAppContext(), 14);
                    } else if (scale == 2) {
                        layoutParams.width = (int) UIUtils.dip2Px(Polaris.getAppContext(), 20);
                        this.dot.setPadding(paddingStart, 0, paddingEnd, 0);
                    } else {
                        layoutParams.width = (int) UIUtils.dip2Px(Polaris.getAppContext(), 26);
                    }
                } else {
                    // Non-numeric text is sized to its content.
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                // A single character gets zero padding, and longer text gets 4 dp on each side,
                // whatever was set above.
                if (scale == 1) {
                    this.dot.setPadding(0, 0, 0, 0);
                } else {
                    this.dot.setPadding(paddingStart, 0, paddingEnd, 0);
                }

                this.dot.setLayoutParams(layoutParams);
                this.dot.setText(dot.text);
                // The tag is stored only after the text is set, so the identity check can skip a
                // later bind of this same object.
                this.dot.setTag(R.id.dot, dot);

                // Numbers use 10 sp text and other text 8 sp, because setTextSize with one
                // argument takes scaled pixels.
                if (isNumber) {
                    this.dot.setTextSize(10);
                } else {
                    this.dot.setTextSize(8);
                }
                // The dot is made visible last, after its size, padding and text are in place.
                this.dot.setVisibility(View.VISIBLE);
            } catch (Throwable t) {
                Logger.d("NewScoreMenuViewHolder", t.getMessage(), t);
            }
        }
    }
}
