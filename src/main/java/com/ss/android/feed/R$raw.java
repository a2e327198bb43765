package com.ss.android.feed;

/**
 * Raw resource IDs use type byte 0x06. This one is read as an unprocessed file stream, not
 * inflated.
 */
public final class R$raw {
  /**
   * Worked number: 2131099648 is 0x7F060000, type 6, entry 0.
   */
  public static final int comments_tpl = 2131099648;
}
