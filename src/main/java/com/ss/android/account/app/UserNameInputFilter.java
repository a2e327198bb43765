package com.ss.android.account.app;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops line breaks and spaces typed into a user name.
 */
public final class UserNameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n' || c == '\r' || c == ' ') {
                if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.append(c);
            }
        }
        return sb;
    }
}
