// Stand-in for the vendor video engine (com.ss.ttvideoengine.e_2), an outside SDK no registry
// serves. Given a video id it fetches the play info through the app's url source and network
// client, picks the track of the chosen resolution and plays it on the stand-in player, which
// decodes nothing: it keeps the state and calls the listeners back as the engine does (prepare,
// play info, prepared, render start, load and playback state, position, completion, errors), and
// logs each play, under the video id it was given, to VideoEventManager.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.ttm.player.MediaPlayer;
import com.ss.ttvideoengine.c.f;
import com.ss.ttvideoengine.c.g;
import com.ss.ttvideoengine.error.PlayerError;
import com.ss.ttvideoengine.log.PlayEventLogger;
import com.ss.ttvideoengine.model.MediaTrack;

import org.json.JSONObject;

import java.util.HashMap;

public class e_2 extends PlayerHandle {
    /** Playback state: 0 stopped, 1 playing, 2 paused. */
    public int b_3;
    /** Duration in ms, known once prepared. */
    public int c_3;
    public com.ss.ttvideoengine.d.m e;
    public a_2 f;
    public j g;
    public d_2 h;
    public i i;
    /** Start position in ms for the next play. */
    public int m;
    public boolean n;
    public final Settings k_2 = new Settings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayEventLogger logger = new PlayEventLogger(new PlayEventLogger.PlayerRef(this));
    private String videoId;
    private Resolution resolution = Resolution.Standard;
    private Surface surface;
    private boolean fetching;
    private boolean released;

    public e_2(Context context, int playerType) {
        this.j = context;
        this.playerType = playerType;
    }

    public void a(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void a(SurfaceHolder holder) {
        a(holder == null ? null : holder.getSurface());
    }

    public void a(Resolution resolution) {
        if (resolution != null) {
            this.resolution = resolution;
        }
    }

    public void a(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /** Seeks to msec; the seek listener is told when done. */
    public void a(int msec, boolean exact) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        } else {
            m = msec;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (i != null) {
                        i.j();
                    }
                }
            });
        }
    }

    public void a(boolean mute) {
        this.n = mute;
        if (mediaPlayer != null) {
            mediaPlayer.setIsMute(mute);
        }
    }

    /** Sets the video to play, which the play log reports; the play info is fetched on the next e(). */
    public void b(String videoId) {
        if (!TextUtils.equals(this.videoId, videoId)) {
            stopPlayer();
            this.videoId = videoId;
            logger.videoId = videoId;
        }
    }

    /** Plays or resumes. */
    public void e() {
        released = false;
        if (mediaPlayer != null) {
            if (b_3 != 1) {
                mediaPlayer.start();
                setState(1);
            }
            return;
        }
        if (fetching || TextUtils.isEmpty(videoId)) {
            return;
        }
        fetching = true;
        logger.startLog(videoId);
        if (h != null) {
            h.a();
        }
        String url = f == null ? null : f.a(new HashMap<String, String>());
        if (TextUtils.isEmpty(url) || e == null) {
            fail(new PlayerError("kTTVideoErrorDomainFetchingInfo", -9997, "no play info url"));
            return;
        }
        logger.initialUrl = url;
        e.a(url, null, new com.ss.ttvideoengine.d.m.a() {
            @Override
            public void a(final JSONObject json, final PlayerError error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onInfoFetched(json, error);
                    }
                });
            }
        });
    }

    /** Pauses. */
    public void f() {
        if (mediaPlayer != null && b_3 == 1) {
            mediaPlayer.pause();
            setState(2);
        }
    }

    /** Releases the player; the play is logged. */
    public void g() {
        released = true;
        if (e != null && fetching) {
            e.a();
        }
        stopPlayer();
    }

    /** True when the play runs on the system player. */
    public boolean h() {
        return mediaPlayer != null && mediaPlayer.isOSPlayer();
    }

    /** Position in ms. */
    public int i() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    private void onInfoFetched(JSONObject json, PlayerError error) {
        fetching = false;
        if (released) {
            return;
        }
        if (error != null || json == null) {
            fail(error != null ? error : new PlayerError("kTTVideoErrorDomainFetchingInfo", -9994, "null json"));
            return;
        }
        g model = new g();
        model.a(json.optJSONObject("data") != null ? json.optJSONObject("data") : json);
        f container = new f();
        container.a = model;
        if (g != null && g.a(container)) {
            return;
        }
        MediaTrack track = null;
        if (model.c_3 != null) {
            for (MediaTrack candidate : model.c_3) {
                // With tracks 360p, 480p and 720p and resolution High, track becomes 360p and then
                // 480p, and stays there; with no 480p track the first one, 360p, is kept.
                if (track == null || TextUtils.equals(candidate.definition, resolution.definition)) {
                    track = candidate;
                }
            }
        }
        if (track == null || TextUtils.isEmpty(track.mainUrl)) {
            fail(new PlayerError("kTTVideoErrorDomainFetchingInfo", -9990, "no play url"));
            return;
        }
        logger.definition = track.definition;
        logger.width = track.width;
        logger.height = track.height;
        play(decodeUrl(track.mainUrl));
    }

    private static String decodeUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        try {
            return new String(Base64.decode(url, Base64.DEFAULT), "UTF-8");
        } catch (Exception ex) {
            return url;
        }
    }

    private void play(String url) {
        mediaPlayer = new MediaPlayer(j);
        mediaPlayer.setDataSource(url);
        mediaPlayer.setSurface(surface);
        mediaPlayer.setIsMute(n);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                c_3 = mp.getDuration();
                logger.videoDuration = c_3;
                if (h != null) {
                    h.b();
                }
                if (m > 0) {
                    mp.seekTo(m);
                    m = 0;
                }
                mp.start();
                setState(1);
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == 3) {
                    logger.startPlay();
                    if (h != null) {
                        h.c();
                        h.b(1);
                    }
                }
                return true;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (h != null) {
                    h.a(width, height);
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (h != null) {
                    h.c(percent);
                }
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (i != null) {
                    i.j();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(0);
                logger.setWatchDur(c_3);
                logger.finishPlay();
                if (h != null) {
                    h.d();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(new PlayerError("kTTVideoErrorDomainVideoOwnPlayer", what, extra, null));
                return true;
            }
        });
        mediaPlayer.prepareAsync();
    }

    private void fail(PlayerError error) {
        fetching = false;
        logger.setMediaInfo(null, error);
        stopPlayer();
        if (h != null) {
            h.a(error);
        }
    }

    private void setState(int state) {
        if (b_3 != state) {
            b_3 = state;
            if (h != null) {
                h.a(state);
            }
        }
    }

    private void stopPlayer() {
        if (mediaPlayer != null) {
            logger.setCurPlayPos(mediaPlayer.getCurrentPosition());
            mediaPlayer.release();
            mediaPlayer = null;
            logger.endPlayAndReset();
        }
        c_3 = 0;
        b_3 = 0;
    }

    /** Options of the next play. */
    public static final class Settings {
        /** Start position in ms. */
        public int C;
    }
}
