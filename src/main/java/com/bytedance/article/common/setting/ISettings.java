package com.bytedance.article.common.setting;

public interface ISettings {
}
