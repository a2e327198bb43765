package com.ss.android.article.base.feature.update.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;

/**
 * The page of one status update (or one comment with its replies), hosting UpdateDetailFragment
 * with the intent's extras as its arguments.
 */
public class UpdateDetailActivity extends FragmentActivity {
    boolean embedded;
    Dialog dialog;

    /**
     * Opens the update id; cell, when given, is shown at once while the full item loads. The
     * comment box opens for a root comment; groupId is the article the comment belongs to.
     */
    public static void start(Context context, Fragment fragment, long id, UpdateCell<UpdatePost> cell,
                             boolean isRoot, long groupId, boolean fromMedia) {
        if (context == null || id <= 0) {
            return;
        }
        UpdateItemManager.getInstance(context).pendingItem = cell;
        Intent intent = new Intent(context, UpdateDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("group_id", groupId);
        intent.putExtra("show_comment_dialog", isRoot);
        intent.putExtra("from_media", fromMedia);
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            UpdateDetailFragment fragment = new UpdateDetailFragment();
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args != null ? args : new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    void showDialog(Dialog dialog) {
        if (dialog != null && !isFinishing()) {
            dialog.show();
        }
    }
}
