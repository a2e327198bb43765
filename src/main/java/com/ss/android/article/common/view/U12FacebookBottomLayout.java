/*
 * Shows the digg, comment and forward controls of a feed cell's bottom bar behind the
 * U12BottomLayout interface. The constructor picks one of two layouts from the app's post bottom
 * layout style, finds the three controls, sets their default labels and posts EnlargeClickArea
 * tasks for each. The count setters treat "0" as no count and show the default label instead, and
 * the listener setters ignore null. onMoveToRecycle blanks the texts and unselects the digg before
 * the view is reused.
 */
package com.ss.android.article.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.ui.DiggLayout;

public class U12FacebookBottomLayout extends LinearLayout implements U12BottomLayout{
	
	private DiggLayout  diggLayout;
	private TextView mTvComment;
	private TextView mTvForward;
	
	public U12FacebookBottomLayout(Context context) {
		this(context, null);
	}
	
	public U12FacebookBottomLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public U12FacebookBottomLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
        // Style 1 picks the u13 layout and any other value the u12 one; both must contain the
        // three ids looked up below.
        if(ArticleAppData.obtainInstance().getAppSettings().getPostBottomLayoutStyle() != 1){
            LayoutInflater.from(context).inflate(R.layout.u12_facebook_bottom_layout, this);
        }else{
            LayoutInflater.from(context).inflate(R.layout.u13_fackbook_bottom_layout, this);
        }
		diggLayout = (DiggLayout) findViewById(R.id.u11_new_bottom_digg_lay_digg);
		mTvComment = (TextView) findViewById(R.id.u11_new_bottom_digg_lay_comment);
		mTvForward = (TextView) findViewById(R.id.u11_new_bottom_digg_lay_forward);
		
		// These are the default digg images, colors and label; setDiggCount replaces the label
		// once a count arrives.
		diggLayout.setDiggImageResource(R.drawable.like_feed, R.drawable.like_old_feed_press);
		diggLayout.setTextColor(R.color.ssxinzi4, R.color.ssxinzi1);
		diggLayout.setText(context.getString(R.string.already_digg_text));

		// Forward shows the configured feed cell icon name until a nonzero count is set.
		UIUtils.setTextAdjustVisibility(mTvForward, ArticleAppData.obtainInstance().getAppSettings().getFeedCellIconName());

		UIUtils.setTextAdjustVisibility(mTvComment, context.getString(R.string.u11_comment_txt));

        // Each EnlargeClickArea is configured and then posted, so it runs from the message queue
        // after this constructor returns rather than inline.
        EnlargeClickArea enlargeClickArea = new EnlargeClickArea(diggLayout);
        enlargeClickArea.enlargeToParentSize(true);
        post(enlargeClickArea);
        EnlargeClickArea enlargeClickArea2 = new EnlargeClickArea(mTvComment);
        enlargeClickArea2.enlargeToParentSize(true);
        post(enlargeClickArea2);
        EnlargeClickArea enlargeClickArea3 = new EnlargeClickArea(mTvForward);
        enlargeClickArea3.enlargeToParentSize(true);
        post(enlargeClickArea3);
	}
	
	@Override
	public void syncCount(String digg, String comment, String forward) {
		setDiggCount(digg);
		setCommentCount(comment);
		setForwardCount(forward);
	}

	@Override
	public void setDiggCount(String text) {
		// Only a text equal to "0" swaps in the default label; any other text, such as "12", is
		// shown as given.
		if (StringUtils.equal(text, "0")) { 
			diggLayout.setText(getContext().getString(R.string.already_digg_text));
		} else {
			diggLayout.setText(text);
		}
	}
	
	@Override
	public void setCommentCount(String text) {
		if (StringUtils.equal(text, "0")) { 
			UIUtils.setTextAdjustVisibility(mTvComment, getContext().getString(R.string.u11_comment_txt));
		} else {
			UIUtils.setTextAdjustVisibility(mTvComment, text);
		}
	}
	
	@Override
	public void setForwardCount(String text) {
		if (StringUtils.equal(text, "0")) { 
			UIUtils.setTextAdjustVisibility(mTvForward, ArticleAppData.obtainInstance().getAppSettings().getFeedCellIconName());
		} else {
			UIUtils.setTextAdjustVisibility(mTvForward, text);
		}
	}
	
	@Override
	public boolean isDiggSelected() {
		return diggLayout.isDiggSelect();
	}

	@Override
	public void setDigged(boolean isDigged) {
		diggLayout.setSelected(isDigged);
	}

	@Override
	public void setOnDiggClickListener(DebouncingOnClickListener listener) {
		// A null listener is ignored, so any listener attached earlier stays.
		if (listener != null) {
			diggLayout.setOnClickListener(listener);
		}
	}
	
	@Override
	public void setOnForwardClickListener(DebouncingOnClickListener listener) {
		if (listener != null) {
			mTvForward.setOnClickListener(listener);
		}
	}
	
	@Override
	public void setOnCommentClickListener(DebouncingOnClickListener listener) {
		if (listener != null) {
			mTvComment.setOnClickListener(listener);
		}
	}
	
	@Override
	public void setOnDislikeClickListener(DebouncingOnClickListener listener) {
		// do nothing
	}

	@Override
	public void onDiggClick() {
		diggLayout.onDiggClick();
	}

	@Override
	public void enableDiggReclick(boolean enable) {
		diggLayout.enableReclick(enable);
	}
	
	@Override
	public TextView getCommentLayout() {
		return mTvComment;
	}
	
	@Override
	public DiggLayout getDiggLayout() {
		return diggLayout;
	}
	
	@Override
	public void checkAndRefreshTheme() {
		ArticleAppData.obtainInstance();
		// Night mode comes from isSdkReady and is handed to the digg layout. Comment and forward
		// get fixed colors and left icons.
		boolean mNightMode = ArticleAppData.isSdkReady();
		diggLayout.tryRefreshTheme(mNightMode);

		mTvComment.setTextColor(getResources().getColor(R.color.ssxinzi1));
        mTvComment.setCompoundDrawablesWithIntrinsicBounds(getResources()
                .getDrawable(R.drawable.comment_feed_ugc_selector), null, null, null);
		mTvForward.setTextColor(getResources().getColor(R.color.ssxinzi1));
        mTvForward.setCompoundDrawablesWithIntrinsicBounds(getResources()
                .getDrawable(R.drawable.share_feed_selector), null, null, null);
		
	}
	
	@Override
	public void onMoveToRecycle() {
		// Texts are blanked rather than reset to their default labels; the next syncCount or count
		// setter fills them again.
		diggLayout.setText("");
		diggLayout.setSelected(false);
		mTvComment.setText("");
		mTvForward.setText("");
	}

	@Override
	public void setUIVisibility(int visibility) {
	    UIUtils.setViewVisibility(this, visibility);
	}
}
