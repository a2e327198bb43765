/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.bytedance.article.service;

public interface AppDependencyApi {
}
