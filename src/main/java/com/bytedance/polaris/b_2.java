package com.bytedance.polaris;

public class b_2 {
}
