package com.bytedance.article.common.jsbridge.annotations;

public class JsCallBackId {
}
