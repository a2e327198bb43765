package com.ss.android.ugc.detail.detail.model.ugc;

/**
 * The result of a like or unlike of a short video; it carries nothing, the action is kept and sent
 * by the action store.
 */
public class DiggResult {
}
