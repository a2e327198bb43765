package com.ss.android.saveu;

public class EventConstants {
}
