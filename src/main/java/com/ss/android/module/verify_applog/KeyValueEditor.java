/*
 * Keeps editable key/value rows in a LinearLayout, with a KeyValuePair list in the same order as
 * the rows. setFromJson rebuilds the rows from a JSONObject, putting quotes around strings that
 * look like numbers. addRow inflates a row, registers its pair and attaches watchers that copy
 * edits into the pair plus a delete button that removes both. toJson walks the pairs in order and
 * converts each value text with parseValue, so quoted numbers come back as strings and bare ones
 * as numbers.
 */
package com.ss.android.module.verify_applog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ss.android.module.verify.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 在LinearLayout中编辑key-value对, 并与JSONObject互相转换
 */
public final class KeyValueEditor {

    /**
     * Matches a number in double quotes, e.g. "-12.5" including the quotes; group 1 is the sign
     * and integer part, group 2 the optional fraction.
     */
    private static final Pattern numberPattern = Pattern.compile("^\"(-?\\d+)(\\.\\d+)?\"$");

    /**
     * Package-private because DeleteClickListener removes entries from it directly.
     */
    List<KeyValuePair> pairs = new ArrayList<>();

    LinearLayout container;

    public KeyValueEditor(LinearLayout container) {
        this.container = container;
    }

    /**
     * Tries in order: null or empty gives null; exactly true or false gives a Boolean; a quoted
     * number gives its digits as a String; then a Long, then a Double; anything else stays the
     * original String. E.g. 42 gives Long 42, 4.5 gives Double 4.5, "42" gives String 42, True
     * gives String True.
     */
    private static Object parseValue(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        if ("true".equals(value) || "false".equals(value)) {
            try {
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
            }
        }
        Matcher matcher = numberPattern.matcher(value);
        // Group 2 is null without a fraction, so "7" yields 7 and "7.25" yields 7 plus .25.
        if (matcher.find() && matcher.groupCount() == 2) {
            value = matcher.group(1);
            String suffix = matcher.group(2);
            if (suffix != null) {
                // 添加上.xxx
                value += suffix;
            }
            return value;
        }

        // Long is tried before Double so whole numbers stay integers: 3 becomes Long 3, while a
        // value too large for a long falls through to Double.
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
        }
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Stops at the first pair with an empty key or empty value, naming its index; a repeated key
     * overwrites the earlier entry because JSONObject.put replaces it.
     */
    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject eventJson = new JSONObject();
        for (int i = 0; i < pairs.size(); i++) {
            KeyValuePair pair = pairs.get(i);
            String key = pair.key;
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException("key is empty " + i);
            }
            String value = pair.value;
            Object valObj = parseValue(value);
            if (valObj == null) {
                throw new IllegalArgumentException(String.format("value is valid:(%s) %d", value, i));
            }
            try {
                // A failure from put is rethrown as IllegalArgumentException carrying its message.
                eventJson.put(key, valObj);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e.getMessage());
            }
        }
        return eventJson;
    }

    /**
     * Pairs and rows are cleared first, so a null object leaves the editor empty; entries with a
     * null key or null value are skipped.
     */
    public void setFromJson(JSONObject jsonObject) {
        pairs.clear();
        container.removeAllViews();
        if (null == jsonObject) {
            return;
        }
        Iterator<String> keys = jsonObject.keys();
        pairs = new ArrayList<>();
        while (keys.hasNext()) {
            String key = keys.next();
            Object opVal = jsonObject.opt(key);
            if (key == null || opVal == null) {
                continue;
            }
            if (opVal instanceof String) {
                String valStr = (String) opVal;
                // Strings like 12 or -3.5 get quotes so that parseValue matches numberPattern
                // later and toJson gives them back as strings instead of numbers.
                if (valStr.matches("^(-?\\d+)(\\.\\d+)?$")) {
                    // 需要带上双引号, 来表示是String格式的数字
                    addRow(new KeyValuePair(key, "\"" + opVal.toString() + "\""));
                } else {
                    addRow(new KeyValuePair(key, opVal.toString()));
                }
            } else {
                addRow(new KeyValuePair(key, opVal.toString()));
            }
        }
    }

    /**
     * Text is set before the watchers are attached, so filling the fields does not fire them; the
     * pair and the row are both appended at the end, keeping their order the same.
     */
    final void addRow(final KeyValuePair pair) {
        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.item_verify_applog_keyvalue,
                container, false);
        final EditText keyEdit = row.findViewById(R.id.verify_applog_keyvalue_key_edit);
        final EditText valueEdit = row.findViewById(R.id.verify_applog_keyvalue_value_edit);
        View delBtn = row.findViewById(R.id.verify_applog_keyvalue_delete);
        keyEdit.setText(pair.key);
        valueEdit.setText(pair.value);
        pairs.add(pair);
        container.addView(row, container.getChildCount());

        keyEdit.addTextChangedListener(new KeyTextWatcher(pair));
        valueEdit.addTextChangedListener(new ValueTextWatcher(pair));
        delBtn.setOnClickListener(new DeleteClickListener(this, pair, row));
    }


    /**
     * Mutable holder updated by its row's text watchers; toJson reads values only from here.
     */
    static final class KeyValuePair {
        String key;
        String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
