package com.ss.android.wenda.answer.list;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.wenda.model.Answer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Removes a deleted answer from the list. Argument 0 is the answer id. The event is ignored when
 * there are no arguments, or when the fragment is destroyed or detached.
 */
final class FoldDeleteAnswerCallback implements SSCallback {
    private FoldAnswerListFragment fragment;

    FoldDeleteAnswerCallback(FoldAnswerListFragment foldAnswerListFragment) {
        this.fragment = foldAnswerListFragment;
    }

    @Override
    public final Object onCallback(Object... objArr) {
        Iterator it;
        if (objArr != null && objArr.length > 0 && !this.fragment.isDestroyed() && this.fragment.getActivity() != null) {
            String obj = objArr[0].toString();
            Iterator it2 = ((ArrayList) this.fragment.adapter.items).iterator();
            boolean z = false;
            while (true) {
                it = it2;
                if (!it.hasNext()) {
                    break;
                }
                Answer answer = (Answer) it.next();
                if (StringUtils.equal(obj, answer.getAnswerId())) {
                    // Removal goes through the iterator so the list can change while it is walked.
                    // Only the first match is removed.
                    it.remove();
                    z = true;
                    break;
                }
                it2 = it;
            }
            // When the id is not in this list, nothing is redrawn.
            if (z) {
                // Close the page once the last folded answer is gone
                if (this.fragment.adapter.getCount() == 0) {
                    this.fragment.getActivity().finish();
                } else {
                    this.fragment.adapter.notifyDataSetChanged();
                }
            }
        }
        return null;
    }
}
