package com.bytedance.article.common.jsbridge.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method the page may call through the bridge.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsBridgeMethod {
    /** The name the page calls. */
    String a();

    /** Who may call it: "public", "protected" or "private". */
    String b() default "public";
}
