/*
 * Declares an empty callback interface, generic over a contravariant PARAM type.
 */
package com.bytedance.article.common.leakcanary

interface LeakCanaryCallback<in PARAM> {

}
