package com.ss.android.ad.splash.core.video;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays one local video file on a player thread and reports prepared, completion and errors on
 * the main thread.
 */
final class VideoController implements Handler.Callback {

    interface Listener {
        void onPrepared();

        void onComplete();

        void onError();
    }

    static final int MSG_START = 104;
    private static final int MSG_RELEASE = 105;
    static final int MSG_PATH = 107;
    static final int MSG_SURFACE = 110;

    MediaPlayer mediaPlayer;
    Handler handler;
    private HandlerThread thread;
    private boolean prepared;
    private boolean startPending;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Listener listener;

    VideoController(Listener listener) {
        this.listener = listener;
    }

    final synchronized void ensureInitialized() {
        if (handler != null) {
            return;
        }
        thread = new HandlerThread("splash_video");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete();
                    }
                });
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError();
                    }
                });
                return true;
            }
        });
    }

    final void setDataSource(String path) {
        executor.execute(new SendPathTask(this, path));
    }

    final void setSurface(SurfaceHolder holder) {
        executor.execute(new SendSurfaceTask(this, holder));
    }

    final void start() {
        executor.execute(new SendEmptyMessageTask(this));
    }

    final void release() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_RELEASE);
        }
    }

    final void handlePrepared() {
        prepared = true;
        if (startPending) {
            startPending = false;
            mediaPlayer.start();
        }
    }

    final void dispatchPrepared() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPrepared();
            }
        });
    }

    @Override
    public final boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case MSG_PATH:
                    prepared = false;
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource((String) msg.obj);
                    new PrepareTask(this).run();
                    break;
                case MSG_SURFACE:
                    mediaPlayer.setDisplay((SurfaceHolder) msg.obj);
                    break;
                case MSG_START:
                    if (prepared) {
                        mediaPlayer.start();
                    } else {
                        startPending = true;
                    }
                    break;
                case MSG_RELEASE:
                    mediaPlayer.release();
                    thread.quit();
                    executor.shutdown();
                    break;
                default:
                    return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        }
        return true;
    }
}
