package com.bytedance.polaris;

public class LoginRedirectHelper {
}
