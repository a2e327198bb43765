package com.bytedance.polaris.model;

/**
 * A granted award: score or cash amount, the text to show and the item or task it was for.
 */
public final class AwardResult {
    public long groupId;
    public int scoreAmount;
    public String content;
    public int amount;
    public String title;
    public int taskId;
}
