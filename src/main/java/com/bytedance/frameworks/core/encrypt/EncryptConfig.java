package com.bytedance.frameworks.core.encrypt;

/**
 * Says which common request parameters are sent encrypted, and where.
 */
public abstract class EncryptConfig {
    /** Whether the plain copies of encrypted parameters stay in the query too. */
    public abstract boolean keepPlainParams();

    /** Whether encrypted parameters go into the query. */
    public abstract boolean encryptInQuery();

    /** Whether encrypted parameters go into a header. */
    public abstract boolean encryptInHeader();
}
