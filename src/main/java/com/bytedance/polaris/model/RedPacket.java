package com.bytedance.polaris.model;

/**
 * A red packet offered to the user and the state of taking it.
 */
public final class RedPacket {
    public int type;
    public int amount;
    public int taskStatus;
    public String confirmUrl;
    public long userId;
    public long nextTimestamp;
    public String mentorUserName;
    public boolean isPop;
    public String rewardHint;

    /**
     * The amount, given in cents, as yuan with two decimals: 150 gives "1.50".
     */
    public static String formatAmount(int amount) {
        return String.format(java.util.Locale.US, "%.2f", amount / 100.0);
    }
}
