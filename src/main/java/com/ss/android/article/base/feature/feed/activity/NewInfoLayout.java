/*
 * Shows the compact info row of a feed cell. The constructor inflates the layout, looks up each
 * child view and posts a task that widens the dislike icon's touch area. bindInfo then fills the
 * row from an InfoLayout.InfoModel, and unbind resets the row for reuse. The avatar or a
 * one-letter placeholder, the name, and a chain of text items each appear only when their text is
 * non-empty and their show flag is set. A divider before a chain item shows only if an earlier
 * item is shown. applyNightMode re-colours icons and text only when ArticleAppData.isSdkReady()
 * differs from the cached nightMode value.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.NightModeAsyncImageView;

public class NewInfoLayout extends LinearLayout {
    private TextView authInfoView;
    private View authInfoDivider;
    private TextView shiticiView;
    private ImageView shiticiDivider;
    private TextView labelView;
    private TextView commentView;
    private View commentDivider;
    private TextView diggView;
    private View diggDivider;
    private TextView readedNumView;
    private View readedNumDivider;
    private TextView timeView;
    private View timeDivider;
    private TextView locationView;
    private View locationDivider;
    private NightModeAsyncImageView headImg;
    /**
     * Applied to the avatar and the vtt image while nightMode is true.
     */
    private ColorFilter nightColorFilter;
    /**
     * The bound model. It is non-null between bindInfo and unbind, and unbind does nothing while
     * it is null.
     */
    private InfoLayout.InfoModel info;
    /**
     * The view whose touch delegate forwards touches inside the widened rect to dislikeView.
     */
    LinearLayout imgContainer;
    ImageView dislikeView;
    /**
     * Set to null by unbind. Clearing it does not remove the touch delegate it already installed
     * on imgContainer.
     */
    private HitAreaExpander hitAreaExpander;
    Context context;

    private NightModeAsyncImageView vttImg;
    private TextView nameView;
    private TextView fakePgcImg;
    /**
     * Cached result of ArticleAppData.isSdkReady(), seeded in the constructor. applyNightMode
     * compares against it to skip repeat work.
     */
    private boolean nightMode;

    public NewInfoLayout(Context context) {
        // Delegates with no attributes, and from there with style attribute 0.
        this(context, null);
    }

    public NewInfoLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NewInfoLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        // Inflating with this as the root attaches the layout's children here, so the findViewById
        // calls below find them.
        this.inflate(this.getContext(), R.layout.new_info_layout, this);
        this.setGravity(Gravity.CENTER_VERTICAL);
        ArticleAppData.obtainInstance();
        this.nightMode = ArticleAppData.isSdkReady();
        this.fakePgcImg = (TextView)this.findViewById(R.id.new_info_layout_fake_pgc_img);
        this.nameView = (TextView)this.findViewById(R.id.new_info_layout_name);
        this.authInfoView = (TextView)this.findViewById(R.id.new_info_layout_auth_info);
        this.shiticiView = (TextView)this.findViewById(R.id.new_info_layout_shitici);
        this.labelView = (TextView)this.findViewById(R.id.new_info_layout_label);
        this.commentView = (TextView)this.findViewById(R.id.new_info_layout_comment);
        this.diggView = (TextView)this.findViewById(R.id.new_info_layout_digg);
        this.readedNumView = (TextView)this.findViewById(R.id.new_info_layout_readed_num);
        this.timeView = (TextView)this.findViewById(R.id.new_info_layout_time);
        this.locationView = (TextView)this.findViewById(R.id.new_info_layout_location);
        this.headImg = (NightModeAsyncImageView)this.findViewById(R.id.new_info_layout_head_img);
        this.dislikeView = (ImageView)this.findViewById(R.id.new_info_layout_dislike);
        this.vttImg = (NightModeAsyncImageView)this.findViewById(R.id.new_info_layout_vtt);
        this.imgContainer = (LinearLayout)this.findViewById(R.id.new_info_layout_img_container);
        this.hitAreaExpander = new HitAreaExpander();
        // Posting defers the hit-rect calculation until after layout, when dislikeView has real
        // bounds; before layout its hit rect would be empty.
        this.imgContainer.post((Runnable)this.hitAreaExpander);
        this.authInfoDivider = this.findViewById(R.id.auth_info_divider);
        this.shiticiDivider = (ImageView)this.findViewById(R.id.shitici_divider);
        this.commentDivider = this.findViewById(R.id.comment_divider);
        this.diggDivider = this.findViewById(R.id.digg_divider);
        this.readedNumDivider = this.findViewById(R.id.readed_num_divider);
        this.timeDivider = this.findViewById(R.id.time_divider);
        this.locationDivider = this.findViewById(R.id.location_divider);
        this.nightColorFilter = NightModeColorFilter.getColorFilter();
        // The name is drawn with fake bold on its paint, not with a bold typeface.
        this.nameView.getPaint().setFakeBoldText(true);
    }

    /**
     * A hidden view is GONE, so it takes no space in the row.
     */
    private static void setViewVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
    }

    /**
     * Does work only when the isSdkReady flag has changed since it was last cached. The
     * constructor seeds the cache with the same call, so the first bind keeps the inflated colours
     * unless the flag changed in between. When it does run, it updates the cache, sets or clears
     * the avatar's filter, reloads the dislike icon, and re-reads colours: ssxinzi2 for name, auth
     * info and shitici, and ssxinzi3 for the other texts.
     */
    public final void applyNightMode() {
        if (this.nightMode != ArticleAppData.isSdkReady()) {
            this.nightMode = ArticleAppData.isSdkReady();
            // A null filter removes any night tint from the avatar.
            ColorFilter colorFilter = this.nightMode ? this.nightColorFilter : null;
            this.headImg.setColorFilter(colorFilter);
            ImageView imageView = this.dislikeView;
            Context context = this.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.dislikeicon_textpage);
            imageView.setImageDrawable(drawable);
            TextView nameText = this.nameView;
            Context nameContext = this.getContext();
            int nameColor = ContextCompat.getColor(nameContext, R.color.ssxinzi2);
            nameText.setTextColor(nameColor);
            TextView authInfoText = this.authInfoView;
            Context authInfoContext = this.getContext();
            int authInfoColor = ContextCompat.getColor(authInfoContext, R.color.ssxinzi2);
            authInfoText.setTextColor(authInfoColor);
            TextView shiticiText = this.shiticiView;
            Context shiticiContext = this.getContext();
            int shiticiColor = ContextCompat.getColor(shiticiContext, R.color.ssxinzi2);
            shiticiText.setTextColor(shiticiColor);
            TextView commentText = this.commentView;
            Context commentContext = this.getContext();
            int commentColor = ContextCompat.getColor(commentContext, R.color.ssxinzi3);
            commentText.setTextColor(commentColor);
            TextView diggText = this.diggView;
            Context diggContext = this.getContext();
            int diggColor = ContextCompat.getColor(diggContext, R.color.ssxinzi3);
            diggText.setTextColor(diggColor);
            TextView timeText = this.timeView;
            Context timeContext = this.getContext();
            int timeColor = ContextCompat.getColor(timeContext, R.color.ssxinzi3);
            timeText.setTextColor(timeColor);
            TextView locationText = this.locationView;
            Context locationContext = this.getContext();
            int locationColor = ContextCompat.getColor(locationContext, R.color.ssxinzi3);
            locationText.setTextColor(locationColor);
            TextView readedNumText = this.readedNumView;
            Context readedNumContext = this.getContext();
            int readedNumColor = ContextCompat.getColor(readedNumContext, R.color.ssxinzi3);
            readedNumText.setTextColor(readedNumColor);
        }
    }

    /**
     * Requires a non-null model. A null model only logs and returns, so the previous contents and
     * the previous info stay in place.
     */
    public final void bindInfo(InfoLayout.InfoModel infoModel) {
        if (infoModel == null) {
            Logger.alertErrorInfo("info is null !!!");
            return;
        }
        infoModel.parseFlags();
        // Kept so that unbind can recycle this model later.
        this.info = infoModel;
        this.applyNightMode();
        boolean nameShown = false;
        // Avatar area. A non-empty avatarUrl shows headImg. Otherwise a non-empty tag shows
        // fakePgcImg, with the tag's first character on a circle background. If both are empty,
        // this branch does not change either view's visibility.
        if (this.info.showAvatar) {
            String avatarUrl = this.info.avatarUrl;
            boolean avatarEmpty = StringUtils.isEmpty(avatarUrl);
            if (!avatarEmpty) {
                this.fakePgcImg.setVisibility(View.GONE);
                this.headImg.setVisibility(View.VISIBLE);
                String url = this.info.avatarUrl;
                this.headImg.setUrl(url);
                boolean night = this.nightMode;
                // The filter is set only in night mode and is not cleared here; unbind clears it.
                if (night) {
                    ColorFilter colorFilter = this.nightColorFilter;
                    this.headImg.setColorFilter(colorFilter);
                }
            } else {
                String sourceName = this.info.tag;
                boolean sourceNameEmpty = StringUtils.isEmpty(sourceName);
                if (!sourceNameEmpty) {
                    this.headImg.setVisibility(View.GONE);
                    this.fakePgcImg.setVisibility(View.VISIBLE);
                    // The tag is known to be non-empty, so taking its first character cannot
                    // throw. For a tag "News", the placeholder shows "N".
                    String firstChar = this.info.tag.substring(0, 1);
                    this.fakePgcImg.setText((CharSequence)firstChar);
                    this.fakePgcImg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                    TextView textView = this.fakePgcImg;
                    Context context = this.getContext();
                    int textColor = ContextCompat.getColor(context, R.color.ssxinzi7);
                    textView.setTextColor(textColor);
                    this.fakePgcImg.setBackgroundResource(R.drawable.circle_solid_mian7);
                    this.fakePgcImg.setGravity(Gravity.CENTER);
                    this.fakePgcImg.getPaint().setFakeBoldText(true);
                    TextView iconView = this.fakePgcImg;
                    android.arch.a.a.c.b(iconView, this.info.labelColor);
                }
            }
        } else {
            this.headImg.setVisibility(View.GONE);
            this.fakePgcImg.setVisibility(View.GONE);
        }
        String nameText = this.info.tag;
        boolean nameTextEmpty = StringUtils.isEmpty(nameText);
        // The name shows only when the tag is non-empty and showNameText is set. nameShown records
        // this for the verified icon and the shitici divider.
        if (!nameTextEmpty && this.info.showNameText) {
            this.nameView.setVisibility(View.VISIBLE);
            TextView textView = this.nameView;
            String name = this.info.tag;
            textView.setText(name);
            nameShown = true;
        } else {
            this.nameView.setVisibility(View.GONE);
        }
        boolean showLabel = this.info.showLabel;
        // Adds the verified icon at the end of the name with 3dp padding. Only unbind removes this
        // drawable.
        if (showLabel && nameShown && this.nameView.getVisibility() == View.VISIBLE) {
            TextView textView = this.nameView;
            int verifiedIcon = R.drawable.all_newv;
            ArticleAppData.isSdkReady();
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, verifiedIcon, 0);
            float paddingDp = 3.0f;
            Context context = this.getContext();
            int padding = (int)UIUtils.dip2Px(context, paddingDp);
            this.nameView.setCompoundDrawablePadding(padding);
        }
        // The auth-info item and its divider are always hidden by bindInfo.
        this.authInfoDivider.setVisibility(View.GONE);
        this.authInfoView.setVisibility(View.GONE);
        String moreText = this.info.moreText;
        boolean moreTextEmpty = StringUtils.isEmpty(moreText);
        boolean showAdText = this.info.showAdText;
        // Shitici shows info.moreText when that text is non-empty and showAdText is set. Its
        // divider follows the name's visibility, not the chain below.
        boolean showShitici = !moreTextEmpty && showAdText;
        if (showShitici) {
            ImageView imageView = this.shiticiDivider;
            NewInfoLayout.setViewVisible(imageView, nameShown);
            this.shiticiView.setVisibility(View.VISIBLE);
            String shiticiText = this.info.moreText;
            this.shiticiView.setText(shiticiText);
        } else {
            this.shiticiDivider.setVisibility(View.GONE);
            this.shiticiView.setVisibility(View.GONE);
        }
        // Whether an item before the current one is shown, deciding on its divider
        boolean hasPrevious;
        String title = this.info.title;
        boolean titleEmpty = StringUtils.isEmpty(title);
        boolean showTagText = this.info.showTagText;
        boolean showTitle = !titleEmpty && showTagText;
        // The label starts the divider chain, so it never has a divider, and hasPrevious becomes
        // true only if the label shows.
        if (showTitle) {
            this.labelView.setVisibility(View.VISIBLE);
            int tagColor = this.info.tagColor;
            // The colour comes from c.b for tagColor, except tagColor 3, which uses ssxinzi5
            // instead.
            int textColor = android.arch.a.a.c.b(this.getContext(), tagColor);
            int colorType = this.info.tagColor;
            if (colorType == 3) {
                int grayColor = R.color.ssxinzi5;
                ArticleAppData.obtainInstance();
                ArticleAppData.isSdkReady();
                textColor = ContextCompat.getColor(this.context, grayColor);
            }
            this.labelView.setTextColor(textColor);
            String labelText = this.info.title;
            this.labelView.setText(labelText);
            hasPrevious = true;
        } else {
            this.labelView.setVisibility(View.GONE);
            hasPrevious = false;
        }
        // Each later chain item follows one pattern: it shows when its text is non-empty and its
        // flag is set, its divider shows only if hasPrevious, and it then sets hasPrevious. The
        // view-to-text mapping is: commentView shows timeText under showExtraText, diggView shows
        // descText under showDescText, readedNumView shows adText under showAdTitle, timeView
        // shows sourceText under showSourceText, and locationView shows adTitle under
        // showAdSubtitle. For example, with the label hidden and both comment and time shown, the
        // comment divider is GONE and the time divider is VISIBLE.
        String commentText = this.info.timeText;
        boolean commentEmpty = StringUtils.isEmpty(commentText);
        boolean showExtraText = this.info.showExtraText;
        boolean showComment = !commentEmpty && showExtraText;
        if (showComment) {
            View view = this.commentDivider;
            NewInfoLayout.setViewVisible(view, hasPrevious);
            this.commentView.setVisibility(View.VISIBLE);
            String comment = this.info.timeText;
            this.commentView.setText(comment);
            hasPrevious = true;
        } else {
            this.commentDivider.setVisibility(View.GONE);
            this.commentView.setVisibility(View.GONE);
        }
        String diggText = this.info.descText;
        boolean diggEmpty = StringUtils.isEmpty(diggText);
        boolean showDescText = this.info.showDescText;
        boolean showDigg = !diggEmpty && showDescText;
        if (showDigg) {
            View view = this.diggDivider;
            NewInfoLayout.setViewVisible(view, hasPrevious);
            this.diggView.setVisibility(View.VISIBLE);
            String digg = this.info.descText;
            this.diggView.setText(digg);
            hasPrevious = true;
        } else {
            this.diggDivider.setVisibility(View.GONE);
            this.diggView.setVisibility(View.GONE);
        }
        String readedNumText = this.info.adText;
        boolean readedNumEmpty = StringUtils.isEmpty(readedNumText);
        boolean showAdTitle = this.info.showAdTitle;
        boolean showReadedNum = !readedNumEmpty && showAdTitle;
        if (showReadedNum) {
            View view = this.readedNumDivider;
            NewInfoLayout.setViewVisible(view, hasPrevious);
            this.readedNumView.setVisibility(View.VISIBLE);
            String readedNum = this.info.adText;
            this.readedNumView.setText(readedNum);
            hasPrevious = true;
        } else {
            this.readedNumDivider.setVisibility(View.GONE);
            this.readedNumView.setVisibility(View.GONE);
        }
        String timeText = this.info.sourceText;
        boolean timeEmpty = StringUtils.isEmpty(timeText);
        boolean showSourceText = this.info.showSourceText;
        boolean showTime = !timeEmpty && showSourceText;
        if (showTime) {
            View view = this.timeDivider;
            NewInfoLayout.setViewVisible(view, hasPrevious);
            this.timeView.setVisibility(View.VISIBLE);
            String time = this.info.sourceText;
            this.timeView.setText(time);
            hasPrevious = true;
        } else {
            this.timeDivider.setVisibility(View.GONE);
            this.timeView.setVisibility(View.GONE);
        }
        String locationText = this.info.adTitle;
        boolean locationEmpty = StringUtils.isEmpty(locationText);
        boolean showAdSubtitle = this.info.showAdSubtitle;
        boolean showLocation = !locationEmpty && showAdSubtitle;
        // Location is last in the chain, so it does not update hasPrevious.
        if (showLocation) {
            View view = this.locationDivider;
            NewInfoLayout.setViewVisible(view, hasPrevious);
            this.locationView.setVisibility(View.VISIBLE);
            String location = this.info.adTitle;
            this.locationView.setText(location);
        } else {
            this.locationDivider.setVisibility(View.GONE);
            this.locationView.setVisibility(View.GONE);
        }
        // The dislike icon is VISIBLE if either showDislike or showMore is set, and GONE only when
        // both are false.
        boolean showDislike = this.info.showDislike;
        if (!showDislike) {
            boolean showMore = this.info.showMore;
            if (!showMore) {
                this.dislikeView.setVisibility(View.GONE);
            } else {
                this.dislikeView.setVisibility(View.VISIBLE);
            }
        } else {
            this.dislikeView.setVisibility(View.VISIBLE);
        }
        boolean showLbs = this.info.showLbs;
        // The vtt image shows only when showLbs is set and adSubtitle is non-empty; otherwise its
        // visibility is not changed here.
        if (showLbs) {
            String vttUrl = this.info.adSubtitle;
            boolean vttEmpty = StringUtils.isEmpty(vttUrl);
            if (!vttEmpty) {
                this.vttImg.setVisibility(View.VISIBLE);
                String url = this.info.adSubtitle;
                this.vttImg.setUrl(url);
                boolean night = this.nightMode;
                if (night) {
                    ColorFilter colorFilter = this.nightColorFilter;
                    this.vttImg.setColorFilter(colorFilter);
                }
            }
        }
    }

    /**
     * Resets the row for reuse. It does nothing when no model is bound, so a second call in a row
     * has no effect.
     */
    public final void unbind() {
        if (this.info != null) {
            int headVisibility = this.headImg.getVisibility();
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. A visible image is hidden and its
            // colour filter dropped, so a later bind starts without a tint.
            if (headVisibility == 0) {
                NightModeAsyncImageView nightModeAsyncImageView = this.headImg;
                int gone = 8;
                nightModeAsyncImageView.setVisibility(gone);
                this.headImg.setColorFilter(null);
            }
            int vttVisibility = this.vttImg.getVisibility();
            if (vttVisibility == 0) {
                NightModeAsyncImageView nightModeAsyncImageView = this.vttImg;
                int gone = 8;
                nightModeAsyncImageView.setVisibility(gone);
                this.vttImg.setColorFilter(null);
            }
            this.fakePgcImg.setVisibility(View.GONE);
            // Removes the verified icon that bindInfo may have added to the name.
            this.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.authInfoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.dislikeView.setOnClickListener(null);
            this.headImg.setOnClickListener(null);
            this.nameView.setOnClickListener(null);
            // The model is recycled and released, so the caller must not keep using it after
            // unbind.
            this.info.recycle();
            this.info = null;
            this.hitAreaExpander = null;
        }
    }

    /**
     * unbind clears this listener, so it has to be set again after each rebind.
     */
    public void setDislikeOnClickListener(View.OnClickListener onClickListener) {
        this.dislikeView.setOnClickListener(onClickListener);
    }

    /**
     * A click on either the avatar or the name goes to the same listener; unbind clears both.
     */
    public void setSourceOnClickListener(View.OnClickListener onClickListener) {
        this.headImg.setOnClickListener(onClickListener);
        this.nameView.setOnClickListener(onClickListener);
    }

    /** Enlarges the touch area of the dislike icon within the image container. */
    final class HitAreaExpander implements Runnable {
        /**
         * The enclosing layout, captured when the expander is created.
         */
        private NewInfoLayout layout;

        private HitAreaExpander() {
            this.layout = NewInfoLayout.this;
        }

        /**
         * Grows dislikeView's hit rect by flexible_onlytop_margin_bottom at the top and bottom and
         * by flexible_both_margin_bottom at the left and right. It then installs the result as
         * imgContainer's touch delegate. getHitRect reports the rect in the coordinates of
         * dislikeView's parent. For example, a rect spanning x from 100 to 140 with a 10px side
         * value becomes 90 to 150.
         */
        @Override
        final public void run() {
            Rect rect = new Rect();
            this.layout.dislikeView.getHitRect(rect);
            int bottom = rect.bottom;
            int bottomExtra = this.layout.context.getResources().getDimensionPixelOffset(R.dimen.flexible_onlytop_margin_bottom);
            rect.bottom = bottom + bottomExtra;
            int left = rect.left;
            int leftExtra = this.layout.context.getResources().getDimensionPixelOffset(R.dimen.flexible_both_margin_bottom);
            rect.left = left - leftExtra;
            int right = rect.right;
            int rightExtra = this.layout.context.getResources().getDimensionPixelOffset(R.dimen.flexible_both_margin_bottom);
            rect.right = right + rightExtra;
            int top = rect.top;
            int topExtra = this.layout.context.getResources().getDimensionPixelOffset(R.dimen.flexible_onlytop_margin_bottom);
            rect.top = top - topExtra;
            TouchDelegate touchDelegate = new TouchDelegate(rect, this.layout.dislikeView);
            this.layout.imgContainer.setTouchDelegate(touchDelegate);
        }
    }

}
