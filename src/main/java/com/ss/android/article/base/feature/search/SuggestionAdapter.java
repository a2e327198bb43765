/*
 * Supplies the rows of the search auto-complete list. A typed prefix becomes suggestion rows with
 * the prefix highlighted, and an empty prefix becomes stored history words followed by one
 * clear-history row. SuggestionFilter builds the list in performFiltering on a worker thread and
 * swaps it into suggestions in publishResults. That step also sets showingHistory, which getView
 * uses to choose icons and delete buttons. Each row carries its view, item and word as view tags
 * for SuggestionClickListener, whose delete animation uses DeleteListener and CollapseListener to
 * shrink the row, delete the word from storage, and drop the item once every pending deletion has
 * ended.
 */
package com.ss.android.article.base.feature.search;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data adapter for search auto-complete
 *
 */
public final class SuggestionAdapter extends BaseAdapter implements Filterable {
    /**
     * Suggestion item: a word or the clear-history entry
     *
     */
    static final class SuggestionItem {
        /**
         * Defaults to the clear-history type, so only the no-argument constructor yields a
         * clearer; the text constructor sets TYPE_WORD instead.
         */
        int type = TYPE_CLEARER;
        CharSequence text;

        SuggestionItem(CharSequence text) {
            this.type = TYPE_WORD;
            this.text = text;
        }

        /**
         * Builds the clear-history row, whose text stays null; the clearer branch of getView never
         * reads text.
         */
        SuggestionItem() {
        }
    }

    /**
     * Drives one row's deletion. At start it queues the item and deletes its word from the
     * database; at end it restores the recycled view and, if it is the last running deletion,
     * removes all queued items together.
     */
    final class DeleteListener implements Animator.AnimatorListener {
        private SuggestionAdapter adapter = SuggestionAdapter.this;
        private final View view;
        private final SuggestionItem item;
        private final int height;


        public DeleteListener(View view, SuggestionItem item, int height) {
            this.view = view;
            this.item = item;
            this.height = height;
        }

        @Override
        public final void onAnimationCancel(Animator animation) {

        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Undoes the scale, offset and height that CollapseListener changed, since the same
            // view is reused for other rows.
            view.setScaleY(1f);
            view.setTranslationX(0);
            view.getLayoutParams().height = height;
            adapter.pendingAnimations--;
            // Removal waits until pendingAnimations is back to 0 so rows still animating keep
            // their positions; two deletes started together end at counts 1 then 0, and both items
            // leave in one removeAll.
            if (adapter.pendingAnimations == 0) {
                adapter.suggestions.removeAll(adapter.deletedSuggestions);
                adapter.deletedSuggestions.clear();
                // If only the clearer row remains, no history is left, so the clearer is removed
                // as well and the listener is told.
                if (adapter.suggestions.size() == 1 && adapter.suggestions.get(0).type == TYPE_CLEARER) {
                    adapter.suggestions.remove(0);
                    if (adapter.listener != null) {
                        adapter.listener.onHistoryEmpty();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {

        }

        @Override
        public final void onAnimationStart(Animator animation) {
            // The word leaves storage as soon as the animation starts, while the row stays in
            // suggestions until the last deletion ends.
            adapter.deletedSuggestions.add(item);
            DBHelper.getInstance(adapter.context).deleteSearchWord(adapter.searchType, item.text.toString());
            adapter.pendingAnimations++;
        }
    }

    final class SuggestionFilter extends Filter {
        private SuggestionAdapter adapter;

        private SuggestionFilter() {
            adapter = SuggestionAdapter.this;
        }

        @Override
        protected final FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();
            List<SuggestionItem> suggestionList = new ArrayList<SuggestionItem>();
            if (Logger.debug()) {
                Logger.d(TAG, "prefix = " + (prefix == null ? "null" : prefix.toString()));
            }
            List<String> keywords = null;
            // A non-null, non-empty prefix yields suggestion rows from the helper lookup; a null
            // or empty prefix yields history instead.
            if (prefix != null && prefix.length() != 0) {
                String charSequence = prefix.toString();
                keywords = android.arch.a.a.c.a(charSequence, adapter.searchType, adapter.category);
                if (keywords.size() > 0) {
                    for (String s : keywords) {
                        CharSequence item = s;
                        int color = adapter.resources.getColor(R.color.ssxinzi4);
                        if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(charSequence)) {
                            SpannableString spannable = new SpannableString(item);
                            // Only the first occurrence of the prefix is coloured; for prefix "ab"
                            // in "cabab", indexOf gives 1 and the span covers 1 to 3, colouring
                            // characters 1 and 2. If the prefix is absent, the uncoloured
                            // spannable is still used.
                            int position = s.indexOf(charSequence);
                            if (position >= 0) {
                                spannable.setSpan(new ForegroundColorSpan(color), position, position
                                        + charSequence.length(), 0x11/*Spannable.SPAN_INCLUSIVE_EXCLUSIVE*/);
                            }
                            item = spannable;
                        }
                        suggestionList.add(new SuggestionItem(item));
                    }
                }
            } else {
                // History is offered only when web search is off; otherwise the result is an empty
                // list.
                if (!ArticleAppData.getInstance().getAbSettings().isWebSearchEnable()) {
                    keywords = DBHelper.getInstance(adapter.context).getSearchWordList(adapter.searchType, 5);
                    if (keywords != null && keywords.size() > 0) {
                        for (String keyword : keywords) {
                            suggestionList.add(new SuggestionItem(keyword));
                        }
                        // The clearer row is appended only after at least one history word, so an
                        // empty history shows no clear entry.
                        suggestionList.add(new SuggestionItem());
                    }
                }
            }
            if (Logger.debug()) {
                Logger.d(TAG,
                        "suggestionList = "
                                + (keywords == null ? "null" : Arrays.toString(keywords.toArray())));
            }
            results.values = suggestionList;
            results.count = suggestionList.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; the list is refilled in place because DeleteListener trims
            // this same list object.
            adapter.suggestions.clear();
            if (results != null && results.values != null) {
                adapter.suggestions.addAll((List<SuggestionItem>) results.values);
            }
            // showingHistory follows the constraint, not the result, and controls the icons and
            // delete buttons in getView and the event names in the click listener.
            adapter.showingHistory = constraint == null || constraint.length() == 0;
            if (Logger.debug()) {
                Logger.d(TAG, "publishResults");
            }
            // With an empty result, no data change is notified.
            if (adapter.suggestions.size() > 0) {
                if (Logger.debug()) {
                    Logger.d(TAG, "notifyDataSetChanged");
                }
                if (adapter.showingHistory && adapter.listener != null) {
                    adapter.listener.onSearchEvent("history_explore");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * These values double as view types, so they must stay between 0 and getViewTypeCount() minus
     * 1.
     */
    private static final int TYPE_WORD = 0;
    private static final int TYPE_CLEARER = 1;

    private static final String TAG = "suggestion";

    static final class SuggestionHolder {

        View container;
        ImageView icon;
        TextView text;
        ImageView deleteButton;
        View divider;
    }

    static final class ClearHolder {

        View container;
        TextView label;
        View divider;
    }

    public interface SuggestionListener {

        void onSuggestionSelected(String s);

        void onHistoryCleared();

        void onHistoryEmpty();

        void onSearchEvent(String tag);
    }

    /**
     * View tag keys used by this adapter
     *
     */
    static final int viewTag = R.id.search_view_tag;
    /**
     * Key for the SuggestionItem stored on a delete button; viewTag on that button holds its whole
     * row view, and wordTag on a row container holds the word as a String.
     */
    static final int itemTag = R.id.search_item_tag;
    static final int wordTag = R.id.search_word_tag;

    Context context = null;
    int searchType = 0;
    public String category;
    /**
     * Backing list for getCount and getView; it is refilled only in publishResults and trimmed
     * only in DeleteListener.
     */
    final List<SuggestionItem> suggestions = new ArrayList<SuggestionItem>();
    /**
     * Items whose delete animation has started, held until the last pending animation ends.
     */
    final List<SuggestionItem> deletedSuggestions = new ArrayList<SuggestionItem>();
    /**
     * True while the list shows history, meaning the constraint was empty; it starts true before
     * any filtering.
     */
    boolean showingHistory = true;
    SuggestionListener listener;
    private LayoutInflater inflater;
    private SuggestionFilter filter;
    Resources resources;
    private View.OnClickListener clickListener = new SuggestionClickListener(this);
    /**
     * Count of delete animations started but not yet ended: incremented in onAnimationStart and
     * decremented in onAnimationEnd.
     */
    int pendingAnimations;

    /**
     * The context must be non-null, because the inflater and resources are taken from it here.
     */
    public SuggestionAdapter(Context context, int searchType, SuggestionListener listener) {
        this.context = context;
        this.searchType = searchType;
        this.listener = listener;
        inflater = LayoutInflater.from(this.context);
        resources = this.context.getResources();
    }

    @Override
    public final int getCount() {
        if (Logger.debug()) {
            Logger.d(TAG, "getCount = " + String.valueOf(suggestions.size()));
        }
        return suggestions.size();
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            filter = new SuggestionFilter();
        }
        return filter;
    }

    /**
     * Always null; rows are reached through suggestions and view tags instead.
     */
    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return suggestions.get(position).type;
    }

    /**
     * The framework passes a convertView of the same view type only, so each branch may cast the
     * tag to its own holder. Item tags and listeners are rebound on every call because a reused
     * view may have shown another row.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SuggestionHolder holder;
        ClearHolder clearerHolder;
        switch (getItemViewType(position)) {
        case TYPE_WORD:
            if (convertView == null) {
                holder = new SuggestionHolder();
                convertView = inflater.inflate(R.layout.suggestion_item, parent, false);
                holder.container = convertView.findViewById(R.id.suggestion_layout);
                holder.icon = (ImageView) convertView.findViewById(R.id.time_icon);
                holder.text = (TextView) convertView.findViewById(R.id.suggestion);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete);
                holder.divider = convertView.findViewById(R.id.divider);
                // The row view is tagged once at inflation because it stays the same for this
                // delete button.
                holder.deleteButton.setTag(viewTag, convertView);
                convertView.setTag(holder);
            } else {
                holder = (SuggestionHolder) convertView.getTag();
            }
            if (Logger.debug()) {
                Logger.d(TAG,
                        "getView position = " + String.valueOf(position) + " suggestion = "
                                + suggestions.get(position).text);
            }
            holder.deleteButton.setTag(itemTag, suggestions.get(position));
            // toString drops the highlight spans, so the click listener receives a plain word.
            holder.container.setTag(wordTag, suggestions.get(position).text.toString());
            holder.container.setOnClickListener(clickListener);
            holder.deleteButton.setOnClickListener(clickListener);
            // History rows show the delete button and a time icon; suggestion rows hide the button
            // and show a search icon at alpha 64 of 255.
            if (showingHistory) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(resources.getDrawable(R.drawable.detail_time_icon));
            } else {
                holder.deleteButton.setVisibility(View.GONE);
                Drawable detail_ic_lianxiang = resources.getDrawable(R.drawable.detail_search_icon);;
                if (detail_ic_lianxiang != null) {
                    detail_ic_lianxiang.setAlpha(64);
                }
                holder.icon.setImageDrawable(detail_ic_lianxiang);
            }
            holder.text.setText(suggestions.get(position).text);
            holder.container.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_detail_search_item));
            holder.text.setTextColor(resources.getColor(R.color.ssxinzi1));
            holder.deleteButton.setImageDrawable(resources.getDrawable(R.drawable.detail_close_icon));
            holder.divider.setBackgroundColor(resources.getColor(R.color.ssxinxian1));
            convertView.requestLayout();
            break;
        // The clearer row binds only its click listener and colours and carries no item or word
        // tags.
        case TYPE_CLEARER:
            if (convertView == null) {
                clearerHolder = new ClearHolder();
                convertView = inflater.inflate(R.layout.suggestion_clear_item, parent, false);
                clearerHolder.container = convertView.findViewById(R.id.clear_history_layout);
                clearerHolder.label = (TextView) convertView.findViewById(R.id.content);
                clearerHolder.divider = convertView.findViewById(R.id.bottom_divider);
                convertView.setTag(clearerHolder);
            } else {
                clearerHolder = (ClearHolder) convertView.getTag();
            }
            clearerHolder.container.setOnClickListener(clickListener);
            clearerHolder.container.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_detail_search_item));
            clearerHolder.label.setTextColor(resources.getColor(R.color.ssxinzi3));
            clearerHolder.divider.setBackgroundColor(resources.getColor(R.color.ssxinxian1));
            break;
        default:
            break;
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // Two view types, matching TYPE_WORD and TYPE_CLEARER.
        return 2;
    }

    /**
     * On each frame, shifts the row right by the animated value, which runs from 0 to the row
     * width, and shrinks its scale and height by the remaining fraction.
     */
    static final class CollapseListener implements ValueAnimator.AnimatorUpdateListener {


        private final View view;

        public CollapseListener(View view) {
            this.view = view;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            view.setTranslationX((Float) animation.getAnimatedValue());
            view.setScaleY(1 - animation.getAnimatedFraction());
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int height = layoutParams.height;
            // The height is scaled from its current value rather than the starting height, so the
            // shrinking compounds: a 100 px row at fractions 0.5 then 0.75 becomes 50 then 12.
            // DeleteListener restores the original height afterwards.
            layoutParams.height = (int) (height * (1f - animation.getAnimatedFraction()));
            // Once the height reaches 0, layout is no longer requested.
            if (view.getLayoutParams().height != 0) {
                view.requestLayout();
            }
        }
    }
}
