package com.ss.android.saveu.patch;

public class PatchStore {
}
