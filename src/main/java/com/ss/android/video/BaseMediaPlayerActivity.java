package com.ss.android.video;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.ss.android.newmedia.activity.SSActivity;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A screen that plays one url on the platform player, drawn on the subclass's surface view. The
 * url is handed to the player through message 101; message 103 reports that it cannot be played.
 */
public abstract class BaseMediaPlayerActivity extends SSActivity implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    static final int MSG_PLAY = 101;
    static final int MSG_ERROR = 103;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };
    protected MediaPlayer mediaPlayer;
    protected String playUrl;
    protected boolean showControls = true;
    private boolean prepared;
    private SurfaceHolder surfaceHolder;

    protected abstract SurfaceView getSurfaceView();

    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_PLAY:
                Pair<String, Map<String, String>> source = (Pair<String, Map<String, String>>) msg.obj;
                try {
                    mediaPlayer.setDataSource(this, Uri.parse(source.first), source.second);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    postStatus(MSG_ERROR, null);
                }
                break;
            case MSG_ERROR:
                Toast.makeText(this, R.string.media_data_error, Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }

    protected final void postStatus(int what, Object obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }

    /** Builds a new platform player drawing on the surface view. */
    protected final void initPlayer() {
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setScreenOnWhilePlaying(true);
        SurfaceView surfaceView = getSurfaceView();
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        } else if (surfaceView != null) {
            surfaceView.getHolder().addCallback(this);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
    }

    public final boolean isPlaying() {
        return prepared && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public final long getDuration() {
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : 0L;
    }

    public final long getCurrentPosition() {
        return prepared && mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0L;
    }

    final void startPlayback() {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    final void pausePlayback() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    final void seekToProgress(int position) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /** true: the half layout, portrait with the status bar; false: full screen, landscape without it. */
    protected void setFullScreenMode(boolean halfLayout) {
        if (halfLayout) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /** Plays the url as it is. */
    final class PlayUrlTask extends Thread {
        private final String url;

        PlayUrlTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            postStatus(MSG_PLAY, Pair.create(url, (Map<String, String>) null));
        }
    }

    /**
     * Follows the url's redirects with the given headers and plays where they end, sending the same
     * headers; a url that cannot be reached is reported as an error.
     */
    static final class PlayHeaderTask extends Thread {
        private final Handler handler;
        private final String url;
        private final Map<String, String> headers;

        PlayHeaderTask(Handler handler, String url, Map<String, String> headers) {
            this.handler = handler;
            this.url = url;
            this.headers = headers;
        }

        @Override
        public void run() {
            Request.Builder builder = new Request.Builder().url(url).head();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                String target = response.request().url().toString();
                handler.obtainMessage(MSG_PLAY, Pair.create(target, headers)).sendToTarget();
            } catch (Exception e) {
                handler.obtainMessage(MSG_ERROR).sendToTarget();
            }
        }
    }
}
