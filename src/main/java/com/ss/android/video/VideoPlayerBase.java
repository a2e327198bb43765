/*
 * An abstract player contract whose method set largely follows android.media.MediaPlayer: data
 * source, display surface, prepare, start, pause, seek, stop, reset and release. Subclasses
 * implement each abstract method. The eight public holder fields each box one listener from the
 * engine's Player interface, and clearListeners sets all eight to null at once. The holders'
 * listener fields are mutable, so a listener can be swapped inside an existing holder.
 */
package com.ss.android.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.android.video.videoengine.player.base.Player.OnBufferingListener;
import com.ss.android.video.videoengine.player.base.Player.OnCompletionListener;
import com.ss.android.video.videoengine.player.base.Player.OnErrorListener;
import com.ss.android.video.videoengine.player.base.Player.OnInfoListener;
import com.ss.android.video.videoengine.player.base.Player.OnPreparedListener;
import com.ss.android.video.videoengine.player.base.Player.OnSeekCompleteListener;
import com.ss.android.video.videoengine.player.base.Player.OnSourceListener;
import com.ss.android.video.videoengine.player.base.Player.OnVideoSizeListener;

import java.io.IOException;
import java.util.Map;

public abstract class VideoPlayerBase
{
  /**
   * Each holder field stays null until assigned, and clearListeners sets it back to null.
   */
  public BufferingHolder bufferingHolder;
  public CompletionHolder completionHolder;
  public ErrorHolder errorHolder;
  public InfoHolder infoHolder;
  public PreparedHolder preparedHolder;
  public SeekCompleteHolder seekCompleteHolder;
  public TimedTextHolder timedTextHolder;
  public VideoSizeHolder videoSizeHolder;

  /**
   * Only the eight fields are cleared; a holder object still referenced elsewhere keeps its
   * listener.
   */
  public final void clearListeners()
  {
    this.infoHolder = null;
    this.videoSizeHolder = null;
    this.timedTextHolder = null;
    this.preparedHolder = null;
    this.seekCompleteHolder = null;
    this.bufferingHolder = null;
    this.completionHolder = null;
    this.errorHolder = null;
  }

  public abstract String getDataSource();

  public abstract long getCurrentPosition();

  public abstract long getDuration();

  public abstract int getVideoHeight();

  public abstract int getVideoWidth();

  public abstract boolean isLooping();

  public abstract boolean isPlaying();

  public abstract void pause()
    throws IllegalStateException;

  public abstract void prepareAsync()
    throws IllegalStateException;

  public abstract void release();

  public abstract void reset();

  /**
   * The position is a long, unlike MediaPlayer's int seekTo.
   */
  public abstract void seekTo(long position)
    throws IllegalStateException;

  /**
   * Three overloads set the source: a content Uri, a Uri with request headers, or a path string.
   */
  public abstract void setDataSource(Context context, Uri uri)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

  /**
   * The TargetApi annotation marks this overload for API 14 (ICE_CREAM_SANDWICH) and up, so lint
   * does not flag its use there.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public abstract void setDataSource(Context context, Uri uri, Map<String, String> headers)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

  public abstract void setDataSource(String path)
    throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

  /**
   * There are two ways to attach output: a SurfaceHolder here, or a raw Surface through
   * setSurface.
   */
  public abstract void setDisplay(SurfaceHolder holder);

  public abstract void setLooping(boolean looping);

  public abstract void setScreenOnWhilePlaying(boolean screenOn);

  public abstract void setSurface(Surface surface);

  public abstract void setVolume(float leftVolume, float rightVolume);

  /**
   * Kept deprecated, so a caller may choose to rely on setScreenOnWhilePlaying instead.
   */
  @Deprecated
  public abstract void setWakeMode(Context context, int mode);

  public abstract void start()
    throws IllegalStateException;

  public abstract void stop()
    throws IllegalStateException;

  /**
   * Each holder class wraps a single public listener field that is set at construction and can be
   * replaced later.
   */
  public static final class BufferingHolder
  {
    public OnBufferingListener listener;

    public BufferingHolder(OnBufferingListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class CompletionHolder
  {
    public OnCompletionListener listener;

    public CompletionHolder(OnCompletionListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class ErrorHolder
  {
    public OnErrorListener listener;

    public ErrorHolder(OnErrorListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class InfoHolder
  {
    public OnInfoListener listener;

    public InfoHolder(OnInfoListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class PreparedHolder
  {
    public OnPreparedListener listener;

    public PreparedHolder(OnPreparedListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class SeekCompleteHolder
  {
    public OnSeekCompleteListener listener;

    public SeekCompleteHolder(OnSeekCompleteListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class TimedTextHolder
  {
    /**
     * TimedTextHolder holds an OnSourceListener, which matches the type imported for it.
     */
    public OnSourceListener listener;

    public TimedTextHolder(OnSourceListener listener)
    {
      this.listener = listener;
    }
  }

  public static final class VideoSizeHolder
  {
    public OnVideoSizeListener listener;

    public VideoSizeHolder(OnVideoSizeListener listener)
    {
      this.listener = listener;
    }
  }
}
