/*
 * Backs a list of search words, either local history (sourceType 0) or recommendations (any other
 * value). setWords copies the input into allWords, padWords keeps its count even, and refresh
 * picks the visible slice from the layout style and notifies the listener. getView binds each
 * visible word, tags the row with the word and its position for SearchWordClickListener, and sends
 * a shown event once per position. For history, setMode switches between normal (10) and delete
 * (11) mode, and delete mode also forces style 22. Recommendations are additionally bound to the
 * impression manager.
 */
package com.ss.android.article.base.feature.search.initial;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.article.common.impression.ImpressionRelativeLayout;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.feed.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索历史记录与热门推荐词的适配器实现
 */
public final class SearchWordAdapter extends BaseAdapter {

    /**
     * TAG_分类常量
     */
    static final int wordTagKey = R.id.search_word_tag;
    /**
     * Both keys tag each row's itemLayout in getView: one with its SearchWord, the other with its
     * position, which the click listener reads back.
     */
    static final int itemTagKey = R.id.search_item_tag;

    /** 上下文 */
    Context context = null;

    /** Item 的显示样式 21 or 22 */
    int layoutStyle = 21;

    /** SearchWord的数据来源：本地历史 or 推荐分类 */
    int sourceType = 0;

    /** 删除搜索历史时使用的搜索类型 */
    int searchType = 0;

    /** 当前的显示模式 只有来自历史记录时才会有此模式切换：正常模式 or 删除模式 */
    int mode = 10;

    /** 布局渲染器 */
    private LayoutInflater inflater;

    /** 全量数据 */
    List<SearchWord> allWords;

    /** 当前显示的数据 */
    private List<SearchWord> visibleWords;

    /** 资源 */
    private Resources resources;

    /** 事件回调 */
    OnSearchWordListener listener;

    /**
     * The manager receives this adapter in the constructor; rows are bound to it and this group
     * only when sourceType is 1.
     */
    private TTImpressionManager impressionManager;
    private ImpressionGroup impressionGroup;
    /** item点击事件 */
    private View.OnClickListener itemClickListener = new SearchWordClickListener(this);

    /** 搜索来源 */
    String searchPosition;

    /** Tab来源 */
    String tabName;

    /** 进入删除模式前的布局样式 */
    private int defaultLayoutStyle = 21;

    /** 上报过的item的位置 */
    private Set<Integer> reportedPositions = new HashSet<>();

    /** 来自搜索栏 */
    protected boolean fromSearchBar = false;

    public SearchWordAdapter(Context context, int sourceType, int searchType, @NotNull TTImpressionManager ttImpressionManager,
            @NotNull ImpressionGroup impressionGroup, OnSearchWordListener listener, String searchPosition, String tabName) {
        this.context = context;
        this.sourceType = sourceType;
        this.searchType = searchType;
        this.mode = 10;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        this.allWords = new ArrayList<>();
        this.visibleWords = new ArrayList<>();
        this.resources = this.context.getResources();
        this.impressionManager = ttImpressionManager;
        this.impressionGroup = impressionGroup;
        this.impressionManager.bindAdapter(this);
        // History gets style 21 when showHintSearchWord is set and 22 otherwise; other sources get
        // the reverse.
        if (ArticleAppData.obtainInstance().showHintSearchWord) {
            this.layoutStyle = (this.sourceType != 0) ? 22 : 21;
        } else {
            this.layoutStyle = (this.sourceType != 0) ? 21 : 22;
        }
        // The listener hears of an empty state (sourceType, 0, 0) before any words arrive, and
        // before searchPosition and tabName are assigned.
        if (null != this.listener) {
            this.listener.onWordsChanged(this.sourceType, 0, 0);
        }
        this.searchPosition = searchPosition;
        this.tabName = tabName;
    }

    /**
     * Keeps allWords at an even count. An odd list ending in a blank word drops it, and any other
     * odd list gains a blank word with group id "0". Example: five real words become six; after
     * deleting one of those six, five remain with a blank last, so the list shrinks to four. An
     * empty list is left as is.
     */
    final void padWords() {
        if (allWords.size() % 2 > 0) {
            if (StringUtils.isEmpty(allWords.get(allWords.size() - 1).word)) {
                allWords.remove(allWords.size() - 1);
            } else {
                allWords.add(new SearchWord("", "", "0"));
            }
        }
    }

    /**
     * Rebuilds visibleWords from allWords and reports (sourceType, visible, total) to the listener
     * before notifying the view.
     */
    final void refresh() {
        int displayNum = 4;

        // Clearing lets every position send its shown event again after each refresh.
        reportedPositions.clear();

        // History in style 21 shows at most the first four words, and in any other style all of
        // them; example: eight words in style 21 give the listener (0, 4, 8).
        if (sourceType == 0) {
            if (layoutStyle == 21) {
                if (allWords.size() <= 4) {
                    displayNum = allWords.size();
                }
            } else {
                displayNum = allWords.size();
            }
            visibleWords.clear();
            visibleWords.addAll(allWords.subList(0, displayNum));
            if (null != listener) {
                listener.onWordsChanged(sourceType, displayNum, allWords.size());
            }
        } else {
            visibleWords.clear();
            // Other sources show nothing unless the style is 22 and the check on allWords passes,
            // so in style 21 the visible list is always empty.
            if (layoutStyle == 22 && !android.arch.a.a.c.a((Collection) this.allWords)) {
                visibleWords.addAll(this.allWords);
            }
            if (null != listener) {
                listener.onWordsChanged(sourceType, visibleWords.size(), allWords.size());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置常规样式/删除样式
     *
     * @param mode
     */
    public final void setMode(int mode) {
        // Only history switches modes, and a repeat of the current mode is ignored. Entering
        // delete mode saves the current style and forces 22, which shows every word; leaving
        // delete mode restores the saved style.
        if (this.sourceType == 0 && this.mode != mode) {
            this.mode = mode;
            if (mode == 11) {
                defaultLayoutStyle = layoutStyle;
                setLayoutStyle(22);
            } else {
                setLayoutStyle(defaultLayoutStyle);
            }
        }
    }

    /**
     * 设置资源
     *
     * @param resources
     */
    public final void setResources(Resources resources) {
        // Later row bindings read colors and drawables from the new resources, since getView
        // fetches them on every call.
        this.resources = resources;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param words
     */
    public final void setWords(List<SearchWord> words) {
        // When the check on the incoming list fails, the current words and the view stay
        // unchanged; otherwise the list is copied, padded and refreshed.
        if (!android.arch.a.a.c.a((Collection) words)) {
            allWords.clear();
            allWords.addAll(words);
            padWords();
            refresh();
        }
    }

    /**
     * 设置是否来自搜索栏
     *
     * @param fromSearchBar
     */
    public final void setFromSearchBar(boolean fromSearchBar) {
        this.fromSearchBar = fromSearchBar;
    }

    /**
     * 设置当前样式
     *
     * @param style
     */
    public final void setLayoutStyle(int style) {
        // refresh runs even when the style is unchanged.
        if (this.layoutStyle != style) {
            this.layoutStyle = style;
        }
        refresh();
    }

    @Override
    public final int getCount() {
        return visibleWords != null ? visibleWords.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range or negative positions return null instead of throwing.
        return position >= 0 && visibleWords != null && position < visibleWords.size() ? visibleWords.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        WordViewHolder holder;
        if (convertView == null) {
            // inflate一个新的view
            convertView = this.inflater.inflate(R.layout.search_initial_grid_item, parent, false);
            holder = new WordViewHolder();
            holder.itemLayout = (ImpressionRelativeLayout) convertView.findViewById(R.id.search_item_layout);
            holder.wordView = (TextView) convertView.findViewById(R.id.search_item_tv);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.search_item_delete_img);
            // 把容器view与数据holder进行关联绑定
            convertView.setTag(holder);
        } else {
            // 使用旧view的数据容器
            holder = (WordViewHolder) convertView.getTag();
        }

        // 获取搜索词数据
        SearchWord word = this.visibleWords.get(position);

        // 关联搜索词容器与搜索词数据
        holder.itemLayout.setTag(wordTagKey, word);

        //关联搜索位置
        holder.itemLayout.setTag(itemTagKey, position);

        // 设置容器点击监听
        holder.itemLayout.setOnClickListener(itemClickListener);

        // 填充搜索词内容数据
        holder.wordView.setText(word.word);

        // 删除标志填充
        if (mode == 11 && !StringUtils.isEmpty(word.word)) {
            // The delete icon appears only in delete mode and never on the blank padding word;
            // INVISIBLE keeps its space, so rows keep the same layout.
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.INVISIBLE);
        }

        // 每次绑定时重新设置资源
        holder.itemLayout.setBackgroundDrawable(this.resources.getDrawable(R.drawable.bg_detail_search_item));
        holder.wordView.setTextColor(this.resources.getColor(R.color.ssxinzi1));
        holder.deleteView.setImageDrawable(this.resources.getDrawable(R.drawable.search_item_delete));

        // Shown events fire once per position between refreshes, and only in normal mode. The
        // position is recorded even for a blank word, so padding is never reported.
        if (mode == 10 && !this.reportedPositions.contains(position)) {
            this.reportedPositions.add(position);
            if (!StringUtils.isEmpty(word.word)) {
                JSONObject searchWordObject = new JSONObject();
                try {
                    searchWordObject.put("group_id", word.groupId);
                    searchWordObject.put("words_position", position);
                    searchWordObject.put("words_content", word.word);
                    if (this.sourceType == 1) {
                        // recom_search_show is sent before search_position, tab_name and
                        // words_source are added, so it carries only group id, position and
                        // content.
                        android.arch.lifecycle.b.a("recom_search_show", searchWordObject);
                    }
                    // search_position is omitted for the search bar, and "search_tab" is reported
                    // as "search_bar"; below, tab name "feed" is reported as "stream".
                    if (!fromSearchBar) {
                        if (TextUtils.equals(searchPosition, "search_tab")) {
                            searchWordObject.put("search_position", "search_bar");
                        } else {
                            searchWordObject.put("search_position", searchPosition);
                        }
                    }
                    if (!TextUtils.isEmpty(tabName)) {
                        if (TextUtils.equals(tabName, "feed")) {
                            searchWordObject.put("tab_name", "stream");
                        } else {
                            searchWordObject.put("tab_name", tabName);
                        }
                    }
                    if (sourceType == 1) {
                        searchWordObject.put("words_source", "recom_search");
                    } else {
                        searchWordObject.put("words_source", "search_history");
                    }
                    android.arch.lifecycle.b.a("trending_words_show", searchWordObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (sourceType == 1) {
            // Only recommendations are tracked for impressions; history rows are not bound.
            impressionManager.bindImpression(impressionGroup, word, holder.itemLayout);
        }
        convertView.requestLayout();
        return convertView;
    }

    /**
     * 搜索数据模型，内部类
     */
    public static final class SearchWord implements ImpressionItem {

        public SearchWord(String word, String extra, String groupId) {
            this.word = word;
            this.extra = extra;
            this.groupId = groupId;
        }

        public String word;
        public String extra;
        public String groupId;

        /**
         * All three thresholds return zero. The group id serves as the impression id and as
         * item_id in the extras, and the type is fixed at 92.
         */
        @Override
        public final long getMinViewablityDuration() {
            return 0L;
        }

        @Override
        public final float getMinViewabilityPercentage() {
            return 0.0f;
        }

        @Override
        public final long getMinValidDuration() {
            return 0L;
        }

        @Override
        public final String getImpressionId() {
            return groupId;
        }

        @Override
        public final int getImpressionType() {
            return 92;
        }

        @Override
        public final JSONObject getImpressionExtras() {
            JSONObject extras = new JSONObject();
            try {
                extras.put("item_id", groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return extras;
        }
    }

    /**
     * Cached as the tag of each inflated row, so recycled views skip findViewById.
     */
    static final class WordViewHolder {

        ImpressionRelativeLayout itemLayout;
        TextView wordView;
        ImageView deleteView;
    }

    /**
     * 状态及数据回调接口
     */
    public interface OnSearchWordListener {

        /**
         * 单词改变刷新回调
         *
         * @param sourceType
         * @param visibleSize
         * @param size
         */
        void onWordsChanged(int sourceType, int visibleSize, int size);

        /**
         * 搜索词选中回调
         *
         * @param word
         * @param words_group_id
         * @param extra
         * @param source
         */
        void onWordSelected(String word, String words_group_id, String extra, String source);

    }
}
