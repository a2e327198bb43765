/*
 * Shows a list of report reasons for an article, user, essay, post or video, lets the user pick
 * one and optionally type a reason, and submits it on a background thread. Callers use the static
 * start methods, which either open a web report page in BrowserActivity or start this activity
 * with ids as extras. init reads those extras, picks a title and option list by reportType, and
 * inflates one row per option. The option and submit listeners share this activity's
 * package-private fields such as selectedType, reporting and submitting. The report thread answers
 * through handler with message 1034 or 1035, which handleMsg turns into onReportFinished.
 */
package com.ss.android.article.base.feature.user.social;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.common.action.ActionServiceImpl;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.activity.model.ReportOption;
import com.ss.android.newmedia.app.DiggEffectController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends SwipeBaseActivity implements WeakHandler.IHandler {

    /**
     * Passed to the report threads, so their result messages come back to handleMsg on this
     * activity.
     */
    WeakHandler handler = new WeakHandler(this);

    private ArticleAppData appConfig;

    private final View.OnClickListener optionClickListener = new ReportOptionClickListener(this);

    private final View.OnClickListener submitClickListener = new ReportSubmitClickListener(this);

    private View contactView;

    EditText contentEditText;

    InputMethodManager inputMethodManager;

    ScrollView scrollView;

    /**
     * Value of the chosen option, or -1 when none is chosen; 0 is the choice that requires typed
     * text before submit is allowed.
     */
    int selectedType = -1;

    /**
     * True from a valid submit until the result arrives; the submit listener ignores clicks while
     * it is set.
     */
    boolean reporting;

    /**
     * Set once a result has arrived and never cleared again, so option and submit clicks do
     * nothing while the activity waits to close.
     */
    boolean submitting;

    private DiggEffectController reportHelper;

    /**
     * Last value applied from ArticleAppData.isSdkReady(); init restyles the edit box and contact
     * text only when the current value differs, which with the default false means only when it is
     * true.
     */
    private boolean nightMode;

    /**
     * Read from the report_type extra; it chooses the title, the option source, which id must be
     * present and which thread the submit listener starts. The static launcher passes 4 for a
     * video report.
     */
    int reportType;
    String reportSource;
    long userId;
    long groupId;
    long itemId;
    int aggrType;
    long adId = 0;
    String reportVideoId;
    long reportUserGroupId;
    long reportUserCommentId;
    long reportUserUpdateId;

    com.bytedance.common.utility.collection.b<View> optionViews =
            new com.bytedance.common.utility.collection.b<>();

    /**
     * Set by the submit listener when it shows the progress dialog; onReportFinished dismisses the
     * dialog only if the reference still resolves and it is showing.
     */
    WeakReference<ProgressDialog> progressDialogRef;

    public ReportActivity() {
        new ReportInitListener(this);
    }

    /**
     * Chooses the screen by the enableWapReport setting: when it equals 1 the report is a web page
     * in BrowserActivity, otherwise this activity is started with the ids as extras. mItem is read
     * only to copy an Article's videoId, and only when reportType is 4.
     */
    private static void launchReport(Context ctx, long group_id, long item_id, int aggr_type,
                                     SpipeItem mItem, long adId, int reportType, String position) {
        boolean useWap = (ArticleAppData.obtainInstance().enableWapReport == 1);
        if (useWap) {
            String title;
            if (reportType == 4) {
                title = ctx.getString(R.string.title_report_video);
            } else {
                title = ctx.getString(R.string.title_report);
            }
            Intent intent = new Intent(ctx, BrowserActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("hide_more", true);
            intent.putExtra("screen_name", "report");
            // Sent to the browser as a JSON string with both ids written as strings; a
            // JSONException only prints its trace and leaves the object partly filled.
            JSONObject screenContext = new JSONObject();
            try {
                screenContext.put("group_id", String.valueOf(group_id));
                screenContext.put("item_id", String.valueOf(item_id));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            intent.putExtra("screen_context", screenContext.toString());
            // groupid, adid and position are added as query parameters, and the built string is
            // used both to read swipe_mode and as the intent data.
            UrlBuilder builder = new UrlBuilder(ArticleApiUrls.FEEDBACK_LIST);
            builder.addParam("groupid", group_id);
            builder.addParam("adid", adId);
            builder.addParam("position", position);
            String url = builder.build();
            intent.putExtra("swipe_mode", android.arch.lifecycle.g.a(Uri.parse(url), "swipe_mode"));

            ArticleAppData.obtainInstance();
            intent.setData(Uri.parse(
                    android.arch.lifecycle.b.b(url, ArticleAppData.isSdkReady())));
            ctx.startActivity(intent);
        } else {
            // The extra keys here must match the ones init reads; user_id and the report_user_*
            // extras are not set on this path, so init reads 0 for them.
            Intent intent = new Intent(ctx, ReportActivity.class);
            intent.putExtra("group_id", group_id);
            intent.putExtra("item_id", item_id);
            intent.putExtra("aggr_type", aggr_type);
            intent.putExtra("ad_id", adId);
            // Only an Article in a type 4 report carries its video id; in every other case init
            // reads null for report_video_id.
            if (mItem != null && reportType == 4 && mItem instanceof Article) {
                intent.putExtra("report_video_id", ((Article)mItem).videoId);
            }
            intent.putExtra("report_type", reportType);
            ctx.startActivity(intent);
        }
    }

    /**
     * Always a video report (type 4) with aggr_type 0, no item and an empty position.
     */
    public static void startReport(Context ctx, long group_id, long item_id, long adId) {
        launchReport(ctx, group_id, item_id, 0, null, adId, 4, "");
    }

    /**
     * Does nothing for a null item; otherwise the ids and aggr type come from the item itself.
     */
    public static void startReportForItem(Context ctx, SpipeItem mItem, long adId, int reportType, String mReportPosition) {
        if (mItem != null) {
            launchReport(ctx, mItem.mGroupId, mItem.mItemId, mItem.mAggrType, mItem, adId, reportType, mReportPosition);
        }
    }

    /**
     * Always opens the given URL in BrowserActivity and never this activity, whatever
     * enableWapReport holds.
     */
    public static void startUserReport(final Context ctx, String url) {
        Intent intent;
        String title = ctx.getString(R.string.title_report_user);
        intent = new Intent(ctx, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("swipe_mode", android.arch.lifecycle.g.a(Uri.parse(url), "swipe_mode"));
        intent.putExtra("hide_more", true);
        intent.putExtra("screen_name", "report");
        ArticleAppData.obtainInstance();
        intent.setData(Uri.parse(
                android.arch.lifecycle.b.b(url, ArticleAppData.isSdkReady())));
        ctx.startActivity(intent);
    }

    /**
     * Called by the option listener after the edit box is shown; the scroll runs 100 ms later
     * through ScrollToContentRunnable.
     */
    final void scrollToContent() {
        scrollView.postDelayed(new ScrollToContentRunnable(this), 100);
    }

    /**
     * Creates the DiggEffectController on first use and reuses it afterwards; onDestroy releases
     * it.
     */
    final void showTip(int drawable, int text) {
        if (reportHelper == null) {
            reportHelper = new DiggEffectController(this);
        }
        reportHelper.showTip(drawable, text);
    }

    @Override
    protected int getDayBackgroundRes() {
        return R.color.ssxinmian4;
    }

    @Override
    protected int getLayout() {
        return R.layout.report_activity;
    }

    @Override
    protected int getNightBackgroundRes() {
        return R.color.ssxinmian4_night;
    }

    /**
     * ReportThread sends 1034 on success and 1035 on failure; any other code is ignored.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 1034:
                onReportFinished(true);
                break;

            case 1035:
                onReportFinished(false);
                break;
        }
    }

    @Override
    protected void init() {
        super.init();

        appConfig = ArticleAppData.obtainInstance();

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        contentEditText = (EditText) findViewById(R.id.content);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        contactView = findViewById(R.id.tv_report_contact);

        // Submit starts disabled and is enabled only once an option is chosen, and for option 0
        // only once text is present.
        mTitleView.setText(R.string.title_report);
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtn.setText(R.string.label_commit);
        mRightBtn.setOnClickListener(submitClickListener);
        mRightBtn.setEnabled(false);

        Intent intent = getIntent();

        // Without an intent the activity closes at once.
        if (intent != null) {
            reportType = intent.getIntExtra("report_type", 0);
            userId = intent.getLongExtra("user_id", 0);
            groupId = intent.getLongExtra("group_id", 0);
            itemId = intent.getLongExtra("item_id", 0);
            aggrType = intent.getIntExtra("aggr_type", 0);
            adId = intent.getLongExtra("ad_id", 0);
            reportVideoId = intent.getStringExtra("report_video_id");
            reportUserGroupId = intent.getLongExtra("report_user_group_id", 0);
            reportUserCommentId = intent.getLongExtra("report_user_comment_id", 0);
            reportUserUpdateId = intent.getLongExtra("report_user_update_id", 0);

            // Only type 0 takes its report source from appConfig.pendingText, which is then
            // cleared below for every type, so a pending text is used at most once.
            if (reportType == 0) {
                reportSource = appConfig.pendingText;
            }

            if (reportType == 1) {
                mTitleView.setText(R.string.title_report_user);
            } else if (reportType == 2) {
                mTitleView.setText(R.string.title_report);
            } else if (reportType == 3) {
                mTitleView.setText(R.string.delete_reason);

                contactView.setVisibility(View.GONE);
                // Only delete reasons (type 3) cap the text at 200 characters, hide the contact
                // line and use their own hint.
                contentEditText.setFilters(new InputFilter[]{new ReportContentLengthFilter(this)});
                contentEditText.setHint(R.string.delete_reason_input_hint);
            } else if (reportType == 4) {
                mTitleView.setText(R.string.title_report_video);
            }

            appConfig.pendingText = null;

            // Closes when the id a report needs is missing: the group id for types 0, 2 and 4, and
            // the user id for type 1. Type 3 has no check. Example: type 1 with user_id 0 finishes
            // here before any option is inflated.
            if ((reportType == 0 && groupId <= 0) ||
                    (reportType == 1 && userId <= 0) ||
                    (reportType == 2 && groupId <= 0) ||
                    (reportType == 4 && groupId <= 0)) {
                finish();
                return;
            }

            contentEditText.addTextChangedListener(new ReportContentWatcher(this));
            contentEditText.setOnClickListener(new ContentClickListener(this));

            boolean currentNightMode = ArticleAppData.isSdkReady();

            if (currentNightMode != nightMode) {
                nightMode = currentNightMode;

                contentEditText.setBackgroundResource(R.drawable.report_edit_bg);
                contentEditText.setTextColor(this.getResources().getColor(R.color.ssxinzi1));
                contentEditText.setHintTextColor(this.getResources().getColor(R.color.report_edit_hint_color));
                TextView tv_contact = (TextView) findViewById(R.id.tv_report_contact);
                tv_contact.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi3));
            }

            LinearLayout container = (LinearLayout) findViewById(R.id.report_options);

            int layoutId = R.layout.report_item;
            ArticleAppData.isSdkReady();
            ReportOption option;
            List<ReportOption> options = null;

            // Each type reads its options from app settings; type 2 reuses the list kept on
            // appConfig, and type 3 asks ActionServiceImpl for categories only when forumSettings
            // is non-empty, else leaves options null.
            switch (reportType) {
                case 0:
                    options = appConfig.getReportOptions();
                    break;

                case 1:
                    options = appConfig.getUserReportOptions();
                    break;

                case 2:
                    // 首次使用时解析文章举报选项
                    if (appConfig.essayReportOptionList == null) {
                        appConfig.essayReportOptionList = new ArrayList<>();
                        appConfig.parseReportOptions(appConfig.essayReportOptions, appConfig.essayReportOptionList);
                    }
                    options = appConfig.essayReportOptionList;
                    break;

                case 3:
                    String forum = appConfig.forumSettings;

                    if (!StringUtils.isEmpty(forum)) {
                        options = ActionServiceImpl.getInstance()
                                .getCategories(forum);
                    }

                    break;

                case 4:
                    options = appConfig.getVideoReportOptions();
                    break;
            }

            // A null or empty list falls through to the built-in resource arrays below.
            if (options == null) {
                options = new ArrayList<>();
            }

            if (options.isEmpty()) {
                int names = R.array.report_names;
                int values = R.array.report_values;

                // Any type outside 0 to 4 keeps the type 0 arrays set just above.
                switch (reportType) {
                    case 0:
                        names = R.array.report_names;
                        values = R.array.report_values;
                        break;

                    case 1:
                        names = R.array.report_user_names;
                        values = R.array.report_user_values;
                        break;

                    case 2:
                        names = R.array.report_essay_names;
                        values = R.array.report_essay_values;
                        break;

                    case 3:
                        names = R.array.report_post_names;
                        values = R.array.report_post_values;
                        break;

                    case 4:
                        names = R.array.report_video_names;
                        values = R.array.report_video_values;
                        break;
                }

                // Names and values are paired by index, so the values array must be at least as
                // long as the names array.
                String[] array = getResources().getStringArray(names);
                int[] intArray = getResources().getIntArray(values);

                for (int i = 0, len = array.length; i < len; i++) {
                    option = new ReportOption();
                    option.name = array[i];
                    option.value = intArray[i];

                    options.add(option);
                }
            }

            LayoutInflater inflater = LayoutInflater.from(this);

            View view;
            TextView textView;

            // Each row goes into optionViews, which the option listener iterates to clear every
            // selection, and its tag carries the option value that becomes selectedType when the
            // row is clicked.
            for (ReportOption o : options) {
                view = inflater.inflate(layoutId, null, false);

                textView = (TextView) view.findViewById(R.id.option_text);
                textView.setTextColor(ContextCompat.getColorStateList(this, R.color.report_item_text_color));

                view.findViewById(R.id.check_btn).setBackgroundResource(R.drawable.report_checkbox_bg);
                optionViews.a(view);

                textView.setText(o.name);
                view.setTag(o.value);
                view.setOnClickListener(optionClickListener);

                container.addView(view);
            }
        } else {
            finish();
        }
    }

    /**
     * Releases the tip controller before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (reportHelper != null) {
            reportHelper.release();
            reportHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Ignores the result once the view is no longer valid. Otherwise it clears reporting and sets
     * submitting, which stays set so later clicks do nothing, shows a tip, sets the activity
     * result and dismisses the progress dialog. Type 3 shows a delete-success message instead of
     * the report-ok one.
     */
    final void onReportFinished(boolean succeed) {
        if (!isViewValid()) {
            return;
        }

        reporting = false;
        submitting = true;

        ArticleAppData.isSdkReady();

        if (succeed) {
            showTip(
                    R.drawable.ic_toast_post_ok,
                    (reportType == 3) ? R.string.delete_success : R.string.toast_report_ok);
            setResult(RESULT_OK);
        } else {
            showTip(
                    R.drawable.ic_toast_post_fail,
                    R.string.toast_report_fail);
            setResult(RESULT_CANCELED);
        }

        if (progressDialogRef != null) {
            ProgressDialog dialog = progressDialogRef.get();

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        // FinishRunnable runs 1500 ms later, which leaves the tip on screen for that long.
        handler.postDelayed(new FinishRunnable(this), 1500);
    }
}
