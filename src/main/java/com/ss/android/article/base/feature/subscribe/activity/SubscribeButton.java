/*
 * A row control that shows subscribe or follow wording for its entry, or a progress bar while an
 * action is pending. On click it sends subscribe or unsubscribe for the entry's user through
 * SpipeUserMgr. Follow wording is used only when isFollowMode is set and the app reports the new
 * architecture; isFollowMode is computed once, at construction. After a click the button stays in
 * its loading state until updateState is called again with updating false.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;

public class SubscribeButton extends RelativeLayout implements View.OnClickListener{
	private Rect touchArea = new Rect();
	private ProgressBar progressBar;
	/**
	 * Set by EntryAdapter.getView; while it is null, clicks do nothing.
	 */
	EntryItem entry;
	/**
	 * Assigned in onFinishInflate together with progressBar. updateState dereferences both, so it
	 * needs the inflated children.
	 */
	TextView label;
	private boolean isFollowMode = false;

	public SubscribeButton(Context context) {
		super(context);
		initFollowMode();
	}

	public SubscribeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFollowMode();
	}

	public SubscribeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFollowMode();
	}

	private void initFollowMode(){
		isFollowMode = android.arch.a.a.c.m() == 2;
	}
	/**
	 * While updating, the click listener is removed so a second tap cannot send another action.
	 * Otherwise the button listens to itself and shows the text for the given state, with the
	 * selected flag set to match.
	 */
	final void updateState(boolean subscribed, boolean updating){
		if (updating) {
			this.label.setVisibility(View.GONE);
			this.progressBar.setVisibility(View.VISIBLE);
			this.setOnClickListener(null);
		} else {
			this.setOnClickListener(this);
			if (subscribed) {
				if (ArticleAppData.obtainInstance().isNewArchitecture() && isFollowMode) {
					this.label.setText(R.string.label_entry_followed);
				} else {
					this.label.setText(R.string.label_entry_unsubscribe);
				}
				this.label.setSelected(true);
			} else {
				if (ArticleAppData.obtainInstance().isNewArchitecture() && isFollowMode) {
					this.label.setText(R.string.label_entry_follow);
				} else {
					this.label.setText(R.string.label_entry_subscribe);
				}
				this.label.setSelected(false);
			}
			this.label.setVisibility(View.VISIBLE);
			this.progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v)
	{
		if (entry == null)
			return;

		EntryItem entryItem = entry;
		Context context = getContext();
		// The action is the opposite of the current state; an unsubscribed entry sends subscribe =
		// true.
		boolean subscribe = entry.isSubscribed() == false;
		String label2 = subscribe ? "subscribe" : "unsubscribe";
		android.arch.a.a.c.a(context, "subscription", label2, entryItem.mId, 0L);

		BaseUser user = new BaseUser(entry.getUserId());
		user.mNewSource = "39";
		SpipeUserMgr.getInstance(getContext()).sendUserAction(user, subscribe, null);
		// Switches to the progress bar. The first argument only takes effect once updateState runs
		// with updating false.
		updateState(!subscribe, true);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		label = (TextView) findViewById(R.id.subscribe);
		progressBar = (ProgressBar) findViewById(R.id.progress);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Recomputed only when the layout changed. The parent holds a single touch delegate, so
		// another child setting one replaces this one.
		if (changed) {

			// Enlarge the clickable area through the parent's touch delegate
			this.touchArea.left = l;
			// l, r and b are in the parent's coordinates. For example, l=20, r=80 and b=40 give a
			// touch rectangle of (20, 0, 180, 140).
			this.touchArea.right = r + 100;
			this.touchArea.top = 0;
			this.touchArea.bottom = b + 100;

			TouchDelegate touchDelegate = new TouchDelegate(this.touchArea, this);
			if (View.class.isInstance(this.getParent())) {
				((View) this.getParent()).setTouchDelegate(touchDelegate);
			}
		}
	}
}
