/*
 * Maps a profile-review response through Gson: the live profile plus two AuditModel entries, one
 * for the pgc review and one for the verified review, each with its own flag, expiry and pending
 * values.
 */
package com.ss.android.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's current profile and the changes still under review (publisher and verified
 * accounts).
 */
public final class UserAuditModel {
    /**
     * Gson binds by the SerializedName keys, so a Java field can be renamed freely, but changing a
     * key string stops that JSON value from being read.
     */
    @SerializedName("current_info")
    private UserModel currentModel;
    /**
     * Both reviews share the AuditModel shape. Either stays null when its key is absent from the
     * JSON.
     */
    @SerializedName("pgc_audit_info")
    private AuditModel pgcAuditModel;
    @SerializedName("verified_audit_info")
    private AuditModel verifiedAuditModel;
    /**
     * Has a getter but no setter, so only Gson fills it.
     */
    @SerializedName("description")
    private String description;

    public UserModel getCurrentModel() {
        return currentModel;
    }

    public void setCurrentModel(UserModel currentModel) {
        this.currentModel = currentModel;
    }

    public AuditModel getPgcAuditModel() {
        return pgcAuditModel;
    }

    public void setPgcAuditModel(AuditModel pgcAuditModel) {
        this.pgcAuditModel = pgcAuditModel;
    }

    public AuditModel getVerifiedAuditModel() {
        return verifiedAuditModel;
    }

    public void setVerifiedAuditModel(AuditModel verifiedAuditModel) {
        this.verifiedAuditModel = verifiedAuditModel;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Profile values waiting for review and when the review expires.
     */
    public static final class AuditModel {
        /**
         * A missing key leaves the primitive defaults: auditing false, auditExpireTime 0.
         */
        @SerializedName("is_auditing")
        private boolean auditing;
        @SerializedName("audit_expire_time")
        private long auditExpireTime;
        /**
         * The pending values reuse UserModel, so any field left out of the pending change stays
         * null there.
         */
        @SerializedName("audit_info")
        private UserModel auditModel;

        public boolean isAuditing() {
            return auditing;
        }

        public void setAuditing(boolean auditing) {
            this.auditing = auditing;
        }

        public long getAuditExpireTime() {
            return auditExpireTime;
        }

        public void setAuditExpireTime(long auditExpireTime) {
            this.auditExpireTime = auditExpireTime;
        }

        public UserModel getAuditModel() {
            return auditModel;
        }

        public void setAuditModel(UserModel auditModel) {
            this.auditModel = auditModel;
        }
    }
}
