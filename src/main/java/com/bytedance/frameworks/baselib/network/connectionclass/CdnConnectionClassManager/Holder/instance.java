package com.bytedance.frameworks.baselib.network.connectionclass.CdnConnectionClassManager.Holder;

public class instance {
}
