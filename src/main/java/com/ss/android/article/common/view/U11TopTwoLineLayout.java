/*
 * Renders a feed cell's header: an avatar with an optional badge icon, a bold name capped near
 * half the screen width, and a second line with description and time separated by dots. bindView
 * stores the FeedCellData and CellRef, then fills the avatar, the first line, the second line and
 * the resend button, and reapplies theme colors last, so every bind helper relies on both fields
 * being set. One click listener, shared by the avatar and the name, builds a profile URI from the
 * bound data and opens it through AppUtil. onMovedToRecycle clears the avatar and hides the texts
 * and dots so a reused view shows nothing stale until the next bind.
 */
package com.ss.android.article.common.view;

import android.arch.util.c;
import android.arch.lifecycle.b;
import android.content.Context;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.facebook.drawee.interfaces.DraweeController;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.helper.UserAuthInfoHelper;
import com.ss.android.article.common.model.FeedCellData;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

public class U11TopTwoLineLayout extends LinearLayout implements WeakHandler.IHandler{
	/**
	 * Bound to the main looper, so messages sent through it reach handleMsg on the UI thread.
	 */
	protected WeakHandler mWeakHandler = new WeakHandler(Looper.getMainLooper(), this);
	Context mContext;
	FeedCellData mData;

	private static final String U11_TOP_FOLLOW_SOURCE = "41";
	private NightModeAsyncImageView mIconV;
	private ImageView mIconVWrapper;
	private NightModeAsyncImageView mHeadImage;
	private TextView mNameText;
	private TextView mReasonText;
	private TextView mResendBtn;
	private TextView mTimeText;
	private TextView mRelationShipText;
	private View secondLineLayout;

	private View dotAfterTime;
	private View dotAfterRelationship;
	private boolean mNightMode;
	private ColorFilter mGrayFilter;

	private CellRef mCellRef;

	private ArticleAppData mAppData;
	float dpi;
	private int maxNameWidth;

	public U11TopTwoLineLayout(Context context) {
		this(context, null);
	}

	public U11TopTwoLineLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Views are looked up first; the size fields are computed after, so they only hold real values
	 * once the constructor returns.
	 */
	public U11TopTwoLineLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initViews();
		// dpi is the pixel size of one dp. The name cap is half the screen width minus 14 dp: a
		// 1080 px screen at 3 px per dp gives 540 - 42 = 498 px.
		dpi = UIUtils.dip2Px(mContext, 1);
		maxNameWidth = UIUtils.getScreenWidth(mContext)/2 - (int)(14 * dpi);
	}

	private void initViews() {
		// Inflates into this view itself, so the findViewById calls below search the inflated
		// children.
		inflate(mContext, R.layout.u11_with_recommend_top_layout, this);
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setOrientation(LinearLayout.HORIZONTAL);

		mAppData = ArticleAppData.obtainInstance();
		// Night mode is read from isSdkReady here and read again in checkAndRefreshTheme.
		mNightMode = ArticleAppData.isSdkReady();
		mNameText = (TextView) findViewById(R.id.u11_top_two_line_name);
		mNameText.getPaint().setFakeBoldText(true);
		mReasonText = (TextView) findViewById(R.id.tv_user_auth);
		mResendBtn = (TextView) findViewById(R.id.resend_post_btn);
		mTimeText = (TextView) findViewById(R.id.u11_top_two_line_time);
		mRelationShipText = (TextView) findViewById(R.id.u11_top_two_line_relationship);
		dotAfterRelationship = findViewById(R.id.dot_after_relationship);
		dotAfterTime = findViewById(R.id.dot_after_time);
		mHeadImage = (NightModeAsyncImageView) findViewById(R.id.u11_top_two_line_head_img);
		mIconV = (NightModeAsyncImageView) findViewById(R.id.v_icon);
		mIconVWrapper = (ImageView) findViewById(R.id.v_icon_wrapper);
		// The badge wrapper starts hidden; bindHeadImg shows it only when the auth config supplies
		// an icon URL.
		if (mIconVWrapper != null) {
			mIconVWrapper.setVisibility(GONE);
		}
		secondLineLayout = findViewById(R.id.second_line_layout);

		mGrayFilter = NightModeColorFilter.getGrayFilter();
		// A single listener serves both targets. For UGC cells the clicked view's type decides the
		// label: the avatar is a NightModeAsyncImageView and the name is a plain TextView.
		setSourceOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicks before the first bindView do nothing.
				if (mData != null) {
				    if(!mData.isUgc) {
                        onCellClickHeadImageEvent();
                    } else {
				        if(v  instanceof NightModeAsyncImageView){
                            sendUserClickEvent("rt_click_avatar");
                        } else {
                            sendUserClickEvent("rt_click_nickname");
                        }
                    }
					sendEmbededAdEvent("head_image_click");
                    sendAdClickEvent();
                    String profileProtocol = mData.userSchema ;
                    String ugcGroupParam = "";
                    // entityId is used when positive, otherwise groupId. For example, entityId 0
                    // and groupId 42 give &group_id=42.
                    if(mData.entityId > 0) {
                        ugcGroupParam = "&group_id=" + mData.entityId;
                    }else {
                        ugcGroupParam = "&group_id=" + mData.groupId;
                    }

					// With no user schema, a URI is built from the user id. UGC cells get the
					// short-video source and refer=ies_video; other cells get the list_topic
					// source.
					if (StringUtils.isEmpty(profileProtocol)) {
                        if (mData.isUgc) {
                            profileProtocol = "sslocal://profile?uid=" + mData.userId + "&source="
                                    + "list_short_video"  + ugcGroupParam + "&from_page=" + "list_short_video" + "&refer=" + "ies_video" + "&category_name=" + mData.category;
                        }else{
                            profileProtocol = "sslocal://profile?uid=" + mData.userId + "&source="
                                    + "list_topic" + ugcGroupParam + "&from_page=" + "list_topic" +  "&category_name=" + mData.category;

                        }
					} else {
                        // With a schema present, the query parameters are appended to it. For UGC,
                        // if the string contains "refer" anywhere, UgcVideoUtils replaces that
                        // parameter with ies_video; otherwise refer is appended.
                        if (mData.isUgc) {
                            String tempprofileProtocol = profileProtocol + "&source=" + "list_short_video" + ugcGroupParam + "&from_page=" + "list_short_video" +"&category_name=" + mData.category;
                            if (tempprofileProtocol.contains("refer")){
                                tempprofileProtocol = UgcVideoUtils.replaceQueryParam(tempprofileProtocol, "refer", "ies_video");
                            }else {
                                tempprofileProtocol = tempprofileProtocol+"&refer=ies_video";
                            }
                            profileProtocol = tempprofileProtocol;
                        }else{
                            profileProtocol = profileProtocol + "&source=" + "list_topic" + ugcGroupParam  +"&from_page=" + "list_topic" + "&category_name=" + mData.category;
                        }
					}
					// Opening the profile also sets the enabled flag on the StayPageLinkManager
					// instance.
					if(!StringUtils.isEmpty(profileProtocol)){
						AppUtil.startAdsAppActivity(mContext, profileProtocol);
                        StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
					}
				}
			}

		});
	}

	/**
	 * Both the avatar and the name open the profile, so they share this listener.
	 */
	private void setSourceOnClickListener(View.OnClickListener listener) {
		mHeadImage.setOnClickListener(listener);
		mNameText.setOnClickListener(listener);
	}

	/**
	 * Both arguments must be non-null; otherwise the call is ignored and the previous binding and
	 * views stay as they were.
	 */
	public void bindView(FeedCellData data,CellRef cellRef) {
		if (data != null && cellRef != null) {
			mData = data;
            mCellRef = cellRef;
			bindHeadImg();
			bindTopLineData();
			bindBottomLineData();
			bindResendBtn();
			checkAndRefreshTheme();
		}
	}

	private void bindHeadImg() {
		mHeadImage.setVisibility(View.VISIBLE);
		mHeadImage.setUrl(mData.avatarUrl);

		// The badge comes from the auth config for the user's authType. A missing config, a
		// missing avatar_icon object or an empty icon URL hides both the badge and its wrapper.
		JSONObject userAuthInfoConfig = UserAuthInfoHelper.getConfigObject(mData.authType);
		if (userAuthInfoConfig != null) {
			JSONObject avatarIconInfoConfig = userAuthInfoConfig.optJSONObject("avatar_icon");
			if (avatarIconInfoConfig != null) {
				String avatarIconUrl = avatarIconInfoConfig.optString("icon");
				if (!StringUtils.isEmpty(avatarIconUrl)) {
					ViewGroup.LayoutParams params = mIconV.getLayoutParams();
					int width = avatarIconInfoConfig.optInt("width");
					int height = avatarIconInfoConfig.optInt("height");
					// The badge keeps its layout height and takes its width from the configured
					// aspect ratio. Width 40 and height 20 give scale 0.5, so a 16 px tall badge
					// becomes 32 px wide.
					float scale = (float)height / width;
					params.width = (int)(params.height / scale);
					if (mIconV.getVisibility() != View.VISIBLE) {
						mIconV.setVisibility(View.VISIBLE);
					}
					if (mIconVWrapper != null && mIconVWrapper.getVisibility() != View.VISIBLE) {
						mIconVWrapper.setVisibility(View.VISIBLE);
					}
					// The URL is stored in the view tag, so rebinding the same badge skips
					// building a new controller. The old controller is handed to the builder.
					if (!avatarIconUrl.equals(mIconV.getTag())) {
						DraweeController contoller = b.e_3.get()
								.setUri(Uri.parse(avatarIconUrl))
								.setOldController(mIconV.getController()).build();
						mIconV.setController(contoller);
						mIconV.setTag(avatarIconUrl);
					}
				} else {
					mIconV.setVisibility(GONE);
					mIconVWrapper.setVisibility(GONE);
				}
			} else {
				mIconV.setVisibility(GONE);
				mIconVWrapper.setVisibility(GONE);
			}
		} else {
			mIconV.setVisibility(GONE);
			mIconVWrapper.setVisibility(GONE);
		}
	}

	private void bindTopLineData() {
		mNameText.setMaxWidth(maxNameWidth);
		// A null or empty extraInfo is replaced with an empty string directly on the bound data
		// object.
		if (StringUtils.isEmpty(mData.extraInfo)) {
			mData.extraInfo = "";
		}

		mNameText.post(new Runnable() {
			@Override
			public void run() {
				float density = dpi;
			}
		});
		UIUtils.setTextAdjustVisibility(mNameText, mData.userName);

	}

	/**
	 * Decides whether the second line is visible, fills the reason and time texts, and then places
	 * the separator dot from their resulting visibility.
	 */
	private void bindBottomLineData() {
		boolean hasSecondLineData = true;

		// Only cells of type 49 count here. For them the time text is not touched, so it keeps
		// whatever visibility it had before.
		boolean hasHideMainPost = mCellRef.cellType == 49;

		// The second line is hidden only when such a cell carries a video entity whose raw user
		// exists but has no info; in every other case it is shown.
		if (hasHideMainPost && mCellRef.ugcVideoEntity != null && mCellRef.ugcVideoEntity.raw_data != null &&
				mCellRef.ugcVideoEntity.raw_data.user != null && mCellRef.ugcVideoEntity.raw_data.user.info == null) {
			hasSecondLineData = false;
		}
		if(hasSecondLineData) {
			secondLineLayout.setVisibility(VISIBLE);
		} else {
			secondLineLayout.setVisibility(GONE);
		}
		// The reason text is set again below with null mapped to an empty string, so that second
		// call decides its final state.
		UIUtils.setTextAdjustVisibility(mReasonText, mData.desc);
		if(!hasHideMainPost){
			UIUtils.setTextAdjustVisibility(mTimeText, mData.time);
		}
		String relationshipText = mData.desc;

		if (StringUtils.isEmpty(relationshipText)) {
			relationshipText = "";
		}
		UIUtils.setTextAdjustVisibility(mReasonText, relationshipText);

		// The dot after the time shows only when the time is visible and the reason text is
		// visible and non-empty. For example, with the time shown and desc empty, the dot is
		// hidden.
		boolean hasTime = mTimeText.getVisibility() == View.VISIBLE;
		if (hasTime) {
			boolean hasRelationship = mReasonText.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(mReasonText.getText().toString());
			if (hasRelationship) {
				dotAfterTime.setVisibility(VISIBLE);
			} else {
				dotAfterTime.setVisibility(GONE);
			}
		} else {
			dotAfterTime.setVisibility(GONE);
		}

	}

	/**
	 * The resend button is hidden on every bind; setResendPostListener only attaches its listener.
	 */
	private void bindResendBtn() {
		mResendBtn.setVisibility(GONE);
	}

	final void sendEmbededAdEvent(String label) {	}

	final void sendAdClickEvent() {	}

	/**
	 * The event is passed to c.a with the entity id and extra only when data is bound and this
	 * view is visible.
	 */
	public void onU11RelatedEvent(String event){
        if(mData != null && getVisibility() == View.VISIBLE){
            c.a(mContext, "cell", event, mData.entityId, 0 ,mData.extra);
        }
    }

	private void onEvent(boolean follow) {
		if (follow) {
			sendEmbededAdEvent("follow_click");
		} else {
			sendEmbededAdEvent("cancel_follow_click");
		}
	}

    /**
     * True only for layoutStyle 9 when the bound author id differs from the session user id; the
     * login state is not checked, unlike isSelf.
     */
    private boolean shouldShowDislike() {
        return mData.layoutStyle == 9 && mData.userId != AccountSession.getInstance().userId;
    }


	/**
	 * Reapplies colors and drawables, using the gray filter on the avatar and badge when
	 * ArticleAppData.isSdkReady() is true. bindView calls this last.
	 */
	public void checkAndRefreshTheme() {
		mNightMode = ArticleAppData.isSdkReady();
		mHeadImage.setColorFilter(mNightMode ? mGrayFilter : null);
		mHeadImage.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.update_user_head_bg));
		mIconV.setColorFilter(mNightMode ? mGrayFilter : null);

		mNameText.setTextColor(mContext.getResources().getColor(R.color.ssxinzi1));
		mReasonText.setTextColor(mContext.getResources().getColor(R.color.ssxinzi3));
		mTimeText.setTextColor(mContext.getResources().getColor(R.color.ssxinzi3));
		mRelationShipText.setTextColor(mContext.getResources().getColor(R.color.ssxinzi3));
		dotAfterRelationship.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dot_bg));
		dotAfterTime.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.dot_bg));

		mIconVWrapper.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.v_stroke_bg));
	}

	@Override
	public void handleMsg(Message msg) {
		// Only what 1 is handled: its obj is forwarded to CallbackCenter under the favorite UGC
		// sync type. Other codes are ignored.
		switch (msg.what) {
		case 1:
			CallbackCenter.notifyCallback(BaseAppData.TYPE_FAVORITE_UGC_DATA_SYNC, msg.obj);
			break;
		}
	}

	private boolean isAd() {
		// An ad is any cell whose ad id is positive; with no cell bound the result is false.
		if (mCellRef != null && mCellRef.getAdId() > 0) {
			return true;
		}
		return false;
	}


	private boolean isSelf(long userId) {
		AccountSession session = AccountSession.getInstance();
		// Requires a logged-in session, so a matching id on a logged-out session does not count.
		boolean result = session.isLogin && session.userId == userId;
		return result;
	}

    private boolean secondLineHide() {
        // && binds tighter than ||, so this is true when the whole second line is gone, or when
        // reason, time and relationship are all gone.
        return secondLineLayout.getVisibility() == View.GONE || mReasonText.getVisibility() == View.GONE
                && mTimeText.getVisibility() == View.GONE && mRelationShipText.getVisibility() == View.GONE;
    }

	public void onCellClickHeadImageEvent() {
            b.a("cell_click_head_image", (JSONObject) null);
    }

	/**
	 * Only hides and clears here; the bind helpers set texts and visibility again on the next
	 * bindView.
	 */
	public void onMovedToRecycle() {
		ArticleUtils.clearImage(mHeadImage);
		mNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		mReasonText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		mNameText.setVisibility(GONE);
		mReasonText.setVisibility(GONE);
		mRelationShipText.setVisibility(GONE);
		mTimeText.setVisibility(GONE);
		dotAfterRelationship.setVisibility(GONE);
		dotAfterTime.setVisibility(GONE);
	}

	public void setResendPostListener(OnClickListener listener) {
		UIUtils.setClickListener(true, mResendBtn, listener);
	}

	private void onHeadClickEvent() {
        if(mData != null){
            c.a(mContext, "cell", "head_image_click", mData.entityId, 0 ,mData.extra);
        }
	}

    /**
     * Builds the JSON passed to b.a from the bound data. enter_from is click_headline only for the
     * __all__ category. Follow labels send the author as to_user_id with follow_type; other labels
     * send it as user_id.
     */
    final void sendUserClickEvent(String label) {
        JSONObject object = new JSONObject();
        try {
            object.put("category_name", mData.category);
            object.put("group_source", mData.groupSource);
            if (!mData.category.equals("__all__")) {
                object.put("enter_from", "click_category");
            } else {
                object.put("enter_from", "click_headline");
            }
            object.put("log_pb", null);
            object.put("group_id", mData.groupId);
            object.put("item_id", mData.itemId);
            object.put("position", "list");
            if (label.equals("rt_follow") || label.equals("rt_unfollow")) {
                object.put("follow_type", "from_group");
                object.put("to_user_id", mData.userId);
            } else {
                object.put("user_id", mData.userId);
            }
            if (label.equals("rt_click_avatar")) {
            } else if (label.equals("rt_click_nickname")) {
            }
            b.a(label, object);
        } catch (Exception e) {
        }
    }
}
