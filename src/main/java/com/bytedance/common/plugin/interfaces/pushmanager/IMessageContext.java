package com.bytedance.common.plugin.interfaces.pushmanager;

/**
 * What the push service knows of the host app.
 */
public interface IMessageContext {
}
