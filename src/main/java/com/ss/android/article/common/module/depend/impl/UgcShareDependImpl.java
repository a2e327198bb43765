/*
 * Implements IUgcShareDepend by delegating to share and action helpers. Share requests go through
 * ShareFactory with an ActionManager as provider, and item actions go straight to ActionManager.
 * The dialog method configures and shows a DetailActionDialog. No state is kept between calls.
 */
package com.ss.android.article.common.module.depend.impl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.action.ActionManager;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.detail.view.DetailActionDialog;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.module.depend.IUgcShareDepend;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.common.share.interf.IShareCommonBean;
import com.ss.android.model.SpipeItem;

import java.util.EnumSet;

import org.json.JSONObject;

public class UgcShareDependImpl implements IUgcShareDepend {
    @Override
    public void doShareAction(Activity activity, int i, JSONObject jSONObject, int i2, String str, IShareCommonBean iShareCommonBean) {
        // A new ActionManager is built on each call and serves as the request's share provider.
        ActionManager actionManager = new ActionManager(activity);
        ShareFactory.ShareRequestBuilder shareRequestBuilder = new ShareFactory.ShareRequestBuilder();
        shareRequestBuilder.type = i;
        shareRequestBuilder.shareProvider = actionManager;
        shareRequestBuilder.wenda_json = jSONObject;
        shareRequestBuilder.shareType = i2;
        // The app-wide ArticleAppData instance is attached as the data hook; openBuild then builds
        // the request for this activity, and accept hands it the given bean.
        shareRequestBuilder.dataHook = ArticleAppData.obtainInstance();
        shareRequestBuilder.openBuild(activity).accept(iShareCommonBean);
    }

    @Override
    public void sendItemAction(Context context, int i, SpipeItem spipeItem, long j) {
        new ActionManager(context).performAction(i, spipeItem, j);
    }

    @Override
    public void showDetailActionDialog(Activity activity, DetailActionListener detailActionListener, DialogInterface.OnDismissListener onDismissListener, int i, String str, EnumSet<BaseActionDialog.CtrlFlag> enumSet, boolean z) {
        // The display mode is fixed to VIDEO_MORE_NO_PGC; i, str and the flags go to the
        // constructor unchanged.
        DetailActionDialog detailActionDialog = new DetailActionDialog(activity, detailActionListener, i, str, BaseActionDialog.DisplayMode.VIDEO_MORE_NO_PGC, enumSet);
        // -2 is WRAP_CONTENT for both width and height, so the window sizes to its content.
        detailActionDialog.getWindow().setLayout(-2, -2);
        detailActionDialog.hasShared = z;
        // The shared flag and the dismiss listener are set before show, so they apply from the
        // first display.
        detailActionDialog.setOnDismissListener(onDismissListener);
        detailActionDialog.show();
    }
}
