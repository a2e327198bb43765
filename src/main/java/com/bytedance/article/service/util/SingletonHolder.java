package com.bytedance.article.service.util;

public class SingletonHolder<A> {
}
