package com.ss.android.account.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle a login screen's presenter receives from its fragment.
 */
public interface AccountDialog {
    void onCreate(Bundle arguments, Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();
}
