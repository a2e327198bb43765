/*
 * Recolors a comment dialog's views for night or day mode. onCreate runs the superclass setup,
 * keeps the send and back buttons only when they are TextViews, and looks up the root, input
 * layout, bottom hint and repost label views by id. tryRefreshTheme re-reads the night-mode flag
 * from CallbackKeys and then calls applyTheme. applyTheme picks resource ids for the current mode
 * and applies them to whichever of those views exist.
 */
package com.ss.android.action.comment.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.R;
import com.ss.android.theme.CallbackKeys;

public abstract class ThemedCommentDialog extends BaseCommentDialog {

    /**
     * Set only by tryRefreshTheme, so it stays false until then. Any applyTheme call made before
     * that uses the day resources.
     */
    private boolean mNightMode = false;

    public ThemedCommentDialog(Activity activity) {
        super(activity);
    }

    /**
     * Assigned by id in onCreate and null until then; applyTheme sets its background color without
     * a null check.
     */
    public View rootView;

    public View inputLayout;

    /**
     * This field has the same name as the superclass send button. It holds that view narrowed to
     * TextView, or null if the view is some other kind.
     */
    private TextView sendButton;

    private TextView cancelButton;

    private TextView bottomHint;

    private TextView repostLabel;

    @Override
    protected final boolean isTitleHidden() {
        return false;
    }

    @Override
    protected final void tryRefreshTheme() {
        // The superclass refresh runs first. The mode flag is then read again so that applyTheme
        // sees the current value.
        super.tryRefreshTheme();
        this.mNightMode = CallbackKeys.isNightMode();
        Logger.i("ThemedCommentDialog", "tryRefreshTheme");
        Logger.i("ThemedCommentDialog mNightMode", String.valueOf(this.mNightMode));
        applyTheme();
    }

    /**
     * rootView, inputLayout, editText and limitText are used without null checks, so this must
     * run only after onCreate has assigned them.
     */
    public void applyTheme() {
        Resources resources = getContext().getResources();
        int btnDrawableId;
        int btnTextColor;
        int titleTextColor;
        int titleBarBg;
        // In this first choice, only the title text color differs between the two branches.
        if (this.mNightMode) {
            btnDrawableId = R.drawable.btn_common;
            btnTextColor = R.color.btn_common_text;
            titleBarBg = R.drawable.bg_titlebar;
            titleTextColor = R.color.title_text_color_night;
        } else {
            btnDrawableId = R.drawable.btn_common;
            btnTextColor = R.color.btn_common_text;
            titleBarBg = R.drawable.bg_titlebar;
            titleTextColor = R.color.title_text_color;
        }
        // The buttons' text colors come from a ColorStateList rather than a single int, so each
        // button's text can change color by view state.
        ColorStateList colorStateList = resources.getColorStateList(btnTextColor);
        if (this.sendButton != null) {
            UIUtils.setViewBackground(this.sendButton, btnDrawableId);
            this.sendButton.setTextColor(colorStateList);
        }
        if (this.cancelButton != null) {
            UIUtils.setViewBackground(this.cancelButton, btnDrawableId);
            this.cancelButton.setTextColor(colorStateList);
        }
        if (this.titleView != null) {
            this.titleView.setTextColor(resources.getColor(titleTextColor));
        }
        if (this.titleBar != null) {
            this.titleBar.setBackgroundResource(titleBarBg);
        }
        // The value is chosen inside the mode branch below and applied afterwards to both
        // bottomHint and limitText.
        int hintColor;
        if (this.mNightMode) {
            hintColor = resources.getColor(R.color.comment_dlg_bottom_hint_night);
            this.rootView.setBackgroundColor(resources.getColor(R.color.comment_dlg_bg_night));
            UIUtils.setViewBackground(this.inputLayout, R.drawable.ss_textfield_bg);
            this.editText.setTextColor(resources.getColor(R.color.comment_dlg_text_night));
            this.editText.setHintTextColor(resources.getColor(R.color.comment_dlg_text_hint_night));
            // findViewById returns null when the layout has no repost_label view, so this label is
            // optional.
            if (this.repostLabel != null) {
                this.repostLabel.setTextColor(resources.getColor(R.color.comment_dlg_repost_label_night));
            }
        } else {
            hintColor = resources.getColor(R.color.comment_dlg_bottom_hint);
            this.rootView.setBackgroundColor(resources.getColor(R.color.comment_dlg_bg));
            UIUtils.setViewBackground(this.inputLayout, R.drawable.ss_textfield_bg);
            this.editText.setTextColor(resources.getColor(R.color.comment_dlg_text));
            this.editText.setHintTextColor(resources.getColor(R.color.comment_dlg_text_hint));
            if (this.repostLabel != null) {
                this.repostLabel.setTextColor(resources.getColor(R.color.comment_dlg_repost_label));
            }
        }
        if (this.bottomHint != null) {
            this.bottomHint.setTextColor(hintColor);
        }
        this.limitText.setTextColor(hintColor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sendButton is set only when the send button is a TextView. Otherwise it stays null and
        // applyTheme leaves it alone.
        if (super.sendButton instanceof TextView) {
            this.sendButton = (TextView)super.sendButton;
        }

        // cancelButton is set only when the back button is a TextView. Otherwise it stays null and
        // applyTheme skips it.
        if (this.backButton instanceof TextView) {
            this.cancelButton = (TextView)this.backButton;
        }

        // Each lookup returns null if the layout lacks that id. applyTheme null-checks bottomHint
        // and repostLabel but not rootView or inputLayout.
        this.rootView = this.findViewById(R.id.root_view);
        this.inputLayout = this.findViewById(R.id.input_layout);
        this.bottomHint = (TextView)this.findViewById(R.id.comment_bottom_hint);
        this.repostLabel = (TextView)this.findViewById(R.id.repost_label);
    }
}
