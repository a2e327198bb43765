/*
 * Lets a tester edit an event as key-value rows and send it. onCreate fills a KeyValueEditor from
 * the JSON string in the launching intent, or from an empty object, and gives each of the four
 * buttons its own listener object. The static helpers here load a random mock event, rebuild the
 * remembered one, send the edited event, or add an empty row. The verifyEnabled extra decides
 * whether MockEventFactory draws from its first or its second sample list.
 */
package com.ss.android.module.verify_applog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.module.verify.R;

import org.json.JSONObject;

public class AppLogVerifyTestKeyValueActivity extends Activity {
    /**
     * Intent extra names that onCreate reads for the prefilled event JSON and for the sample-list
     * flag.
     */
    private static String intentJsonKey;
    private static String intentOkKey;

    static {
        intentJsonKey = "applog_verify_intent_json";
        intentOkKey = "applog_verify_intent_ok";
    }

    private View addButton;
    /**
     * Set by loadRandomEvent and read by reloadEvent; while it is still null, buildEvent finds no
     * entry and the editor is reset to an unnamed event.
     */
    String eventName;
    KeyValueEditor paramsEditor;
    private View resetButton;
    private View nextRandomButton;
    private View sendButton;
    boolean verifyEnabled;
    private LinearLayout layoutContainer;
    private TextView titleView;

    /**
     * Builds {"event": eventName}; called with "" to reset the editor to an unnamed event with no
     * parameters.
     */
    static JSONObject createEventJson(String eventName) {
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put("event", eventName);
        } catch (Exception except) {
            except.printStackTrace();
        }
        return eventJson;
    }

    /**
     * Remembers the chosen event's name so that reloadEvent can rebuild the same event later. When
     * the factory returns null, the editor is reset to an unnamed event.
     */
    static void loadRandomEvent(AppLogVerifyTestKeyValueActivity activity) {
        JSONObject eventJson = MockEventFactory.buildRandomEvent(activity.verifyEnabled);
        if (eventJson != null) {
            String name = eventJson.optString("event");
            if (name != null) {
                activity.eventName = name;
                activity.paramsEditor.setFromJson(eventJson);
            } else {
                activity.paramsEditor.setFromJson(createEventJson(""));
            }
        } else {
            activity.paramsEditor.setFromJson(createEventJson(""));
        }
    }

    /**
     * Rebuilds the remembered event with freshly drawn values from the same list; the editor
     * content is replaced, so any manual edits are lost.
     */
    static void reloadEvent(AppLogVerifyTestKeyValueActivity activity) {
        JSONObject eventJson = MockEventFactory.buildEvent(activity.eventName, activity.verifyEnabled);
        if (eventJson != null) {
            if (eventJson.optString("event") != null) {
                activity.paramsEditor.setFromJson(eventJson);
            } else {
                activity.paramsEditor.setFromJson(createEventJson(""));
            }
        } else {
            activity.paramsEditor.setFromJson(createEventJson(""));
        }
    }

    /**
     * A failure while turning the rows into JSON is shown as a toast and nothing is sent, and an
     * empty event name gets its own toast. Otherwise a fixed "__demandId__" field is added and the
     * event is passed on only when the first call returns true; a false result shows a toast
     * instead.
     */
    static void sendEvent(AppLogVerifyTestKeyValueActivity activity) {
        JSONObject eventJson;
        try {
            eventJson = activity.paramsEditor.toJson();
        } catch (Exception exception) {
            Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String name = eventJson.optString("event");
            if (name.isEmpty()) {
                Toast.makeText(activity, "event is empty", Toast.LENGTH_SHORT).show();
            } else {
                eventJson.put("__demandId__", "66");
                if (!android.arch.lifecycle.b.b(name, eventJson)) {
                    Toast.makeText(activity, "非当前测试需求事件", Toast.LENGTH_SHORT).show();
                } else {
                    android.arch.lifecycle.b.a(name, eventJson);
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Appends a row with an empty key and value for the tester to fill in.
     */
    static void addEmptyParam(AppLogVerifyTestKeyValueActivity activity) {
        activity.paramsEditor.addRow(new KeyValueEditor.KeyValuePair("", ""));
    }

    @Override
    public void onCreate(Bundle savedInstancesState) {
        super.onCreate(savedInstancesState);  // Always call the superclass first
        setContentView(R.layout.dialog_applog_verify_case_keyvalue);
        titleView = (TextView) findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText("发送事件");
        }
        setTitle("模拟事件发送");
        nextRandomButton = findViewById(R.id.verify_applog_next_random);
        resetButton = findViewById(R.id.verify_applog_reset);
        sendButton = findViewById(R.id.verify_applog_send);
        addButton = findViewById(R.id.verify_applog_add);
        layoutContainer = (LinearLayout) findViewById(R.id.verify_layout);
        // The editor draws its rows into the verify_layout container.
        paramsEditor = new KeyValueEditor(layoutContainer);
        Intent intent = getIntent();
        String eventJson = intent.getStringExtra(intentJsonKey);
        // Defaults to true, so a launch without this extra draws from the first, valid sample
        // list.
        verifyEnabled = intent.getBooleanExtra(intentOkKey, true);
        // Malformed JSON in the extra is ignored, and the editor stays as it was constructed.
        try {
            if (eventJson != null) {
                JSONObject eventObject = new JSONObject(eventJson);
                paramsEditor.setFromJson(eventObject);
            } else {
                paramsEditor.setFromJson(new JSONObject());
            }
        } catch (Exception exception) {
        }
        nextRandomButton.setOnClickListener(new ActivityFirstClickListener(this));
        resetButton.setOnClickListener(new ActivitySecondClickListener(this));
        sendButton.setOnClickListener(new ActivityThirdClickListener(this));
        addButton.setOnClickListener(new ActivityFourthClickListener(this));
    }
}
