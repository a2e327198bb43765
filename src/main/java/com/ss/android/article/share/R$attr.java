package com.ss.android.article.share;

/**
 * Attribute resource IDs. As static final ints they are compile-time constants that Java inlines
 * into referencing classes, so a changed value reaches those classes only when they are
 * recompiled.
 */
public  final class R$attr {

    /**
     * Example: 0x7f010001 splits into package 0x7f, type 0x01 and entry index 0x0001. Every field
     * here shares the 0x7f01 prefix, so only the low 16 bits tell attributes apart.
     */
    public static final int actualImageScaleType=0x7f010001;
    /**
     * Order is alphabetical by name: alignCenter at entry 0x00ba precedes auto_aspectRatio at
     * 0x0038, so a field's position here says nothing about its value.
     */
    public static final int alignCenter=0x7f0100ba;
    public static final int auto_aspectRatio=0x7f010038;
    public static final int backgroundImage=0x7f010002;
    public static final int clickableBackground=0x7f01002a;
    public static final int drawer_allowSingleTap=0x7f0100ad;
    public static final int drawer_animateOnClick=0x7f0100ae;
    public static final int drawer_collapsedOffset=0x7f0100ab;
    public static final int drawer_content=0x7f0100a9;
    public static final int drawer_expandedOffset=0x7f0100ac;
    public static final int drawer_handle=0x7f0100a8;
    public static final int drawer_orientation=0x7f0100aa;
    public static final int fadeDuration=0x7f010003;
    public static final int failureImage=0x7f010004;
    public static final int failureImageScaleType=0x7f010005;
    public static final int fastScrollEnabled=0x7f01009c;
    public static final int fastScrollHorizontalThumbDrawable=0x7f01009f;
    public static final int fastScrollHorizontalTrackDrawable=0x7f0100a0;
    public static final int fastScrollVerticalThumbDrawable=0x7f01009d;
    public static final int fastScrollVerticalTrackDrawable=0x7f01009e;
    public static final int fav_fill_color=0x7f0100bc;
    public static final int fav_stroke_color=0x7f0100bb;
    public static final int font=0x7f01006d;
    public static final int fontProviderAuthority=0x7f010066;
    public static final int fontProviderCerts=0x7f010069;
    public static final int fontProviderFetchStrategy=0x7f01006a;
    public static final int fontProviderFetchTimeout=0x7f01006b;
    public static final int fontProviderPackage=0x7f010067;
    public static final int fontProviderQuery=0x7f010068;
    public static final int fontStyle=0x7f01006c;
    public static final int fontWeight=0x7f01006e;
    public static final int hSpacing=0x7f0100b8;
    public static final int layoutManager=0x7f010098;
    public static final int listChoiceIndicatorMultiple=0x7f01002b;
    public static final int listChoiceIndicatorSingle=0x7f01002c;
    public static final int maxHeight=0x7f010076;
    public static final int maxWidth=0x7f010075;
    public static final int max_offset=0x7f0100a6;
    public static final int ms_switchMinWidth=0x7f01007d;
    public static final int ms_switchPadding=0x7f01007e;
    /**
     * ms_thumb (0x7b) and ms_track (0x7c) sit below ms_switchMinWidth (0x7d) by value, though they
     * follow it by name.
     */
    public static final int ms_thumb=0x7f01007b;
    public static final int ms_track=0x7f01007c;
    public static final int overlayImage=0x7f010006;
    public static final int placeholderImage=0x7f010007;
    public static final int placeholderImageScaleType=0x7f010008;
    public static final int play_mode=0x7f01006f;
    public static final int pll_gravity_bottom=0x7f010083;
    public static final int pll_gravity_top=0x7f010082;
    public static final int pll_layout_order=0x7f010081;
    public static final int pll_measure_priority=0x7f010080;
    public static final int pressedStateOverlayImage=0x7f010009;
    public static final int progressBarAutoRotateInterval=0x7f01000a;
    public static final int progressBarImage=0x7f01000b;
    public static final int progressBarImageScaleType=0x7f01000c;
    /**
     * The ptr-prefixed attributes span entries 0x0085 through 0x0097, but their source order
     * differs from their value order.
     */
    public static final int ptrAdapterViewBackground=0x7f010095;
    public static final int ptrAnimationStyle=0x7f010091;
    public static final int ptrDrawable=0x7f01008b;
    public static final int ptrDrawableBottom=0x7f010097;
    public static final int ptrDrawableEnd=0x7f01008d;
    public static final int ptrDrawableStart=0x7f01008c;
    public static final int ptrDrawableTop=0x7f010096;
    public static final int ptrHeaderBackground=0x7f010086;
    public static final int ptrHeaderSubTextColor=0x7f010088;
    public static final int ptrHeaderTextAppearance=0x7f01008f;
    public static final int ptrHeaderTextColor=0x7f010087;
    public static final int ptrListViewExtrasEnabled=0x7f010093;
    public static final int ptrMode=0x7f010089;
    public static final int ptrOverScroll=0x7f01008e;
    public static final int ptrRefreshableViewBackground=0x7f010085;
    public static final int ptrRotateDrawableWhilePulling=0x7f010094;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f010092;
    public static final int ptrShowIndicator=0x7f01008a;
    public static final int ptrSubHeaderTextAppearance=0x7f010090;
    public static final int retryImage=0x7f01000d;
    public static final int retryImageScaleType=0x7f01000e;
    public static final int reverseLayout=0x7f01009a;
    /**
     * The rounding attributes, from roundAsCircle at 0x000f to roundingBorderWidth at 0x0018, run
     * consecutively in both name and value.
     */
    public static final int roundAsCircle=0x7f01000f;
    public static final int roundBottomLeft=0x7f010010;
    public static final int roundBottomRight=0x7f010011;
    public static final int roundTopLeft=0x7f010012;
    public static final int roundTopRight=0x7f010013;
    public static final int roundWithOverlayColor=0x7f010014;
    public static final int roundedCornerRadius=0x7f010015;
    public static final int roundingBorderColor=0x7f010016;
    public static final int roundingBorderPadding=0x7f010017;
    public static final int roundingBorderWidth=0x7f010018;
    public static final int spanCount=0x7f010099;
    public static final int srcCompat=0x7f010030;
    public static final int stackFromEnd=0x7f01009b;
    public static final int thumbColumn=0x7f0100b7;
    public static final int thumbHSpacing=0x7f010032;
    public static final int thumbVSpacing=0x7f010033;
    public static final int vSpacing=0x7f0100b9;
    public static final int viewAspectRatio=0x7f010019;
}
