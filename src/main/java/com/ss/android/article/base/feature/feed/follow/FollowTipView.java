package com.ss.android.article.base.feature.feed.follow;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ss.android.article.base.R;

/**
 * The tip the follow channel puts above its list while there is nothing followed to show,
 * asking the user to follow more accounts.
 */
public class FollowTipView extends TextView {
    public FollowTipView(Context context) {
        super(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setText(R.string.add_more_pgc_follow);
    }
}
