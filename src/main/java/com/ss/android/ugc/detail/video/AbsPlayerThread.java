/*
 * Base for a player that is driven by integer commands. Callers queue a command through
 * sendCommand, the handler delivers it to dispatchMessage, and dispatchMessage calls the matching
 * abstract player operation. The command handler runs on the main looper. Results for callers go
 * out through post, on the separate callback handler supplied at construction. Subclasses share
 * the player, callback, listeners and state flags kept here.
 */
package com.ss.android.ugc.detail.video;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.ss.android.article.base.feature.video.ITiktokPlayer;
import com.ss.android.ugc.detail.detail.model.MediaItem;

import java.util.List;

public abstract class AbsPlayerThread extends HandlerThread {
    protected ITiktokPlayer player;
    public VideoPlayerManager.PlaybackCallback callback;

    public List<VideoPlayerManager.PlayerListener> listeners;
    public boolean isPrepared;
    public boolean hasPlayer;
    /**
     * Bound to the main looper, so commands are handled there rather than on this HandlerThread's
     * own looper.
     */
    public Handler handler;
    private Handler callbackHandler;

    public AbsPlayerThread(String name, Handler mainHandler) {
        super(name);
        this.isPrepared = false;
        this.hasPlayer = false;
        this.handler = new PlayerMessageHandler(this, Looper.getMainLooper());
        this.callbackHandler = mainHandler;
    }

    public final void post(Runnable runnable) {
        this.callbackHandler.post(runnable);
    }

    public final synchronized void sendCommand(int command) {
        // The placeholder object only fills obj; commands without an argument never read it.
        this.handler.sendMessage(this.handler.obtainMessage(command, "empty msg"));
    }

    public final synchronized void sendCommand(int command, Object obj) {
        this.handler.sendMessage(this.handler.obtainMessage(command, obj));
    }

    /**
     * Synchronized, so two commands never run on this object at once. Each obj must have the type
     * its command expects, or the cast throws ClassCastException. Codes not listed, such as 2 or
     * 9, are ignored.
     */
    public final synchronized void dispatchMessage(Message msg) {
        Object msgObj = msg.obj;
        switch (msg.what) {
            case 3:
                this.setVideoUrl((String) msgObj);
                break;
            case 4:
                this.setSurface((Surface) msgObj);
                break;
            case 1:
                this.setCallback((VideoPlayerManager.PlaybackCallback) msgObj);
                break;
            case 5:
                this.play();
                break;
            case 7:
                this.pause();
                break;
            case 8:
                this.stopPlayback();
                break;
            case 6:
                this.setVideoModel((MediaItem) msgObj);
                break;
            case 10:
                this.release();
                break;
        }
    }

    protected abstract void setCallback(VideoPlayerManager.PlaybackCallback callback);

    protected abstract void setVideoUrl(String url);

    protected abstract void pause();

    protected abstract void setSurface(Surface surface);

    protected abstract void release();

    protected abstract void stopPlayback();

    protected abstract void setVideoModel(MediaItem model);

    protected abstract void play();

}
