package com.bytedance.article.common.network;

public class DefaultNetworkClient {
}
