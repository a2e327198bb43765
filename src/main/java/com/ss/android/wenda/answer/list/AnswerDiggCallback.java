/*
 * Applies a digg or bury event to the fold list: objArr[0] is matched against each answer id, and
 * objArr[1] picks digg when it is 1 and bury otherwise. Listeners are then notified for that id
 * even if nothing matched.
 */
package com.ss.android.wenda.answer.list;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.wenda.model.Answer;

import java.util.ArrayList;

final class AnswerDiggCallback implements SSCallback {
    private FoldAnswerListFragment fragment;

    AnswerDiggCallback(FoldAnswerListFragment foldAnswerListFragment) {
        this.fragment = foldAnswerListFragment;
    }

    @Override
    public final Object onCallback(Object... objArr) {
        String obj = objArr[0].toString();
        int intValue = ((Integer) objArr[1]).intValue();
        for (Answer answer : (ArrayList<Answer>) (ArrayList) this.fragment.adapter.items) {
            if (!StringUtils.equal(obj, answer.getAnswerId())) {
                continue;
            }
            if (intValue == 1) {
                answer.diggAnswer();
            } else {
                answer.buryAnswer();
            }
            // Only the first matching answer changes; a later duplicate id is left as is.
            break;
        }
        Answer.notifyAnswerChanged(obj);
        return null;
    }
}
