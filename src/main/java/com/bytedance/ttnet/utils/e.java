package com.bytedance.ttnet.utils;

public final class e {
}
