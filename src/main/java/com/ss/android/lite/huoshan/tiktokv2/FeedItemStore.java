/*
 * In-memory lists of feed cells with helpers to locate a cell by key and to prune unwanted cells
 * in place. It tells the local-query policy to try local data only while the main items list is
 * empty.
 */
package com.ss.android.lite.huoshan.tiktokv2;

import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.lite.huoshan.feed3.LocalQueryPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedItemStore implements LocalQueryPolicy {
    List<CellRef> items = new ArrayList();
    final List<CellRef> pending = new ArrayList();

    List<CellRef> cellList = new ArrayList();
    List<CellRef> cached = new ArrayList();

    /**
     * Scans from the start and returns the index of the first non-null cell whose key equals the
     * target's key; target must be non-null.
     */
    static int indexOfCell(List<CellRef> itemList, CellRef target) {
        int id = 0;
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i) != null && itemList.get(i).key.equals(target.key)) {
                    return i;
                }
            }
        }
        return id;
    }

    /**
     * Removes cells through the iterator, so the caller's list is changed in place. Type 0 goes
     * when its article is deleted or disliked, type 49 when disliked or its video entity is
     * deleted, and type 48 when disliked. Null entries and other types stay. For example, [type 0
     * with deleted article, type 48 not disliked, null] becomes [type 48, null] and returns true.
     */
    static boolean removeDisliked(List<CellRef> inputData) {
        boolean result = false;
        Iterator<CellRef> it = inputData.iterator();
        while (it.hasNext()) {
            CellRef itemData = it.next();
            if (itemData == null) {
                itemData = null;
            }
            if (itemData != null) {
                boolean toRemove = false;

                switch (itemData.cellType) {
                    case 0:
                        if (itemData.isArticle() && itemData.article != null
                                && (itemData.article.mDeleted || itemData.article.mUserDislike)) {
                            it.remove();
                            toRemove = true;
                        }
                        break;
                    case 49:
                        if (itemData.dislike || itemData.ugcVideoEntity.mDeleted) {
                            it.remove();
                            toRemove = true;
                        }
                        break;
                    case 48:
                        if (itemData.dislike) {
                            it.remove();
                            toRemove = true;
                        }
                        break;
                }

                if (!result && toRemove) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Local data is tried exactly when items holds no cells; pending, cellList and cached play no
     * part in this decision.
     */
    @Override
    public final boolean shouldTryLocal() {
        return this.items.isEmpty();
    }


}
