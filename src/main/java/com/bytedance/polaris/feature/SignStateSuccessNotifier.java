package com.bytedance.polaris.feature;

public class SignStateSuccessNotifier {
}
