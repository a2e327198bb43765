/*
 * Binds a question-and-answer feed card. bindData fills the title, answer count, optional answer
 * abstract, text sizes, one of three image slots and a click schema from a CellRef; refresh undoes
 * a bind so the holder can be reused. bindImage only stores each Image under the view's
 * tag_image_info tag, and onRecycle moves tagged images onto visible views; bindData calls it at
 * once when enableListImageSetting is false. bound guards against a second bind without refresh,
 * and night-mode colors are reapplied only when ArticleAppData.isSdkReady() differs from the last
 * value seen.
 */
package com.ss.android.wenda.feedcard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.feed.FeedCellStyleConfig;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.entity.wenda.WendaEntity;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.Image;
import com.ss.android.nightmode.NightModeHelper;
import com.ss.android.ugc.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WendaFeedCardHolder extends ImpressionItemHolder implements FeedItemCallback, Refreshable {
    public View rootView;
    private Context context;
    /**
     * Read on each bind with image data: when true, tagged images wait for a later onRecycle; when
     * false, they are loaded during bindData.
     */
    private AtomicBoolean enableListImageSetting;
    private CellRef cellRef;

    /**
     * Set by bindData and cleared by refresh; a second bindData without refresh logs an error and
     * refreshes first.
     */
    private boolean bound;
    /**
     * Holds the last isSdkReady() value, so recoloring is skipped while it stays the same.
     */
    public boolean nightMode = false;
    private boolean imageShown = false;

    /**
     * Together with cellHeight, sets the medium image size when both are positive; otherwise the
     * FeedDimens defaults apply.
     */
    private int cellWidth;
    private int cellHeight;

    public View topDivider;
    public TextView titleView;
    public TextView answerCountView;
    public View answerContainer;
    public TextView abstractView;
    public AsyncImageView smallImage;
    public TextView userNameView;
    public TextView diggCountView;
    public AsyncImageView mediumImage;
    public AsyncImageView largeImage;
    public View bottomDivider;
    /**
     * Created once with the holder's context, then retargeted on each bind by changing its schema.
     */
    private SchemaClickListener clickListener;
    public View footerDivider;
    public View itemDivider;
    private ArticleAppData appData;

    public WendaFeedCardHolder(Context context, AtomicBoolean enableListImageSetting, int width, int height) {
        this.context = context;
        this.enableListImageSetting = enableListImageSetting;
        appData = ArticleAppData.obtainInstance();
        cellWidth = width;
        cellHeight = height;
    }

    /**
     * 清除下载的图片
     * @param view 目标图片视图
     */
    private static void clearImage(ImageView view) {
        if (view != null) {
            android.arch.a.a.c.a(view);
            view.setImageDrawable(null); // 清除现存的资源
        }
    }

    /**
     * 绑定图片对象与下载任务
     * @param view 目标视图
     * @param image 绑定的对象
     */
    private static void bindImage(ImageView view, Image image) {
        android.arch.a.a.c.b(view);
        if (image == null) {
            view.setTag(null);
        } else {
            // Nothing is loaded here; the Image waits under tag_image_info for restoreImage.
            if (view != null) {
                view.setEnabled(true); // 重设enabled状态
                view.setTag(R.id.tag_image_info, image); // 装载准备加载的图片数据
            }
        }
    }

    // 将暂存在tag中的图片加载到可见的视图上
    private static void restoreImage(AsyncImageView view) {
        Image image = null;
        // Only a VISIBLE view with an Image under tag_image_info is loaded, and the tag is then
        // cleared so a later onRecycle does not load it again.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            Object obj = view.getTag(R.id.tag_image_info);
            if (obj != null && obj instanceof com.ss.android.image.Image) {
                image = (com.ss.android.image.Image) obj;
            }
        }
        if (image != null) {
            view.setImage(image);
            view.setTag(R.id.tag_image_info, null);
        }
    }

    @Override
    public final void refresh() {
        // Resetting bound lets the next bindData run without the dirty-state path.
        bound = false;
        imageShown = false;
        if (rootView != null) {
            rootView.setOnClickListener(null);
        }
        clearImage(smallImage);
        clearImage(mediumImage);
        clearImage(largeImage);
    }

    public final void bindData(CellRef cellRef, int position, int count) {
        if (cellRef == null) {
            return;
        }

        if (bound) {
            Logger.alertErrorInfo("status dirty ! This should not occur !");
            refresh();
        }

        bound = true;

        this.cellRef = cellRef;
        // The bottom divider hides for the last row or when the cell asks; for example, position 9
        // of count 10 hides it.
        boolean isLast = cellRef.hideBottomDivider || (position == count - 1) ;
        UIUtils.setViewVisibility(bottomDivider, isLast ? View.GONE : View.VISIBLE);

        // Because nightMode starts false, the first bind with isSdkReady() true triggers
        // recoloring.
        if (nightMode != ArticleAppData.isSdkReady()) {
            nightMode = ArticleAppData.isSdkReady();

            NightModeHelper.applyNightMode(rootView, nightMode );
            topDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian3));
            bottomDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian3));
            titleView.setTextColor(ContextCompat.getColor(context, R.color.item_text));
            answerCountView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi5));
            abstractView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
            userNameView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
            diggCountView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
            itemDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
            footerDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));

            if (smallImage instanceof NightModeAsyncImageView) {
                ((NightModeAsyncImageView) smallImage).onNightModeChanged(nightMode);
            }
            if (mediumImage instanceof NightModeAsyncImageView) {
                ((NightModeAsyncImageView) mediumImage).onNightModeChanged(nightMode);
            }
            if (largeImage instanceof NightModeAsyncImageView) {
                ((NightModeAsyncImageView) largeImage).onNightModeChanged(nightMode);
            }
        }

        nightMode = ArticleAppData.isSdkReady();

        if (cellRef != null
                && cellRef.wenda != null) {

            WendaEntity.Question question = null;
            WendaEntity.Answer answer =null;
            WendaEntity.WendaExtra extra = null;
            if ( cellRef != null) {
                question = cellRef.wenda.question;
            }
            if (question != null) {
                titleView.setText(question.title);
                // The shown count is the sum of nice and normal answers; for example, 2 and 5 give
                // 7.
                answerCountView.setText(context.getString(R.string.wd_answer_count, question.nice_ans_count + question.normal_ans_count));
            }

            // bind answer items
            answer = cellRef.wenda.answer;
            extra = cellRef.wenda.extra;
            // The answer block shows only when answer and extra both exist and extra.show_answer
            // is set.
            if (answer != null && extra != null && extra.show_answer) {
                abstractView.setText(answer.abstra);
                userNameView.setText(answer.uname);
                diggCountView.setText(context.getString(R.string.wd_digg_count, answer.digg_count));
                UIUtils.setViewVisibility(answerContainer, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(answerContainer, View.GONE);
            }

            // set text size
            if (appData != null) {
                int fontSizePref = appData.getFontSizePref();
                // Out-of-range preferences fall back to 0, so the lookups below use indexes 0..3.
                if (fontSizePref < 0 || fontSizePref > 3) {
                    fontSizePref = 0;
                }

                FeedCellStyleConfig.applyTextSize(titleView, ArticleApiUrls.FONT_SIZE_STEPS_MAIN[fontSizePref]);

                // Sizes are applied only to visible views; hidden ones keep their previous size.
                if (UIUtils.isViewVisible(answerCountView)) {
                    answerCountView.setTextSize(ArticleApiUrls.LINE_HEIGHTS_D[fontSizePref]);
                }

                if (UIUtils.isViewVisible(answerContainer)) {
                    if (UIUtils.isViewVisible(abstractView)) {
                        abstractView.setTextSize(ArticleApiUrls.LINE_HEIGHTS_D[fontSizePref]);
                    }

                    if (UIUtils.isViewVisible(userNameView)) {
                        userNameView.setTextSize(ArticleApiUrls.LINE_HEIGHTS_D[fontSizePref]);
                    }

                    if (UIUtils.isViewVisible(diggCountView)) {
                        diggCountView.setTextSize(ArticleApiUrls.LINE_HEIGHTS_D[fontSizePref]);
                    }
                }
            }

            // bind images
            if (extra != null && extra.wenda_image != null) {
                // Sampled once, before the slots are chosen, so the load-now-or-later decision
                // below uses a single value.
                boolean enable = enableListImageSetting.get();

                WendaEntity.WendaImage wendaImage = extra.wenda_image;
                // Slot priority is large, then small, then medium: a large image may have the
                // small one beside it and hides medium; without large, a small image alone hides
                // medium; medium is considered only when both are missing.
                if (wendaImage.large_image_list != null && !wendaImage.large_image_list.isEmpty()) {
                    // 显示大图
                    UIUtils.setViewVisibility(largeImage, View.VISIBLE);
                    UIUtils.setViewVisibility(mediumImage, View.GONE);

                    // 绑定图片数据
                    bindImage(largeImage, wendaImage.large_image_list.get(0));

                    if (wendaImage.small_image_list != null && !wendaImage.small_image_list.isEmpty()) {
                        // 如果有小图，显示小图，并绑定图片数据
                        UIUtils.setViewVisibility(smallImage, View.VISIBLE);
                        bindImage(smallImage, wendaImage.small_image_list.get(0));
                    } else {
                        UIUtils.setViewVisibility(smallImage, View.GONE);
                    }
                } else {
                    // 隐藏大图
                    UIUtils.setViewVisibility(largeImage, View.GONE);

                    // 没有大图，先判断小图
                    if (wendaImage.small_image_list != null && !wendaImage.small_image_list.isEmpty()) {
                        // 绑定小图数据
                        UIUtils.setViewVisibility(smallImage, View.VISIBLE);
                        UIUtils.setViewVisibility(mediumImage, View.GONE);
                        bindImage(smallImage, wendaImage.small_image_list.get(0));
                    } else {
                        UIUtils.setViewVisibility(smallImage, View.GONE);

                        // 最后，没有小图，判断中图
                        if (wendaImage.medium_image_list != null && !wendaImage.medium_image_list.isEmpty()) {
                            // 显示中图，并绑定图片数据
                            UIUtils.setViewVisibility(mediumImage, View.VISIBLE);
                            ViewGroup.LayoutParams params = mediumImage.getLayoutParams();
                            // The cell size is used only when both sides are positive and the
                            // context check returns false; otherwise the default feed image size
                            // applies.
                            if (cellWidth > 0 && cellHeight > 0 && !android.arch.a.a.c.o(context)) {
                                params.width = cellWidth;
                                params.height = cellHeight;
                            } else {// 使用默认图片尺寸
                                params.width = FeedDimens.itemImageWidth;
                                params.height = FeedDimens.itemImageHeight;
                            }
                            mediumImage.setLayoutParams(params);
                            bindImage(mediumImage, wendaImage.medium_image_list.get(0));
                        } else {
                            UIUtils.setViewVisibility(mediumImage, View.GONE);
                        }
                    }
                }

                // 标志为false时立即加载图片，否则标记为待加载
                if (!enable) {
                    // onRecycle is what actually puts the pending tagged images on the visible
                    // views.
                    onRecycle();
                    // With the setting off, the tagged images were just loaded and imageShown is
                    // false; with it on, they wait and imageShown becomes true.
                    imageShown = false;
                } else {
                    imageShown = true;
                }
            } else {
                // With no image data, all three slots are hidden.
                UIUtils.setViewVisibility(largeImage, View.GONE);
                UIUtils.setViewVisibility(smallImage, View.GONE);
                UIUtils.setViewVisibility(mediumImage, View.GONE);
            }

            // The title gets 3 lines beside a medium image and 2 otherwise.
            if (UIUtils.isViewVisible(mediumImage)) {
                UIUtils.setTextMaxLines(titleView, 3);
            } else {
                UIUtils.setTextMaxLines(titleView, 2);
            }

            // 如果有答案且答案会加载，再调整答案文字的行数
            if (extra != null && extra.show_answer) {
                // The abstract gets 3 lines beside the small image and 2 otherwise; with
                // show_answer false, its limit is left as before.
                if (UIUtils.isViewVisible(smallImage)) {
                    UIUtils.setTextMaxLines(abstractView, 3);
                } else {
                    UIUtils.setTextMaxLines(abstractView, 2);
                }
            }


            // bind on click event
            if (extra != null) {
                String schema = extra.schema;

                // With no schema, a wenda_list URL carrying the question id is built; if question
                // is also null, the schema stays empty and clicks do nothing.
                if (TextUtils.isEmpty(schema) && question != null) {
                    UrlBuilder builder = new UrlBuilder("sslocal://wenda_list");
                    builder.addParam("qid", question.qid);
                    schema = builder.build();
                }

                if ( clickListener == null ) {
                    clickListener = new SchemaClickListener(context, schema);
                } else {
                    clickListener.schema = schema;
                }
            } else if (clickListener != null) {
                // Without extra, the listener is kept but emptied so taps do nothing; if no
                // listener exists yet, null is set on the root below.
                clickListener.schema = null;
            }

            rootView.setOnClickListener(clickListener);

        }
    }

    @Override
    public final boolean isShown() {
        // Reports the value bindData derived from the image setting, or false after refresh or
        // onHide.
        return imageShown;
    }

    @Override
    public final void onHide() {
        this.imageShown = false;
    }

    @Override
    public final void onRecycle() {
        // Only images still pending in tags are loaded; views whose tag was already consumed are
        // left alone.
        restoreImage(smallImage);
        restoreImage(mediumImage);
        restoreImage(largeImage);
    }

    public static final class SchemaClickListener implements View.OnClickListener {
        private Context context;
        String schema;

        public SchemaClickListener(Context context, String schema) {
            this.context = context;
            this.schema = schema;
        }

        @Override
        public final void onClick(View v) {
            // A null or empty schema is ignored; otherwise the page opens and
            // StayPageLinkManager's enabled flag is set.
            if (!TextUtils.isEmpty(schema)) {
                AdsAppActivity.startAdsAppActivity(context, schema, null);
                StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
            }
        }
    }
}
