package com.bytedance.ttnet.b;

public class e {
}
