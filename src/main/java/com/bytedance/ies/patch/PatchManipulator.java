package com.bytedance.ies.patch;

public class PatchManipulator {
}
