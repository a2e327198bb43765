package com.bytedance.framwork.core.monitor;

import com.bytedance.frameworks.baselib.log.LogSender;

/**
 * The app's monitor as the sink of the base libraries' monitor logs.
 */
final class aggrType implements LogSender.Monitor {
}
