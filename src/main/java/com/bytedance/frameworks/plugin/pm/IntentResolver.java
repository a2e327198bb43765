package com.bytedance.frameworks.plugin.pm;

public class IntentResolver<A, B> {
}
