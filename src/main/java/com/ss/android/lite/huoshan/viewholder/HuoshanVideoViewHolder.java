/*
 * Displays a video card: bind copies the cell's video entity into the views, inflating the bottom
 * info area from a ViewStub the first time and setting label, activity name, description, play and
 * digg counts and dislike icon visibility. The cover image is loaded from the first thumbnail only
 * when its URL differs from the one kept in the cover's tag. A root click reaches handleClick,
 * which stores the cell JSON, transition data and cover height in DetailEnterParams before the
 * FeedListContext handles the item. handleClick does nothing until bind has set ugcVideo.
 */
package com.ss.android.lite.huoshan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.DetailEnterParams;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.image.AsyncImageView;
import com.ss.android.lite.huoshan.R;

import org.json.JSONObject;

/**
 * 小视频卡片
 */
public class HuoshanVideoViewHolder extends CellViewHolder {
    /**
     * The same layout resource that OriginVideoViewHolder inflates.
     */
    private static int layoutId = R.layout.tab_huoshan_video_origin;
    private TextView activityView;
    private TextView descView;
    /**
     * Set to 1 on each bind; the count texts get their suffix whenever it is not 5.
     */
    private int displayMode;
    private ImageView dislikeIcon;
    private TextView diggCountView;
    private RelativeLayout bottomLayout;
    private TextView labelView;
    private View bottomView;
    private ImageView playIcon;
    private TextView playCountView;
    private UGCVideoEntity ugcVideo;
    private String title;

    public HuoshanVideoViewHolder(ViewGroup parent, Context context, FeedListContext articlelistcontext) {
        super(LayoutInflater.from(context).inflate(HuoshanVideoViewHolder.layoutId, parent, false), context, articlelistcontext);
    }

    /**
     * Called from the CellViewHolder constructor, so the cover and dislike views exist before any
     * bind; the bottom views are found later, in bind.
     */
    @Override
    protected final void bindItemView(View view) {
        super.bindItemView(view);
        coverImageView = (AsyncImageView)view.findViewById(R.id.cover_image_view);
        dislikeIcon = (ImageView)view.findViewById(R.id.dislike_icon);
    }

    @Override
    protected final void setup() {
        super.setup();
    }

    @Override
    public final void handleClick(View view) {
        String s;
        if(ugcVideo == null || feedListContext == null) {
            return;
        } else {
        // The cell's JSON is stored under "video_info" only when it is non-empty.
        if(cellRef != null) {
            DetailEnterParams detailentertypelist = DetailEnterParams.getInstance();
            s = cellRef.jsonData;
            if(!TextUtils.isEmpty(s))
                detailentertypelist.args.putString("video_info", s);
        }

        // Transition data needs a first thumbnail; it passes the cover view, that thumbnail, the
        // avatar URL, the root's bottom edge, defaultType and 1dp converted to pixels.
        if(ugcVideo != null && ugcVideo.raw_data != null && ugcVideo.raw_data.thumb_image_list != null && ugcVideo.raw_data.thumb_image_list.size() > 0) {
            DetailEnterParams.getInstance().setImageInfo(UgcVideoUtils.buildTransitionJson(coverImageView, ugcVideo.raw_data.thumb_image_list.get(0), avatarUrl, rootView.getBottom(), com.ss.android.lite.huoshan.viewholder.ViewHolderFactory.defaultType, (int)UIUtils.dip2Px(context, 1.0F)));
        }
        // The cover height is stored on every click, with or without a thumbnail, before the list
        // context handles the item with an empty Bundle.
        DetailEnterParams.getInstance().setViewHeight(coverImageView.getHeight());
        feedListContext.handleItemClick(position, view, new Bundle());

        }

    }

    @Override
    public final void bind(CellRef cellRef, int position) {
        // On missing video data the method returns before touching any field, so every view and
        // field keeps what the previous bind set.
        if(cellRef == null || cellRef.ugcVideoEntity == null || cellRef.ugcVideoEntity.raw_data == null) {
            return;
        }

        this.cellRef = cellRef;
        ugcVideo = cellRef.ugcVideoEntity;

        this.position = position;

        ArticleAppData.getInstance();
        displayMode = 1;

        String number;
        switch(displayMode) {
            case 1:
                // Without cell controls the label is left as it is.
                if(ugcVideo.cell_ctrls == null)
                    break;
                int cellLayoutStyle = ugcVideo.cell_ctrls.cell_layout_style;
                // The stub is inflated once per holder; afterwards bottomView is non-null and the
                // stub lookup is skipped.
                if(bottomView == null && rootView != null)
                    bottomView = ((ViewStub)rootView.findViewById(R.id.tab_huoshan_video_origin_bottom)).inflate();
                // View lookups, touch-area delegation (16 for the dislike icon, 8 for the play
                // icon), listener setup and placeholder image are redone on every bind that
                // reaches here.
                if(bottomView != null) {
                    descView = (TextView)bottomView.findViewById(R.id.video_desc);
                    bottomLayout = (RelativeLayout)bottomView.findViewById(R.id.video_bottom_layout);
                    playIcon = (ImageView)bottomView.findViewById(R.id.play_icon);
                    playCountView = (TextView)bottomView.findViewById(R.id.play_count);
                    diggCountView = (TextView)bottomView.findViewById(R.id.digg_or_comment_count);
                    labelView = (TextView)bottomView.findViewById(R.id.label_text);
                    activityView = (TextView)bottomView.findViewById(R.id.txt_tiktok_activity_name);
                    TouchDelegateHelper.getInstance(dislikeIcon, rootView).delegate(16.0F);
                    dislikeIcon.setOnClickListener(clickListener);
                    coverImageView.setPlaceHolderImage(context.getResources().getDrawable(R.drawable.simple_image_holder_listpage));
                    TouchDelegateHelper.getInstance(playIcon, rootView).delegate(8.0F);
                }
                UIUtils.setViewVisibility(bottomView, View.VISIBLE);
                UIUtils.setViewVisibility((View)null, View.GONE);
                UIUtils.setViewVisibility((View)null, View.GONE);
                // fall through
            default:
                // Reached by falling through from case 1; an empty or null label hides the label
                // view.
                number = ugcVideo.raw_data.label_for_list;
                if(labelView != null) {
                    if(!TextUtils.isEmpty(number)) {
                        labelView.setText(number);
                        UIUtils.setViewVisibility(labelView, View.VISIBLE);
                    } else {
                        UIUtils.setViewVisibility(labelView, View.GONE);
                    }
                }
        }

        if(activityView != null) {
            // The activity view shows only when party exists, activityInfo is non-empty and
            // showOnList is positive, and the text it shows is the party name.
            if(ugcVideo.raw_data.party == null || TextUtils.isEmpty(ugcVideo.raw_data.party.activityInfo) || ugcVideo.raw_data.party.showOnList <= 0) {
                activityView.setVisibility(View.GONE);
            } else {
                activityView.setVisibility(View.VISIBLE);
                activityView.setText(ugcVideo.raw_data.party.name);
            }
        }

        // Without a non-null first thumbnail, the cover size, image and thumbImage keep their
        // earlier values.
        if(ugcVideo.raw_data.thumb_image_list != null && ugcVideo.raw_data.thumb_image_list.size() > 0 && ugcVideo.raw_data.thumb_image_list.get(0) != null) {
            updateCoverSize(coverImageView);
            // The image is reloaded unless the tag is a String equal to the first thumbnail URL,
            // so rebinding the same video skips the load; the tag is set to the URL afterwards.
            if(coverImageView != null)
                if(coverImageView.getTag() == null || !(coverImageView.getTag() instanceof String) || coverImageView.getTag() instanceof String && !ugcVideo.raw_data.thumb_image_list.get(0).url.equals(coverImageView.getTag())) {
                    // With a known cover size, the width and height are passed divided by the
                    // truncated screen density.
                    if(coverHeight != -1 && coverWidth != -1) {
                        int density;
                        if(context != null)
                            density = (int)context.getResources().getDisplayMetrics().density;
                        else
                            density = 1;

                        // Truncated densities of 2 or less become 1, so only densities of 3 and up
                        // shrink the size; e.g. density 3.0 turns 540x869 into 180x289, while 2.75
                        // truncates to 2 and leaves 540x869.
                        if(density <= 2 || density <= 0)
                            density = 1;
                        android.arch.a.a.c.a(coverImageView, ugcVideo.raw_data.thumb_image_list.get(0).url, coverWidth / density, coverHeight / density);
                    } else {
                        coverImageView.setUrl(ugcVideo.raw_data.thumb_image_list.get(0).url);
                    }
                    coverImageView.setTag(ugcVideo.raw_data.thumb_image_list.get(0).url);
                }
            thumbImage = ugcVideo.raw_data.thumb_image_list.get(0);
        }

        if(descView != null) {
            if(ugcVideo != null && ugcVideo.raw_data != null) {
                title = ugcVideo.raw_data.title;
                if(!TextUtils.isEmpty(ugcVideo.raw_data.title) && !TextUtils.isEmpty(ugcVideo.raw_data.title_rich_span) && ugcVideo.raw_data.party != null && ugcVideo.raw_data.party.showOnList > 0) {
                    String desc = ugcVideo.raw_data.title;
                    number = ugcVideo.raw_data.party.name;
                    if(!TextUtils.isEmpty(number))
                        title = desc;
                }
            }

            if(!TextUtils.isEmpty(title)) {
                UIUtils.setViewVisibility(descView, View.VISIBLE);
                descView.setText(title);
            } else {
                UIUtils.setViewVisibility(descView, View.GONE);
            }
        }

        if(bottomLayout != null)
            UIUtils.setViewVisibility(bottomLayout, View.VISIBLE);
        // Without user info, avatarUrl and userId are cleared and the dislike icon is shown. For
        // the signed-in user's own videos the icon is made invisible (4), which keeps its space.
        if(ugcVideo.raw_data.user != null && ugcVideo.raw_data.user.info != null) {
            avatarUrl = ugcVideo.raw_data.user.info.avatar_url;
            userId = ugcVideo.raw_data.user.info.user_id;
            String name = ugcVideo.raw_data.user.info.name;
            if(userId == AccountSession.getInstance().userId)
                UIUtils.setViewVisibility(dislikeIcon, View.INVISIBLE);
            else
                UIUtils.setViewVisibility(dislikeIcon, View.VISIBLE);
        } else {
            avatarUrl = null;
            userId = 0;
            UIUtils.setViewVisibility(dislikeIcon, View.VISIBLE);
        }

        if(playCountView != null) {
            // A play count of 0 still shows; only a missing action or a negative count hides the
            // view, and the play_count_des text is appended unless displayMode is 5.
            if(ugcVideo.raw_data.action != null && ugcVideo.raw_data.action.play_count >= 0) {
                UIUtils.setViewVisibility(playCountView, View.VISIBLE);
                String playCount = android.arch.a.a.c.f(ugcVideo.raw_data.action.play_count);
                if(displayMode != 5)
                    playCount = playCount + context.getResources().getString(R.string.play_count_des);
                playCountView.setText(playCount);
            } else {
                UIUtils.setViewVisibility(playCountView, View.GONE);
            }
        }

        // The digg count follows the same rules with dig_count_des as its suffix, and also takes
        // the hide branch when its view was never found.
        if(ugcVideo.raw_data.action == null || ugcVideo.raw_data.action.digg_count < 0 || diggCountView == null) {
            UIUtils.setViewVisibility(diggCountView, View.GONE);
        } else {
            UIUtils.setViewVisibility(diggCountView, View.VISIBLE);
            number = android.arch.a.a.c.f(ugcVideo.raw_data.action.digg_count);
            String digCount = number;
            if(displayMode != 5)
                digCount = number + context.getResources().getString(R.string.dig_count_des);
            diggCountView.setText(digCount);
        }

        // The show event is sent only when the stored is_in_hotsoon_detail flag is false, with
        // eventParams' list entrance or an empty string.
        if(!AppSettingsStore.getInstance().settings.getBoolean("is_in_hotsoon_detail", false) && ugcVideo != null && ugcVideo.raw_data != null && cellRef != null) {
            if(eventParams != null && !TextUtils.isEmpty(eventParams.mListEntrance))
                android.arch.a.a.c.a("huoshan_video_show", cellRef, ugcVideo, eventParams.mListEntrance);
            else
                android.arch.a.a.c.a("huoshan_video_show", cellRef, ugcVideo, "");
        }
        // This monitor event is reported on every bind that passes the initial data check,
        // whatever the flag.
        MonitorReporter.reportEvent("hotsoon_video_video_show", 0, new JSONObject());
    }

}
