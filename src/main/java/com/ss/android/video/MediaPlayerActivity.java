/*
 * A player screen with half (portrait) and full (landscape) control layouts, built on
 * BaseMediaPlayerActivity. onCreate reads the play URL and options from the intent, binds both
 * layouts, starts the player and launches one of two load tasks. Handler message 104 then
 * refreshes times and both seek bars each second, and 105 hides the controls 4 s after they show.
 * onResume and onPause time each visible session. When the activity finishes with a positive total
 * and group id, the total is sent with the item id and aggregation type.
 */
package com.ss.android.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.util.NetworkUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaPlayerActivity extends BaseMediaPlayerActivity
{
  ArticleAppData appController;
  private View controlsView;
  private View fullLayout;
  private TextView halfLeftTime;
  private SeekBar.OnSeekBarChangeListener seekBarListener = new ProgressSeekListener(this);
  View fullScreenButton;
  private View halfLayout;
  /**
   * Wall-clock start of the current visible session in ms; 0 when no session is open.
   */
  private long resumeTime = 0L;
  boolean isCompleted = false;
  private TextView fullLeftTime;
  boolean halfLayoutShown = true;
  private SeekBar halfSeekBar;
  private long itemId = 0L;
  /**
   * Watched time in ms, summed over every resume-to-pause span.
   */
  private long playedDuration = 0L;
  private TextView fullTotalTime;
  private SeekBar fullSeekBar;
  private long groupId = 0L;
  View playButton;
  private TextView halfTotalTime;
  private View progressView;
  private int aggrType = 0;

  // Formats milliseconds as mm:ss
  private static String formatTime(long millis)
  {
    // For example, 125000 ms gives 125 s, shown as "02:05". Minutes are not capped, so 6000000 ms
    // gives "100:00".
    long l = millis / 1000L;
    int i = (int)(l / 60L);
    int j = (int)(l % 60L);
    return (i > 9 ? String.valueOf(i) : "0" + i) + ":" + (j > 9 ? String.valueOf(j) : "0" + j);
  }

  @Override
  protected final SurfaceView getSurfaceView()
  {
    return (SurfaceView)findViewById(R.id.player_surface);
  }

  @Override
  protected final void setFullScreenMode(boolean showHalfLayout)
  {
    // true shows the half layout in portrait; false shows the full layout in landscape. The base
    // class is updated after the views.
    if (showHalfLayout)
    {
      this.halfLayout.setVisibility(View.VISIBLE);
      this.fullLayout.setVisibility(View.GONE);
      this.halfLayoutShown = true;
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    else
    {
      this.halfLayout.setVisibility(View.GONE);
      this.fullLayout.setVisibility(View.VISIBLE);
      this.halfLayoutShown = false;
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
    super.setFullScreenMode(showHalfLayout);
  }

  @Override
  public void handleMsg(Message msg)
  {
    // Once the view is invalid, messages are dropped, including the base class's handling.
    if (!isViewValid())
      return;
    super.handleMsg(msg);
    switch (msg.what)
    {
    // refresh times and seek bars every second
    case 104:
      // After completion no new 104 is posted, so the loop stops until onResume posts one.
      if (!this.isCompleted)
      {
        long l1 = getDuration();
        long l2 = getCurrentPosition();
        this.halfTotalTime.setText(formatTime(l1));
        this.fullTotalTime.setText(formatTime(l1));
        // Remaining time with a minus sign. For example, duration 90000 and position 30000 give
        // "-01:00".
        this.halfLeftTime.setText("-" + formatTime(l1 - l2));
        this.fullLeftTime.setText("-" + formatTime(l1 - l2));
        this.halfSeekBar.setMax((int)l1);
        this.halfSeekBar.setProgress((int)l2);
        this.fullSeekBar.setMax((int)l1);
        this.fullSeekBar.setProgress((int)l2);
        // Reposting itself keeps the refresh running every 1000 ms.
        Message next = this.handler.obtainMessage(104);
        this.handler.sendMessageDelayed(next, 1000L);
      }
      break;
    // hide the controls
    case 105:
      this.controlsView.setVisibility(View.GONE);
      break;
    default:
      break;
    }
  }

  @Override
  public void onBackPressed()
  {
    finish();
  }

  @Override
  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    this.isCompleted = true;
    this.playButton.setBackgroundResource(R.drawable.new_play_video);
    long l = getDuration();
    this.halfSeekBar.setMax((int)l);
    this.fullSeekBar.setMax((int)l);
    this.halfSeekBar.setProgress(0);
    this.fullSeekBar.setProgress(0);
    // Removing the pending hide first keeps a single 4 s timer. The hide is posted even when the
    // controls were not shown.
    this.handler.removeMessages(105);
    if (this.showControls)
      this.controlsView.setVisibility(View.VISIBLE);
    this.handler.sendEmptyMessageDelayed(105, 4000L);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.appController = ArticleAppData.obtainInstance();
    Intent intent = getIntent();
    // A null intent or an empty URL shows an error and finishes before setContentView, so no view
    // field is bound.
    if (intent == null)
    {
      com.bytedance.common.utility.e.a(this, R.drawable.close_popup_textpage, R.string.media_data_error);
      finish();
      return;
    }
    this.playUrl = intent.getStringExtra("play_url");
    int i = 0;
    try
    {
      // "play_json" is read as an integer: 1 selects the plain URL task, and any other value,
      // including a missing or non-numeric one, takes the header path.
      i = Integer.parseInt(intent.getStringExtra("play_json"));
    }
    catch (Exception localException)
    {
      // missing or non-numeric value keeps 0
    }
    if (StringUtils.isEmpty(this.playUrl))
    {
      com.bytedance.common.utility.e.a(this, R.drawable.close_popup_textpage, R.string.media_data_error);
      finish();
      return;
    }
    this.groupId = intent.getLongExtra("group_id", 0L);
    this.itemId = intent.getLongExtra("item_id", 0L);
    this.aggrType = intent.getIntExtra("aggr_type", 0);
    setContentView(R.layout.media_player_activity);
    this.halfTotalTime = (TextView)findViewById(R.id.player_half_sum_length);
    this.halfLeftTime = (TextView)findViewById(R.id.player_half_left_length);
    this.halfSeekBar = ((SeekBar)findViewById(R.id.player_half_seekbar));
    this.fullTotalTime = ((TextView)findViewById(R.id.player_full_sum_length));
    this.fullLeftTime = ((TextView)findViewById(R.id.player_full_left_length));
    this.fullSeekBar = ((SeekBar)findViewById(R.id.player_full_seekbar));
    this.halfSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
    this.fullSeekBar.setOnSeekBarChangeListener(this.seekBarListener);
    this.playButton = findViewById(R.id.player_player_btn);
    this.playButton.setOnClickListener(new PlayPauseClickListener(this));
    this.fullScreenButton = findViewById(R.id.player_full_btn);
    this.fullScreenButton.setOnClickListener(new FullScreenClickListener(this));
    this.halfLayout = findViewById(R.id.player_half_layout);
    this.fullLayout = findViewById(R.id.player_full_layout);
    this.controlsView = findViewById(R.id.player_show);
    this.progressView = findViewById(R.id.player_progress);
    findViewById(R.id.player_back_btn).setOnClickListener(new BackClickListener(this));
    initPlayer();
    // The network check runs after initPlayer, so the player is already set up when the activity
    // finishes for lack of network.
    if (!NetworkUtils.isNetworkAvailable(this))
    {
      com.bytedance.common.utility.e.a(this, R.drawable.close_popup_textpage, R.string.media_network_error);
      finish();
      return;
    }
    if (i == 1)
    {
      new BaseMediaPlayerActivity.PlayUrlTask(this.playUrl).start();
      return;
    }
    String referer = intent.getStringExtra("referer_url");
    String userAgent = intent.getStringExtra("user_agent");
    HashMap<String, String> headers = null;
    // A header map is built only when a referer or a user agent is present; otherwise null is
    // passed.
    if ((!StringUtils.isEmpty(referer)) || (!StringUtils.isEmpty(userAgent)))
    {
      headers = new HashMap<>();
      if (!StringUtils.isEmpty(referer))
        headers.put("Referer", referer);
      if (!StringUtils.isEmpty(userAgent))
        headers.put("User-Agent", userAgent);
    }
    // Only this task receives the handler.
    new BaseMediaPlayerActivity.PlayHeaderTask(this.handler, this.playUrl, headers).start();
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra)
  {
    if ((!isViewValid()) || (isFinishing()))
      return false;
    // After any error, taps no longer show the controls and completion does not show them.
    this.showControls = false;
    switch (what)
    {
    // Only a server-died error releases and recreates the player; every error then posts status
    // 103.
    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
      if (this.mediaPlayer != null)
      {
        this.mediaPlayer.release();
        this.mediaPlayer = null;
      }
      initPlayer();
      break;
    default:
      break;
    }
    postStatus(103, null);
    return true;
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Only a positive elapsed span is added, so a clock that moved backwards subtracts nothing.
    if ((this.resumeTime > 0L) && (this.groupId > 0L))
    {
      long l = System.currentTimeMillis() - this.resumeTime;
      if (l > 0L)
        this.playedDuration = (l + this.playedDuration);
    }
    // Sent only when finishing. For example, two 40 s sessions give 80000 ms.
    if ((isFinishing()) && (this.groupId > 0L) && (this.playedDuration > 0L))
    {
      JSONObject localJSONObject = new JSONObject();
      try
      {
        localJSONObject.put("item_id", this.itemId);
        localJSONObject.put("aggr_type", this.aggrType);
      }
      catch (JSONException localJSONException)
      {
        // send whatever was put
      }
      android.arch.a.a.c.a(this, "video", "play_done", this.groupId, this.playedDuration, localJSONObject);
    }
    // Clearing the start time means a second pause with no resume adds nothing.
    this.resumeTime = 0L;
  }

  @Override
  public void onPrepared(MediaPlayer mp)
  {
    super.onPrepared(mp);
    // Playback starts as soon as preparation ends, and the loading view is hidden.
    mp.start();
    this.progressView.setVisibility(View.GONE);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Restarts the once-a-second refresh loop stopped by completion or a pause.
    this.handler.sendEmptyMessage(104);
    this.resumeTime = System.currentTimeMillis();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    // A tap toggles the controls only once loading is done and showControls holds. Showing them
    // arms a 4 s hide; hiding is immediate.
    if ((event.getAction() == MotionEvent.ACTION_UP) && (this.progressView.getVisibility() == View.GONE) && (this.showControls))
    {
      this.handler.removeMessages(105);
      if (this.controlsView.getVisibility() == View.GONE)
      {
        this.controlsView.setVisibility(View.VISIBLE);
        this.handler.sendEmptyMessageDelayed(105, 4000L);
      }
      else
      {
        this.controlsView.setVisibility(View.GONE);
      }
    }
    return super.onTouchEvent(event);
  }
}
