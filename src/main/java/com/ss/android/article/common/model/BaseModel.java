/*
 * Empty common base type; CountedModel and SimpleModel extend it.
 */
package com.ss.android.article.common.model;

public class BaseModel {

}
