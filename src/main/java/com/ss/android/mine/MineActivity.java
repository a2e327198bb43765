/*
 * Hosts one MineTabFragment in the root container under the tag tag_mine_fragment. On re-creation
 * with saved state, the fragment manager can already hold a restored fragment under that tag, so
 * onCreate removes it in the same transaction that adds a fresh one.
 */
package com.ss.android.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class MineActivity extends SwipeBaseActivity {

    private Fragment mineFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100 && this.mineFragment != null && 0 != resultCode) {
            boolean isFirstLoad = ((MineTabFragment) mineFragment).firstLoad;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("我的");
        if (getSupportFragmentManager() != null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // Without this removal, the restored fragment and the new one would both sit in
            // R.id.root under the same tag.
            if (bundle != null) {
                Fragment f = getSupportFragmentManager().findFragmentByTag("tag_mine_fragment");
                if (f != null) {
                    beginTransaction.remove(f);
                }
            }
            this.mineFragment = new MineTabFragment();
            beginTransaction.add(
                    R.id.root,
                    this.mineFragment,
                    "tag_mine_fragment").commit();
        }

    }
}
