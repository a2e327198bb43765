/*
 * Three gender values; UNKNOWN covers any that is neither MALE nor FEMALE.
 */
package com.ss.android.article.common.model;

public enum GenderType {
    UNKNOWN, MALE, FEMALE
}
