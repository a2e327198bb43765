package com.ss.android.article.base.utils.link;

import android.content.Context;

import com.ss.android.newmedia.util.AppUtil;

import java.util.Locale;

public class LinkOpener
{
    Context context;
    
    public LinkOpener(Context context)
    {
        this.context = context;
    }
    
    public void openLink(LinkTarget target)
    {
        // The whole URL, path and query included, is lower-cased before opening.
        String url = target.url.toLowerCase(Locale.ENGLISH);
        
        if (!url.startsWith("http") && !url.startsWith("rtsp"))
            url = "http://"+url;
        
        AppUtil.startAdsAppActivity(context, url);
        return;
    }
}
