package com.bytedance.ies.geckoclient;

public class g {
}
