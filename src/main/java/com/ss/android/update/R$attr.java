package com.ss.android.update;

/**
 * Attribute resource ids, all of package 0x7f and type 0x01, with the entry index in the low 16
 * bits. For example, alignCenter at 0x7f0100ba is entry 186. These are static final int constants,
 * so javac copies each value into every class that reads it. A changed id only reaches those
 * classes once they are compiled again.
 */
public final class R$attr
{

    public static final int alignCenter = 0x7f0100ba;
    public static final int auto_aspectRatio = 0x7f010038;
    public static final int clickableBackground = 0x7f01002a;
    public static final int fastScrollEnabled = 0x7f01009c;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f01009f;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0100a0;
    public static final int fastScrollVerticalThumbDrawable = 0x7f01009d;
    public static final int fastScrollVerticalTrackDrawable = 0x7f01009e;
    public static final int font = 0x7f01006d;
    public static final int fontProviderAuthority = 0x7f010066;
    public static final int fontProviderCerts = 0x7f010069;
    public static final int fontProviderFetchStrategy = 0x7f01006a;
    public static final int fontProviderFetchTimeout = 0x7f01006b;
    public static final int fontProviderPackage = 0x7f010067;
    public static final int fontProviderQuery = 0x7f010068;
    public static final int fontStyle = 0x7f01006c;
    public static final int fontWeight = 0x7f01006e;
    public static final int hSpacing = 0x7f0100b8;
    public static final int layoutManager = 0x7f010098;
    public static final int listChoiceIndicatorMultiple = 0x7f01002b;
    public static final int listChoiceIndicatorSingle = 0x7f01002c;
    public static final int maxHeight = 0x7f010076;
    public static final int maxWidth = 0x7f010075;
    public static final int max_offset = 0x7f0100a6;
    public static final int ms_switchMinWidth = 0x7f01007d;
    public static final int ms_switchPadding = 0x7f01007e;
    public static final int ms_thumb = 0x7f01007b;
    public static final int ms_track = 0x7f01007c;
    public static final int play_mode = 0x7f01006f;
    public static final int pll_gravity_bottom = 0x7f010083;
    public static final int pll_gravity_top = 0x7f010082;
    public static final int pll_layout_order = 0x7f010081;
    public static final int pll_measure_priority = 0x7f010080;
    public static final int ptrAdapterViewBackground = 0x7f010095;
    public static final int ptrAnimationStyle = 0x7f010091;
    public static final int ptrDrawable = 0x7f01008b;
    public static final int ptrDrawableBottom = 0x7f010097;
    public static final int ptrDrawableEnd = 0x7f01008d;
    public static final int ptrDrawableStart = 0x7f01008c;
    public static final int ptrDrawableTop = 0x7f010096;
    public static final int ptrHeaderBackground = 0x7f010086;
    public static final int ptrHeaderSubTextColor = 0x7f010088;
    public static final int ptrHeaderTextAppearance = 0x7f01008f;
    public static final int ptrHeaderTextColor = 0x7f010087;
    public static final int ptrListViewExtrasEnabled = 0x7f010093;
    public static final int ptrMode = 0x7f010089;
    public static final int ptrOverScroll = 0x7f01008e;
    public static final int ptrRefreshableViewBackground = 0x7f010085;
    public static final int ptrRotateDrawableWhilePulling = 0x7f010094;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010092;
    public static final int ptrShowIndicator = 0x7f01008a;
    public static final int ptrSubHeaderTextAppearance = 0x7f010090;
    public static final int reverseLayout = 0x7f01009a;
    public static final int spanCount = 0x7f010099;
    public static final int srcCompat = 0x7f010030;
    public static final int stackFromEnd = 0x7f01009b;
    public static final int thumbColumn = 0x7f0100b7;
    public static final int thumbHSpacing = 0x7f010032;
    public static final int thumbVSpacing = 0x7f010033;
    /**
     * Related names are not neighbours. hSpacing and vSpacing are entries 0xb8 and 0xb9, while
     * thumbHSpacing and thumbVSpacing are 0x32 and 0x33. So one id cannot be derived from another
     * by adding an offset.
     */
    public static final int vSpacing = 0x7f0100b9;
}
