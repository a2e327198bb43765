package com.ss.android.common;

/**
 * Each int[] lists attribute IDs in ascending order. Each index constant is the position of its
 * attribute in that array and is passed to TypedArray getters after obtainStyledAttributes.
 * Changing an array without its indexes, or the reverse, reads the wrong attribute. The arrays are
 * shared by every reader, so their elements must stay as they are.
 */
public final class R$styleable {
    public static final int AppCompatImageView_srcCompat = 0;
    /**
     * A single-attribute array gives index 0.
     */
    public static final int[] AppCompatImageView = new int[]{2130772016};
    public static final int AutoLayout_Layout_auto_aspectRatio = 0;
    public static final int[] AutoLayout_Layout = new int[]{2130772024};
    /**
     * Platform attributes (package 0x01, e.g. 16844082 is 0x01010532) sort before app attributes
     * (0x7F), so the android_ entries take indexes 0 to 2. Index follows ID, not name:
     * android_fontWeight 16844083 is 1, and android_fontStyle 16844095 is 2.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 4;
    public static final int FontFamilyFont_fontStyle = 3;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    /**
     * Six app attributes, 2130772070 through 2130772075. The indexes 0 to 5 follow those IDs, so
     * Certs is 3, after Query.
     */
    public static final int[] FontFamily = new int[]{2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130772076, 2130772077, 2130772078};
    public static final int GifImageView_play_mode = 0;
    public static final int[] GifImageView = new int[]{2130772079};
    /**
     * maxWidth has index 0 because its ID 2130772085 is below maxHeight's 2130772086.
     */
    public static final int MaxSizeLinearLayout_maxHeight = 1;
    public static final int MaxSizeLinearLayout_maxWidth = 0;
    public static final int[] MaxSizeLinearLayout = new int[]{2130772085, 2130772086};
    public static final int MySwitch_ms_switchMinWidth = 2;
    public static final int MySwitch_ms_switchPadding = 3;
    public static final int MySwitch_ms_thumb = 0;
    public static final int MySwitch_ms_track = 1;
    public static final int[] MySwitch = new int[]{2130772091, 2130772092, 2130772093, 2130772094};
    public static final int PriorityLinearLayout_pll_gravity_bottom = 3;
    public static final int PriorityLinearLayout_pll_gravity_top = 2;
    public static final int PriorityLinearLayout_pll_layout_order = 1;
    public static final int PriorityLinearLayout_pll_measure_priority = 0;
    public static final int[] PriorityLinearLayout = new int[]{2130772096, 2130772097, 2130772098, 2130772099};
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * Nineteen IDs, 2130772101 through 2130772119 with no gaps, so index n is 2130772101 + n. For
     * example, ptrMode at 4 is 2130772105. ptrDrawableBottom at 18 is the last valid index.
     */
    public static final int[] PullToRefresh = new int[]{2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107,
            2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115,
            2130772116, 2130772117, 2130772118, 2130772119};
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 6;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;
    /**
     * Indexes 0 and 1 hold platform attributes 16842948 (0x010100C4) and 16842993 (0x010100F1).
     * layoutManager starts the app attributes at index 2.
     */
    public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124,
            2130772125, 2130772126, 2130772127, 2130772128};
    public static final int ScrollDownLayout_max_offset = 0;
    public static final int[] ScrollDownLayout = new int[]{2130772134};
    public static final int ThumbGridLayout_thumbColumn = 2;
    public static final int ThumbGridLayout_thumbHSpacing = 0;
    public static final int ThumbGridLayout_thumbVSpacing = 1;
    /**
     * thumbColumn has index 2 because its ID 2130772151 is larger than the two spacing IDs
     * 2130772018 and 2130772019.
     */
    public static final int[] ThumbGridLayout = new int[]{2130772018, 2130772019, 2130772151};
    public static final int WrapLineFlowLayout_alignCenter = 2;
    public static final int WrapLineFlowLayout_hSpacing = 0;
    public static final int WrapLineFlowLayout_vSpacing = 1;
    /**
     * alignCenter is index 2 with ID 2130772154, after hSpacing 2130772152 and vSpacing
     * 2130772153.
     */
    public static final int[] WrapLineFlowLayout = new int[]{2130772152, 2130772153, 2130772154};
}
