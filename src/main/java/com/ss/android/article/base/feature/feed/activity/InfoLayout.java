/*
 * Lays out one row of feed-item metadata. A custom ViewGroup measures and positions a few child
 * views: dislike and more icons on the right, and a source icon, avatar or letter label and an
 * optional location view on the left. It paints up to five text strings plus a tag directly on its
 * canvas. A pooled InfoModel carries the flags and strings, and bind() decodes the flags, shows or
 * hides children, fills the text slots and requests layout. onMeasure ellipsizes each text into
 * its TextLayout within the width left over, onLayout assigns left-to-right bounds, and onDraw
 * paints from those bounds, so all three must run after each bind; unbind() resets the children
 * and returns the model to the pool.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.ss.android.ad.model.lbs.LbsInfo;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.ForeGroundImageView;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.model.ImageInfo;

import java.util.LinkedList;

public class InfoLayout extends ViewGroup {
    /**
     * Order in which onMeasure hands the remaining width to the five text slots: slot 0 first,
     * then 4, 3, 1 and 2, so the later ones are ellipsized or emptied first when space runs out.
     * onLayout and onDraw still walk textSlots in array order 0 to 4.
     */
    private static final int[] drawOrder = {0, 4, 3, 1, 2};
    private Paint tagPaint;
    private Paint.FontMetricsInt tagFontMetrics;
    private int tagEllipsisWidth;
    private Paint textPaint;
    private Paint.FontMetricsInt textFontMetrics;
    private int ellipsisWidth;
    /**
     * Indexed by slot number, each entry pairing a TextLayout with the string bind() assigns. Slot
     * 0 shows sourceName, 1 the tag (or an empty string when nameHidden), 2 descText, 3 timeText
     * and 4 sourceText, whatever the name of the layout field each slot wraps.
     */
    private TextSlot[] textSlots = new TextSlot[5];
    private TextLayout tagText = new TextLayout();
    private TextLayout nameText = new TextLayout();
    private TextLayout extraText = new TextLayout();
    private TextLayout timeText = new TextLayout();
    private TextLayout sourceText = new TextLayout();
    private TextLayout descText = new TextLayout();
    public ImageView dislikeView;
    private ViewGroup.MarginLayoutParams dislikeParams;
    private ImageView moreView;
    private ViewGroup.MarginLayoutParams moreParams;
    private AsyncImageView sourceIcon;
    private ViewGroup.MarginLayoutParams sourceIconParams;
    private ForeGroundImageView avatarView;
    private ViewGroup.MarginLayoutParams avatarParams;
    private TextView labelView;
    private ViewGroup.MarginLayoutParams labelParams;
    private GradientDrawable labelBackground;
    /**
     * Horizontal gap in pixels added after each non-empty text in both measure and layout; 5dp
     * unless setCommonTxtGap changes it.
     */
    private int commonTxtGap;
    private int commonTxtColorResId;
    private int commonTxtColor;
    private int nightTxtColor;
    private Drawable sourceIconDefault;
    /**
     * Both icon sizes stay 0 until their setters run, and bind() reads them when sizing the source
     * icon.
     */
    private int sourceIconHeight;
    private int sourceIconMaxWidth;
    /**
     * A 90dp cap applied only to slot 1 while measuring, so that slot cannot take the whole row.
     */
    private int secondMaxWidth;
    private boolean nightMode;
    private ColorFilter nightColorFilter;
    public AvatarLoader avatarLoader;
    /**
     * Model currently bound; null before bind and after unbind, in which case measure yields 0x0
     * and layout and draw do nothing.
     */
    private InfoModel info;
    /**
     * Scratch state reused for every onMeasure pass and shared with measureChild.
     */
    private MeasureState measureState = new MeasureState();
    private View lbsView;
    private TextView lbsTextView;

    /**
     * Pooled, mutable data for one row. Callers set flags and strings, bind() turns the flags into
     * the show* booleans through parseFlags, and unbind() hands the object back through recycle().
     */
    public static final class InfoModel {
        private static final int SHOW_NAME = 1;
        private static final int SHOW_EXTRA = 1 << 1;
        private static final int SHOW_SOURCE = 1 << 2;
        private static final int SHOW_TIME = 1 << 3;
        private static final int SHOW_SOURCE_ICON = 1 << 4;
        private static final int SHOW_DISLIKE = 1 << 6;
        private static final int SHOW_AVATAR = 1 << 7;
        private static final int NAME_HIDDEN = 1 << 8;
        private static final int SHOW_DESC_TEXT = 1 << 9;
        private static final int SHOW_MORE = 1 << 10;
        private static final int SHOW_LABEL_BACKGROUND = 1 << 11;
        private static final int SHOW_TAG = 1 << 5;
        private static final int SHOW_AD_TEXT = 1 << 13;
        private static final int SHOW_AD_TITLE = 1 << 14;
        private static final int SHOW_AD_SUBTITLE = 1 << 15;
        private static final int SHOW_LBS = 1 << 16;
        private static final int AD_FLAG = 1 << 18;
        public String adText;
        public String adTitle;
        public String adSubtitle;
        public boolean showNameText;
        public boolean showExtraText;
        public boolean showTimeText;
        public boolean showSourceText;
        public boolean showSourceIcon;
        public boolean showTagText;
        public boolean showDislike;
        public boolean showAvatar;
        public boolean showDescText;
        public boolean showMore;
        public boolean showLabel;
        public boolean showAdText;
        public boolean showAdTitle;
        public boolean showAdSubtitle;
        public boolean showLbs;
        public boolean nameHidden;
        public int flags;
        public int tagColor;
        public int labelColor;
        public String title;
        public String tag;
        public String avatarUrl;
        public String timeText;
        public String sourceText;
        public String sourceName;
        public ImageInfo image;
        public String descText;
        public String extraText;
        public String moreText;
        public LbsInfo adModel;

        /**
         * Static free list shared by every InfoLayout; obtain() takes from its tail and recycle()
         * appends to it.
         */
        private static LinkedList<InfoModel> pool = new LinkedList<>();

        private InfoModel() {
        }

        /**
         * Hands out the most recently recycled model when one exists, so it may still carry values
         * in fields that recycle() does not clear, such as labelColor, extraText, moreText, adText
         * and adTitle.
         */
        public static InfoModel obtain() {
            if (pool.size() > 0) {
                return pool.removeLast();
            } else {
                return new InfoModel();
            }
        }

        public final boolean hasAdFlag() {
            // Bit 18 marks the row as an ad; it decides whether the location view is shown and
            // positioned.
            return (flags & AD_FLAG) > 0;
        }

        /**
         * Must run before the show* fields are read, which is why bind() calls it first. Example:
         * flags 0x49 (bits 0, 3 and 6) sets showNameText, showTimeText and showDislike and clears
         * every other show* field.
         */
        public final void parseFlags() {
            showNameText = (flags & SHOW_NAME) > 0;
            showExtraText = (flags & SHOW_EXTRA) > 0;
            showTimeText = (flags & SHOW_TIME) > 0;
            showSourceText = (flags & SHOW_SOURCE) > 0;
            showSourceIcon = (flags & SHOW_SOURCE_ICON) > 0;
            showTagText = (flags & SHOW_TAG) > 0;
            showDislike = (flags & SHOW_DISLIKE) > 0;
            showAvatar = (flags & SHOW_AVATAR) > 0;

            nameHidden = (flags & NAME_HIDDEN) > 0;
            showDescText = (flags & SHOW_DESC_TEXT) > 0;
            showMore = (flags & SHOW_MORE) > 0;
            showLabel = (flags & SHOW_LABEL_BACKGROUND) > 0;
            showAdText = (flags & SHOW_AD_TEXT) > 0;
            showAdTitle = (flags & SHOW_AD_TITLE) > 0;
            showAdSubtitle = (flags & SHOW_AD_SUBTITLE) > 0;
            showLbs = (flags & SHOW_LBS) > 0;
        }

        /**
         * Clears flags, tagColor, the text fields, image and adModel, then returns this model to
         * the pool unless the pool already holds more than 20 entries (so it tops out at 21) or
         * the identity scan finds this exact instance already there.
         */
        public final void recycle() {
            flags = 0;
            tagColor = 0;
            title = null;
            tag = null;
            timeText = null;
            sourceText = null;
            sourceName = null;
            image = null;
            avatarUrl = null;
            descText = null;
            adSubtitle = null;
            adModel = null;

            if (pool.size() > 20) {
                return;
            }

            for (InfoModel obj : pool) {
                if (obj == this) {
                    return;
                }
            }

            pool.add(this);
        }

        /**
         * Compares flags, tagColor, the text fields and image by value; labelColor, extraText,
         * moreText, the ad strings and adModel take no part.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            InfoModel infoModel = (InfoModel) o;

            if (flags != infoModel.flags) return false;
            if (tagColor != infoModel.tagColor) return false;
            if (title != null ? !title.equals(infoModel.title) : infoModel.title != null)
                return false;
            if (tag != null ? !tag.equals(infoModel.tag) : infoModel.tag != null) return false;
            if (avatarUrl != null ? !avatarUrl.equals(infoModel.avatarUrl) : infoModel.avatarUrl != null)
                return false;
            if (timeText != null ? !timeText.equals(infoModel.timeText) : infoModel.timeText != null)
                return false;
            if (sourceText != null ? !sourceText.equals(infoModel.sourceText) : infoModel.sourceText != null)
                return false;
            if (sourceName != null ? !sourceName.equals(infoModel.sourceName) : infoModel.sourceName != null)
                return false;
            if (descText != null ? !descText.equals(infoModel.descText) : infoModel.descText != null)
                return false;
            return image == null ? infoModel.image == null : image.equals(infoModel.image);
        }
    }

    /**
     * usedWidth starts at the horizontal padding and grows as each child or text is measured, so
     * remainingWidth() is what the next item may use; e.g. 360 max with 32 padding and a 36px
     * dislike plus its 20px margin leaves 272. verticalPadding starts as top plus bottom padding
     * and becomes the measured height once maxHeight is added.
     */
    static final class MeasureState {
        final int remainingWidth() {
            return maxWidth - usedWidth;
        }

        int widthSpec, heightSpec;
        int maxWidth, maxHeight;
        int usedWidth, verticalPadding;
    }

    /**
     * Result of layoutText for one string: the ellipsized text, its size including padding, and
     * empty when nothing fits or the input is empty. bounds is filled by onLayout and read by
     * onDraw.
     */
    static final class TextLayout {
        String text;
        int paddingStart, paddingTop;
        int paddingEnd, paddingBottom;
        int textWidth, textHeight;
        Rect bounds;
        boolean empty;

        private TextLayout() {
            bounds = new Rect();
        }
    }

    /**
     * Ties a text layout to its slot index; visible and text are rewritten on every bind().
     */
    static final class TextSlot {
        TextLayout layout;
        int index;
        boolean visible;
        String text;

        public TextSlot(TextLayout textLayout, int index) {
            layout = textLayout;
            this.index = index;
        }
    }

    public InfoLayout(Context context) {
        super(context);
        initViews();
    }

    public InfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InfoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public static void warmUp() {
    }

    /**
     * Measures a child against the width not yet used, less its own margins, then advances
     * usedWidth by its width plus margins and raises maxHeight. Each call shrinks what later
     * children get, so call order sets priority.
     */
    private void measureChild(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        int leftMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).leftMargin : 0;
        int rightMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).rightMargin : 0;
        int topMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).topMargin : 0;
        int bottomMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        int childWidthSpec = getChildMeasureSpec(measureState.widthSpec, leftMargin + rightMargin + measureState.usedWidth, params.width);
        int childHeightSpec = getChildMeasureSpec(measureState.heightSpec, topMargin + bottomMargin + measureState.verticalPadding, params.height);
        child.measure(childWidthSpec, childHeightSpec);
        measureState.usedWidth += leftMargin + child.getMeasuredWidth() + rightMargin;
        measureState.maxHeight = Math.max(measureState.maxHeight, topMargin + child.getMeasuredHeight() + bottomMargin);
    }

    /**
     * Fits text into availableWith minus horizontal padding through UIUtils.ellipsize, which
     * writes into the static UIUtils.ellipsisResult, so the result is copied out at once.
     * textWidth includes the padding; textHeight is padding plus descent minus ascent, e.g. ascent
     * -11, descent 3 and 1px top and bottom padding give 16. An empty result marks the layout
     * empty and keeps the old sizes.
     */
    private static void layoutText(TextLayout layout, String text, int availableWith, Paint paint, Paint.FontMetricsInt fontMetrics, int ellipsisWith) {
        int availableTextWidth = availableWith - (layout.paddingStart + layout.paddingEnd);
        UIUtils.ellipsize(text, availableTextWidth, paint, ellipsisWith, UIUtils.ellipsisResult);
        layout.text = UIUtils.ellipsisResult.text;
        if (layout.text != null && layout.text.length() != 0) {
            layout.empty = false;
            layout.textWidth = UIUtils.ellipsisResult.width + (layout.paddingStart + layout.paddingEnd);
            layout.textHeight = layout.paddingTop + layout.paddingBottom + fontMetrics.descent - fontMetrics.ascent;
        } else {
            layout.empty = true;
        }

    }

    /**
     * Creates the fixed children in the order dislike, more, source icon, avatar, label, sets up
     * the two paints and their ellipsis widths, and wires the five slots; all sizes are converted
     * from dp or sp here.
     */
    private void initViews() {
        // ViewGroup skips onDraw by default; clearing this flag is what lets the slot texts and
        // the tag be painted.
        setWillNotDraw(false);

        ArticleAppData.obtainInstance();
        nightMode = ArticleAppData.isSdkReady();

        dislikeView = new ImageView(getContext());
        dislikeView.setImageResource(R.drawable.dislikeicon_textpage);
        dislikeParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // onLayout also subtracts this 20dp left margin to leave space between the dislike and
        // more icons.
        dislikeParams.leftMargin = (int) UIUtils.dipToPx(getContext(), 20);
        addView(dislikeView, dislikeParams);

        moreView = new ImageView(getContext());
        moreView.setImageResource(R.drawable.function_icon);
        int paddingMoreAd = (int) UIUtils.dipToPx(getContext(), 5f);
        moreView.setPadding(paddingMoreAd, paddingMoreAd, paddingMoreAd, paddingMoreAd);
        moreParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreParams.leftMargin = (int) UIUtils.dipToPx(getContext(), 20);
        addView(moreView, moreParams);

        sourceIcon = new NightModeAsyncImageView(getContext());
        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources());
        hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        sourceIcon.setHierarchy(hierarchyBuilder.setPlaceholderImage(getResources().getDrawable(R.drawable.source_icon_default), GenericDraweeHierarchyBuilder.DEFAULT_SCALE_TYPE)
                .build());
        sourceIcon.setAdjustViewBounds(true);
        // Starting size only; bind() overwrites width and height from the image aspect ratio.
        sourceIconParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) UIUtils.dipToPx(getContext(), 12));
        sourceIconParams.rightMargin = (int) UIUtils.dipToPx(getContext(), 5);
        addView(sourceIcon, sourceIconParams);
        sourceIcon.setVisibility(View.GONE);

        avatarView = new ForeGroundImageView(getContext());
        avatarView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int avatarSize = (int) UIUtils.dipToPx(getContext(), 16.0f);
        avatarParams = new ViewGroup.MarginLayoutParams(avatarSize, avatarSize);
        avatarParams.rightMargin = (int) UIUtils.dipToPx(getContext(), 5.0f);
        addView(avatarView, avatarParams);
        avatarView.setVisibility(View.GONE);

        labelBackground = (GradientDrawable) getContext().getResources().getDrawable(R.drawable.label_bg);
        commonTxtColorResId = R.color.info_color;

        labelView = new TextView(getContext());
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.ssxinzi7));
        labelView.setBackgroundResource(R.drawable.circle_solid_mian7);
        labelView.setGravity(Gravity.CENTER);
        labelView.getPaint().setFakeBoldText(true);
        labelView.setVisibility(View.GONE);
        labelParams = new ViewGroup.MarginLayoutParams(avatarSize, avatarSize);
        labelParams.rightMargin = (int) UIUtils.dipToPx(getContext(), 5);
        addView(labelView, labelParams);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(UIUtils.spToPx(getContext(), 12));
        textPaint.setColor(ContextCompat.getColor(getContext(),commonTxtColorResId));
        textFontMetrics = textPaint.getFontMetricsInt();
        // Width of the ellipsis character in this paint, passed to UIUtils.ellipsize so truncated
        // text plus the ellipsis still fits.
        ellipsisWidth = UIUtils.floatToInt(textPaint.measureText("…"));

        commonTxtColor = getResources().getColor(R.color.info_color);
        // Day and night slot colors start as the same resource color.
        nightTxtColor = commonTxtColor;

        tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagPaint.setTextSize(UIUtils.spToPx(getContext(), 12));
        tagFontMetrics = tagPaint.getFontMetricsInt();
        tagEllipsisWidth = UIUtils.floatToInt(tagPaint.measureText("…"));

        nightColorFilter = NightModeColorFilter.getColorFilter();

        sourceIconDefault = ContextCompat.getDrawable(getContext(), R.drawable.loveicon_textpage);

        commonTxtGap = (int) UIUtils.dipToPx(getContext(), 5);

        // Tag text gets 2.5dp horizontal and 0.75dp vertical padding inside labelBackground;
        // onMeasure widens the horizontal padding to 3dp once the tag text has two or more
        // characters.
        tagText.paddingStart = tagText.paddingEnd = (int) UIUtils.dipToPx(getContext(), 2.5f);
        tagText.paddingTop = tagText.paddingBottom = (int) UIUtils.dipToPx(getContext(), 0.75f);

        secondMaxWidth = (int) UIUtils.dipToPx(getContext(), 90f);

        // Slots are stored at their own index, so textSlots[i].index equals i, which onDraw uses
        // to find slot 1.
        textSlots[0] = new TextSlot(sourceText, 0);
        textSlots[1] = new TextSlot(nameText, 1);
        textSlots[3] = new TextSlot(extraText, 3);
        textSlots[4] = new TextSlot(timeText, 4);
        textSlots[2] = new TextSlot(descText, 2);
    }

    /**
     * Inflates the location view once, without attaching it, then adds it with its own margins
     * (1dp left, 6dp right). Every call re-syncs its visibility to the ad flag of the bound model
     * and hides it when no model is bound.
     */
    private void ensureLbsView() {
        if (lbsView == null) {
            lbsView = LayoutInflater.from(getContext()).inflate(R.layout.lbs_new_ad_info_layout, this, false);

            lbsView.findViewById(R.id.lbs_ad_icon);
            lbsTextView = (TextView) lbsView.findViewById(R.id.lbs_ad_text);

            ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((ViewGroup.MarginLayoutParams) params).leftMargin = (int) UIUtils.dipToPx(getContext(), 1);
            ((ViewGroup.MarginLayoutParams) params).rightMargin = (int) UIUtils.dipToPx(getContext(), 6);
            addView(lbsView, params);
        }

        if (info != null && info.hasAdFlag()) {
            UIUtils.setViewVisibility(lbsView, View.VISIBLE);
        } else {
            UIUtils.setViewVisibility(lbsView, View.GONE);
        }
    }

    /**
     * Holds the model until unbind() recycles it. A null model is logged and ignored, leaving the
     * previous binding in place.
     */
    public final void bind(InfoModel info) {
        if (info == null) {
            Logger.alertErrorInfo("info is null !!!");
            return;
        }
        // Decodes flags into the show* booleans; everything below reads those booleans, not flags.
        info.parseFlags();

        this.info = info;
        this.info.showAvatar = false;
        if (this.info.showSourceIcon) {
            if (this.info.image != null) {
                ImageInfo image = this.info.image;
                // Scales the image to sourceIconHeight keeping its aspect ratio, capped at
                // sourceIconMaxWidth. Example: a 100x50 image at height 24 gives ratio 0.48 and
                // width 48. A zero width, e.g. when sourceIconHeight was never set, falls back to
                // the source_icon_width dimension.
                float ratio = (1.0f * sourceIconHeight / image.mHeight);
                int iconWidth = (int) (image.mWidth * ratio);
                iconWidth = iconWidth > sourceIconMaxWidth ? sourceIconMaxWidth : iconWidth;
                if (iconWidth > 0 && sourceIconHeight > 0) {
                    sourceIconParams.height = sourceIconHeight;
                    sourceIconParams.width = iconWidth;
                } else {
                    sourceIconParams.height = sourceIconHeight;
                    sourceIconParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.source_icon_width);
                }

                sourceIcon.setVisibility(VISIBLE);
                android.arch.a.a.c.a(sourceIcon, image, null);
                if (nightMode) {
                    sourceIcon.setColorFilter(nightColorFilter);
                }
            } else {
                sourceIcon.setImageDrawable(sourceIconDefault);
                sourceIcon.setVisibility(VISIBLE);
            }
        }

        if (this.info.showAvatar) {
            if (!StringUtils.isEmpty(this.info.avatarUrl)) {
                avatarView.setVisibility(VISIBLE);
                avatarLoader.bindAvatar(avatarView, this.info.avatarUrl);
                if (nightMode) {
                    avatarView.setColorFilter(nightColorFilter);
                }
                avatarView.setForeGroundDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.circle_mian5_solid));
            } else if (!StringUtils.isEmpty(this.info.tag)) {
                // no avatar: show the first character of the tag instead
                labelView.setVisibility(VISIBLE);
                labelView.setText(this.info.tag.substring(0, 1));
                android.arch.a.a.c.b(labelView, this.info.labelColor);
            }
        }

        if (this.info.showTagText) {
            android.arch.a.a.c.a(getContext(), labelBackground);
            int tagColor = android.arch.a.a.c.b(getContext(), this.info.tagColor);
            // tagPaint changes color only here, so it keeps the last bound color when showTagText
            // is off.
            tagPaint.setColor(tagColor);
        }
        // bind() only hides these two; unbind() is what makes them visible again, so a reused row
        // must be unbound before it is rebound.
        if (!info.showDislike) {
            dislikeView.setVisibility(View.GONE);
        }
        if (!info.showMore) {
            moreView.setVisibility(View.GONE);
        }

        textSlots[0].visible = this.info.showSourceText;
        textSlots[1].visible = this.info.showNameText;
        textSlots[3].visible = this.info.showExtraText;
        textSlots[4].visible = this.info.showTimeText;
        textSlots[2].visible = this.info.showDescText;
        textSlots[0].text = this.info.sourceName;
        // An empty string makes slot 1 lay out as empty, so neither width nor gap is reserved for
        // it.
        if (this.info.nameHidden) {
            textSlots[1].text = "";
        } else {
            textSlots[1].text = this.info.tag;
        }
        textSlots[3].text = this.info.timeText;
        textSlots[4].text = this.info.sourceText;
        textSlots[2].text = this.info.descText;

        // Texts are only ellipsized and placed in onMeasure and onLayout, so a new layout pass is
        // needed before onDraw reflects the new model.
        requestLayout();
    }

    /**
     * Undoes bind(): hides the optional children, restores dislike and more to visible with no
     * listener, and returns the model to the pool. Callers must not keep using the model
     * afterwards, since obtain() may hand it out again.
     */
    public final void unbind() {
        if (info != null) {
            if (avatarView.getVisibility() == View.VISIBLE) {
                if (avatarLoader != null) {
                    avatarLoader.unbindAvatar(avatarView);
                }
                avatarView.setVisibility(View.GONE);
                avatarView.setColorFilter(null);
            }
            if (labelView.getVisibility() == VISIBLE) {
                labelView.setVisibility(GONE);
            }
            if (sourceIcon.getVisibility() == View.VISIBLE) {
                sourceIcon.setVisibility(View.GONE);
                sourceIcon.setColorFilter(null);
            }
            if (dislikeView.getVisibility() != View.VISIBLE) {
                dislikeView.setVisibility(View.VISIBLE);
            }
            dislikeView.setOnClickListener(null);
            if (moreView.getVisibility() != View.VISIBLE) {
                moreView.setVisibility(View.VISIBLE);
            }
            moreView.setOnClickListener(null);
            // recycle() clears fields in place, so info is dropped right after so that measure and
            // draw stop reading the cleared object.
            info.recycle();
            info = null;
        }
    }

    /**
     * Paints the tag background and text, then each visible non-empty slot, from bounds set in the
     * last onLayout. Text is drawn at top minus ascent so its glyph box starts at bounds.top; e.g.
     * top 13 with ascent -11 puts the baseline at 24.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (info != null) {
            if (info.showTagText && !tagText.empty && tagText.text != null) {
                labelBackground.draw(canvas);
                canvas.drawText(tagText.text, tagText.bounds.left + tagText.paddingStart, tagText.bounds.top + tagText.paddingTop - tagFontMetrics.ascent, tagPaint);
            }
            for (TextSlot slot : textSlots) {
                if (slot.visible && !slot.layout.empty && slot.layout.text != null) {
                    if (slot.index == 1 && info.showAvatar) {
                        int oldColor = textPaint.getColor();
                        textPaint.setColor(nightMode ? nightTxtColor : commonTxtColor);
                        canvas.drawText(slot.layout.text, slot.layout.bounds.left, slot.layout.bounds.top - textFontMetrics.ascent, textPaint);
                        textPaint.setColor(oldColor);
                    } else {
                        canvas.drawText(slot.layout.text, slot.layout.bounds.left, slot.layout.bounds.top - textFontMetrics.ascent, textPaint);
                    }
                }
            }
        }
    }

    /**
     * Places items left to right from the left padding: source icon, avatar or label, the location
     * view for ads, then slots 0 to 4, then the tag, each centered as (height - itemHeight) / 2,
     * e.g. a 14px text in a 40px row gets top 13. Dislike and more are placed from the right edge.
     * Text items only get bounds here; the canvas draws them later.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (info != null) {
            int contentHeight = b - t;
            int x = getPaddingLeft();
            int right = r - l - getPaddingRight();
            int childTop;
            int childX;
            if (info.showDislike) {
                // Dislike is right-aligned to the inner right edge, and more is placed to its left,
                // separated by the dislike view's 20dp left margin.
                childTop = (contentHeight - dislikeView.getMeasuredHeight()) / 2;
                dislikeView.layout(right - dislikeParams.rightMargin - dislikeView.getMeasuredWidth(), childTop, right - dislikeParams.rightMargin, childTop + dislikeView.getMeasuredHeight());
                right -= dislikeParams.rightMargin + dislikeView.getMeasuredWidth() + dislikeParams.leftMargin;
            }
            if (info.showMore) {
                childTop = (contentHeight - moreView.getMeasuredHeight()) / 2;
                moreView.layout(right - moreParams.rightMargin - moreView.getMeasuredWidth(), childTop, right - moreParams.rightMargin, childTop + moreView.getMeasuredHeight());
            }
            if (info.showSourceIcon) {
                childTop = (contentHeight - sourceIcon.getMeasuredHeight()) / 2;
                childX = x + sourceIconParams.leftMargin;
                sourceIcon.layout(childX, childTop, childX + sourceIcon.getMeasuredWidth(), childTop + sourceIcon.getMeasuredHeight());
                x = childX + sourceIcon.getMeasuredWidth() + sourceIconParams.rightMargin;
            }
            if (info.showAvatar) {
                if (avatarView.getVisibility() == View.VISIBLE) {
                    childTop = (contentHeight - avatarView.getMeasuredHeight()) / 2;
                    childX = x + avatarParams.leftMargin;
                    avatarView.layout(childX, childTop, childX + avatarView.getMeasuredWidth(), childTop + avatarView.getMeasuredHeight());
                    x = childX + avatarView.getMeasuredWidth() + avatarParams.rightMargin;
                } else if (labelView.getVisibility() == VISIBLE) {
                    childTop = (contentHeight - labelView.getMeasuredHeight()) / 2;
                    childX = x + labelParams.leftMargin;
                    labelView.layout(childX, childTop, childX + labelView.getMeasuredWidth(), childTop + labelView.getMeasuredHeight());
                    x = childX + labelView.getMeasuredWidth() + labelParams.rightMargin;
                }
            }

            // ensureLbsView() makes the view visible for ads before it is positioned after the
            // icons.
            if (info.hasAdFlag()) {
                ensureLbsView();
                ViewGroup.LayoutParams lp = lbsView.getLayoutParams();
                int leftMargin = lp instanceof MarginLayoutParams
                        ? ((MarginLayoutParams) lp).leftMargin : 0;
                int rightMargin = lp instanceof MarginLayoutParams
                        ? ((MarginLayoutParams) lp).rightMargin : 0;
                childTop = (contentHeight - lbsView.getMeasuredHeight()) / 2;
                childX = x + leftMargin;
                lbsView.layout(childX, childTop, childX + lbsView.getMeasuredWidth(),
                        childTop + lbsView.getMeasuredHeight());
                x = childX + lbsView.getMeasuredWidth() + rightMargin;
            }

            // Array order, not measure order, decides positions: slot 0 is leftmost and each
            // non-empty slot advances x by its width plus commonTxtGap.
            for (TextSlot slot : textSlots) {
                if (slot.visible && !slot.layout.empty) {
                    childTop = (contentHeight - slot.layout.textHeight) / 2;
                    slot.layout.bounds.set(x, childTop, x + slot.layout.textWidth, childTop + slot.layout.textHeight);
                    x += slot.layout.textWidth + commonTxtGap;
                }
            }
            // The tag comes after all slots, and its background drawable takes the same bounds so
            // onDraw paints it behind the tag text.
            if (info.showTagText && !tagText.empty) {
                childTop = (contentHeight - tagText.textHeight) / 2;
                tagText.bounds.set(x, childTop, x + tagText.textWidth, childTop + tagText.textHeight);
                labelBackground.setBounds(tagText.bounds);
            }
        }
    }

    /**
     * Measures in priority order: dislike, more and source icon first, then the tag, then the
     * location view, then the slots in drawOrder, each taking from what the earlier ones left. The
     * resulting width is the spec size; the height is the vertical padding plus the tallest item.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (info == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        final int[] order = drawOrder;
        measureState.widthSpec = widthMeasureSpec;
        measureState.heightSpec = heightMeasureSpec;
        measureState.maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureState.maxHeight = 0;
        measureState.verticalPadding = getPaddingBottom() + getPaddingTop();
        measureState.usedWidth = getPaddingLeft() + getPaddingRight();

        if (info.showDislike) {
            measureChild(dislikeView);
        }
        if (info.showMore) {
            measureChild(moreView);
        }
        if (info.showSourceIcon) {
            measureChild(sourceIcon);
        }
        if (info.showTagText) {
            // Reads the tag text from the previous pass, so the 3dp padding applies only from the
            // measure after a tag of two or more characters was laid out; the first pass uses
            // 2.5dp.
            if (tagText.text != null && tagText.text.length() >= 2) {
                tagText.paddingStart = tagText.paddingEnd = (int) UIUtils.dipToPx(getContext(), 3f);
            }
            // The tag is filled from title, and its ellipsized width plus a gap is charged before
            // any slot text.
            layoutText(tagText, info.title, measureState.remainingWidth(), tagPaint, tagFontMetrics, tagEllipsisWidth);
            if (!tagText.empty) {
                measureState.usedWidth += tagText.textWidth + commonTxtGap;
                measureState.maxHeight = Math.max(tagText.textHeight, measureState.maxHeight);
            }
        }
        if (info.showAvatar) {
            if (avatarView.getVisibility() == View.VISIBLE) {
                measureChild(avatarView);
            } else if (labelView.getVisibility() == VISIBLE) {
                measureChild(labelView);
            }
        }

        // Runs on every measure pass, creating the view on first use and syncing its visibility to
        // the ad flag.
        ensureLbsView();
        if (lbsTextView != null && info != null && info.adModel != null) {

            TextView lbsTextView = this.lbsTextView;
            LbsInfo lbsInfo = info.adModel;
            String tag = info.tag;

            String lbsStr;
            // dirty marks that items were already built from meta. The first pass adds entries for
            // the tag, district, street and distance, in that order and each only if non-empty,
            // then sets dirty so later passes reuse them.
            if (lbsInfo.dirty) {
                if (lbsInfo.items.isEmpty()) {
                    lbsStr = "";
                } else {
                    if (!TextUtils.isEmpty(lbsInfo.extraInfo)) {
                        lbsStr = lbsInfo.extraInfo;
                    } else {
                        // Joins entry texts with single spaces and caches the result in extraInfo;
                        // e.g. entries A, B and C give "A B C".
                        StringBuilder sb = new StringBuilder();
                        for (LbsInfo.LbsEntry entry : lbsInfo.items) {
                            if (sb.length() > 0) {
                                sb.append(" ");
                            }
                            sb.append(entry.text);
                        }
                        lbsInfo.extraInfo = sb.toString();
                        lbsStr = lbsInfo.extraInfo;
                    }
                }
            } else {
                lbsInfo.dirty = true;

                if (!TextUtils.isEmpty(tag)) {
                    lbsInfo.items.add(new LbsInfo.LbsEntry(tag, LbsInfo.SORT_ORDER[0]));
                }
                if (!TextUtils.isEmpty(lbsInfo.meta.district)) {
                    lbsInfo.items.add(new LbsInfo.LbsEntry(lbsInfo.meta.district, LbsInfo.SORT_ORDER[1]));
                }

                if (!TextUtils.isEmpty(lbsInfo.meta.street)) {
                    lbsInfo.items.add(new LbsInfo.LbsEntry(lbsInfo.meta.street, LbsInfo.SORT_ORDER[2]));
                }

                if (!TextUtils.isEmpty(lbsInfo.meta.distance)) {
                    lbsInfo.items.add(new LbsInfo.LbsEntry(lbsInfo.meta.distance, LbsInfo.SORT_ORDER[3]));
                }

                if (lbsInfo.items.isEmpty()) {
                    lbsStr = "";
                } else {
                    if (!TextUtils.isEmpty(lbsInfo.extraInfo)) {
                        lbsStr = lbsInfo.extraInfo;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (LbsInfo.LbsEntry entry : lbsInfo.items) {
                            if (sb.length() > 0) {
                                sb.append(" ");
                            }
                            sb.append(entry.text);
                        }
                        lbsInfo.extraInfo = sb.toString();
                        lbsStr = lbsInfo.extraInfo;
                    }
                }
            }

            lbsTextView.setText(lbsStr);

            MarginLayoutParams lp = (MarginLayoutParams) lbsView.getLayoutParams();
            // Measured against the width left after earlier items, minus its own margins.
            int widthSpec = ViewGroup.getChildMeasureSpec(
                    measureState.widthSpec,
                    measureState.usedWidth + lp.leftMargin + lp.rightMargin, lp.width);
            int heightSpec = ViewGroup.getChildMeasureSpec(
                    measureState.heightSpec,
                    measureState.verticalPadding + lp.topMargin + lp.bottomMargin, lp.height);
            lbsView.measure(widthSpec, heightSpec);
            // Each round cuts extraInfo at its last space and moves the entry at limitIndex to the
            // end of items with displayed cleared. With "A B C" and three entries the first round
            // gives "A B" and the next "A"; the loop stops when limitIndex reaches 0, so the entry
            // at index 0 is never moved.
            int limitIndex = info.adModel.getCount() - 1;
            // drop trailing entries from the text until the view fits
            while (limitIndex > 0 &&
                    measureState.remainingWidth() -
                            lbsView.getMeasuredWidth() - lp.leftMargin - lp.rightMargin <= 0) {

                LbsInfo backupLbs = info.adModel;
                String trimmed;
                if (!TextUtils.isEmpty(backupLbs.extraInfo) && limitIndex > 0 && limitIndex < backupLbs.getCount()) {
                    int lastSpace = backupLbs.extraInfo.lastIndexOf(" ");
                    // With no space left to cut, the view is measured with empty text and
                    // extraInfo stays unchanged.
                    if (lastSpace <= 0) {
                        trimmed = "";
                    } else {
                        trimmed = backupLbs.extraInfo = backupLbs.extraInfo.substring(0, lastSpace);
                        LbsInfo.LbsEntry removed = backupLbs.items.remove(limitIndex);
                        removed.displayed = false;
                        backupLbs.items.add(removed);
                    }
                } else {
                    trimmed = "";
                }
                this.lbsTextView.setText(trimmed);
                limitIndex--;
                lbsView.measure(widthSpec, heightSpec);
            }

            // The shown text comes from buildLbsInfo() after trimming, and the view is measured
            // once more so its width matches that text before usedWidth is charged.
            this.lbsTextView.setText(info.adModel.buildLbsInfo());
            lbsView.measure(widthSpec, heightSpec);
            measureState.usedWidth += lbsView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            measureState.maxHeight = Math.max(measureState.maxHeight, lbsView.getMeasuredHeight());
        }

        // Slots take width in drawOrder; a slot with no room or empty text becomes empty and is
        // charged no gap.
        for (int i = 0; i < 5; i++) {
            int index = order[i];
            TextSlot slot = textSlots[index];
            if (slot.visible) {
                int remainingWidth = measureState.remainingWidth();
                if (index == 1) {
                    // Example: with 300px left and secondMaxWidth of 90dp at density 2 (180px),
                    // slot 1 ellipsizes within 180px and the rest, less the gap, goes on to slot
                    // 2.
                    remainingWidth = Math.min(secondMaxWidth, remainingWidth);
                }
                if (tagText.text != null && tagText.text.length() >= 2) {
                    tagText.paddingStart = tagText.paddingEnd = (int) UIUtils.dipToPx(getContext(), 3f);
                }
                layoutText(slot.layout, slot.text, remainingWidth, textPaint, textFontMetrics, ellipsisWidth);
                if (!slot.layout.empty) {
                    measureState.usedWidth += commonTxtGap + slot.layout.textWidth;
                    measureState.maxHeight = Math.max(slot.layout.textHeight, measureState.maxHeight);
                }
            }
        }
        // verticalPadding becomes the full content height here.
        measureState.verticalPadding += measureState.maxHeight;
        // resolveSize with the spec size as the wanted size returns that spec size in every mode,
        // so the row takes the full width it is offered.
        setMeasuredDimension(
                Math.max(resolveSize(measureState.maxWidth, widthMeasureSpec), getSuggestedMinimumWidth()),
                Math.max(resolveSize(measureState.verticalPadding, heightMeasureSpec), getSuggestedMinimumHeight()));
    }

    /**
     * Recolors the shared text paint at once; the change shows on the next draw.
     */
    public void setCommonTxtColorResId(int commonTxtColorResId) {
        this.commonTxtColorResId = commonTxtColorResId;
        textPaint.setColor(ContextCompat.getColor(getContext(), commonTxtColorResId));
    }

    /**
     * Takes effect on the next measure and layout; no layout is requested here.
     */
    public void setCommonTxtGap(int commonTxtGap) {
        this.commonTxtGap = commonTxtGap;
    }

    /**
     * A new typeface changes text widths, so the slots are re-ellipsized only on the next measure
     * pass.
     */
    public void setCommonTxtPaintTypeFace(Typeface paintTypeFace) {
        textPaint.setTypeface(paintTypeFace);
    }

    public void setDislikeOnClickListener(OnClickListener listener) {
        dislikeView.setOnClickListener(listener);
    }

    /**
     * Creates the location view if needed, so a listener can be attached before the first measure.
     */
    public void setLbsClickListener(OnClickListener listener) {
        ensureLbsView();
        lbsView.setOnClickListener(listener);
    }

    public void setMoreActionClickListener(OnClickListener listener) {
        if (moreView != null) {
            moreView.setOnClickListener(listener);
        }
    }

    /**
     * Read by bind(), so it must be set before binding for the source icon to use it.
     */
    public void setSourceIconHeight(int sourceIconHeight) {
        this.sourceIconHeight = sourceIconHeight;
    }

    /**
     * Caps the width computed in bind(); left at 0, every computed width becomes 0 and the
     * dimension fallback is used.
     */
    public void setSourceIconMaxWidth(int sourceIconMaxWidth) {
        this.sourceIconMaxWidth = sourceIconMaxWidth;
    }
}
