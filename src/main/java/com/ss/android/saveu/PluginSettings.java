package com.ss.android.saveu;

public class PluginSettings {
}
