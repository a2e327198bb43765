package com.bytedance.article.b.a;

public class i {
}
