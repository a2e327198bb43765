/*
 * Buffers recent push log JSON objects, each stamped with a local time, and hands them out as one
 * JSON string. That string also carries the DNS results of a background resolver that starts when
 * the class loads. A separate bounded list of DNS record strings is drained as a JSON array. The
 * static methods and the resolver's publish step all lock on PushLogManager.class. The instance
 * methods lock on the singleton instead.
 */
package com.bytedance.article.common.pushlog;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushLogManager {
  private static volatile PushLogManager instance = null;
  /**
   * Null until the resolver thread publishes its list of "url ip" lines, under the class lock.
   */
  public static List<String> dnsHosts = null;
  private ArrayList<JSONObject> pushLogs = new ArrayList<JSONObject>();
  private static List<String> dnsRecords;

  private PushLogManager() {
  }

  public static PushLogManager getInstance() {
    if (instance == null)
      synchronized (PushLogManager.class) {
        if (instance == null) {
          instance = new PushLogManager();
        }
      }
    return instance;
  }

  public static synchronized void addDnsRecord(String dnsRecord) {
    if (! TextUtils.isEmpty(dnsRecord)) {
      // The oldest entry is dropped only once the size exceeds 20: at 21 entries one is removed
      // and one added, so the list holds at most 21.
      if(dnsRecords.size() > 20) dnsRecords.remove(0);
      dnsRecords.add(dnsRecord);
    }
  }

  /**
   * Returns null when nothing is stored. Otherwise it returns every record and empties the list,
   * so each record is reported once.
   */
  public static synchronized JSONArray pollDnsRecords() {
    JSONArray array = null;
    if(dnsRecords.size() > 0) {
      array = new JSONArray(dnsRecords);
      dnsRecords.clear();
    }
    return array;
  }

  /**
   * As a static synchronized method it locks PushLogManager.class, the same lock the resolver
   * holds when publishing dnsHosts.
   */
  private static synchronized JSONArray snapshotDnsHosts() {
    JSONArray array = null;
    // The resolver thread may not have finished yet
    if(dnsHosts != null && dnsHosts.size() > 0) {
      array = new JSONArray(dnsHosts);
    }
    return array;
  }

  public final synchronized void addPushLog(JSONObject log) {
    // Same cap as the DNS records: the oldest log goes only when more than 20 are held, so at most
    // 21 remain.
    if(pushLogs.size() > 20) pushLogs.remove(0);
    try {
      long now = System.currentTimeMillis();
      String pushLogTime = "";
      Calendar calendar = Calendar.getInstance();
      if (now >= 0) {
        calendar.setTimeInMillis(now);
        // Formats as month-day hour:minute:second.millis in the default time zone; a negative time
        // falls back to the raw millisecond count.
        pushLogTime = String.format("%tm-%td %tH:%tM:%tS.%tL", calendar, calendar, calendar, calendar, calendar, calendar);
      } else {
        pushLogTime = Long.toString(now);
      }
      log.put("pushLogTime",pushLogTime);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    pushLogs.add(log);
  }

  /**
   * An empty buffer yields "". Otherwise it yields {"logs":[...]}, with a "dns" array once the
   * resolver has finished. The buffer is cleared either way, so if building the JSON throws, the
   * logs are dropped and "" is returned.
   */
  public final synchronized String flushPushLogs() {
    if(pushLogs.size() == 0) {
      return "";
    }
    StringBuffer buf = new StringBuffer();
    try {
      JSONObject json = new JSONObject();
      json.put("logs",new JSONArray(pushLogs));
      JSONArray dnsHosts = snapshotDnsHosts();
      if(dnsHosts != null)
        json.put("dns", dnsHosts);
      String logs = json.toString();
      buf.append(logs);
    } catch (Throwable e) {
    }
    pushLogs.clear();
    return buf.toString();
  }

  // Resolves the CDN hosts once and keeps "url ip" lines for the log report
  static final class DnsResolver extends ThreadPlus
  {
    @Override
    public final void run()
    {
      List dnsList = new ArrayList();
      List domains = new ArrayList();
      domains.add("http://v4.static-cdn.example/");
      domains.add("http://v5.static-cdn.example/");
      domains.add("http://v6.static-cdn.example/");
      domains.add("http://v7.static-cdn.example/");
      domains.add("http://v9.static-cdn.example/");
      domains.add("http://v10.static-cdn.example/");

      Iterator it = domains.iterator();
      while(it.hasNext()){
        String ip = "";
        String host = null;
        String d = (String) it.next();
        try {
          Uri uri = Uri.parse(d);
          host = null;
          if (uri != null) {
            host = uri.getHost();
          }
          if (!StringUtils.isEmpty(host)) {
            ip = InetAddress.getByName(host).getHostAddress();
          }
        } catch (Exception e2) {
          ip = e2.getMessage();
        }
        Logger.d("VideoLogManager", d + " " + ip);
        dnsList.add(d + " " + ip);
      }
      // Publishes the finished list in one assignment, under the lock that snapshotDnsHosts reads
      // with.
      synchronized (PushLogManager.class) {
        dnsHosts = dnsList;
      }
    }
  }

  static {
    // Starts the resolver when the class is first initialized, so DNS lookups run once per process
    // on their own thread.
    DnsResolver dnsResolver = new DnsResolver();
    dnsResolver.start();
    dnsRecords = new ArrayList<String>();
  }
}
