package com.bytedance.article.common.launchcrash;

/**
 * Recognizes crashes soon after launch and hands them to a listener list.
 */
public interface ICrashRecognizer {
    void install();

    void setCrashListener(CrashListenerList listener);
}
