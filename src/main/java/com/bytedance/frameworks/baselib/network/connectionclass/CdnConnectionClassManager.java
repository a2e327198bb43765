package com.bytedance.frameworks.baselib.network.connectionclass;

/**
 * The bandwidth class of downloads from the content delivery hosts, kept apart from the API's.
 */
public class CdnConnectionClassManager extends ConnectionClassManager {

    public static final class Holder {
        public static final CdnConnectionClassManager instance = new CdnConnectionClassManager();
    }
}
