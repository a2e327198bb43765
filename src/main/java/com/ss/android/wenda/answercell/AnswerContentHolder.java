/*
 * Binds one field of an Answer into whichever child view this holder is attached to, choosing the
 * work by that view's id: avatar image, user name with verified badge and top margin, user intro,
 * abstract text, or first thumbnail. The abstract's line limit comes from the settings JSON in the
 * WendaConfig given at construction. Separate keys and clamp ranges apply to list type 2, to
 * answers with a thumbnail, and to answers without one. The abstract's text size is picked from
 * WDFontUtils.answerContentSizes using the app font size preference.
 */
package com.ss.android.wenda.answercell;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.Image;
import com.ss.android.ugc.R;
import com.ss.android.ui.CardItem;
import com.ss.android.ui.tools.ViewHelper;
import com.ss.android.wenda.answer.detail2.WDFontUtils;
import com.ss.android.wenda.answerlist.WendaConfig;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.ui.MultiStyleTextView;

public final class AnswerContentHolder extends CardItem {
    /**
     * Value 2 selects the more-list line limit in the abstract branch; any other value uses the
     * thumbnail-dependent keys.
     */
    private int listType = 0;
    private WendaConfig listConfig;

    public AnswerContentHolder(int type, WendaConfig config) {
        listType = type;
        listConfig = config;
    }

    @Override
    public final void bind(Object data) {
        if (data instanceof Answer) {
            Resources res = getView().getResources();
            Answer answer = (Answer) data;
            // Used directly as an index into answerContentSizes, so it must lie within that
            // array's range; no clamping happens in this class.
            int fontSizePref = ArticleAppData.obtainInstance().getFontSizePref();

            // An id matching none of the branches binds nothing.
            int viewId = getView().getId();
            if (viewId == R.id.user_avatar) {
                ViewHelper helper = getHelper();
                // A missing user yields an empty URL rather than null, so Uri.parse and setUrl get
                // a non-null string.
                String avatarUrl = answer.mUser == null ? "" : answer.mUser.mAvatarUrl;
                int placeHolder = R.color.bg_place_holder;
                // AsyncImageView gets its own URL-based API; any other ImageView is loaded through
                // FrescoUtils with the same placeholder color.
                if (helper.current instanceof AsyncImageView) {
                    AsyncImageView imageView = (AsyncImageView) helper.current;
                    imageView.setPlaceHolderImage(placeHolder);
                    imageView.setUrl(avatarUrl);
                } else if (helper.current instanceof ImageView) {
                    FrescoUtils.loadWithPlaceholder((ImageView) helper.current, Uri.parse(avatarUrl), placeHolder, null);
                }
                // Clears any listener set on this view by an earlier bind.
                helper.setOnClickListener(null);
            } else if (viewId == R.id.user_name) {
                // The name view is fetched from the presenter's root so its drawables and margin
                // can be set directly, beside the helper used for its text.
                TextView userName = (TextView) getPresenter().mView.findViewById(R.id.user_name);

                if (answer.mUser != null && !TextUtils.isEmpty(answer.mUser.mUserName)) {
                    getHelper().setText(answer.mUser.mUserName).setOnClickListener(null);
                } else {
                    // Only the text changes here; the click listener is left as an earlier bind
                    // set it.
                    getHelper().setTextRes(R.string.unknown_user);
                }

                if (answer.mUser != null && answer.mUser.mIsVerify != 0) {
                    userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.all_newv, 0);
                } else {
                    userName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // The intro line below the name decides the margin: 0.0F when an intro exists,
                // 8.0F when it does not.
                if (answer.mUser != null && !StringUtils.isEmpty(answer.mUser.mUserIntro)) {
                    UIUtils.setTopMargin(userName, 0.0F);
                } else {
                    UIUtils.setTopMargin(userName, 8.0F);
                }
            } else if (viewId == R.id.user_intro) {
                if (answer.mUser != null && !TextUtils.isEmpty(answer.mUser.mUserIntro)) {
                    getHelper().setVisibility(View.VISIBLE).setText(answer.mUser.mUserIntro).setOnClickListener(null);
                } else {
                    // INVISIBLE keeps the intro's space in the layout, unlike GONE.
                    getHelper().setVisibility(View.INVISIBLE);
                }
            } else if (viewId == R.id.abstract_layout) {
                if (answer.mAnswerAbstract != null && !TextUtils.isEmpty(answer.mAnswerAbstract.mContent)) {
                    getHelper().setVisibility(View.VISIBLE);

                    MultiStyleTextView textView = (MultiStyleTextView) getView().findViewById(R.id.abstract_text);

                    // 根据配置计算摘要的最大行数
                    int maxLine;

                    // Each case reads an int from settings with a default and clamps it; type 2
                    // uses default 3 and range 2..15, so a setting of 20 becomes 15 and a setting
                    // of 1 becomes 2.
                    if (listType == 2) {
                        maxLine = listConfig == null || listConfig.settings == null ?
                                3 : listConfig.settings.optInt("more_list_answer_text_max_count", 3);
                        if (maxLine > 15) {
                            maxLine = 15;
                        }
                        if (maxLine < 2) {
                            maxLine = 2;
                        }
                    } else {
                        // Without a thumbnail the abstract may run longer: default 9, clamped to
                        // 3..15, so a setting of 0 gives 3.
                        if (!answer.hasThumbImage()) {
                            maxLine = listConfig == null || listConfig.settings == null ?
                                    9 : listConfig.settings.optInt("list_answer_text_max_count", 9);
                            if (maxLine > 15) {
                                maxLine = 15;
                            }
                            if (maxLine < 3) {
                                maxLine = 3;
                            }
                        } else {
                            // With a thumbnail: default 3, clamped to 2..15.
                            maxLine = listConfig == null || listConfig.settings == null ?
                                    3 : listConfig.settings.optInt("list_answer_has_img_text_max_count", 3);
                            if (maxLine > 15) {
                                maxLine = 15;
                            }
                            if (maxLine < 2) {
                                maxLine = 2;
                            }
                        }
                    }
                    textView.setMaxLines(maxLine);
                    // The suffix follows the content; both parts get the same size below but
                    // different colors.
                    textView.setContentAndSuffix(answer.mAnswerAbstract.mContent, "全文");
                    textView.setContentTextSize(WDFontUtils.answerContentSizes[fontSizePref]);
                    textView.setSuffixTextSize(WDFontUtils.answerContentSizes[fontSizePref]);
                    textView.setContentTextColor(res.getColor(R.color.ssxinzi1));
                    textView.setSuffixTextColor(res.getColor(R.color.ssxinzi5));
                } else {
                    getHelper().setVisibility(View.GONE);
                }
            } else if (viewId == R.id.thumb_container) {
                // The get(0) below depends on hasThumbImage being true only when mAnswerAbstract
                // has at least one thumbnail entry.
                if (!answer.hasThumbImage()) {
                    getHelper().setVisibility(View.GONE);
                } else {
                    ViewHelper helper = getHelper().setVisibility(View.VISIBLE);
                    Image thumb = answer.mAnswerAbstract.mThumbImageList.get(0);
                    int placeHolder = R.color.bg_place_holder;
                    if (helper.current instanceof AsyncImageView) {
                        AsyncImageView imageView = (AsyncImageView) helper.current;
                        if (placeHolder > 0) {
                            imageView.setPlaceHolderImage(placeHolder);
                        }
                        imageView.setImage(thumb);
                    } else if (helper.current instanceof ImageView) {
                        FrescoUtils.displayImage((ImageView) helper.current, thumb, placeHolder);
                    }
                }
            }
        }
    }
}
