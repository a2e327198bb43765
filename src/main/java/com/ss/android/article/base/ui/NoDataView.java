/*
 * Empty-state panel inflated from a layout into this LinearLayout, showing an image, a large and a
 * small tip, and an action button. Callers configure it through option objects: setImgOption picks
 * a drawable by ImgType and adjusts the image's margin and size, setTextOption fills the tip, and
 * setButtonOption wires the button. applyButtonStyle reapplies the button's text color and
 * background. A null image or text option leaves that part unchanged, while a null button option
 * hides the button.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.theme.ThemeConfig;

public final class NoDataView extends LinearLayout {

    private View rootView;
    private ImageView imageView;
    private TextView bigTipView;
    private TextView smallTipView;
    public TextView actionButton;
    private int imageResId;

    public NoDataView(Context context) {
        super(context);
        // Inflating with this view as root attaches the layout's children directly, so the lookups
        // below search this view's own hierarchy.
        rootView = LayoutInflater.from(context).inflate(R.layout.no_data_view, this);
        imageView = (ImageView) rootView.findViewById(R.id.iv_no_data_img);
        bigTipView = (TextView) rootView.findViewById(R.id.tv_no_data_tip_big);
        smallTipView = (TextView) rootView.findViewById(R.id.tv_no_data_tip_small);
        actionButton = (TextView) rootView.findViewById(R.id.btn_no_data_action);
    }

    public final void applyButtonStyle() {
        if (actionButton != null) {
            ThemeConfig.isNightMode();
            // The text color comes from a color state list resource and the background from a
            // drawable resource, and both are reloaded on each call.
            actionButton.setTextColor(getResources().getColorStateList(R.color.tv_no_data_action));
            ThemeConfig.isNightMode();
            UIUtils.setViewBackground(actionButton, R.drawable.btn_no_data_action);
        }
    }

    public final void clearImageBackground() {
        // A resource id of 0 removes the image view's background.
        imageView.setBackgroundResource(0);
    }

    public final void setButtonOption(ButtonOptions buttonOptions) {
        if (buttonOptions == null) {
            actionButton.setVisibility(GONE);
        } else {
            ButtonOption button = buttonOptions.button;

            // Options that hold no ButtonOption leave the button exactly as it was, neither shown
            // nor hidden.
            if (button != null) {
                actionButton.setOnClickListener(button.clickListener);

                actionButton.setText(button.text);

                actionButton.setVisibility(VISIBLE);

                // -1, the ButtonOptions default, keeps the layout's own margin; zero and above
                // replace it.
                if (buttonOptions.topMargin >= 0) {
                    LinearLayout.LayoutParams actionButtonLayout =
                            (LayoutParams) actionButton.getLayoutParams();
                    actionButtonLayout.topMargin = buttonOptions.topMargin;
                    actionButton.setLayoutParams(actionButtonLayout);
                }
            }
        }
    }

    public final void setImgOption(ImageOptions imageOptions) {
        if (imageOptions != null) {
            // A type not listed here keeps the drawable id from the previous call, which is 0
            // before any match.
            switch (imageOptions.type) {
                case NOT_FAVORITE:
                    imageResId = R.drawable.ic_not_favorite_loading;
                    break;
                case NOT_NETWORK:
                    imageResId = R.drawable.ic_not_network_loading;
                    break;
                case NOT_FOUND:
                    imageResId = R.drawable.ic_not_found_loading;
                    break;
                case DELETE_ARTICLE:
                    imageResId = R.drawable.ic_not_delete;
                    break;
                default:
                    break;
            }
            imageView.setImageResource(imageResId);
            LinearLayout.LayoutParams imageViewLayout =
                    (LayoutParams) imageView.getLayoutParams();
            if (imageOptions.topMargin >= 0) {
                // Only the top margin is honored; left, right and bottom are set to zero whenever
                // a margin is given.
                imageViewLayout.setMargins(0, imageOptions.topMargin, 0, 0);
            }
            // The size changes only when both values are positive, so the -1 defaults keep the
            // layout's size.
            if (imageOptions.height > 0 && imageOptions.width > 0) {
                imageViewLayout.height = imageOptions.height;
                imageViewLayout.width = imageOptions.width;
            }
            imageView.setLayoutParams(imageViewLayout);
        }
    }


    public final void setTextOption(TextOptions textOptions) {
        if (textOptions != null) {
            // A null or empty text hides the big tip instead of showing a blank line.
            if (!TextUtils.isEmpty(textOptions.text)) {
                bigTipView.setText(textOptions.text);
                bigTipView.setVisibility(VISIBLE);
            } else {
                bigTipView.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(null)) {
                smallTipView.setText(null);
                smallTipView.setVisibility(VISIBLE);
            } else {
                smallTipView.setVisibility(GONE);
            }
        }
    }
}
