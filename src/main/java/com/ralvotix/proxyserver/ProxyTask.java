/*
 * Serves one proxied client connection. run reads the request header lines from the socket, parses
 * them with ProxyRequest.parse, and tryUrls then works through the source urls. For each url it
 * picks fetchFromFile when the cache file already holds bytes past the client's position, and
 * fetchFromNetwork otherwise. Both write through one ResponseWriter whose bytesWritten is the
 * absolute offset in the resource, and the network path also copies the body into the cache file.
 * fetchFromFile may start a CacheEntry preload that fills the file and waits on its lock for more
 * data. At the end run logs its counters, closes the socket, cancels the call and preload, and
 * hands the task to TaskCleaner.
 */
package com.ralvotix.proxyserver;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ralvotix.proxyserver.cache.CacheStorage;
import com.ralvotix.proxyserver.metadata.CacheEntryInfo;
import com.ralvotix.proxyserver.metadata.MetadataStore;
import com.ralvotix.proxyserver.util.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class ProxyTask extends AbstractProxyTask implements Runnable {

  private final ProxyServer server;
  private final OkHttpClient httpClient;
  private final Executor executor;
  private final Socket socket;
  private final CacheStorage fileCache;
  private final MetadataStore metadataStore;

  /**
   * Called at the end of run, when it is not null.
   */
  private final TaskCleaner finishListener;
  // 发送给socket的响应的字节数
  private final AtomicInteger bytesServed = new AtomicInteger();
  // 连接尝试计数
  private final AtomicInteger attemptCount = new AtomicInteger();

  /**
   * Counts network fetches only, while attemptCount counts every try in tryUrls, reads from the
   * cache file included.
   */
  private final AtomicInteger requestCount = new AtomicInteger();
  /**
   * Cleared when the cache file fails or the preload fails. From then on tryUrls goes only to the
   * network, and fetchFromNetwork no longer writes the cache file.
   */
  private volatile boolean cacheEnabled = true;
  //maybe null
  volatile String cacheKey;
  /**
   * Set just before each blocking execute, so cancel can abort the request in progress.
   */
  private volatile Call activeCall;
  /**
   * Either taken from the server when run starts or created by fetchFromFile. It is cancelled when
   * a network fetch begins and again when run ends.
   */
  private CacheEntry preloadTask;
  private ProxyRequest request;

  public ProxyTask(ProxyServer server, Executor executor, Socket socket,
      CacheStorage cache, MetadataStore metadataStore, TaskCleaner listener) {
    this.server = server;
    this.httpClient = server.httpClient;
    this.executor = executor;
    this.socket = socket;
    this.fileCache = cache;
    this.metadataStore = metadataStore;
    this.finishListener = listener;
  }

  /**
   * The field is cleared before cancel, so a second call finds null and does nothing.
   */
  private void cancelCall() {
    Call call = activeCall;
    activeCall = null;
    if (call != null) {
      call.cancel();
    }
  }

  /**
   * The base class is marked cancelled first, so the loops that poll isCancelled stop, and then
   * the HTTP call and any preload are aborted.
   */
  @Override
  public final void cancel() {
    super.cancel();
    cancelCall();
    cancelPreload();
  }

  private void cancelPreload() {
    if (null != preloadTask) {
      preloadTask.cancel();
      preloadTask = null;
    }
  }

  @Override
  public final void run() {
    String requestError = "";
    try {
      // 读源插座请求
      InputStream in = socket.getInputStream();
      BufferedReader reader =
          new BufferedReader(new InputStreamReader(in, IoUtils.CHARSET));
      StringBuilder request1Builder = new StringBuilder();
      String requestLine = null;
      String rangeLine = null;
      String line;
      // Reads header lines up to the blank line that ends them, or up to end of stream, where
      // readLine gives null and isEmpty is true. Only the first line and the first Range line are
      // kept, but every line goes into the text used as the error message.
      while (!TextUtils.isEmpty(line = reader.readLine())) {
        if (requestLine == null) {
          requestLine = line;
        } else if (rangeLine == null && (line.startsWith("Range:") || line.startsWith("range:"))) {
          rangeLine = line;
        }
        request1Builder.append(line).append("\n");
      }
      // 从我们的请求路径中提取所需信息
      ProxyRequest parsedRequest = ProxyRequest.parse(requestLine, rangeLine);
      if (parsedRequest == null) {
        // RequestException is caught below as an IOException, and its message, the raw header
        // text, becomes the logged error.
        throw new RequestException(request1Builder.toString());
      }
      request = parsedRequest;
    } catch (IOException e) {
      e.printStackTrace();
      if (e instanceof RequestException) {
        requestError = e.getMessage();
      } else if (e instanceof SocketTimeoutException) {
        requestError = "SocketTimeoutException";
      } else if (e instanceof SocketException) {
        requestError = "SocketException";
      } else {
        requestError = "IOException";
      }
    }
    // Reached both when parsing fails and when reading fails. No key exists yet, so a fixed tag is
    // used for logging.
    if (request == null) {
      IoUtils.closeQuietly(socket);
      ProxyLog.logStart("TAG_PROXY_ProxyServer");
      ProxyLog.logStatus("TAG_PROXY_ProxyServer", 2);
      ProxyLog.logRequestError("TAG_PROXY_ProxyServer", requestError);
      ProxyLog.logFinished("TAG_PROXY_ProxyServer");
      return;
    }
    // 从URL中提取必要的信息
    cacheKey = request.key;
    OutputStream output;
    try {
      output = socket.getOutputStream();
    } catch (IOException e) {
      e.printStackTrace();
      IoUtils.closeQuietly(socket);
      ProxyLog.logOutputError(cacheKey);
      return;
    }
    // openCache here and closeCache after tryUrls bracket all cache use by this task.
    fileCache.openCache(cacheKey);
    ProxyLog.logStart(cacheKey);
    ProxyLog.logStatus(cacheKey, 2);
    // bytesWritten is an absolute offset in the resource: the Range start for the source and the
    // seek position in the cache file. A negative rangeFrom (the last -rangeFrom bytes) stays
    // negative until the source's answer gives the total length.
    ResponseWriter responseWriter =
        new ResponseWriter(output, request.rangeFrom);

    // Adopts an entry the server already holds for this key, so fetchFromFile can wait on it
    // rather than starting a second preload.
    preloadTask = server.takeCachedEntry(cacheKey);
    boolean success = tryUrls(request.urls, responseWriter);
    fileCache.closeCache(cacheKey);
    // 1.记录写入客户端的总字节数
    ProxyLog.logServedBytes(cacheKey, bytesServed.get());
    // 2.所有源地址都失败且任务未取消时，记录未完成
    if (!success && !isCancelled()) {
      // Every source url failed and the task was not cancelled, so the request is incomplete.
      ProxyLog.logIncomplete(cacheKey);
    }
    // 3.记录我们尝试连接到服务器的次数
    ProxyLog.logAttempts(cacheKey, attemptCount.get());

    ProxyLog.logRequests(cacheKey, requestCount.get());

    IoUtils.closeQuietly(socket);
    cancelPreload();
    cancelCall();

    // The listener removes this task from the server's connections and logs the key as finished
    // only if no other connection shares it.
    if (finishListener != null) {
      if (isCancelled()) {
        finishListener.onTaskFinished(this);
      } else {
        finishListener.onTaskFinished(this);
      }
    }
  }

  /**
   * Gets data from server and writes it to both cache and client.
   *
   * @return 0 when the response was read to its end, 1 when this url failed, 2 when cancelled.
   */
  private int fetchFromNetwork(ResponseWriter rw, String url) throws SocketWriteException, IOException {
    // Any preload for this key is cancelled because this fetch writes the same cache file itself.
    cancelPreload();
    requestCount.incrementAndGet();
    // set up an http connection to the external server
    Request.Builder requestBuilder = new Request.Builder().cacheControl(CacheControl.FORCE_NETWORK);
    // The Range starts at bytesWritten, so a retry after a partial response resumes where the
    // client's data stopped.
    String rangeHeader = IoUtils.rangeHeader(rw.bytesWritten, request.rangeTo);
    if (rangeHeader != null) {
      requestBuilder.header("Range", rangeHeader);
    }
    requestBuilder.url(url);
    Request request1 = requestBuilder.build();
    Response response = (activeCall = httpClient.newCall(request1)).execute();
    int fetchResult;
    if (response == null) {
      blockUrl(url);
      fetchResult = 1;
    } else if (!response.isSuccessful()) {
      String errMessage = String.valueOf(response.code());
      if (!TextUtils.isEmpty(response.message())) {
        errMessage += "," + response.message();
      }
      errMessage += "," + rw.bytesWritten;
      errMessage += ",ProxyTask";
      ProxyLog.logHttpError(cacheKey, response.code());
      response.close();
      blockUrl(url);
      fetchResult = 1;
    } else {
      ResponseBody body = response.body();
      if (body != null) {
        String mime = response.header("Content-Type", null);
        if (!IoUtils.isValidContentType(mime)) {
          ProxyLog.logInvalidContentType(cacheKey, mime);
          response.close();
          blockUrl(url);
          fetchResult = 1;
        } else {
          RandomAccessFileWrapper cacheFile = null;
          InputStream in = null;
          int writeCount = 0;
          float speed = -1f;
          try {
            // read header.
            String header = IoUtils.readBody(response);
            if (isCancelled()) {
              return 2;
            }
            final byte[] headerForClient = header.getBytes(IoUtils.CHARSET);
            // writeHeader sends only once per writer, so a later url after a partial body adds no
            // second header.
            rw.writeHeader(headerForClient, headerForClient.length);
            if (isCancelled()) {
              return 2;
            }
            // A suffix range (negative bytesWritten) starts that many bytes before the end, which
            // the source's total length now gives; a source that ignored the Range sends the
            // whole resource from its start.
            if (rw.bytesWritten < 0) {
              // Example: a 206 with content length 5000 and bytesWritten -1000 gives 4000. A
              // length below the suffix size clamps to 0, and any other code gives 0.
              rw.bytesWritten = response.code() == 206 ? Math.max(IoUtils.contentLength(response) + rw.bytesWritten, 0) : 0;
            }
            final File cache = fileCache.getCacheFile(cacheKey);
            // keep writing the cache file only when it already reaches the current offset
            if (cacheEnabled && cache.length() >= rw.bytesWritten) {
              int len = IoUtils.contentLength(response);
              // Metadata is stored only once per key, from the first response with a positive
              // length.
              if (len > 0 && metadataStore.get(cacheKey) == null) {
                final CacheEntryInfo entryInfo =
                    new CacheEntryInfo(cacheKey, mime, len);
                metadataStore.put(entryInfo);
              }
              try {
                // Mode "rwd" writes file content synchronously. If the file cannot be opened, only
                // caching for this fetch stops; the client still gets the body.
                cacheFile = new RandomAccessFileWrapper(cache, "rwd");
                cacheFile.seek(rw.bytesWritten);
              } catch (RandomAccessFileWrapper.FileException e) {
                e.printStackTrace();
                cacheFile = null;
              }
            }
            // 1.Read data from server and store it
            // 2.write it to client.
            long lastTime = SystemClock.elapsedRealtime();
            byte[] buffer = new byte[8192];
            in = response.body().byteStream();
            int totalrecived = 0;
            int numRead;
            do {
              numRead = in.read(buffer);
              if (numRead < 0) {
                // End of stream returns 0. The finally block still logs and adds writeCount to
                // bytesServed.
                return 0;
              }
              totalrecived += numRead;
              long curTime = SystemClock.elapsedRealtime();
              // Speed is in KB/s over windows of at least one second, and the slowest window is
              // kept. Example: 2048000 bytes in 2000 ms gives 1000.
              if (curTime - lastTime >= 1000) {
                float speedRead = (float) totalrecived / 1024.0f / ((curTime - lastTime) / 1000f);
                if (speed <= 0.0f) {
                  speed = speedRead;
                } else {
                  speed = Math.min(speed, speedRead);
                }
                lastTime = curTime;
                totalrecived = 0;
              }
              if (isCancelled()) {
                return 2;
              }
              if (numRead > 0) {
                // write socket
                rw.writeBody(buffer, numRead);
                writeCount += numRead;
                // If writing the cache fails, the file is closed and caching stops for the rest of
                // this body only.
                if (cacheFile != null) {
                  // write cache
                  try {
                    cacheFile.write(buffer, numRead);
                  } catch (Throwable e) {
                    IoUtils.closeQuietly(cacheFile.raf);
                    cacheFile = null;
                  }
                }
              }
            } while (!isCancelled());
            // Reached only after cancellation, so the result is 2.
            return 2;
          } finally {
            IoUtils.closeQuietly(in);
            if (cacheFile != null) {
              IoUtils.closeQuietly(cacheFile.raf);
            }
            ProxyLog.logWrittenBytes(cacheKey, writeCount);
            ProxyLog.logSpeed(cacheKey, speed);
            bytesServed.addAndGet(writeCount);
          }
        }
      } else {
        fetchResult = 1;
      }
    }
    return fetchResult;
  }

  /**
   * Serves the request from the cache file and starts a preload when the file is incomplete.
   *
   * @return 0 when the requested range was served, 1 when this url failed, 2 when cancelled.
   */
  private int fetchFromFile(CacheEntryInfo entryInfo, File file, ResponseWriter rw, String url)
      throws IOException, SocketWriteException, RandomAccessFileWrapper.FileException {

    byte[] headerRaw = null;
    if (entryInfo != null) {
      // 如果存在
      final String header = IoUtils.buildResponseHeader(entryInfo, rw.bytesWritten);
      headerRaw = header.getBytes(IoUtils.CHARSET);
    } else {
      // 没有元数据时，先用HEAD请求取得响应头
      int rangeTo =
          request.rangeTo,
          rangeFrom = rw.bytesWritten;
      // A HEAD request with the same Range returns the header and length without a body.
      Request.Builder requestBuilder = new Request.Builder().head()
          .cacheControl(CacheControl.FORCE_NETWORK);
      String range = IoUtils.rangeHeader(rangeFrom, rangeTo);
      if (range != null) {
        requestBuilder.header("Range", range);
      }
      requestBuilder.url(url);
      Request request1 = requestBuilder.build();
      Response response = (activeCall = httpClient.newCall(request1)).execute();
      String header = IoUtils.readBody(response);
      if (TextUtils.isEmpty(header)) {
        // 响应头无效，屏蔽此地址
        response.close();
        blockUrl(url);
        return 1;
      }
      // 检查是否可以缓存
      String mime = response.header("Content-Type", null);
      int len = IoUtils.contentLength(response);
      response.close();

      // Each failed check is logged on its own, and either one blocks the url.
      if (!IoUtils.isValidContentType(mime) || len <= 0) {
        if (!IoUtils.isValidContentType(mime)) {
          ProxyLog.logInvalidContentType(cacheKey, mime);
        }
        if (len <= 0) {
          ProxyLog.logInvalidLength(cacheKey);
        }
        blockUrl(url);
        return 1;
      }
      // 写入元字段,注意，在这里我们不会验证缓存大小是否真的匹配。
      entryInfo = new CacheEntryInfo(cacheKey, mime, len);
      metadataStore.put(entryInfo);
      headerRaw = header.getBytes(IoUtils.CHARSET);
    }
    if (!isCancelled()) {
      rw.writeHeader(headerRaw, headerRaw.length);
      // 4.文件下载不完整。渴望从服务器获取数据。
      if (file.length() < entryInfo.totalLength) {
        if (preloadTask == null || preloadTask.isFinished() || preloadTask.isDone()) {
          List<String> canCacheUrls = request.urls;
          // When no url is left for a preload, this url counts as failed.
          if ((canCacheUrls = reorderUrls(canCacheUrls)) == null || canCacheUrls.isEmpty()) {
            return 1;
          }
          preloadTask =
              new CacheEntry(this.httpClient, cacheKey, cacheKey, canCacheUrls, fileCache, metadataStore, -1, null);
          executor.execute(preloadTask);
        }
      }

      // 5.从文件中读取数据并写入用户
      byte[] buf = new byte[8192];
      RandomAccessFileWrapper wrapper = null;
      try {
        wrapper = new RandomAccessFileWrapper(file, "r");
        int readCount = 0;

        // Reading starts at the client's position, which tryUrls ensured lies inside the file.
        wrapper.seek(rw.bytesWritten);
        // The end is one past rangeTo when positive (the Range end is inclusive), capped at the
        // total length. With total 10000 and rangeTo 4000, the loop stops once bytesWritten
        // reaches 4001.
        final int end = request.rangeTo > 0 ? Math.min(entryInfo.totalLength, request.rangeTo + 1) : entryInfo.totalLength;
        for (; rw.bytesWritten < end; ) {
          if (isCancelled()) {
            return 2;
          }
          int read = wrapper.read(buf);
          // The reader has reached the file's current end. It fails if the preload failed, turning
          // the cache off so a retry uses the network. Otherwise it waits up to a second on the
          // preload's lock for more data, and after 16 empty reads in a row (about 15 seconds of
          // waiting) it gives up.
          if (read <= 0) {
            CacheEntry current = preloadTask;
            if (current != null && current.failed) {
              cacheEnabled = false;
              return 1;
            }
            readCount++;
            if (readCount > 15) {
              ProxyLog.logStall(cacheKey);
              return 1;
            } else {
              if (isCancelled()) {
                return 2;
              }
              CacheEntry preload = preloadTask;
              if (preload == null) {
                // Without a preload no more data can arrive in the file.
                return 1;
              }
              // still have chance to wait fill data
              synchronized (preload.lock) {
                try {
                  preload.lock.wait(1000);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }
            }
          } else {
            readCount = 0;
            // Clips the last chunk so nothing past end is sent. Example: with end 4001 and
            // bytesWritten 4000, a read of 8192 sends 1 byte.
            read = Math.min(read, end - rw.bytesWritten);
            rw.writeBody(buf, read);
            bytesServed.addAndGet(read);
          }
          if (isCancelled()) {
            return 2;
          }
        }
      } finally {
        if (wrapper != null) {
          IoUtils.closeQuietly(wrapper.raf);
        }
      }

      return 0;
    } else {
      return 2;
    }
  }

  /**
   * @param urls  the source urls.
   * @param write the writer of the response sent to the client.
   * @return false when every source url failed, true otherwise (also when cancelled or the
   *         client could not be written).
   */
  private boolean tryUrls(List<String> urls, ResponseWriter write) {
    final int count = urls.size();
    // Each url that is not blocked gets up to two tries. Only status 1, an IOException or a
    // FileException leads to another try or to the next url.
    for (int i = 0; i < count; i++) {
      // 0.如果已取消，则停止
      if (isCancelled()) {
        // Returns true on cancellation, so run does not log the request as incomplete.
        return true;
      }
      String url = urls.get(i);
      if (isUrlBlocked(url)) {
        continue;
      }
      for (int j = 0; j < 2; j++) {
        if (isCancelled()) {
          return true;
        }
        if (isUrlBlocked(url)) {
          break;
        }
        try {
          attemptCount.incrementAndGet();
          int status;
          if (this.cacheEnabled) {
            File file = fileCache.getCacheFile(cacheKey);
            long cacheFileSize = file.length();
            // A positive offset means the file holds bytes past the client's position. With an
            // 8000 byte file and bytesWritten 3000, 5000 bytes come from the file. A suffix range
            // not yet placed (negative bytesWritten) goes to the source.
            long offset = cacheFileSize - write.bytesWritten;
            CacheEntryInfo entryInfo = metadataStore.get(cacheKey);
            if (offset > 0 && write.bytesWritten >= 0) {
              ProxyLog.logRangeRequest(
                  cacheKey,
                  (int) offset,
                  entryInfo == null ? -1 : entryInfo.totalLength);
              status = fetchFromFile(entryInfo, file, write, url);
            } else {
              status = fetchFromNetwork(write, url);
            }
          } else {
            /**
             * 虽然无法从缓存文件中获取此媒体，但我们仍然可以从其他源读取数据。
             */
            status = fetchFromNetwork(write, url);
          }
          // 只有失败(1)时才重试或换下一个地址
          if (status != 1) {
            return true;
          }
        } catch (IOException e) {
          if (e instanceof SocketTimeoutException) {
            ProxyLog.logTimeout(cacheKey);
          } else if (e instanceof UnknownHostException) {
            ProxyLog.logUnknownHost(cacheKey);
          } else if (e instanceof SocketException) {
            ProxyLog.logSocketError(cacheKey);
          }
        } catch (SocketWriteException e) {
          e.printStackTrace();
          return true;
        } catch (RandomAccessFileWrapper.FileException e) {
          e.printStackTrace();
          // A cache file error turns the cache off, so the next try goes to the network.
          cacheEnabled = false;
        }
      }
    }
    // Reached only once every url has failed or been blocked.
    return false;
  }

  /**
   * Wraps the client's output stream. The header is sent at most once, and each body write
   * advances bytesWritten.
   */
  static final class ResponseWriter {
    private final OutputStream output;
    // 响应头是否已写出
    private boolean headerWritten;
    // 总共写的字节数
    int bytesWritten;

    ResponseWriter(OutputStream output, int fromOffset) {
      this.output = output;
      this.bytesWritten = fromOffset;
    }

    /**
     * Calls after the first successful write are ignored, which keeps a single header across
     * retries.
     */
    final void writeHeader(byte[] buffer, int count) throws SocketWriteException {
      if (!headerWritten) {
        try {
          output.write(buffer, 0, count);
          headerWritten = true;
        } catch (IOException e) {
          e.printStackTrace();
          throw new SocketWriteException();
        }

      }
    }

    /**
     * bytesWritten moves only after a successful write. An IOException becomes a
     * SocketWriteException, which tryUrls treats as the end of all attempts.
     */
    final void writeBody(byte[] output1, int readCount) throws SocketWriteException {
      try {
        output.write(output1, 0, readCount);
        bytesWritten += readCount;
      } catch (IOException e) {
        e.printStackTrace();
        throw new SocketWriteException();
      }
    }
  }

  /**
   * Removes a finished task from the server's connections while holding their lock. The key is
   * logged as finished only if no remaining connection shares it, so that log comes from the last
   * task for the key.
   */
  public static final class TaskCleaner {
    private ProxyServer server;

    TaskCleaner(ProxyServer server) {
      this.server = server;
    }

    final void onTaskFinished(ProxyTask task) {
      synchronized (server.connections) {
        server.connections.remove(task);

        for (ProxyTask connection : server.connections) {
          if (TextUtils.equals(task.cacheKey, connection.cacheKey)) {
            return;
          }
        }
        ProxyLog.logFinished(task.cacheKey);
      }
    }
  }
}
