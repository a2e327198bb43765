package com.bytedance.polaris.model;

/**
 * The user's score, cash and apprentices, the invite code and the score explanation.
 */
public final class ScoreInfo {
    public ScoreItem score;
    public ScoreItem cash;
    public ScoreItem apprentice;
    public String inviteCode;
    public String scoreExplanation;
}
