/*
 * Binds an answer row in a card list. On each Answer bind, one reused click listener is pointed at
 * the current answer. When the holder's categoryInfo position matches its categoryId, a category
 * entrance is inflated from a ViewStub on first need, filled in, and shown in place of the row's
 * divider; otherwise the entrance is hidden and the divider shown. Taps on the row open the
 * answer's schema, and taps on the entrance go through CategoryClickListener, which reads
 * categoryInfo back from this holder.
 */
package com.ss.android.wenda.answercell;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.R;
import com.ss.android.ui.CardItem;
import com.ss.android.wenda.answer.detail2.NewAnswerDetailActivity;
import com.ss.android.wenda.answer.list.AnswerListActivity;
import com.ss.android.wenda.answer.list.FoldAnswerListActivity;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.response.ChannelRecommendData;

/**
 * Answer row that swaps its divider for a category entrance when categoryInfo's position equals
 * this holder's categoryId.
 */
public final class AnswerCategoryHolder extends CardItem {
    /**
     * Stays null until the first matching bind inflates the stub; the three child views below are
     * looked up at that moment and reused afterwards.
     */
    private ViewGroup categoryEntrance;
    private TextView introView;
    private ImageView logoView;
    private TextView enterButton;

    /**
     * Created on the first Answer bind and only retargeted after that, so the same listener
     * instance stays on the view across rebinds.
     */
    private AnswerClickListener clickListener;

    /**
     * Package-visible so CategoryClickListener can read it at click time rather than at bind time.
     */
    ChannelRecommendData categoryInfo;
    public int categoryId;

    @Override
    public final void bind(Object data) {
        // Data of any other type is ignored and leaves the views as they were.
        if (data instanceof Answer) {
            Answer answer = (Answer) data;

            if (clickListener == null) {
                clickListener = new AnswerClickListener(answer);
            } else {
                clickListener.answer = answer;
            }
            getView().setOnClickListener(clickListener);

            // The divider is found through the presenter's view rather than getView(), and it is
            // always toggled opposite to the entrance.
            View vd = getPresenter().view().findViewById(R.id.divider_line);

            // Example: with categoryInfo.position 3 and categoryId 3 the entrance shows; with
            // categoryId 2, or a null categoryInfo, the else branch runs.
            if (categoryInfo != null && categoryInfo.position == categoryId) {
                if (categoryInfo != null) {
                    if (categoryEntrance == null) {
                        // inflate() replaces the stub in the hierarchy, so this lookup can succeed
                        // only once; the cached categoryEntrance keeps it from running a second
                        // time.
                        categoryEntrance = (ViewGroup) ((ViewStub)getView().findViewById(R.id.wenda_category_entrance_stub)).inflate();
                        logoView = (ImageView) categoryEntrance.findViewById(R.id.wenda_logo);
                        enterButton = (TextView) categoryEntrance.findViewById(R.id.wenda_category_enter_btn);
                        introView = (TextView) categoryEntrance.findViewById(R.id.wenda_category_introduce_text);
                    }

                    Resources res = getView().getContext().getResources();
                    UIUtils.setViewVisibility(categoryEntrance, View.VISIBLE);
                    UIUtils.setViewVisibility(vd, View.GONE);

                    if (categoryEntrance != null) {
                        categoryEntrance.setVisibility(View.VISIBLE);
                        logoView.setImageResource(R.drawable.ask_card_logo_wap);
                        enterButton.setTextColor(res.getColorStateList(R.color.wenda_category_enter_text_color));
                        introView.setText(categoryInfo.text);
                        introView.setTextColor(res.getColor(R.color.ssxinzi1));
                        categoryEntrance.setBackgroundResource(R.drawable.mian3);

                        // A new listener is made on each matching bind; it holds the holder, not
                        // the data, so a click uses whatever categoryInfo the holder has then.
                        CategoryClickListener listener = new CategoryClickListener(this);
                        enterButton.setOnClickListener(listener);
                        categoryEntrance.setOnClickListener(listener);
                    }
                }
            } else {
                // categoryEntrance may still be null here if no earlier bind inflated it.
                UIUtils.setViewVisibility(categoryEntrance, View.GONE);
                UIUtils.setViewVisibility(vd, View.VISIBLE);
            }
        }
    }

    /**
     * category is the position at which this row shows the entrance; bind compares it against
     * categoryInfo.position.
     */
    public AnswerCategoryHolder(ChannelRecommendData categoryInfo, int category) {
        this.categoryInfo = categoryInfo;
        this.categoryId = category;
    }

    static final class AnswerClickListener implements View.OnClickListener {
        Answer answer;

        public AnswerClickListener(Answer answer) {
            this.answer = answer;
        }

        @Override
        public final void onClick(View v) {
            // A null answer makes the click a no-op.
            if (answer == null) {
                return;
            }
            // The extra call made before opening the schema depends on the hosting activity: the
            // answer list passes the answer id, the folded list passes fixed strings, and any
            // other host skips it.
            if (v.getContext() instanceof AnswerListActivity) {
                android.arch.a.a.c.a(v.getContext(), "question", "answer", android.arch.lifecycle.b.c(answer.mAnsId), 0L);
            } else if (v.getContext() instanceof FoldAnswerListActivity) {
                android.arch.a.a.c.c(v.getContext(), "question", "fold_answer");
            }
            NewAnswerDetailActivity.openAdsActivity(v.getContext(), answer.mSchema);
        }
    }
}
