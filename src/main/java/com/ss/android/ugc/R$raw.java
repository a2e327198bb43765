package com.ss.android.ugc;

public final class R$raw {
    /**
     * 2131099648 is 0x7F060000; type byte 0x06 marks raw files. Open it with
     * Resources.openRawResource.
     */
    public static final int comments_tpl = 2131099648;
}
