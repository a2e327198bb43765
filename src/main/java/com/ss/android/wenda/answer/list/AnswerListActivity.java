/*
 * Shows the answer list for one question: the layout's container gets a fresh AnswerListFragment
 * and the activity logs analytics events around it. parseIntent turns the "qid" extra into
 * questionId, which becomes the event group id. It runs from onCreate and again from onNewIntent.
 * A result for request code 100 bumps the fragment's normal answer count and refreshes its answer
 * section. onPause turns a copy of the extra JSON, plus the time since startTime, into an
 * EventParams record for StayPageLinkManager. The activity joins the Wenda activity stack in
 * onCreate and leaves it in onDestroy.
 */
package com.ss.android.wenda.answer.list;

import android.content.Intent;
import android.os.Bundle;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.presenter.ActivityStackManager;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.common.model.EventParams;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.topic.activity.BaseEventActivity;
import com.ss.android.ugc.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerListActivity extends BaseEventActivity {

    /**
     * Kept so onActivityResult can reach the hosted fragment's question and refresh it.
     */
    private AnswerListFragment fragment;
    DetailTitleBar titleBar;
    /**
     * Stays 0 until a numeric qid is parsed; a bad qid keeps the previous value.
     */
    private long questionId;//统计日志用
    private String qid;

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_list_activity);

        titleBar = (DetailTitleBar) findViewById(R.id.title_bar);

        fragment = new AnswerListFragment();
        // commitAllowingStateLoss lets the replace go through even if state was already saved,
        // rather than throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();

        android.arch.a.a.c.a(this, findViewById(R.id.fragment_container));

        // Runs after the fragment is attached, so events fire with the layout already in place.
        parseIntent();
        ActivityStackManager.addActivity(ActivityStackManager.Type.WENDA_ACTIVITY, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        titleBar.applyTheme();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && fragment != null && !isDestroyed()) {
            // A new answer was posted: bump the answer count shown by the fragment
            if (fragment.question != null && !fragment.isDestroyed()) {
                fragment.question.mNormalAnswerCount++;
                fragment.updateAnswerSection();
            }
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            android.arch.a.a.c.a(this, getEventTag(), "enter", getGroupId(), 0L, getExtraJson());
            qid = intent.getStringExtra("qid");
            try {
                // A null or non-numeric qid throws here and is only printed, so for "123"
                // questionId becomes 123, while for "abc" it keeps its old value.
                questionId = Long.valueOf(qid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ArticleAppData.obtainInstance().getSettings().isAppLogNew()) {
                JSONObject extraObj = getExtraJson();
                try {
                    // The go_detail event carries the parsed question id as group_id, which is 0
                    // if no qid has parsed yet.
                    extraObj.put("group_id", questionId);
                } catch (JSONException e) {
                }
                sendEvent("go_detail", extraObj);
            }
        }
    }

    @Override
    protected final String getEventTag() {
        return "question";
    }

    @Override
    protected final long getGroupId() {
        return questionId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.removeActivity(ActivityStackManager.Type.WENDA_ACTIVITY, this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        long now = System.currentTimeMillis();
        long duration = now - startTime;

        EventParams eventParams = new EventParams();

        try {
            JSONObject extraObject = getExtraJson();

            if (extraObject == null) {
                extraObject = new JSONObject();
            } else {
                // Round-trips through a string so the reads below work on a copy, not on the
                // shared extra JSON.
                extraObject = new JSONObject(extraObject.toString());
            }

            if (extraObject.has(EventParams.getEnterFrom())) {
                eventParams.setEnterFromValue(extraObject.getString(EventParams.getEnterFrom()));
            }

            if (extraObject.has(EventParams.getCategoryName())) {
                eventParams.setCategoryValue(extraObject.getString(EventParams.getCategoryName()));
            }

            // Uses fallbackGroupId only when log_pb is absent; if both are missing, getString
            // throws and the catch below skips every remaining field.
            if (!extraObject.has(EventParams.getLogPb()) && fallbackGroupId != null) {
                eventParams.setGroupValue(fallbackGroupId);
            } else {
                eventParams.setGroupValue(extraObject.getString(EventParams.getLogPb()));
            }

            if (extraObject.has(EventParams.getAnsId())) {
                eventParams.setLinkCount(android.arch.a.a.c.c(extraObject, EventParams.getAnsId()));
                eventParams.setAnswerId(android.arch.a.a.c.c(extraObject, EventParams.getAnsId()));
            }

            if (extraObject.has(EventParams.getQid())) {
                eventParams.setStayTimeTotal(android.arch.a.a.c.c(extraObject, EventParams.getQid()));
                // The qid value fills the answer id only when the answer-id key gave nothing
                // positive.
                if (eventParams.getAnswerId() <= 0L) {
                    eventParams.setAnswerId(android.arch.a.a.c.c(extraObject, EventParams.getQid()));
                }
            }

            if (extraObject.has(EventParams.getEnterFromAnswerId())) {
                eventParams.setItemValue(extraObject.getString(EventParams.getEnterFromAnswerId()));
            }

            // When both keys are present, parent-enter-from overwrites the item value set just
            // above.
            if (extraObject.has(EventParams.getParentEnterFrom())) {
                eventParams.setItemValue(extraObject.getString(EventParams.getParentEnterFrom()));
            }

        } catch (JSONException e) {
            android.arch.a.a.c.a(e);
        }

        // The question id is the last fallback, so the answer id ends up positive whenever
        // questionId is.
        if (eventParams.getAnswerId() <= 0L) {
            eventParams.setAnswerId(questionId);
        }

        // questionId and the elapsed milliseconds are passed through these two setters before the
        // record is handed to the manager.
        eventParams.setTimestamp(questionId);
        eventParams.setConcernId(duration);
        StayPageLinkManager.InstanceHolder.getInstance().addDetailDuration(eventParams);
    }
}
