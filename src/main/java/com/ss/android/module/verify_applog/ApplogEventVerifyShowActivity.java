/*
 * Shows a verification result passed in the launching intent: the "toast" extra as text, the raw
 * "json" extra, and each entry of that JSON's "parameter" object on an indented line followed by a
 * blank line. Any failure, such as invalid JSON or a missing "parameter" object, is swallowed. The
 * views that were already filled keep their text.
 */
package com.ss.android.module.verify_applog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ss.android.module.verify.R;

import java.util.Iterator;

import org.json.JSONObject;

public class ApplogEventVerifyShowActivity extends Activity {

    private TextView jsonView;
    private TextView paramView;
    private TextView toastView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applog_evnet_verify_show);

        try {
            toastView = (TextView) findViewById(R.id.text_toast);
            jsonView = (TextView) findViewById(R.id.text_json);
            paramView = (TextView) findViewById(R.id.text_param);

            Intent intent = getIntent();
            String toast = intent.getStringExtra("toast");
            String json = intent.getStringExtra("json");
            if (toast != null) {
                toastView.setText(toast);
            }
            if (json != null) {
                jsonView.setText(json);

                // Parsing happens after the raw text is shown, so malformed JSON still appears in
                // jsonView while paramView stays empty.
                JSONObject jsonObject = new JSONObject(json);
                JSONObject parameter = jsonObject.getJSONObject("parameter");
                Iterator<?> iterator = parameter.keys();
                StringBuilder stringBuilder = new StringBuilder();
                while (iterator.hasNext()) {
                    String next = (String) iterator.next();
                    // Example: {"parameter":{"a":1}} produces "   a  :  1", a newline and then a
                    // blank line.
                    stringBuilder.append("   " + next + "  :  " + parameter.get(next).toString() + "\n");
                    stringBuilder.append("\n");
                }
                paramView.setText(stringBuilder.toString());
            }
        } catch (Exception e) {
        }
    }
}
