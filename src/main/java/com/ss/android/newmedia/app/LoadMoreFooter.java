package com.ss.android.newmedia.app;

import android.view.View;
import android.widget.TextView;

import com.ss.android.common.R;

/**
 * The footer of a list that loads more items: it shows a loading indicator, a "load more" text, a
 * message or an error; tapping it while it offers more or shows an error calls onLoadMore().
 */
public abstract class LoadMoreFooter {
    protected final View mRoot;
    protected final View mLoading;
    protected final TextView mMoreText;
    protected final TextView mText;
    private boolean mCanLoad;

    public LoadMoreFooter(View root) {
        mRoot = root;
        mLoading = root != null ? root.findViewById(R.id.ss_loading) : null;
        mMoreText = root != null ? (TextView) root.findViewById(R.id.ss_more) : null;
        mText = root != null ? (TextView) root.findViewById(R.id.ss_text) : null;
        if (root != null) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCanLoad) {
                        onLoadMore();
                    }
                }
            });
        }
    }

    protected abstract void onLoadMore();

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showOnly(View view) {
        setVisible(mRoot, true);
        setVisible(mLoading, view == mLoading);
        setVisible(mMoreText, view == mMoreText);
        setVisible(mText, view == mText);
    }

    public void show() {
        setVisible(mRoot, true);
    }

    public void hide() {
        mCanLoad = false;
        setVisible(mRoot, false);
    }

    public void dismiss() {
        hide();
    }

    public void showLoading() {
        mCanLoad = false;
        showOnly(mLoading);
    }

    public void hideLoading() {
        setVisible(mLoading, false);
    }

    public void setLoadingText(int textRes) {
        if (mMoreText != null) {
            mMoreText.setText(textRes);
        }
        setVisible(mMoreText, true);
    }

    public void showLoadMore() {
        mCanLoad = true;
        showOnly(mMoreText);
    }

    public void hideLoadMore() {
        mCanLoad = false;
        setVisible(mMoreText, false);
    }

    public void showText(int textRes) {
        mCanLoad = false;
        if (mText != null) {
            mText.setText(textRes);
        }
        showOnly(mText);
    }

    public void showMessage(int textRes) {
        showText(textRes);
    }

    public void showHint(int textRes) {
        showText(textRes);
    }

    public void showNoMore() {
        showText(com.ss.android.detail.R.string.no_more_content);
    }

    /**
     * Shows the error; a tap tries again.
     */
    public void showError(int textRes) {
        showText(textRes);
        mCanLoad = true;
    }
}
