/*
 * Centred dialog that shows a token share from a TokenShareCreateBean: a title, a description and
 * optional tips, with a close icon and a copy button. The bean and the ResultListener are
 * package-visible, so the click listeners in this package can reach them. The close icon is wired
 * to CloseClickListener and the copy button to ShareCancelClickListener. Views are looked up and
 * filled in onCreate from the bean given to the constructor.
 */
package com.ss.android.article.share.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.TokenShareCreateBean;

public final class TokenShareDialog extends SafeActivityDialog {

    TokenShareCreateBean shareBean;
    ResultListener listener;
    private Button copyButton;
    private TextView titleView;
    private ImageView closeIcon;
    private TextView contentView;
    private TextView tipsView;

    public TokenShareDialog(Activity activity, TokenShareCreateBean shareBean, ResultListener listener) {
        super(activity, R.style.token_dialog);
        this.shareBean = shareBean;
        this.listener = listener;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.token_share_dialog);
        Window window = getWindow();
        // Full width and content height, centred in the window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        titleView = (TextView) findViewById(R.id.title);
        closeIcon = (ImageView) findViewById(R.id.close_icon);
        contentView = (TextView) findViewById(R.id.token_content);
        copyButton = (Button) findViewById(R.id.to_copy_btn);
        tipsView = (TextView) findViewById(R.id.tips);
        titleView.setText(shareBean.getTitle());
        contentView.setText(shareBean.getDescription());
        // Adds 10 percent extra line spacing to the description text.
        contentView.setLineSpacing(0.0f, 1.1f);
        if (TextUtils.isEmpty(shareBean.getTips())) {
            // INVISIBLE, so the tips view keeps its space and the layout does not shift.
            UIUtils.setViewVisibility(tipsView, View.INVISIBLE);
        } else {
            tipsView.setText(shareBean.getTips());
        }
        closeIcon.setOnClickListener(new CloseClickListener(this));
        copyButton.setOnClickListener(new ShareCancelClickListener(this));
    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * Receives whether the share was canceled, plus the token text, which can be null, as
     * CloseClickListener passes.
     */
    public interface ResultListener {
        void onResult(final boolean canceled, final String tokenText);
    }
}
