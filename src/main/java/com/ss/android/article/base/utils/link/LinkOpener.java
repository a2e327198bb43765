package com.ss.android.article.base.utils.link;

import android.content.Context;
import android.net.Uri;

import com.ss.android.newmedia.util.AppUtil;

public class LinkOpener
{
    Context context;
    
    public LinkOpener(Context context)
    {
        this.context = context;
    }
    
    public void openLink(LinkTarget target)
    {
        // Only the scheme is lower-cased before opening; host, path and query keep their case.
        String url = Uri.parse(target.url).normalizeScheme().toString();
        
        if (!url.startsWith("http") && !url.startsWith("rtsp"))
            url = "http://"+url;
        
        AppUtil.startAdsAppActivity(context, url);
        return;
    }
}
