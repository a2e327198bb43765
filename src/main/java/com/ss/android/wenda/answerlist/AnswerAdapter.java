/*
 * Binds answers to list rows. Each row view is built from one of two layouts and wired with
 * presenters for the avatar, name, intro, abstract, thumbnails, digg and bury buttons, and a
 * category holder. Row 0 of list type 1 uses the top layout, which also shows an answer-count
 * section title backed by this adapter's answerCount. Impressions are recorded per answer id,
 * through a recorder chosen by list type and cached after it is first created.
 */
package com.ss.android.wenda.answerlist;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.topic.view.ImpressionListAdapter;
import com.ss.android.ugc.R;
import com.ss.android.ui.CardItem;
import com.ss.android.ui.CardPresenter;
import com.ss.android.wenda.answercell.AnswerCategoryHolder;
import com.ss.android.wenda.answercell.AnswerContentHolder;
import com.ss.android.wenda.answercell.BuryAction;
import com.ss.android.wenda.answercell.DiggAction;
import com.ss.android.wenda.answercell.ThumbImageAdapter;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.response.ChannelRecommendData;

public final class AnswerAdapter extends ImpressionListAdapter<Answer> {
    /**
     * Shown in the section title. While it is zero or below, AnswerCountPresenter replaces it with
     * getCount() on bind and then keeps that value.
     */
    public int answerCount;
    /**
     * Handed to each AnswerCategoryHolder when its row view is created, so a value set after
     * creation does not reach views that already exist.
     */
    public ChannelRecommendData channelData;
    /**
     * Selects the layout of row 0 and the impression recorder type, and is passed to every
     * sub-presenter.
     */
    private int listType = 0;
    private String impressionKey;
    private String actionExtra;
    /**
     * Built once in the constructor and shared by the content holders and the count presenter.
     */
    WendaConfig wendaConfig;

    public AnswerAdapter(String impressionKey, int listType, String extraText, String actionExtra) {
        this.listType = listType;
        this.impressionKey = impressionKey;
        this.wendaConfig = WendaConfig.getInstance();
        StringUtils.isEmpty(extraText);
        this.actionExtra = actionExtra;
    }

    @Override
    protected final CardPresenter createView(int i, ViewGroup viewGroup) {
        CardPresenter cardPresenter = null;
        CardPresenter cardPresenter2;
        View inflateView;
        // Both layouts get the same presenters. The top layout additionally gets the answer-count
        // title, which is bound to this adapter.
        switch (getItemViewType(i)) {
            case 0:
                inflateView = android.arch.a.a.c.b(viewGroup, R.layout.answer_list_item_top);
                TextStyleHelper.applyBackgroundColorByConfig(inflateView);
                cardPresenter2 = new CardPresenter(inflateView);
                // Four separate AnswerContentHolder instances are created, one per view id, each
                // with the same list type and config.
                cardPresenter = cardPresenter2.add(R.id.user_avatar, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.user_name, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.user_intro, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.abstract_layout, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.thumb_container, new ThumbImageAdapter(this.listType)).add(R.id.digg_btn, new DiggAction(this.listType, this.actionExtra)).add(R.id.bury_btn, new BuryAction(this.listType, this.actionExtra)).add(R.id.section_title_tv, new AnswerCountPresenter(this)).add(new AnswerCategoryHolder(this.channelData, i));
                break;
            case 1:
                inflateView = android.arch.a.a.c.b(viewGroup, R.layout.answer_list_item);
                cardPresenter2 = new CardPresenter(inflateView);
                cardPresenter = cardPresenter2.add(R.id.user_avatar, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.user_name, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.user_intro, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.abstract_layout, new AnswerContentHolder(this.listType, this.wendaConfig)).add(R.id.thumb_container, new ThumbImageAdapter(this.listType)).add(R.id.digg_btn, new DiggAction(this.listType, this.actionExtra)).add(R.id.bury_btn, new BuryAction(this.listType, this.actionExtra)).add(new AnswerCategoryHolder(this.channelData, i));
                break;
        }
        return cardPresenter;
    }

    @Override
    protected final void bindItem(int i, CardPresenter cardPresenter) {
        if (cardPresenter != null) {
            // The presenter returned for id 0 gets its categoryId set to the position being bound
            // before the base binding runs. Without this, a reused view would keep the position it
            // was created for; for example, a view created at 3 and bound at 7 would still report
            // 3.
            CardItem presenterById = cardPresenter.getPresenterById(0);
            if (presenterById instanceof AnswerCategoryHolder) {
                ((AnswerCategoryHolder) presenterById).categoryId = i;
            }
            super.bindItem(i, cardPresenter);
        }
    }

    @Override
    public final void bindHolder(int i, ImpressionItemHolder impressionItemHolder) {
        if (impressionItemHolder != null) {
            Answer answer = getItem(i);
            if (answer != null) {
                // Registers the impression with type 39 and the answer id. A null holder or a null
                // item is skipped.
                impressionItemHolder.initImpression(39, answer.mAnsId);
            }
        }
    }

    @Override
    public final ImpressionRecorder createTracker() {
        // Returning the cached recorder means each adapter creates at most one.
        if (this.impressionTracker != null) {
            return this.impressionTracker;
        }
        int i = 0;
        ImpressionHelper instance = ImpressionHelper.getInstance();
        // List type 1 maps to recorder type 15, type 2 maps to 16, and any other type maps to 0.
        // For example, listType 2 gives newImpressionRecorder(16, impressionKey).
        switch (this.listType) {
            case 1:
                i = 15;
                break;
            case 2:
                i = 16;
                break;
        }
        this.impressionTracker = instance.newImpressionRecorder(i, this.impressionKey);
        return this.impressionTracker;
    }

    // Only the first row of list type 1 uses the layout with the section header.
    @Override
    public final int getItemViewType(int i) {
        // For example, position 0 with listType 2 yields 1, the plain layout.
        return (i != 0 || this.listType != 1) ? 1 : 0;
    }

    @Override
    public final int getViewTypeCount() {
        // Matches the two view types that createView builds.
        return 2;
    }
}
