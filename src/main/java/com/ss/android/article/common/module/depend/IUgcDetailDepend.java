/*
 * Lets a module build the intent that opens a post's detail page.
 */
package com.ss.android.article.common.module.depend;

import android.content.Context;
import android.content.Intent;

public interface IUgcDetailDepend {
    Intent createPostDetailIntent(Context context);
}
