/*
 * Static table that pairs depend interfaces with fully qualified implementation class names,
 * filled once when the class is initialised. Keys are Class objects and values are strings, so the
 * named implementations are not loaded here. IVideoDepend maps to VideoDependManager, which is the
 * type VideoDependManagerFactory expects ModuleManager to return.
 */
package com.ss.android.article.common.module.registry;

import com.ss.android.article.base.feature.comment.ICommentAdDepend;
import com.ss.android.article.common.module.INewCommentAdapterFetcher;
import com.ss.android.article.common.module.INewUgcFeedDepend;
import com.ss.android.article.common.module.IVideoDepend;
import com.ss.android.article.common.module.depend.IUgcDetailDepend;
import com.ss.android.article.common.module.depend.IUgcShareDepend;
import com.ss.android.article.common.module.manager.IUgcActionDepend;
import com.ss.android.article.newugc.relation.IRelationDepend;

import java.util.HashMap;

// Maps each depend interface to the class name of its implementation.
public final class DependImplRegistry {
    /**
     * Public and mutable, so any code can change it; a put for a key already present replaces its
     * earlier class name, and a lookup for an unregistered interface returns null.
     */
    public static HashMap<Class, String> IMPL_CLASS_NAMES = new HashMap<>();

    static {
        // Entries are added in this static block, so the map is filled before any code can read it
        // through this class.
        IMPL_CLASS_NAMES.put(IVideoDepend.class, "com.ss.android.article.common.module.VideoDependManager");
        IMPL_CLASS_NAMES.put(INewUgcFeedDepend.class, "com.ss.android.newugc.feed.INewUgcFeedDependImpl");
        IMPL_CLASS_NAMES.put(IRelationDepend.class, "com.ss.android.newugc.relation.RelationDependImpl");
        IMPL_CLASS_NAMES.put(IUgcDetailDepend.class, "com.ss.android.newugc.detail.UgcDetailDependImpl");
        IMPL_CLASS_NAMES.put(INewCommentAdapterFetcher.class, "com.ss.android.article.base.feature.detail2.comment.NewCommentAdapterFetcher");
        IMPL_CLASS_NAMES.put(IUgcShareDepend.class, "com.ss.android.article.common.module.depend.impl.UgcShareDependImpl");
        IMPL_CLASS_NAMES.put(IUgcActionDepend.class, "com.ss.android.newugc.common.actionasync.UgcActionDependImpl");
        IMPL_CLASS_NAMES.put(IRelationDepend.class, "com.ss.android.article.newugc.relation.RelationDependImpl");
        IMPL_CLASS_NAMES.put(ICommentAdDepend.class, "com.ss.android.article.base.feature.detail2.comment.CommentAdDependImpl");
    }
}
