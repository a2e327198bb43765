/*
 * Returns the TTPost carried by a cell when that cell is a PostCell, and null for every other
 * CellRef, so callers can reach post authors without casting.
 */
package com.ss.android.article.base.feature.ugc

import com.ss.android.article.base.feature.feed.model.ugc.PostCell
import com.ss.android.article.base.feature.feed.model.ugc.TTPost
import com.ss.android.article.base.feature.model.CellRef

class UgcUtils {
    companion object {
        fun getPost(cellRef: CellRef): TTPost? {
            return if (cellRef is PostCell) cellRef.post else null
        }
    }
}
