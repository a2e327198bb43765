package com.bytedance.ttstat;

/**
 * Wall-clock millisecond timestamps of the main activity's start, create and resume.
 */
final class MainActivityTimes {
    long mainStart;
    long mainCreate;
    long mainResume;
}
