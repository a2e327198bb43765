package com.ss.android.ad.model;

/**
 * An ad cell's ad data; CellRef makes one while it reads an ad.
 */
public final class AdModel {
}
