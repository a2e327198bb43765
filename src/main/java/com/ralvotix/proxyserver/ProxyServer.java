/*
 * Runs a loopback HTTP proxy as a lazily created singleton and turns a key plus source URLs into a
 * local URL that points at it. The acceptLoop runnable binds the server socket, fills in port,
 * self-tests the socket through ping and then sets state to 1; shutdown moves state to 2, closes
 * the socket and cancels every tracked task. getProxyUrl only emits a proxy URL while state is 1
 * and both storage and cache are set, and otherwise returns the first source URL. The connections
 * set and proxyTasks map are shared with other threads and are only touched under their own locks.
 */
package com.ralvotix.proxyserver;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ralvotix.proxyserver.cache.CacheStorage;
import com.ralvotix.proxyserver.metadata.MetadataStore;
import com.ralvotix.proxyserver.util.IoUtils;
import com.ralvotix.proxyserver.util.KeyGenerator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Local proxy server on the loopback interface; builds proxy URLs and hands
 * accepted connections to proxy tasks.
 */
public class ProxyServer
{
  /** ProxyServer server states. */
  volatile int state = 0;

  /** ProxyServer server instance. */
  private static volatile ProxyServer instance;

  /**
   * Built in the constructor from the shared client with 10-second connect, read and write
   * timeouts.
   */
  volatile OkHttpClient httpClient;

  /**
   * No core threads, no upper bound and a SynchronousQueue, so each submitted task gets a thread
   * at once (an idle one or a new one) and idle threads end after 60 seconds; ping depends on its
   * PingTask running while the calling thread blocks in accept.
   */
  final ExecutorService executor;

  /**
   * Tasks handed out by the accept loop; guarded by synchronizing on the set itself.
   */
  final Set<ProxyTask> connections;

  /** Callback passed to each proxy task. */
  final ProxyTask.TaskCleaner callback;

  /** ProxyServer server socket. */
  volatile ServerSocket serverSocket;

  /** ProxyServer server Port. */
  volatile int port;

  /** ProxyServer server cache instance. */
  volatile MetadataStore cache;

  /** ProxyServer server storage instance. */
  volatile CacheStorage storage;

  /**
   * Entries keyed by generated key; finished or cancelled entries are dropped lazily when looked
   * up.
   */
  private final Map<String, CacheEntry> proxyTasks = new HashMap<>();

  /**
   * Blocks until the server stops, so it must run on its own thread.
   */
  public final Runnable acceptLoop = new ServerAcceptor(this);

  public volatile boolean running;

  private ProxyServer()
  {
    this.connections = new HashSet<>();
    this.callback = new ProxyTask.TaskCleaner(this);

    this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory());

    ProxyLog.logStart("proxy_server_log_key");

    this.httpClient = HttpClientProvider.getClient().newBuilder().connectTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).writeTimeout(10000L, TimeUnit.MILLISECONDS).build();
  }

  public static ProxyServer getInstance()
  {
    if (instance == null) {
      synchronized (ProxyServer.class) {
        if (instance == null) {
          instance = new ProxyServer();
        }
      }
    }
    return instance;
  }

  /**
   * Returns a live entry or null, removing a finished or cancelled entry so a later lookup does
   * not see it.
   */
  private CacheEntry findCached(String key)
  {
    synchronized (this.proxyTasks) {
      CacheEntry entry = this.proxyTasks.get(key);
      if (entry != null) {
        if ((entry.isFinished()) || (entry.isCancelled()))
          this.proxyTasks.remove(key);
        else {
          return entry;
        }
      }
    }
    return null;
  }

  /**
   * The unsynchronized read of volatile state is a fast exit; the second check under the lock
   * makes sure only one caller tears down.
   */
  final void shutdown()
  {
    if (this.state == 2) {
      return;
    }
    synchronized (this) {
      if (this.state == 2) {
        return;
      }
      this.state = 2;

      // Closing the socket makes a blocked accept throw, which lets the accept loop see state 2
      // and exit.
      IoUtils.closeQuietly(this.serverSocket);

      this.executor.shutdownNow();

      synchronized (this.connections) {
        Iterator iterator = this.connections.iterator();
        while (iterator.hasNext())
        {
          ProxyTask task = (ProxyTask)iterator.next();
          task.cancel();
        }
        this.connections.clear();
      }

      ProxyLog.logFinished("proxy_server_log_key");
    }
  }

  /**
   * Must be called after serverSocket is bound and before the accept loop starts, because this
   * thread itself accepts the single ping connection.
   */
  final boolean ping()
  {
    boolean ok = true;

    Object localObject2 = new PingTask("127.0.0.1", this.port);

    Future pingResult = this.executor.submit((Callable)localObject2);
    localObject2 = null;
    try {
      // Blocks until the PingTask connects; the 2-second timeout below applies only to reading the
      // line.
      localObject2 = this.serverSocket.accept();

      ((Socket)localObject2).setSoTimeout(2000);

      String line = new BufferedReader(new InputStreamReader(((Socket)localObject2).getInputStream())).readLine();
      if ("Ping".equals(line)) {
        OutputStream out = ((Socket)localObject2).getOutputStream();
        out.write("OK\n".getBytes(IoUtils.CHARSET));
        out.flush();
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      IoUtils.closeQuietly((Socket)localObject2);
    }
    try {
      // A false result or any failure of the task shuts the server down, so callers need not do
      // it.
      if (!((Boolean)pingResult.get()).booleanValue()) {
        Log.e("TAG_PROXY_ProxyServer", "Ping error");
        ProxyLog.pingFailed("proxy_server_log_key");
        shutdown();
        ok = false;
      }
    } catch (Throwable e) {
      e.printStackTrace();
      ProxyLog.pingFailed("proxy_server_log_key");
      shutdown();
      ok = false;
    }

    return ok;
  }

  /**
   * The remove under the same lock means at most one caller receives a given live entry.
   */
  final CacheEntry takeCachedEntry(String key)
  {
    synchronized (this.proxyTasks) {
      CacheEntry entry = findCached(key);
      if (entry != null) {
        this.proxyTasks.remove(key);
      }
      return entry;
    }
  }

  public final String getProxyUrl(String rawKey, String... urls)
  {
    String proxyUrl = null;
    if ((TextUtils.isEmpty(rawKey)) || (urls == null) || (urls.length <= 0)) {
      return null;
    }
    // Without storage or cache no proxy task can serve the request, so the first source URL is
    // used directly.
    if ((this.storage == null) || (this.cache == null)) {
      return urls[0];
    }

    List urlList = IoUtils.toUrlList(urls);

    String key = KeyGenerator.generateKey(rawKey);

    ProxyLog.logStart(key);

    ProxyLog.logStatus(key, 2);

    // State 1 is only set once the ping self-test passed, so before that or after shutdown the
    // caller gets the first source URL.
    if ((this.state != 1) || (urlList == null)) {
      ProxyLog.proxyUnavailable(key, this.state);

      ProxyLog.logFinished(key);
      return urls[0];
    }

    StringBuilder query = new StringBuilder(512);

    if (!TextUtils.isEmpty(rawKey)) {
      query.append("rawKey").append("=").append(Uri.encode(rawKey));
    }

    if (!TextUtils.isEmpty(key)) {
      if (query.length() > 0) {
        query.append("&");
      }
      query.append("key").append("=").append(key);
    }

    if ((urlList != null) && (urlList.size() > 0)) {
      int urlCount = urlList.size();
      for (int j = 0; j < urlCount; j++) {
        if (query.length() > 0) {
          query.append("&");
        }
        // Each source URL gets an indexed parameter url0, url1 and so on, in list order.
        query.append("url").append(j).append("=").append(Uri.encode((String)urlList.get(j)));
      }

    }

    // The query is never empty here, because rawKey was checked non-empty above.
    String queryString = query.length() == 0 ? null : query.toString();

    proxyUrl = "http://127.0.0.1:" + this.port + "/" + "index" + "?" + queryString;

    return proxyUrl;
  }

  /** Connects to the local server, sends "Ping" and expects "OK" in reply. */
  static final class PingTask
    implements Callable
  {
    private final int port;

    private final String host;

    PingTask(String host, int port)
    {
      this.host = host;
      this.port = port;
    }

    /**
     * Returns true only when the first reply line is exactly "OK"; a connect failure, timeout or
     * other reply yields false.
     */
    private Boolean doPing()
      throws Exception
    {
      boolean ok = false;
      Socket socket = null;
      try {
        socket = new Socket(this.host, this.port);

        socket.setSoTimeout(2000);

        OutputStream out = socket.getOutputStream();

        out.write("Ping\n".getBytes(IoUtils.CHARSET));
        out.flush();

        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));

        String reply = reader.readLine();
        if ("OK".equals(reply)) {
          return Boolean.valueOf(true);
        }
      } catch (Throwable e) {
        e.printStackTrace();
        return Boolean.valueOf(false);
      } finally {
        IoUtils.closeQuietly(socket);
      }

      return Boolean.valueOf(ok);
    }

    @Override
    public final Object call()
      throws Exception
    {
      return doPing();
    }
  }
}
