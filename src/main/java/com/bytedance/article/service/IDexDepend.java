package com.bytedance.article.service;

public interface IDexDepend {
}
