package com.bytedance.polaris;

public class TaskManager {
}
