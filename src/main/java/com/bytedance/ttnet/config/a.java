package com.bytedance.ttnet.config;

public class a {
}
