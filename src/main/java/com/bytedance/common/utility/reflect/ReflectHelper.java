package com.bytedance.common.utility.reflect;

public class ReflectHelper {
}
