package com.bytedance.frameworks.base.mvp;

/**
 * A part of a screen that takes part in the MVP wiring.
 */
public interface MvpComponent {
}
