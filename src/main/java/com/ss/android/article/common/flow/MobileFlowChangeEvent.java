/*
 * Pairs one of the three TYPE_ constants with the flow bean it concerns, as a serializable event.
 * The constructor stores both as given, and the getters return them unchanged.
 */
package com.ss.android.article.common.flow;

import java.io.Serializable;

public class MobileFlowChangeEvent implements Serializable {
    public static final int TYPE_ORDER_FLOW = 0;
    public static final int TYPE_FLOW_REMAIN_LESS = 1;
    public static final int TYPE_CHANGE_FLOW_DATA = 2;

    protected int type;
    protected MobileFlowBean metaData;

    public MobileFlowChangeEvent(int type, MobileFlowBean metaData) {
        this.type = type;
        this.metaData = metaData;
    }

    public MobileFlowBean getMetaData() {
        return metaData;
    }

    public int getType() {
        return type;
    }
}
