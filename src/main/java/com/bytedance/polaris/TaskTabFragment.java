package com.bytedance.polaris;

public class TaskTabFragment {
}
