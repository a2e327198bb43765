/*
 * Calls onAnswerChanged on each listener registered with Answer; notifyAnswerChanged posts it to
 * the main thread.
 */
package com.ss.android.wenda.model;

final class NotifyListenersRunnable implements Runnable {
    @Override
    public final void run() {
        for (Answer.AnswerListener answerListener : Answer.LISTENERS) {
            answerListener.onAnswerChanged();
        }
    }
}
