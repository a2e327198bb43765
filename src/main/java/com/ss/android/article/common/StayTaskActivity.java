/*
 * Changes where the user lands after this activity finishes. If it is the root of its task, it
 * relaunches the app's launch intent. If the intent asked to stay in the task, it instead restarts
 * the previous task's intent, but only when that task is still the most recent other task.
 * onCreate reads the extras that finish later depends on.
 */
package com.ss.android.article.common;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.newmedia.activity.SSActivity;

import java.util.List;

public class StayTaskActivity extends SSActivity {
    /**
     * Defaults to 1 (relaunch behaviour); only a "stay_tt" extra of 0 enables the return to the
     * previous task.
     */
    private int stayInTask = 1;
    /**
     * -1 means no previous task; finish needs a value above 0, so a missing "previous_task_id"
     * (read as 0) also disables the return.
     */
    private int previousTaskId = -1;
    private String previousTaskIntent = null;

    /**
     * Hook for subclasses to add extras to the launch intent before it is started; the base
     * version leaves it unchanged.
     */
    public void prepareIntent(Intent mainIntent) {

    }

    @Override
    public void finish() {
        boolean finished = false;
        boolean stayTaskIfPossible = stayInTask == 0;

        // As task root, relaunch the main app instead of leaving an empty task
        Intent intent = null;
        // The launch intent is only looked up for a task root that is not staying; in every other
        // case intent stays null and the else branch runs.
        if (isTaskRoot() && !stayTaskIfPossible) {
            intent = IntentUtils.getLaunchIntentForPackage(NewMediaApplication.getInst(),
                    NewMediaApplication.getInst().getPackageName());
        }
        if (null != intent) {

            // This activity is finished before the launch intent is started.
            super.finish();

            // Marks the relaunch so the launched screen can tell it came from this path.
            intent.putExtra("quick_launch", true);
            prepareIntent(intent);
            startActivity(intent);
        } else {
            // Return to the task this activity was opened from, if it is still the most recent one
            if (stayTaskIfPossible && previousTaskId > 0 && !StringUtils.isEmpty(previousTaskIntent)) {
                try {
                    ActivityManager mgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    // Asks for at most two recent tasks, ignoring unavailable ones; the second
                    // entry is taken as the task that was recent before the current one.
                    List<ActivityManager.RecentTaskInfo> tasks = mgr.getRecentTasks(2, 2);
                    ActivityManager.RecentTaskInfo lastTask = null;
                    if (null != tasks && tasks.size() > 1) {
                        lastTask = tasks.get(1);
                    }
                    // Only when that task's id equals the recorded one is the saved intent
                    // restarted; a different or missing task falls back to a plain finish.
                    if (null != lastTask && lastTask.id == previousTaskId) {
                        Intent lastIntent = Intent.parseUri(previousTaskIntent, Intent.URI_INTENT_SCHEME);
                        // The parsed intent has its selector cleared and all URI grant flags
                        // removed, so starting it passes no URI permissions and resolves by the
                        // intent alone.
                        lastIntent.setSelector(null);
                        lastIntent.setFlags(lastIntent.getFlags()
                                & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        ActivityInfo targetInfo = lastIntent.resolveActivityInfo(getPackageManager(), 0);
                        // Only an exported target activity is started; an unresolvable or
                        // non-exported one leads to a plain finish.
                        if (null != targetInfo && targetInfo.exported) {

                            super.finish();

                            startActivity(lastIntent);
                            finished = true;
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Reached when no earlier path finished the activity, including parse or
            // system-service exceptions swallowed above.
            if (!finished) {
                super.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            Bundle bundle = intent.getExtras();
            // Without the "stay_tt" key all three fields keep their defaults.
            if (bundle.containsKey("stay_tt")) {
                stayInTask = bundle.getInt("stay_tt");
                if (stayInTask == 0) {
                    previousTaskId = bundle.getInt("previous_task_id");
                    previousTaskIntent = bundle.getString("previous_task_intent");
                }
            }
        }
    }
}
