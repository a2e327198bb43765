/*
 * Collects per-playback timing, media, player and error data into a PlayLogData record and, on
 * report, flattens it into one "video_playq" JSON event queued on VideoEventManager.instance. A
 * session starts with startLog, which clears collected errors and stamps playTime, and startPlay
 * marks that playback began. finishPlay or endPlayAndReset then stamps an end or leave time,
 * reports, resets and replaces the record. In between, the owner fills public fields and calls the
 * setters. reportEvent merges those fields, the cached mediaInfo map and live readings from the
 * player, reached through a weak reference, into the record before building the event.
 */
package com.ss.ttvideoengine.log;

import android.text.TextUtils;

import com.ss.ttm.player.MediaPlayer;
import com.ss.ttm.player.TTPlayerConfiger;
import com.ss.ttvideoengine.PlayerHandle;
import com.ss.ttvideoengine.error.PlayerError;
import com.ss.ttvideoengine.model.MediaInfo;
import com.ss.ttvideoengine.model.MediaTrack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class PlayEventLogger {
   /**
    * Weak holder of the player; reportEvent reads it on each report and skips player-derived
    * fields whose handle has been collected.
    */
   private PlayEventLogger.PlayerRef playerRef;
   public PlayLogData logData;
   public String videoId = "";
   /**
    * Per-session lists read by reportEvent into the extra map: fetchInfos and ldnsInfos must hold
    * PlayerError entries, while errors may hold any value. reset clears all three.
    */
   public ArrayList fetchInfos;
   public ArrayList ldnsInfos;
   public ArrayList errors;
   /**
    * Error maps keyed by source, such as "api" from setMediaInfo; sent as merror and cleared by
    * reset.
    */
   public Map errorMap;
   public ArrayList videoUrls;
   public String lastFormat = "";
   public String definition = "";
   /**
    * True until startPlay runs and again after reset; finishPlay uses it to decide whether the
    * session ended before or after playback began.
    */
   public boolean running;
   public String initialUrl;
   public String initialHost;
   public String initialIp;
   public String initialResolution = "";
   /**
    * Grown by appendLog, including the player's own log at report time, and emptied each time
    * reportEvent moves it into the extra map under "log".
    */
   public String logText = "";
   /**
    * Set by setMediaInfo with keys duration, size (definition to track size), codec and vtype;
    * reset does not clear it, so later reports reuse it until it is replaced.
    */
   public Map mediaInfo;
   public String cacheDir = "";
   public String filePath = "";
   public String fileKey = "";
   public int startPlayAutomatically = 0;
   public int playCount = 0;
   public String tag = "";
   public String auth = "";
   public long prepareCallTime = 0L;
   /**
    * Both p2p types stay -1 until the owner sets them and are copied as they are into p2p_cdn_type
    * and custom_p2p_cdn_type.
    */
   public int p2pCdnType = -1;
   public int customP2pCdnType = -1;
   public String p2pUrl = "";
   private String p2pSdkVersion = "";
   /**
    * Overrides the duration taken from mediaInfo at report time, but only when positive.
    */
   public int videoDuration = 0;
   public int startTime = 0;
   public int width = 0;
   public int height = 0;

   /**
    * All collections are created here and afterwards only cleared, so the lists and errorMap are
    * never null.
    */
   public PlayEventLogger(PlayEventLogger.PlayerRef playerRef) {
      this.playerRef = playerRef;
      this.logData = new PlayLogData();
      this.fetchInfos = new ArrayList();
      this.ldnsInfos = new ArrayList();
      this.errors = new ArrayList();
      this.videoUrls = new ArrayList();
      this.errorMap = new HashMap();
      this.running = true;
   }

   /**
    * Clears the previous session's errors and fetch data, then starts a new record; the playTime
    * stamped here is what lets reportEvent send anything.
    */
   public final void startLog(String videoId) {
      this.reset();
      this.logData = new PlayLogData();
      this.logData.videoId = videoId;
      this.logData.playTime = System.currentTimeMillis();
   }

   /**
    * Keeps a leave time already recorded and otherwise stamps the current time, so the event
    * carries a nonzero lt; then reports and starts a fresh record.
    */
   public final void endPlayAndReset() {
      if (this.logData.leaveTime > 0L) {
         this.reportEvent();
      } else {
         this.logData.leaveTime = System.currentTimeMillis();
         this.reportEvent();
      }

      this.reset();
      this.logData = new PlayLogData();
   }

   /**
    * Marks playback as begun; videoTime is kept from the first call, so repeated calls do not move
    * it.
    */
   public final void startPlay() {
      this.running = false;
      if (this.logData.videoTime == 0L) {
         this.logData.videoTime = System.currentTimeMillis();
      }

   }

   /**
    * If startPlay has not run since the last reset, the session is recorded as left (lt);
    * otherwise it is recorded as ended (et). Either way it reports, clears the lists and begins a
    * new record.
    */
   public final void finishPlay() {
      if (this.running) {
         this.logData.leaveTime = System.currentTimeMillis();
      } else {
         this.logData.endTime = System.currentTimeMillis();
      }

      this.reportEvent();
      this.reset();
      this.logData = new PlayLogData();
   }

   /**
    * Clears only the error and fetch collections and the running flag; videoUrls, mediaInfo,
    * logText and the scalar fields keep their values into the next session.
    */
   public final void reset() {
      this.running = true;
      this.fetchInfos.clear();
      this.ldnsInfos.clear();
      this.errors.clear();
      this.errorMap.clear();
   }

   /**
    * An API error takes precedence: it is stored under "api" in errorMap and info is ignored. With
    * no error, apiTime is stamped even when neither track list has entries, but mediaInfo is
    * replaced only when a list is found.
    */
   public final void setMediaInfo(MediaInfo info, PlayerError error) {
      List<MediaTrack> tracks = null;
      if (error != null) {
         this.errorMap.put("api", error.toMap());
      } else if (info != null) {
         // definition -> size of each track
         Map sizes = new HashMap();
         // preferredVideoList wins over videoList when non-empty; an empty list counts as absent.
         List trackList = info.videoRef.videoList != null && info.videoRef.videoList.size() > 0 ? info.videoRef.videoList : null;
         if (info.videoRef.preferredVideoList != null && info.videoRef.preferredVideoList.size() > 0) {
            trackList = info.videoRef.preferredVideoList;
         }

         if (trackList != null) {
            for(int i = 0; i < trackList.size(); ++i) {
               MediaTrack track = (MediaTrack)trackList.get(i);
               // Tracks without a definition are skipped; two tracks with the same definition
               // leave the later size, because put overwrites.
               if (!TextUtils.isEmpty(track.definition)) {
                  sizes.put(track.definition, track.size);
               }
            }

            Map media = new HashMap();
            media.put("duration", info.videoRef.duration);
            media.put("size", sizes);
            media.put("codec", info.getCodec());
            String format;
            // vtype comes from the first track of the same list chosen above and falls back to
            // "mp4" when there is no list, the first track is null or its format is empty.
            if (info.videoRef != null) {
               if (info.videoRef.videoList != null && info.videoRef.videoList.size() > 0) {
                  tracks = info.videoRef.videoList;
               }

               if (info.videoRef.preferredVideoList != null && info.videoRef.preferredVideoList.size() > 0) {
                  tracks = info.videoRef.preferredVideoList;
               }

               if (tracks != null) {
                  MediaTrack first = tracks.get(0);
                  if (first != null) {
                     format = first.format;
                     if (TextUtils.isEmpty(format)) {
                        format = "mp4";
                     }
                  } else {
                     format = "mp4";
                  }
               } else {
                  format = "mp4";
               }
            } else {
               format = "mp4";
            }

            media.put("vtype", format);
            this.mediaInfo = media;
         }

         this.logData.apiTime = System.currentTimeMillis();
      }
   }

   public final void setCurPlayPos(int position) {
      if (this.logData != null) {
         this.logData.curPlayPos = position;
      }

   }

   public final void setLoadState(int state) {
      if (this.logData != null) {
         this.logData.loadState = state;
      }

   }

   /**
    * Type 0 is video and 1 is audio; any other type is ignored.
    */
   public final void setCodecNameId(int type, int nameId) {
      if (this.logData != null) {
         switch(type) {
         case 0:
            this.logData.videoCodecNameId = nameId;
            return;
         case 1:
            this.logData.audioCodecNameId = nameId;
            return;
         default:
         }
      }
   }

   /**
    * Same type mapping as setCodecNameId: 0 video, 1 audio, others ignored.
    */
   public final void setDeviceStartTime(int type, long time) {
      if (this.logData != null) {
         switch(type) {
         case 0:
            this.logData.videoDeviceStartTime = time;
            return;
         case 1:
            this.logData.audioDeviceStartTime = time;
            return;
         default:
         }
      }
   }

   /**
    * Parameter order is definition first, then format; the definition later selects which track
    * size reportEvent reports.
    */
   public final void setFormatHost(String definition, String lastFormat) {
      this.lastFormat = lastFormat;
      this.definition = definition;
   }

   /**
    * Null is ignored; text is concatenated with no separator.
    */
   public final void appendLog(String text) {
      if (text != null) {
         this.logText = this.logText + text;
      }

   }

   /**
    * A negative duration keeps watch_dur out of the event.
    */
   public final void setWatchDur(int duration) {
      this.logData.watchDuration = duration;
   }

   /**
    * Fills the current record in a fixed order and sends it: mediaInfo first, then version, stats,
    * codec, render type and player log read from the player, then the logger's fields, the extra
    * map and finally the event map. Later steps override earlier ones, so a codec reported by the
    * player replaces the one from mediaInfo, and a positive videoDuration field replaces the
    * mediaInfo duration.
    */
   public final void reportEvent() {
      // Only the playTime test decides whether anything is sent; startLog is what sets it.
      if (this.logData != null && (this.logData.playTime != 0L || 0L != 0L)) {
         if (this.mediaInfo != null) {
            // The casts rely on the value types setMediaInfo stored. A current definition missing
            // from the size map yields -1: with sizes only for "480p", definition "720p" gives vs
            // = -1.
            int duration = (Integer)this.mediaInfo.get("duration");
            this.logData.videoDuration = duration;
            Object size = ((Map)this.mediaInfo.get("size")).get(this.definition);
            long videoSize = size != null ? (Long)size : -1L;
            this.logData.videoSize = videoSize;
            this.logData.codec = (String)this.mediaInfo.get("codec");
            this.logData.vtype = (String)this.mediaInfo.get("vtype");
         }

         // Each block below calls get() again, so any of them can find the player already
         // collected and leave its fields at their previous values.
         if (this.playerRef != null) {
            PlayerHandle versionHandle = this.playerRef.player.get();
            Map versions;
            if (versionHandle == null) {
               versions = null;
            } else {
               versions = new HashMap();
               // Types 0 and 1 and any unlisted type read pc from TTPlayerConfiger option 14,
               // while type 2 reports "0" with pv "1.0"; sv and sdk_version are the same in every
               // branch.
               switch(PlayerHandle.getPlayerType(versionHandle)) {
               case 0:
               case 1:
                  versions.put("sv", "5.6");
                  versions.put("pv", "3.0");
                  versions.put("pc", TTPlayerConfiger.getValue(14, ""));
                  versions.put("sdk_version", "1.9.2.61");
                  break;
               case 2:
                  versions.put("sv", "5.6");
                  versions.put("pv", "1.0");
                  versions.put("pc", "0");
                  versions.put("sdk_version", "1.9.2.61");
                  break;
               default:
                  versions.put("sv", "5.6");
                  versions.put("pv", "4.0");
                  versions.put("pc", TTPlayerConfiger.getValue(14, ""));
                  versions.put("sdk_version", "1.9.2.61");
               }
            }

            if (versions != null) {
               this.logData.sv = (String)versions.get("sv");
               this.logData.pv = (String)versions.get("pv");
               this.logData.pc = (String)versions.get("pc");
               this.logData.sdkVersion = (String)versions.get("sdk_version");
            }

            PlayerHandle statsHandle = this.playerRef.player.get();
            Map stats;
            if (statsHandle == null) {
               stats = null;
            } else {
               MediaPlayer mediaPlayer = PlayerHandle.getMediaPlayer(statsHandle);
               if (mediaPlayer == null) {
                  stats = null;
               } else {
                  stats = new HashMap();
                  stats.put("vds", mediaPlayer.getLongOption(45, 0L));
                  stats.put("vps", mediaPlayer.getLongOption(46, 0L));
                  // Download speed is read with -1 as its default value, while vds and vps use 0.
                  stats.put("download_speed", mediaPlayer.getLongOption(63, -1L));
                  // The wifi identity is looked up only when the handle has a context, and it is
                  // stored only in encoded form.
                  if (PlayerHandle.getContext(statsHandle) != null) {
                     String wifiIdentify = PlayerHandle.getWifiIdentify(PlayerHandle.getContext(statsHandle));
                     if (!TextUtils.isEmpty(wifiIdentify)) {
                        stats.put("wifi_identify", PlayerHandle.encodeWifiIdentify(wifiIdentify));
                     }
                  }
               }
            }

            if (stats != null) {
               // These unboxing casts rely on the three values put just above, which are present
               // whenever stats is non-null.
               this.logData.vps = (Long)stats.get("vps");
               this.logData.vds = (Long)stats.get("vds");
               this.logData.downloadSpeed = (Long)stats.get("download_speed");
               String wifiIdentify = (String)stats.get("wifi_identify");
               if (!TextUtils.isEmpty(wifiIdentify)) {
                  this.logData.wifiIdentify = wifiIdentify;
               }
            }

            PlayerHandle codecHandle = this.playerRef.player.get();
            String codec;
            if (codecHandle != null && PlayerHandle.getMediaPlayer(codecHandle) != null) {
               // Option 141 value 0 maps to "h264" and 1 to "h265"; any other value leaves the
               // codec from mediaInfo in place.
               switch(PlayerHandle.getMediaPlayer(codecHandle).getIntOption(141, -1)) {
               case 0:
                  codec = "h264";
                  break;
               case 1:
                  codec = "h265";
                  break;
               default:
                  codec = null;
               }
            } else {
               codec = null;
            }

            if (codec != null) {
               this.logData.codec = codec;
            }

            PlayerHandle renderHandle = this.playerRef.player.get();
            String renderType;
            if (renderHandle != null && PlayerHandle.getMediaPlayer(renderHandle) != null) {
               // Value 0 maps to "opengl" and 1 to "nativewindow"; other values keep the previous
               // renderType.
               switch(PlayerHandle.getMediaPlayer(renderHandle).getIntOption(139, -1)) {
               case 0:
                  renderType = "opengl";
                  break;
               case 1:
                  renderType = "nativewindow";
                  break;
               default:
                  renderType = null;
               }
            } else {
               renderType = null;
            }

            if (renderType != null) {
               this.logData.renderType = renderType;
            }

            PlayerHandle logHandle = this.playerRef.player.get();
            String playerLog;
            if (logHandle == null) {
               playerLog = null;
            } else {
               MediaPlayer mediaPlayer = PlayerHandle.getMediaPlayer(logHandle);
               if (mediaPlayer == null) {
                  playerLog = null;
               } else {
                  // The player's log is appended at this point so it lands in the "log" entry
                  // built below; appended after that step, it would carry over into the next
                  // report instead.
                  playerLog = mediaPlayer.getStringOption(5002);
               }
            }

            if (!TextUtils.isEmpty(playerLog)) {
               this.appendLog(playerLog);
            }
         }

         // Positive only, so an unset 0 keeps the mediaInfo duration.
         if (this.videoDuration > 0) {
            this.logData.videoDuration = this.videoDuration;
         }

         this.logData.startTime = this.startTime;
         // These two are fixed at 0 for every report.
         this.logData.reuseSocket = 0;
         this.logData.disableAccurateStart = 0;
         this.logData.prepareCallTime = this.prepareCallTime;
         // The logger's videoId is the one the engine was asked to play.
         this.logData.videoId = this.videoId;
         this.logData.videoUrls = this.videoUrls;
         this.logData.lastFormat = this.lastFormat;
         this.logData.definition = this.definition;
         this.logData.merror = this.errorMap;
         this.logData.cacheDir = this.cacheDir;
         this.logData.filePath = this.filePath;
         this.logData.fileKey = this.fileKey;
         this.logData.startPlayAutomatically = this.startPlayAutomatically;
         this.logData.tag = this.tag;
         this.logData.width = this.width;
         this.logData.height = this.height;
         this.logData.auth = this.auth;
         this.logData.p2pUrl = this.p2pUrl;
         this.logData.p2pSdkVersion = this.p2pSdkVersion;
         this.logData.p2pCdnType = this.p2pCdnType;
         this.logData.customP2pCdnType = this.customP2pCdnType;
         // Indexed keys keep each list's order: two fetch results become fetch0 and fetch1. The
         // casts require fetchInfos and ldnsInfos to hold PlayerError.
         HashMap extra = new HashMap();

         for(int i = 0; i < this.fetchInfos.size(); ++i) {
            extra.put(String.format("fetch%d", i), ((PlayerError)this.fetchInfos.get(i)).toMap());
         }

         for(int i = 0; i < this.ldnsInfos.size(); ++i) {
            extra.put(String.format("ldns%d", i), ((PlayerError)this.ldnsInfos.get(i)).toMap());
         }

         for(int i = 0; i < this.errors.size(); ++i) {
            extra.put(String.format("error%d", i), this.errors.get(i));
         }

         // logText is cleared right after it is captured, so each report carries only text
         // appended since the previous one.
         extra.put("log", this.logText);
         this.logText = "";
         this.logData.extra = extra;
         // Null initial values leave whatever the record already holds.
         if (this.initialUrl != null) {
            this.logData.initialUrl = this.initialUrl;
         }

         if (this.initialHost != null) {
            this.logData.initialHost = this.initialHost;
         }

         if (this.initialIp != null) {
            this.logData.initialIp = this.initialIp;
         }

         if (this.initialResolution != null) {
            this.logData.initialResolution = this.initialResolution;
         }

         // The event map copies the record fields under short keys. Entries given literal values
         // such as 0 are reported as constants, and optional fields are added only when non-null,
         // so they are absent from the event.
         VideoEventManager manager = VideoEventManager.instance;
         PlayLogData data = this.logData;
         Map event = new HashMap();
         event.put("log_type", "video_playq");
         event.put("vsc", data.vsc);
         event.put("vsc_message", data.vscMessage);
         event.put("sdk_version", data.sdkVersion);
         if (!TextUtils.isEmpty(data.wifiIdentify)) {
            event.put("wifi_identify", data.wifiIdentify);
         }

         event.put("plugin_exception", data.pluginException);
         event.put("bfds", 0);
         event.put("sv", data.sv);
         event.put("pv", data.pv);
         event.put("pc", data.pc);
         event.put("v", data.videoId);
         event.put("play_type", 0);
         event.put("pt", data.playTime);
         event.put("at", data.apiTime);
         event.put("prepare_start_time", data.prepareStartTime);
         event.put("prepare_end_time", data.prepareEndTime);
         event.put("vt", data.videoTime);
         event.put("et", data.endTime);
         event.put("lt", data.leaveTime);
         event.put("st", 0L);
         event.put("bft", 0L);
         event.put("bc", data.bufferCount);
         event.put("dbc", data.dbc);
         event.put("br", data.bitrate);
         event.put("vu", data.videoUrls);
         event.put("vd", data.videoDuration);
         event.put("vs", data.videoSize);
         event.put("vps", data.vps);
         event.put("vds", data.vds);
         event.put("width", data.width);
         event.put("height", data.height);
         event.put("async_init", 0);
         event.put("download_speed", data.downloadSpeed);
         event.put("video_preload_size", 0);
         event.put("errt", data.errorType);
         event.put("errc", data.errorCode);
         event.put("df", data.definition);
         event.put("lf", data.lastFormat);
         event.put("codec", data.codec);
         event.put("render_type", data.renderType);
         event.put("merror", data.merror);
         event.put("hijack", data.hijack);
         event.put("hw", 0);
         event.put("cache_file", 0);
         event.put("decoder_type", 0);
         event.put("use_preload", 0);
         event.put("dns_t", data.dnsTime);
         event.put("tran_ct", data.tranCt);
         event.put("tran_ft", data.tranFt);
         event.put("re_f_videoframet", data.reFirstVideoFrameTime);
         event.put("de_f_videoframet", data.deFirstVideoFrameTime);
         event.put("re_f_audioframet", data.reFirstAudioFrameTime);
         event.put("de_f_audioframet", data.deFirstAudioFrameTime);
         event.put("bu_acu_t", data.bufferAccuTime);
         event.put("internal_ip", data.internalIp);
         event.put("accu_errc", data.accuErrorCount);
         event.put("try_err_c", data.tryErrorCount);
         event.put("tag", data.tag);
         event.put("ex", data.extra);
         event.put("first_buf_startt", data.firstBufStartTime);
         event.put("first_buf_endt", data.firstBufEndTime);
         event.put("cur_play_pos", data.curPlayPos);
         event.put("load_state", data.loadState);
         event.put("playback_state", data.playbackState);
         event.put("video_out_fps", 0.0F);
         event.put("container_fps", data.containerFps);
         event.put("clock_diff", data.clockDiff);
         event.put("drop_count", data.dropCount);
         event.put("video_device_opened_t", data.videoDeviceOpenedTime);
         event.put("audio_device_opened_t", data.audioDeviceOpenedTime);
         event.put("finish", data.finish);
         event.put("prepare_call_t", data.prepareCallTime);
         if (data.cacheDir != null) {
            event.put("cache_dir", data.cacheDir);
         }

         if (data.filePath != null) {
            event.put("file_path", data.filePath);
         }

         if (data.fileKey != null) {
            event.put("file_key", data.fileKey);
         }

         event.put("is_start_play_automatically", data.startPlayAutomatically);
         if (data.playerCreateException != null) {
            event.put("player_create_exception", data.playerCreateException);
         }

         event.put("initial_url", data.initialUrl);
         event.put("initial_host", data.initialHost);
         event.put("initial_ip", data.initialIp);
         event.put("initial_resolution", data.initialResolution);
         event.put("apiver", 0);
         event.put("auth", data.auth);
         event.put("vtype", data.vtype);
         event.put("lc", 0);
         event.put("switch_resolution_c", data.switchResolutionCount);
         if (data.watchDuration >= 0) {
            event.put("watch_dur", data.watchDuration);
         }

         event.put("sc", data.sc);
         event.put("vid_cache", data.vidCache);
         event.put("p2p_cdn_type", data.p2pCdnType);
         event.put("custom_p2p_cdn_type", data.customP2pCdnType);
         if (data.p2pUrl != null) {
            event.put("p2p_url", data.p2pUrl);
         }

         if (data.p2pLoadInfo != null) {
            event.put("p2p_load_info", data.p2pLoadInfo);
         }

         if (data.p2pSdkVersion != null) {
            event.put("p2p_sdk_version", data.p2pSdkVersion);
         }

         event.put("start_time", data.startTime);
         event.put("reuse_socket", data.reuseSocket);
         event.put("disable_accurate_start", data.disableAccurateStart);
         if (data.externLogFromApp != null) {
            event.put("extern_log_from_app", data.externLogFromApp);
         }

         event.put("audio_codec_nameId", data.audioCodecNameId);
         event.put("video_codec_nameId", data.videoCodecNameId);
         event.put("surface_set_time", 0L);
         event.put("frames_drop_set_num", data.framesDropSetNum);
         event.put("video_device_start_t", data.videoDeviceStartTime);
         event.put("audio_device_start_t", data.audioDeviceStartTime);
         event.put("video_length", data.videoLength);
         event.put("audio_length", data.audioLength);
         event.put("de_s_videoframet", 0L);
         // The map is wrapped in a JSONObject and queued on the shared VideoEventManager instance;
         // this method does not replace the record, which finishPlay and endPlayAndReset do.
         manager.addEvent(new JSONObject(event));
      }
   }

   /**
    * Holds the player weakly so the logger does not keep it reachable; get() returns null once it
    * has been collected.
    */
   public static final class PlayerRef {
      public final WeakReference<PlayerHandle> player;

      public PlayerRef(PlayerHandle handle) {
         this.player = new WeakReference<>(handle);
      }
   }
}
