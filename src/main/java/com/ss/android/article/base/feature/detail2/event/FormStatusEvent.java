package com.ss.android.article.base.feature.detail2.event;

/**
 * Posted when the form of a form ad reports its submit result; 1 is a success.
 */
public class FormStatusEvent {
    public final int status;

    public FormStatusEvent(int status) {
        this.status = status;
    }
}
