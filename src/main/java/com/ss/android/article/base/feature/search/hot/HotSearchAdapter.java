/*
 * Base list adapter for hot-search words. It holds the word list, a weakly referenced context, the
 * index typeface and the request id. It also holds per-list reporting state, showReported and
 * exposedPositions, which subclasses reset when new words arrive and consult while binding views.
 */
package com.ss.android.article.base.feature.search.hot;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HotSearchAdapter extends BaseAdapter {

    protected List<HotSearch.SearchWordItem> words;
    protected LayoutInflater inflater;
    protected Typeface indexTypeface;
    /**
     * Set after the first card-level show report; subclasses clear it together with
     * exposedPositions in setWords.
     */
    protected boolean showReported = false;
    protected Set<Integer> exposedPositions = new HashSet<>();
    protected String requestId = "";

    /**
     * Held weakly so the adapter does not keep the context alive; getContext can therefore return
     * null.
     */
    private WeakReference<Context> contextRef;

    public HotSearchAdapter(Context context, String requestId) {
        inflater = LayoutInflater.from(context);
        contextRef = new WeakReference<>(context);
        indexTypeface = Typeface.createFromAsset(context.getAssets(), "font_hotsearch_index.ttf");
        // A null or empty request id is stored as an empty string here, whereas updateRequestInfo
        // stores whatever it is given.
        this.requestId = TextUtils.isEmpty(requestId) ? "" : requestId;
        new EmptyImpressionGroup();
    }

    public void setWords(List<HotSearch.SearchWordItem> words) {

    }

    /**
     * Counts words without a trailing enter-more entry: ten entries whose last has type -1 give 9.
     * When android.arch.a.a.c.a(words) is true it returns 0.
     */
    public final int getDisplayCount() {
        return android.arch.a.a.c.a(words) ? 0 : words.get(words.size() - 1)
                .mWordType == HotSearch.ITEM_ENTER_MORE ? words.size() - 1 : words.size();
    }

    /**
     * Replaces the context only once the previous one has been collected; a context that is still
     * live is kept.
     */
    public final void updateRequestInfo(Context context, String requestId) {
        if (getContext() == null) {
            contextRef = new WeakReference<>(context);
        }
        this.requestId = requestId;
    }

    protected final Context getContext() {
        return contextRef == null ? null : contextRef.get();
    }

    @Override
    public int getCount() {
        return words != null ? words.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && words != null && position < words.size() ? words.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
