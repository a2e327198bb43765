/*
 * Push config built from a welcome type and a shut-push type. After the parent constructor it runs
 * two static hooks, then passes the inherited sConfirmNetWork value to MineDependManager as the
 * mine flag.
 */
package com.ss.android.article.base.app;

import com.bytedance.common.plugin.interfaces.pushmanager.app.ShutPushType;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.module.MineDependManager;
import com.ss.android.newmedia.ConfirmWelcomeType;
import com.ss.android.newmedia.PushCustomConfig;

public class ConfirmWelcomeDialog extends PushCustomConfig {

	public ConfirmWelcomeDialog(ConfirmWelcomeType welcomeType, ShutPushType shutPushType) {
		super(welcomeType, shutPushType);
		ArticleAppData.initPlaceholder();
		BaseActionDialog.noOp();
		// The value is read once, at construction, so later changes to sConfirmNetWork are not
		// passed on.
		MineDependManager.getInstance().setMineFlag(sConfirmNetWork);
	}

}
