package com.bytedance.frameworks.core.encrypt;

public class EncryptConfig {
}
