package com.ss.android.usergrowth;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/**
 * Appends a query read once from the app's package file to outgoing URLs. The result is cached for
 * the process lifetime.
 */
public final class GrowthUrlHelper
{
  private static volatile String appScheme;
  private static String cachedQuery;

  static
  {
    appScheme = "snssdk143";
  }

  public static String appendGrowthQuery(Context paramContext, String paramString)
  {
    StringBuilder localStringBuilder = new StringBuilder(paramString);
    if (appendQuery(paramContext, localStringBuilder))
      return localStringBuilder.toString();
    return paramString;
  }

  // Parses the link read from the given path and caches its query ("" when there is none)
  private static synchronized String loadGrowthQuery(String paramString)
  {
    // Repeated check under the lock, so only one caller reads the package file.
    if (cachedQuery != null)
      return cachedQuery;
    String str2 = null;
    try
    {
      str2 = android.arch.lifecycle.b.f(paramString);
    }
    catch (IOException localIOException)
    {
      // unreadable source: no query
    }
    // Only links whose text starts with "growth" or the app scheme are parsed. Anything else
    // leaves the query empty.
    if ((str2 != null) && ((str2.startsWith("growth")) || (str2.startsWith(appScheme))))
    {
      Uri localUri = Uri.parse(str2);
      if ("growth".equals(localUri.getScheme()))
        cachedQuery = localUri.getEncodedQuery();
      else if (appScheme.equals(localUri.getScheme()))
        cachedQuery = localUri.getEncodedQuery();
    }
    // An empty string means "looked, found nothing", so the file is never read again.
    if (cachedQuery == null)
      cachedQuery = "";
    return cachedQuery;
  }

  public static boolean appendQuery(Context paramContext, StringBuilder paramStringBuilder)
  {
    // A URL with '#' past its first character is left alone, because text appended after a
    // fragment would become part of the fragment.
    if (paramStringBuilder.indexOf("#") > 0)
      return false;
    String str1;
    // Lock-free fast path. cachedQuery is never reset once set.
    if (cachedQuery != null)
      str1 = cachedQuery;
    else
      str1 = loadGrowthQuery(paramContext.getPackageCodePath());
    if (str1.length() == 0)
      return false;
    paramStringBuilder.append(paramStringBuilder.indexOf("?") > 0 ? "&" : "?").append(str1);
    return true;
  }
}
