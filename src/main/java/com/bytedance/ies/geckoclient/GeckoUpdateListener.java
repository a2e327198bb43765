package com.bytedance.ies.geckoclient;

public class GeckoUpdateListener {
}
