package com.bytedance.ies.patch.model;

public class PatchItem {
}
