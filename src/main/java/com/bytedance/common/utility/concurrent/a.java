package com.bytedance.common.utility.concurrent;

public class a {
}
