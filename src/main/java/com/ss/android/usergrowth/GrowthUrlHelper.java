/*
 * Appends a query string, read from the app's own package code file, to URLs. appendQuery uses the
 * static cache or else calls loadGrowthQuery with the package code path. loadGrowthQuery parses a
 * link that starts with "growth" or the app scheme and keeps its encoded query, or "" when there
 * is none. appendGrowthQuery wraps this for plain strings.
 */
package com.ss.android.usergrowth;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

public final class GrowthUrlHelper
{
  private static volatile String appScheme;
  private static String cachedQuery;

  static
  {
    appScheme = "snssdk143";
  }

  public static String appendGrowthQuery(Context context, String url)
  {
    StringBuilder builder = new StringBuilder(url);
    // The untouched input string is returned when nothing was appended.
    if (appendQuery(context, builder))
      return builder.toString();
    return url;
  }

  // Parses the link read from the given path and caches its query ("" when there is none)
  private static synchronized String loadGrowthQuery(String packagePath)
  {
    if (cachedQuery != null)
      return cachedQuery;
    String link = null;
    try
    {
      link = android.arch.lifecycle.b.f(packagePath);
    }
    catch (IOException e)
    {
      // unreadable source: no query
    }
    // The text is parsed only when it starts with one of the two schemes. Any other text leaves
    // cachedQuery null, so it becomes "" below.
    if ((link != null) && ((link.startsWith("growth")) || (link.startsWith(appScheme))))
    {
      Uri uri = Uri.parse(link);
      if ("growth".equals(uri.getScheme()))
        cachedQuery = uri.getEncodedQuery();
      else if (appScheme.equals(uri.getScheme()))
        cachedQuery = uri.getEncodedQuery();
    }
    // Storing "" rather than null makes the check at the top return early, so the source is read
    // at most once per process.
    if (cachedQuery == null)
      cachedQuery = "";
    return cachedQuery;
  }

  public static boolean appendQuery(Context context, StringBuilder url)
  {
    // A "#" at any index past 0 leaves the URL unchanged, since text appended after a fragment
    // would join the fragment.
    if (url.indexOf("#") > 0)
      return false;
    String query;
    if (cachedQuery != null)
      query = cachedQuery;
    else
      query = loadGrowthQuery(context.getPackageCodePath());
    if (query.length() == 0)
      return false;
    // For example, with query "q", "a?x=1" becomes "a?x=1&q" and "a" becomes "a?q".
    url.append(url.indexOf("?") > 0 ? "&" : "?").append(query);
    return true;
  }
}
