package com.bytedance.polaris;

public class RedirectRunnable {
}
