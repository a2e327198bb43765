package com.bytedance.framwork.core.trace;

public class CategoryListFragment {
}
