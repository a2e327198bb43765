/*
 * Builds and fills the header of a user profile screen. bindHeader inflates the header layout into
 * a parent, looks up its views, gives a TitleBarHolder the title-bar views, attaches the click and
 * global-layout listeners and registers with SpipeUserMgr. bindProfile then copies a
 * ProfileInfoModel into those views and into the ProfileAuthHelper that ProfileClickListener
 * reads. onScrollProgress shifts the header and fades title-bar parts as the
 * ProfileScrollDownLayout moves. onUserActionDone rebinds when a follow result for the shown user
 * arrives. bindHeader must run first, since the other methods use the views and layout it stores.
 */
package com.ss.android.article.base.feature.user.detail;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.feature.user.detail.model.ProfileInfoModel;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.helper.UserAuthInfoHelper;
import com.ss.android.article.common.view.ProfileScrollDownLayout;
import com.ss.android.mine.R;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Registered as a SpipeUserMgr client in bindHeader, so follow results reach onUserActionDone.
 */
public final class ProfileHeader implements SpipeUserMgr.ISpipeUserClient {

    static {
        PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1.0f);
    }

    /**
     * activity, scrollDownLayout and fragment are all set by bindHeader and stay null until it
     * runs; onScrollProgress and ProfileLayoutListener dereference them.
     */
    protected Activity activity;
    protected ProfileScrollDownLayout scrollDownLayout;
    protected ProfileFragment fragment;

    private TextView topStarList;
    /**
     * Root of the header content; ProfileLayoutListener reads its height and onScrollProgress
     * moves it with setTranslationY.
     */
    protected View headerLayout;
    /**
     * Its height bounds the scroll range over which the title bar stays hidden in
     * onScrollProgress.
     */
    NightModeAsyncImageView backgroundImage;
    NightModeAsyncImageView avatarImage;
    private TextView sendMessageText;
    private Button followButton;
    private TextView userName;
    private NightModeAsyncImageView genderIcon;
    private NightModeAsyncImageView toutiaohaoIcon;
    private TextView locationText;
    private TextView industryText;
    private TextView unblockingText;
    private TextView descriptionText;
    /**
     * Verification badge over the avatar, shown when bindProfile finds an avatar icon in the
     * user's auth config; its screen position also drives isScrolledPastTitle.
     */
    NightModeAsyncImageView avatarVImage;
    NightModeAsyncImageView avatarVWrapper;
    private TextView verifyContent;
    private TextView attentionNum;
    private TextView fansNum;
    private TextView attentionNumTip;
    private TextView fansNumTip;
    private TextView fansNumNat;
    private TextView attentionNumNat;
    private NightModeAsyncImageView locationTipIcon;
    private NightModeAsyncImageView industryTipIcon;
    private RelativeLayout attentionLab;
    private TextView settingText;
    RelativeLayout attentionArrowLayout;
    private TextView getVText;
    private RelativeLayout xiguaLiveEnter;
    private NightModeAsyncImageView largeBgImage;
    
    /**
     * Last model passed to bindProfile; onUserActionDone updates it and binds it again.
     */
    private ProfileInfoModel profileInfoModel;
    
    private ProfileLayoutListener globalLayoutListener;
    private ProfileClickListener clickListener;
    
    /**
     * Only its height is read, in onScrollProgress, to tell when the badge has passed under it.
     */
    View titleBar;//整个标题栏
    /**
     * Reused buffer for getLocationOnScreen, so onScrollProgress allocates nothing per call; index
     * 1 holds the y position.
     */
    int[] locationOnScreen;
    /**
     * Created in bindHeader and null until then, which onScrollProgress checks before touching
     * title-bar views.
     */
    TitleBarHolder titleBarHolder;
    /**
     * Session captured in bindHeader; ProfileClickListener uses it to choose between the letter
     * page and the login prompt.
     */
    AccountSession accountManager;
    /**
     * Set to true once the badge's y position is above the title bar's bottom edge; nothing here
     * sets it back to false.
     */
    boolean isScrolledPastTitle = false;
    Animatable animatable;
    
    /**
     * Shared with ProfileClickListener, which ignores taps while this is null. It is created on
     * the first non-null bindProfile and afterwards only given the new model.
     */
    ProfileAuthHelper actionHelper;

    /**
     * Both listeners keep a reference to this header and are created once, so the same instances
     * are attached by bindHeader.
     */
    public ProfileHeader() {
        locationOnScreen = new int[2];
        globalLayoutListener = new ProfileLayoutListener(this);
        clickListener = new ProfileClickListener(this);
    }

    /**
     * Maps progress to a header shift of (max offset − min offset) × (progress − 1). With max 600,
     * min 100 and progress 0.5, the header moves up 250 px, and progress 1 leaves it in place.
     */
    public final void onScrollProgress(float progress) {
        int maxOffset = this.scrollDownLayout.getMaxOffset();
        int minOffset = this.scrollDownLayout.getMinOffset();
        int offset = (int) ((maxOffset - minOffset) * (progress - 1));
        headerLayout.setTranslationY(offset);
        int currentMaxOffset = this.scrollDownLayout.getMaxOffset();
        int currentMinOffset = this.scrollDownLayout.getMinOffset();
        float realOffset = (currentMaxOffset - currentMinOffset) * (progress - 1);
        // headerProgress compares the shift with the part of the background below the title bar.
        // With a 300 px background and min offset 100, a 250 px shift gives 1.25, and any value of
        // 1 or more shows the title bar container fully.
        float headerProgress = Math.abs(realOffset / ((float) backgroundImage.getHeight() - currentMinOffset));
        
        float titleAlpha;
        // Title text and title follow button stay at alpha 0 until the shift passes that
        // background part plus 30dp. They then fade in over the attention row's height less 30dp.
        // For example, with a 290 px threshold, 90 px for 30dp and a 190 px row, a 340 px shift
        // gives alpha 0.5; alpha is capped at 1 below.
        float titleVisibleOffsetMin = UIUtils.dip2Px(activity, 30f);
        if (Math.abs(realOffset) < (float) backgroundImage.getHeight() - currentMinOffset + titleVisibleOffsetMin) {
            titleAlpha = 0f;
        } else {
            titleAlpha = Math.abs(Math.abs(realOffset) - ((float) backgroundImage.getHeight() - currentMinOffset + titleVisibleOffsetMin)) / (attentionLab.getHeight() - titleVisibleOffsetMin);
        }
        if (titleBarHolder != null) {
            TitleBarHolder holder = titleBarHolder;
            // Negative progress is clamped, so the back button's alpha never drops below 0.
            float backAlpha = Math.max(progress, 0f);
            if (holder.backButton != null) {
                holder.backButton.setVisibility(View.VISIBLE);
                holder.backButton.setAlpha(backAlpha);
            }
            if (holder.titleBarContainer != null) {
                holder.titleBarContainer.setVisibility(View.VISIBLE);
                holder.titleBarContainer.setAlpha(headerProgress < 1f ? 0f : 1f);
            }
            if (holder.attentionButton != null && holder.titleText != null) {
                holder.attentionButton.setAlpha(Math.min(titleAlpha, 1f));
                holder.titleText.setAlpha(Math.min(titleAlpha, 1f));
            }
        }
        
        // Without the badge, the coordinates from an earlier call are reused, starting at 0, 0,
        // and a y of 0 counts as past the title bar whenever its height is positive.
        if (avatarVImage != null)
            avatarVImage.getLocationOnScreen(locationOnScreen);
        if (locationOnScreen[1] < titleBar.getHeight())
            isScrolledPastTitle = true;
    }

    /**
     * Does nothing if any argument is null; the other methods assume it has completed.
     */
    public final void bindHeader(ProfileFragment fragment, ProfileScrollDownLayout downLayout, ViewGroup parent) {

        if (fragment == null || downLayout == null || parent == null) {
            return;
        }

        this.fragment = fragment;
        this.scrollDownLayout = downLayout;
        activity = fragment.getActivity();
        accountManager = AccountSession.getInstance();

        // Inflated with attachToRoot false and then added explicitly, so headerView is the
        // inflated root rather than parent.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.native_profile_header_normal, parent, false);
        parent.addView(headerView);

        if(headerView != null){
            titleBar = headerView.findViewById(R.id.title_bar);
            // The holder gets its title-bar views and fragment here, but its model and helper only
            // in bindProfile.
            titleBarHolder = new TitleBarHolder(this.fragment.getActivity());
            TitleBarHolder holder = titleBarHolder;
            holder.backButton = headerView.findViewById(R.id.titlebar_back);
            holder.moreButton = (ImageView) headerView.findViewById(R.id.titlebar_more);
            holder.closeBackButton = (ImageView) headerView.findViewById(R.id.close_titlebar_back);
            holder.titleText = (TextView) headerView.findViewById(R.id.titlebar_title);
            holder.attentionButton = (Button) headerView.findViewById(R.id.titlebar_attention);
            holder.closeMoreButton = (ImageView) headerView.findViewById(R.id.close_titlebar_more);
            headerView.findViewById(R.id.titlebar_bottom_line);
            holder.titleBarContainer = headerView.findViewById(R.id.titlebar_container);
            // Four preset operation buttons, in this order: refresh, copy link, open in browser,
            // share.
            holder.operationButtons = new ArrayList<>();
            holder.operationButtons.add(BrowserActivity.OperationButton.REFRESH);
            holder.operationButtons.add(BrowserActivity.OperationButton.COPYLINK);
            holder.operationButtons.add(BrowserActivity.OperationButton.OPEN_WITH_BROWSER);
            holder.operationButtons.add(BrowserActivity.OperationButton.SHARE);
            titleBarHolder.fragment = this.fragment;
            headerLayout = headerView.findViewById(R.id.header_layout);
            xiguaLiveEnter = (RelativeLayout) headerView.findViewById(R.id.xigua_live_enter);
            xiguaLiveEnter.findViewById(R.id.xigua_live_content);
            largeBgImage = (NightModeAsyncImageView) xiguaLiveEnter.findViewById(R.id.large_bg_image);
            android.arch.a.a.c.b(largeBgImage);
            
            xiguaLiveEnter.findViewById(R.id.xigua_live_title);
            xiguaLiveEnter.findViewById(R.id.xigua_live_watch_count);
            topStarList = (TextView) headerLayout.findViewById(R.id.top_starlist);
            sendMessageText = (TextView) headerLayout.findViewById(R.id.profile_send_message);
            followButton = (Button) headerLayout.findViewById(R.id.follow_btn);
            settingText = (TextView) headerLayout.findViewById(R.id.user_setting_tv);
            getVText = (TextView) headerLayout.findViewById(R.id.profile_get_v);
            userName = (TextView) headerLayout.findViewById(R.id.profile_user_name);
            locationText = (TextView) headerLayout.findViewById(R.id.profile_user_location);
            industryText = (TextView) headerLayout.findViewById(R.id.profile_user_industy);
            descriptionText = (TextView) headerLayout.findViewById(R.id.profile_description_tv);
            attentionNum = (TextView) headerLayout.findViewById(R.id.attention_num);
            fansNum = (TextView) headerLayout.findViewById(R.id.fans_num);
            attentionNumTip = (TextView) headerLayout.findViewById(R.id.attention_num_tip);
            fansNumTip = (TextView) headerLayout.findViewById(R.id.fans_num_tip);
            unblockingText = (TextView) headerLayout.findViewById(R.id.user_unblocking_tv);
            fansNumNat = (TextView) headerLayout.findViewById(R.id.fans_num_nat);
            attentionNumNat = (TextView) headerLayout.findViewById(R.id.attention_num_nat);
            
            headerLayout.findViewById(R.id.attention_tip);
            avatarImage = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_headprotrait);
            avatarVImage = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_headprotrait_v);
            avatarVWrapper = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_headprotrait_v_wrapper);
            backgroundImage = (NightModeAsyncImageView) headerLayout.findViewById(R.id.background_stub);
            genderIcon = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_user_gender);
            toutiaohaoIcon = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_toutiaohao_icon);
            locationTipIcon = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_location_tip_icon);
            industryTipIcon = (NightModeAsyncImageView) headerLayout.findViewById(R.id.profile_industy_tip_icon);
            headerLayout.findViewById(R.id.profile_info_layout);
            headerLayout.findViewById(R.id.profile_user_baseinfo);

            verifyContent = (TextView) headerLayout.findViewById(R.id.verify_content);
            headerLayout.findViewById(R.id.profile_location_layout);
            attentionArrowLayout = (RelativeLayout) headerLayout.findViewById(R.id.attention_arrow_layout);
            headerLayout.findViewById(R.id.profile_abstract_layout);
            attentionLab = (RelativeLayout) headerLayout.findViewById(R.id.attention_lab);
            headerLayout.findViewById(R.id.profile_whole_container);
            headerLayout.findViewById(R.id.recommend_import);
            headerLayout.findViewById(R.id.weitoutiao_brand);
        }
        
        // The title bar height becomes the scroll layout's minimum offset, which onScrollProgress
        // and ProfileLayoutListener both read back.
        int titleBarHeight = headerLayout.getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
        this.scrollDownLayout.setMinOffset(titleBarHeight);
        
        // The maximum offset is left to ProfileLayoutListener, which sets it from the header
        // height once layout has measured it.
        ViewTreeObserver vto = headerLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(globalLayoutListener);

        // Every id handled in ProfileClickListener.doClick is wired here to the one shared
        // listener.
        topStarList.setOnClickListener(clickListener);
        sendMessageText.setOnClickListener(clickListener);
        getVText.setOnClickListener(clickListener);
        attentionArrowLayout.setOnClickListener(clickListener);
        settingText.setOnClickListener(clickListener);
        attentionNum.setOnClickListener(clickListener);
        attentionNumNat.setOnClickListener(clickListener);
        attentionNumTip.setOnClickListener(clickListener);
        fansNum.setOnClickListener(clickListener);
        fansNumNat.setOnClickListener(clickListener);
        fansNumTip.setOnClickListener(clickListener);
        avatarImage.setOnClickListener(clickListener);
        unblockingText.setOnClickListener(clickListener);
        followButton.setOnClickListener(clickListener);
        // This registration is what makes onUserActionDone receive follow results.
        SpipeUserMgr.getInstance(activity).registerClient(this);

    }

    /**
     * Does nothing for a null model. Otherwise it can run again and again, since onUserActionDone
     * calls it, and each call recomputes the visibilities it touches.
     */
    public final void bindProfile(ProfileInfoModel profileInfo) {
        
        if(profileInfo != null){
        	
        	this.profileInfoModel = profileInfo;;
        	
            // titleBarHolder is set only by bindHeader, so this needs bindHeader to have run.
            TitleBarHolder holder = titleBarHolder;
            if (profileInfo != null) {
                holder.profileModel = profileInfo;
                // The holder keeps its own ProfileAuthHelper, separate from this header's
                // actionHelper below; both get the new model on each bind.
                if (holder.actionHelper == null) {
                    holder.actionHelper = new ProfileAuthHelper(holder.profileModel, holder.fragment);
                } else {
                    holder.actionHelper.profileInfo = holder.profileModel;
                }
                holder.titleText.setText(profileInfo.getName());
                // New listener objects are attached on every bind, replacing those from the
                // previous call.
                holder.moreButton.setOnClickListener(new MoreClickListener(holder));
                holder.closeMoreButton.setOnClickListener(new CloseMoreClickListener(holder));
                // The two more buttons and the title-bar follow button are hidden on every bind.
                holder.moreButton.setVisibility(View.GONE);
                holder.closeMoreButton.setVisibility(View.GONE);
                holder.attentionButton.setVisibility(View.GONE);
                holder.closeBackButton.setOnClickListener(new CloseBackClickListener(holder));
                holder.backButton.setOnClickListener(new BackClickListener(holder));
                if (holder.attentionButton != null && holder.profileModel != null) {
                    SpipeUser titleUser = new SpipeUser(holder.profileModel.getUserId());
                    titleUser.setIsFollowing(holder.profileModel.getIsFollowing());
                    titleUser.setIsFollowed(holder.profileModel.getIsFollowed());
                    titleUser.setIsBlocking(holder.profileModel.getIsBlocking() == 1);
                    titleUser.setIsBlocked(holder.profileModel.getIsBlocked() == 1);
                    holder.updateAttentionState();
                }
            }
            
            if (actionHelper == null) {
                actionHelper = new ProfileAuthHelper(profileInfoModel, this.fragment);
            } else {
                actionHelper.profileInfo = profileInfoModel;
            }
            
            backgroundImage.setUrl(profileInfo.getBgImgUrl());
            avatarImage.setUrl(profileInfo.getAvatarUrl());
            
            // The badge comes from a chain of lookups: auth_type from the user's auth JSON, then
            // that type's config, its avatar_icon object and finally the icon URL. A missing link
            // at any step leaves the badge as it was.
            String userAuthToString = profileInfo.getUserAuthInfo();
            if (!TextUtils.isEmpty(userAuthToString)) {
                try {

                    JSONObject userAuthJson = new JSONObject(userAuthToString);
                    String authType = userAuthJson.optString("auth_type");
                    JSONObject configJson = UserAuthInfoHelper.getConfigObject(authType);
                    
                    if (configJson != null) {
                        
                        JSONObject avatarIcon = configJson.optJSONObject("avatar_icon");
                        if (avatarIcon != null) {

                            String iconUrl = avatarIcon.optString("icon");
                            if (!StringUtils.isEmpty(iconUrl)) {
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)avatarVImage.getLayoutParams();
                                
                                int width = avatarIcon.optInt("width");
                                int height = avatarIcon.optInt("height");
                                
                                // Width follows the icon's aspect ratio at the badge's fixed
                                // height: a 60×30 icon gives scale 0.5, so a 20 px height gets a
                                // 40 px width. optInt returns 0 for a missing key, and a 0 width
                                // makes scale infinite and the computed width 0.
                                float scale = (float)height / width;
                                
                                params.width = (int)(params.height / scale);

                                // The wrapper is shown together with the badge.
                                if (avatarVImage.getVisibility() != View.VISIBLE) {
                                    avatarVImage.setVisibility(View.VISIBLE);
                                    avatarVWrapper.setVisibility(View.VISIBLE);
                                }
                                
                                Uri iconUri = Uri.parse(iconUrl);
                                // setOldController lets the new controller reuse the badge's
                                // previous one instead of building from scratch.
                                DraweeController controller = android.arch.lifecycle.b.e_3.get().setUri(iconUri).setOldController(avatarVImage.getController())
                                        .build();
                                avatarVImage.setController(controller);
                            }
                        } 
                    }
                    
                } catch (Exception e) {
                    // Any failure in the chain, such as malformed auth JSON, hides the badge and
                    // its wrapper.
                    e.printStackTrace();
                    if (avatarVImage.getVisibility() == View.VISIBLE) {
                        avatarVImage.setVisibility(View.GONE);
                        avatarVWrapper.setVisibility(View.GONE);
                    }
                }
            }

            // First pass at the follow controls: the label comes from the follow state, unblock
            // replaces follow while blocking, and neither shows on the signed-in user's own
            // profile.
            if (followButton != null) {
                if (profileInfoModel != null) {
                    SpipeUser spipeUser = new SpipeUser(profileInfoModel.getUserId());
                    spipeUser.setIsFollowing(profileInfoModel.getIsFollowing());
                    spipeUser.setIsFollowed(profileInfoModel.getIsFollowed());
                    spipeUser.setIsBlocking(profileInfoModel.getIsBlocking() == 1);
                    spipeUser.setIsBlocked(profileInfoModel.getIsBlocked() == 1);
                    // The label shows label_entry_followed while following and label_entry_follow
                    // otherwise.
                    followButton.setText(spipeUser.isFollowing() ? R.string.label_entry_followed : R.string.label_entry_follow);
                    
                    if (profileInfoModel != null) {
                        if (profileInfoModel.getIsBlocking() != 0) {
                            followButton.setVisibility(View.GONE);
                            unblockingText.setVisibility(View.VISIBLE);
                        } else {
                            followButton.setVisibility(View.VISIBLE);
                            unblockingText.setVisibility(View.GONE);
                        }
                        // Compared with the session's userId here, while the block below uses the
                        // model's getCurrentUserId.
                        if (profileInfoModel.getUserId() == AccountSession.getInstance().userId) {
                            followButton.setVisibility(View.GONE);
                            unblockingText.setVisibility(View.GONE);
                        }

                        if (titleBarHolder != null)
                            titleBarHolder.updateAttentionState();
                    }
                }
            }
            
            // Runs after the block above and overrides its visibilities. Blocking shows unblock
            // and hides follow and settings, leaving getVText as it was. The viewer's own profile
            // shows settings and the verification entry. Any other profile shows follow.
            if (profileInfo.getIsBlocking() != 0) {
                unblockingText.setVisibility(View.VISIBLE);
                followButton.setVisibility(View.GONE);
                settingText.setVisibility(View.GONE);
            }else { 
                if (profileInfo.getCurrentUserId() == profileInfo.getUserId()) {
                    followButton.setVisibility(View.GONE);
                    unblockingText.setVisibility(View.GONE);
                    settingText.setVisibility(View.VISIBLE);
                    getVText.setVisibility(View.VISIBLE);
                    // Keeps the layout's default text when no entry title is given.
                    if (!TextUtils.isEmpty(profileInfo.getApplyAuthEntryTitle())) {
                        getVText.setText(profileInfo.getApplyAuthEntryTitle());
                    }
                } else {
                    unblockingText.setVisibility(View.GONE);
                    followButton.setVisibility(View.VISIBLE);
                    settingText.setVisibility(View.GONE);
                    getVText.setVisibility(View.GONE);
                }
            }
            
            // The private message entry is hidden on every bind.
            sendMessageText.setVisibility(View.GONE);
            
            if(profileInfoModel.getUgcUserMedal() != null){
                profileInfoModel.getUgcUserMedal().size();
            }
            
            userName.setText(profileInfo.getName());
            // Gender 1 shows boy_icon, 2 shows girl_icon, and any other value hides the icon.
            if (profileInfo.getGender() == 1)
            {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setImageResource(R.drawable.boy_icon);
            } else if (profileInfo.getGender() == 2)
            {
                genderIcon.setVisibility(View.VISIBLE);
                genderIcon.setImageResource(R.drawable.girl_icon);
            }else {
                genderIcon.setVisibility(View.GONE);
            }
            
            toutiaohaoIcon.setVisibility(View.GONE);
            verifyContent.setVisibility(View.GONE);
            
            // Location text and its icon appear only for a non-empty area.
            if(StringUtils.isEmpty(profileInfo.getArea())){
                locationText.setVisibility(View.GONE);
                locationTipIcon.setVisibility(View.GONE);
            }else{
                locationText.setVisibility(View.VISIBLE);
                locationTipIcon.setVisibility(View.VISIBLE);
                locationText.setText(profileInfo.getArea());
            }
            profileInfo.getIndustry();
            // Industry, star list and description are hidden on every bind, whatever the model
            // holds.
            industryText.setVisibility(View.GONE);
            industryTipIcon.setVisibility(View.GONE);
            
            topStarList.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the attention row's height, which onScrollProgress
            // divides by.
            attentionLab.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A follow or unfollow of this profile's user that the server accepted is shown on the button.
     */
    @Override
    public final void onUserActionDone(int errorCode, int action, BaseUser user) {
        // Acts only on code 1009 for the user whose profile is shown; other codes and other users
        // are ignored. The new follow state goes into the model, and the whole header is bound
        // again, so the label and visibilities are recomputed.
        if (errorCode == 1009 && user != null && profileInfoModel != null && user.mUserId == profileInfoModel.getUserId()) {
            profileInfoModel.setIsFollowing(user.isFollowing());
            bindProfile(profileInfoModel);
        }
    }

    /**
     * Loaded-user callbacks change nothing in the header.
     */
    @Override
    public final void onUserLoaded(int errorCode, BaseUser user) {
    }

}
