package com.bytedance.ies.geckoclient;

public class GeckoDebug {
}
