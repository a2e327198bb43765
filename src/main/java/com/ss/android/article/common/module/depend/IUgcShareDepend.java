/*
 * Contract for UGC sharing: run a share action for a share bean, send an action on a SpipeItem,
 * and show the detail action dialog with a listener, dismiss callback and control flags.
 * UgcShareDependImpl implements it, and DependImplRegistry maps it to that class.
 */
package com.ss.android.article.common.module.depend;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.share.interf.IShareCommonBean;
import com.ss.android.model.SpipeItem;

import java.util.EnumSet;

import org.json.JSONObject;

public interface IUgcShareDepend {
    void doShareAction(Activity activity, int i, JSONObject jSONObject, int i2, String str, IShareCommonBean iShareCommonBean);

    void sendItemAction(Context context, int i, SpipeItem spipeItem, long j);

    void showDetailActionDialog(Activity activity, DetailActionListener detailActionListener, DialogInterface.OnDismissListener onDismissListener, int i, String str, EnumSet<BaseActionDialog.CtrlFlag> enumSet, boolean z);
}
