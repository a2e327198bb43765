/*
 * Empty subclass of BaseModel that adds no fields or behavior.
 */
package com.ss.android.article.common.model;

public class SimpleModel extends BaseModel {

}
