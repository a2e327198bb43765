package com.ss.android.account.app;

import com.ss.android.account.model.ActionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcomes of a batch of item actions.
 */
public final class ActionDataBatch {
    public final List<ActionData> datas = new ArrayList<ActionData>();
}
