package com.bytedance.sdk.account.utils;

import com.bytedance.sdk.account.network.dispatcher.DispatchTask;

/**
 * Base of the account request tasks.
 */
public abstract class BaseTask extends DispatchTask {
}
