package com.ss.android.article.base.feature.video.cache;

import com.ss.android.article.base.feature.video.GetPlayUrlThread;

import java.util.LinkedList;

/**
 * Runs play-info fetches one at a time, in the order they were pushed; a video already waiting is
 * not queued again.
 */
public final class VideoGetUrlManager {
    private final LinkedList<GetPlayUrlThread> queue = new LinkedList<>();
    private GetPlayUrlThread running;

    public synchronized void push(GetPlayUrlThread item) {
        for (GetPlayUrlThread queued : queue) {
            if (queued.getVideoId() != null && queued.getVideoId().equals(item.getVideoId())) {
                return;
            }
        }
        queue.add(item);
        if (running == null) {
            runNext();
        }
    }

    /** Starts the next fetch unless one is running. */
    public synchronized void runNext() {
        if (running != null && running.isAlive()) {
            return;
        }
        running = queue.poll();
        if (running != null) {
            running.start();
        }
    }
}
