/*
 * A marker annotation with no members, kept at run time for reflection.
 */
package com.bytedance.article.common.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SettingKey {
}
