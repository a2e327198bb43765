/*
 * Builds the footer row of the message list and switches it between a text prompt and a loading
 * indicator. The constructor inflates the layout without attaching it and wires the footer text to
 * a FooterClickListener. It also registers the text container and the alternate progress view in
 * views, which showOnly uses to leave just one of them visible. The LoadStateView calls pick the
 * state: showLoadMoreHint shows the text, showProgress shows the progress view, and hideProgress
 * only hides the progress view. applyTheme recolours the text, divider and progress drawable from
 * resources.
 */
package com.ss.android.article.base.feature.message.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.LoadStateView;

import java.util.ArrayList;
import java.util.List;

public final class FooterHolder implements LoadStateView {
    /**
     * Package-private so FooterClickListener can read it when a click arrives; it may be null, in
     * which case clicks are ignored.
     */
    FooterListener footerListener;
    public List<View> views = new ArrayList();
    public View textContainer;
    public View footerView;
    /**
     * Created in a field initializer with this; it only stores the reference, so the holder's
     * views need not exist yet.
     */
    private DebouncingOnClickListener clickListener = new FooterClickListener(this);
    private Context context;
    private TextView footerText;
    private View divider;
    private View altView;
    private TextView altText;
    private ProgressBar loadingProgress;

    public interface FooterListener {
        void onFooterClick();
    }

    public FooterHolder(ViewGroup parent, FooterListener listener) {
        this.context = parent.getContext();
        this.footerView = LayoutInflater.from(this.context).inflate(R.layout.base_msg_footer,
                                                                    parent, false);
        this.textContainer = this.footerView.findViewById(R.id.base_msg_footer_text_container);
        this.footerText = (TextView) this.footerView.findViewById(R.id.base_msg_footer_text);
        this.footerText.setOnClickListener(this.clickListener);
        this.divider = this.footerView.findViewById(R.id.base_msg_footer_text_divider);
        addVisibleView(this.textContainer);
        this.altView = this.footerView.findViewById(R.id.ss_alt_view);
        this.altText = (TextView) this.altView.findViewById(R.id.ss_text);
        this.loadingProgress = (ProgressBar) this.altView.findViewById(R.id.ss_loading);
        addVisibleView(this.altView);
        this.footerListener = listener;
        applyTheme();
    }

    /**
     * Null views are skipped so showOnly never gets a null entry, and a view already present is
     * not added again.
     */
    private void addVisibleView(View view) {
        if (view != null && !this.views.contains(view)) {
            this.views.add(view);
        }
    }

    /**
     * Hides every registered view first and then shows the target; reversing the order would hide
     * the target again, since it is itself registered.
     */
    private void showOnly(View view) {
        for (View view2 : this.views) {
            UIUtils.setViewVisibility(view2, View.GONE);
        }
        UIUtils.setViewVisibility(view, View.VISIBLE);
    }

    public final void applyTheme() {
        Resources resources = this.context.getResources();
        if (this.footerText != null) {
            this.footerText.setTextColor(resources.getColorStateList(R.color.ssxinzi3_selector));
        }
        UIUtils.setViewBackground(this.divider,
                  this.context.getResources().getDrawable(R.color.ssxinxian1));
        if (this.altText != null) {
            this.altText.setTextColor(resources.getColor(R.color.ssxinzi2));
        }
        if (this.loadingProgress != null) {
            this.loadingProgress.setIndeterminateDrawable(
                resources.getDrawable(R.drawable.ss_progressbar));
        }
    }

    @Override
    public final void showLoadMoreHint() {
        showOnly(this.textContainer);
        android.arch.a.a.c.c(this.context, "message_cell", "history_show");
    }

    @Override
    public final void showProgress() {
        showOnly(this.altView);
    }

    @Override
    public final void hideProgress() {
        UIUtils.setViewVisibility(this.altView, View.GONE);
    }
}
