package com.bytedance.article.common.impression;

public interface ImpressionGroup {
}
