package com.bytedance.article.common.jsbridge.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A bridge method parameter taken from the call's parameters.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsParam {
    /** The key of the value in the call's parameters. */
    String a();

    /** Defaults by parameter type: b int, c long, d double, e float, f boolean, g String. */
    int b() default 0;

    long c() default 0L;

    double d() default 0.0;

    float e() default 0f;

    boolean f() default false;

    String g() default "";
}
