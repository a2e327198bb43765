package com.ss.android.account.app;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.util.Pair;

import com.ss.android.account.AccountUrls;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * After a mobile login with the contacts permission granted, uploads the contacts' names and
 * numbers to the contact-collect URL, rewritten by the provider's rules.
 */
public final class AccountUpdateTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final List<Pair<Pattern, String>> rewriteRules;

    public AccountUpdateTask(Context context, List<Pair<Pattern, String>> rewriteRules) {
        this.context = context;
        this.rewriteRules = rewriteRules;
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor == null) {
                return null;
            }
            JSONArray contacts = new JSONArray();
            while (cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                contact.put("mobile", cursor.getString(1));
                contacts.put(contact);
            }
            if (contacts.length() == 0) {
                return null;
            }
            String url = AccountUrls.USER_CONTACT_COLLECT;
            if (rewriteRules != null) {
                for (Pair<Pattern, String> rule : rewriteRules) {
                    url = rule.first.matcher(url).replaceAll(rule.second);
                }
            }
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new NameValuePair("contact", contacts.toString()));
            NetworkUtils.executePost(4096, url, params);
        } catch (Throwable t) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
