/*
 * Empty type that a reflectively loaded adapter must implement to be kept.
 */
package com.bytedance.article.service;

public interface RenderScriptDepend {}
