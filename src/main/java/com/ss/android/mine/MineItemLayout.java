/*
 * Builds a vertical list of menu rows from sections of MineMenuItem. setItems updates the existing
 * rows in place when every section keeps the same size and keys as before. Otherwise it tears
 * everything down and inflates one row per item, with thin separators between rows and thicker
 * dividers between sections. Views are indexed by item key, so the click listener and later
 * updates can find a row's dot, tag and description. Each setItems call ends by posting
 * RedDotRunnable, which later calls reportRedDots.
 */
package com.ss.android.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.minemenu.MineMenuItem;
import com.ss.android.article.base.ui.MineTagView;
import com.ss.android.article.common.helper.RedDotEventHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineItemLayout extends LinearLayout {
    Context context;
    private LayoutInflater inflater;
    /**
     * Null until the first setItems call, which therefore always does a full rebuild.
     */
    private List<List<MineMenuItem>> items;
    private List<TextView> titleViews = new ArrayList();
    private List<ImageView> arrowViews = new ArrayList();
    private List<View> separatorViews = new ArrayList();
    private List<View> sectionDividerViews = new ArrayList();
    /**
     * These maps are keyed by MineMenuItem.key. With duplicate keys each map keeps only the last
     * row's view, while all rows stay in the layout.
     */
    private Map<String, View> itemViewsByKey = new HashMap();
    Map<String, MineTagView> tagViewsByKey = new HashMap();
    Map<String, View> dotViewsByKey = new HashMap();
    /**
     * Holds no entry for mine_notification, so that row's description is never rewritten by the
     * in-place update.
     */
    private Map<String, TextView> descViewsByKey = new HashMap();
    private Rect visibleRect = new Rect();
    private OnClickListener clickListener = new MineItemClickListener(this);
    private OnLongClickListener longClickListener = new MineItemLongClickListener(this);
    private Runnable redDotRunnable = new RedDotRunnable(this);
    /**
     * Null until setOnItemClickListener is called. Until then the click and long-click handlers
     * skip their actions.
     */
    ItemClickTarget onItemClickListener;

    public static final class ItemClickTarget {
        MineTabFragment fragment;

        ItemClickTarget(MineTabFragment fragment) {
            this.fragment = fragment;
        }
    }

    public MineItemLayout(Context context) {
        this(context, null);
    }

    public MineItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        ArticleAppData.obtainInstance();
    }

    /**
     * Passes the key's tag view and 0 to c.a. Keys with no tag view are ignored.
     */
    static void resetTagCount(MineItemLayout layout, String key) {
        if (layout.tagViewsByKey.containsKey(key)) {
            android.arch.a.a.c.a(layout.tagViewsByKey.get(key), 0);
        }
    }

    public final void reportRedDots() {
        // For each indexed row whose c.H name is non-empty, showTips is called only if
        // getGlobalVisibleRect reports some part of the row visible on screen.
        for (String itemKey : this.itemViewsByKey.keySet()) {
            View v = this.itemViewsByKey.get(itemKey);
            String tabName = android.arch.a.a.c.H(itemKey);
            if (!StringUtils.isEmpty(tabName) && v.getGlobalVisibleRect(this.visibleRect)) {
                RedDotEventHelper.showTips(this.context, tabName);
            }
        }
    }

    public void setItems(List<List<MineMenuItem>> newItems) {
        int i;
        MineMenuItem item;
        // Existing views are reused when every section keeps the same item keys.
        boolean compatible = this.items != null && newItems != null && this.items.size() == newItems.size();
        if (compatible) {
            for (i = 0; i < this.items.size(); i++) {
                List<MineMenuItem> originSection = this.items.get(i);
                List<MineMenuItem> newSection = newItems.get(i);
                // Example: old [[a,b],[c]] against new [[a,b],[c,d]] differs in the second
                // section's size, so the list is rebuilt. The same keys with only new texts are
                // updated in place.
                if (originSection.size() != newSection.size()) {
                    compatible = false;
                    break;
                }
                for (int j = 0; j < originSection.size(); j++) {
                    // Keys are compared by position, so reordering the same items also forces a
                    // rebuild.
                    if (!originSection.get(j).key.equals(newSection.get(j).key)) {
                        compatible = false;
                        break;
                    }
                }
                if (!compatible) {
                    break;
                }
            }
        }
        if (compatible) {
            // The in-place update changes only descriptions, tag and dot state, and row tags.
            // Titles keep the text first inflated even if item.name changed.
            this.items = newItems;
            for (List<MineMenuItem> items : this.items) {
                for (MineMenuItem item2 : items) {
                    if (this.descViewsByKey.containsKey(item2.key)) {
                        // The settings row's description is set to empty here rather than to its
                        // rightText.
                        if (StringUtils.equal(item2.key, "mine_settings")) {
                            this.descViewsByKey.get(item2.key).setText("");
                        } else {
                            this.descViewsByKey.get(item2.key).setText(item2.rightText);
                            if (!TextUtils.isEmpty(item2.rightColor)) {
                                // Color.parseColor throws IllegalArgumentException for an
                                // unparseable rightColor. An empty rightColor keeps the current
                                // text color.
                                this.descViewsByKey.get(item2.key).setTextColor(Color.parseColor(item2.rightColor));
                            }
                        }
                    }
                    if (this.tagViewsByKey.containsKey(item2.key) && this.dotViewsByKey.containsKey(item2.key)) {
                        android.arch.a.a.c.a(item2, this.tagViewsByKey.get(item2.key), this.dotViewsByKey.get(item2.key), item2.tipNew);
                    }
                    if (this.itemViewsByKey.containsKey(item2.key)) {
                        this.itemViewsByKey.get(item2.key).setTag(item2);
                    }
                }
            }
        } else {
            // Full rebuild: every index is cleared along with the child views, so no key from the
            // old list survives.
            this.items = newItems;
            this.titleViews.clear();
            this.arrowViews.clear();
            this.separatorViews.clear();
            this.sectionDividerViews.clear();
            this.itemViewsByKey.clear();
            this.tagViewsByKey.clear();
            this.dotViewsByKey.clear();
            this.descViewsByKey.clear();
            removeAllViews();
            LayoutParams layoutParams;
            for (i = 0; i < this.items.size(); i++) {
                List<MineMenuItem> secondLevel = this.items.get(i);
                for (int secondCount = 0; secondCount < secondLevel.size(); secondCount++) {
                    item = secondLevel.get(secondCount);
                    // Rows are inflated with this as parent but attachToRoot false, so their
                    // layout params come from the XML and addView below attaches them.
                    View contentView = this.inflater.inflate(R.layout.mine_item_layout_2, this, false);
                    contentView.setTag(item);
                    contentView.setOnClickListener(this.clickListener);
                    contentView.setOnLongClickListener(this.longClickListener);
                    this.itemViewsByKey.put(item.key, contentView);
                    TextView title = (TextView) contentView.findViewById(R.id.mine_item_title);
                    title.setText(item.name);
                    this.titleViews.add(title);
                    ImageView arrowView = (ImageView) contentView.findViewById(R.id.mine_item_arrow);
                    this.arrowViews.add(arrowView);
                    TextView desc = (TextView) contentView.findViewById(R.id.mine_item_desc);
                    desc.setText(item.rightText);
                    if (!TextUtils.isEmpty(item.rightColor)) {
                        desc.setTextColor(Color.parseColor(item.rightColor));
                    }
                    if (!"mine_notification".equals(item.key)) {
                        this.descViewsByKey.put(item.key, desc);
                    }
                    MineTagView tagView = (MineTagView) contentView.findViewById(R.id.mine_item_tag);
                    View dotView = contentView.findViewById(R.id.mine_item_dot);
                    this.tagViewsByKey.put(item.key, tagView);
                    this.dotViewsByKey.put(item.key, dotView);
                    android.arch.a.a.c.a(item, tagView, dotView, item.tipNew);
                    addView(contentView);
                    // A separator follows every row except the last in its section. It is 0.5dp
                    // high with 15dp side margins.
                    if (secondCount != secondLevel.size() - 1) {
                        View separator = new View(this.context);
                        this.separatorViews.add(separator);
                        separator.setBackgroundColor(getResources().getColor(R.color.ssxinxian1));
                        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) UIUtils.dpToPx(this.context, 0.5f));
                        layoutParams.leftMargin = (int) UIUtils.dpToPx(this.context, 15.0f);
                        layoutParams.rightMargin = (int) UIUtils.dpToPx(this.context, 15.0f);
                        addView(separator, layoutParams);
                    }
                }
                // An 8dp divider goes between sections, never after the last one.
                if (i != this.items.size() - 1) {
                    View sectionDivider = new View(this.context);
                    sectionDivider.setBackgroundColor(getResources().getColor(R.color.color_mine_divider));
                    addView(sectionDivider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) UIUtils.dpToPx(this.context, 8.0f)));
                    this.sectionDividerViews.add(sectionDivider);
                }
            }
        }
        // Posted on both paths rather than run at once, so reportRedDots runs on a later pass of
        // the message queue, after this call returns.
        post(this.redDotRunnable);
    }

    public void setOnItemClickListener(ItemClickTarget listener) {
        this.onItemClickListener = listener;
    }
}
