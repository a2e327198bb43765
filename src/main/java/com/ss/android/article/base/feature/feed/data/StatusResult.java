/*
 * Simple status result; of() sets only code and message and leaves success false.
 */
package com.ss.android.article.base.feature.feed.data;

public final class StatusResult
{
  public int code;
  public String message;
  public boolean success = false;

  public static StatusResult of(int code, String message)
  {
    StatusResult result = new StatusResult();
    result.code = code;
    result.message = message;
    return result;
  }
}
