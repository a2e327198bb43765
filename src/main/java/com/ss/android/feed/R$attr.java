package com.ss.android.feed;

/**
 * Attribute resource IDs, type byte 0x01, with entry indices from 0x0000
 * (circularProgressBarStyle) up to 0x00be (fill_color). Fields are listed by name, not by index,
 * so adjacent lines rarely hold adjacent IDs. Every field is a compile-time constant and is
 * inlined into the classes that use it.
 */
public final class R$attr {
	/**
	 * Indices 0x0001 to 0x0019 form one block of image attributes, running from this field to
	 * viewAspectRatio. The block is spread across the file because of the name ordering.
	 */
	public static final int actualImageScaleType = 0x7f010001;
	public static final int alignCenter = 0x7f0100ba;
	public static final int alpha = 0x7f010035;
	public static final int auto_aspectRatio = 0x7f010038;
	public static final int backColor = 0x7f0100b2;
	public static final int backgroundImage = 0x7f010002;
	public static final int backgroundRadius = 0x7f010049;
	public static final int backgroungColor = 0x7f010079;
	public static final int bgResDay = 0x7f010046;
	public static final int bg_color = 0x7f0100b4;
	public static final int bindValue = 0x7f01003a;
	public static final int border_color = 0x7f010026;
	public static final int border_padding = 0x7f01007f;
	public static final int border_width = 0x7f010043;
	public static final int bottomLeftRadius = 0x7f0100a4;
	public static final int bottomRightRadius = 0x7f0100a5;
	public static final int childGravity = 0x7f010027;
	/**
	 * This holds index 0x0000, the lowest attribute ID in the class.
	 */
	public static final int circularProgressBarStyle = 0x7f010000;
	public static final int clickableBackground = 0x7f01002a;
	public static final int debugDraw = 0x7f010062;
	public static final int dl_drawablePadding = 0x7f010028;
	public static final int dl_imgsize = 0x7f010048;
	public static final int dl_txtsize = 0x7f010036;
	public static final int downloadingBackground = 0x7f01004b;
	public static final int downloadingTextColor = 0x7f010050;
	public static final int drawableBottom = 0x7f010055;
	public static final int drawableLeft = 0x7f010052;
	public static final int drawableLocation = 0x7f010047;
	public static final int drawablePadding = 0x7f010057;
	public static final int drawableRight = 0x7f010053;
	public static final int drawableTop = 0x7f010054;
	/**
	 * The drawer_ attributes take indices 0x00a8 to 0x00ae in the order handle, content,
	 * orientation, collapsedOffset, expandedOffset, allowSingleTap, animateOnClick. That order
	 * differs from the name order shown here.
	 */
	public static final int drawer_allowSingleTap = 0x7f0100ad;
	public static final int drawer_animateOnClick = 0x7f0100ae;
	public static final int drawer_collapsedOffset = 0x7f0100ab;
	public static final int drawer_content = 0x7f0100a9;
	public static final int drawer_expandedOffset = 0x7f0100ac;
	public static final int drawer_handle = 0x7f0100a8;
	public static final int drawer_orientation = 0x7f0100aa;
	public static final int edgeEndColor = 0x7f0100b1;
	public static final int edgeStartColor = 0x7f0100b0;
	public static final int edgeWidth = 0x7f0100b3;
	public static final int ellipsize_index = 0x7f01005d;
	public static final int ellipsize_text = 0x7f01005c;
	public static final int fadeDuration = 0x7f010003;
	public static final int failureImage = 0x7f010004;
	public static final int failureImageScaleType = 0x7f010005;
	/**
	 * The fast-scroll attributes run 0x009c to 0x00a0: enabled first, then the vertical thumb and
	 * track, then the horizontal thumb and track.
	 */
	public static final int fastScrollEnabled = 0x7f01009c;
	public static final int fastScrollHorizontalThumbDrawable = 0x7f01009f;
	public static final int fastScrollHorizontalTrackDrawable = 0x7f0100a0;
	public static final int fastScrollVerticalThumbDrawable = 0x7f01009d;
	public static final int fastScrollVerticalTrackDrawable = 0x7f01009e;
	public static final int fav_fill_color = 0x7f0100bc;
	public static final int fav_stroke_color = 0x7f0100bb;
	public static final int fill_color = 0x7f0100be;
	public static final int finishBackground = 0x7f01004c;
	public static final int finishTextColor = 0x7f010051;
	public static final int flash_image_gravity = 0x7f010070;
	public static final int flowOrientation = 0x7f010061;
	public static final int font = 0x7f01006d;
	/**
	 * The fontProvider attributes take 0x0066 to 0x006b. fontStyle (0x006c), font (0x006d) and
	 * fontWeight (0x006e) follow directly after them.
	 */
	public static final int fontProviderAuthority = 0x7f010066;
	public static final int fontProviderCerts = 0x7f010069;
	public static final int fontProviderFetchStrategy = 0x7f01006a;
	public static final int fontProviderFetchTimeout = 0x7f01006b;
	public static final int fontProviderPackage = 0x7f010067;
	public static final int fontProviderQuery = 0x7f010068;
	public static final int fontStyle = 0x7f01006c;
	public static final int fontWeight = 0x7f01006e;
	public static final int hSpacing = 0x7f0100b8;
	public static final int horizontalSpacing = 0x7f01005f;
	public static final int idleBackground = 0x7f01004a;
	public static final int idleTextColor = 0x7f01004f;
	/**
	 * This is a separate attribute from idleBackground (0x004a). The two IDs differ, and a value
	 * set on one is not read through the other.
	 */
	public static final int idle_background = 0x7f010084;
	/**
	 * The indicator attributes fill 0x003c to 0x0042, starting with indicatorRadius and ending
	 * with indicatorNormalAlpha.
	 */
	public static final int indicatorBorderWidth = 0x7f01003d;
	public static final int indicatorColor = 0x7f01003f;
	public static final int indicatorContentLayout = 0x7f01005e;
	public static final int indicatorNormalAlpha = 0x7f010042;
	public static final int indicatorRadius = 0x7f01003c;
	public static final int indicatorSelectAlpha = 0x7f010041;
	public static final int indicatorSelectColor = 0x7f010040;
	public static final int indicatorSpace = 0x7f01003e;
	public static final int insertPosition = 0x7f010039;
	/**
	 * layoutManager, spanCount, reverseLayout and stackFromEnd take 0x0098 to 0x009b, directly
	 * after the ptr block and before the fast-scroll block.
	 */
	public static final int layoutManager = 0x7f010098;
	public static final int layout_horizontalSpacing = 0x7f010064;
	public static final int layout_newLine = 0x7f010063;
	public static final int layout_verticalSpacing = 0x7f010065;
	public static final int lineColor = 0x7f010078;
	public static final int lineWidth = 0x7f01007a;
	public static final int listChoiceIndicatorMultiple = 0x7f01002b;
	public static final int listChoiceIndicatorSingle = 0x7f01002c;
	public static final int max_offset = 0x7f0100a6;
	public static final int maxHeight = 0x7f010076;
	public static final int maxWidth = 0x7f010075;
	public static final int minHeight = 0x7f01005a;
	public static final int minWidth = 0x7f010059;
	public static final int minimumHeight = 0x7f010045;
	public static final int minimumWidth = 0x7f010029;
	/**
	 * The ms_ attributes take 0x007b to 0x007e. border_padding follows at 0x007f, and the pll_
	 * attributes then run from 0x0080 to 0x0083.
	 */
	public static final int ms_switchMinWidth = 0x7f01007d;
	public static final int ms_switchPadding = 0x7f01007e;
	public static final int ms_thumb = 0x7f01007b;
	public static final int ms_track = 0x7f01007c;
	public static final int overlayImage = 0x7f010006;
	public static final int placeholderImage = 0x7f010007;
	public static final int placeholderImageScaleType = 0x7f010008;
	public static final int play_mode = 0x7f01006f;
	public static final int pll_gravity_bottom = 0x7f010083;
	public static final int pll_gravity_top = 0x7f010082;
	public static final int pll_layout_order = 0x7f010081;
	public static final int pll_measure_priority = 0x7f010080;
	public static final int pressedStateOverlayImage = 0x7f010009;
	public static final int progressBarAutoRotateInterval = 0x7f01000a;
	public static final int progressBarImage = 0x7f01000b;
	public static final int progressBarImageScaleType = 0x7f01000c;
	/**
	 * The psts attributes take 0x001a to 0x0025, starting right after the image block ends at
	 * 0x0019. pstsIndicatorColor has the lowest index and pstsIndicatorPadding the highest.
	 */
	public static final int pstsDividerColor = 0x7f01001c;
	public static final int pstsDividerPadding = 0x7f01001f;
	public static final int pstsIndicatorColor = 0x7f01001a;
	public static final int pstsIndicatorHeight = 0x7f01001d;
	public static final int pstsIndicatorPadding = 0x7f010025;
	public static final int pstsScrollOffset = 0x7f010021;
	public static final int pstsShouldExpand = 0x7f010023;
	public static final int pstsTabBackground = 0x7f010022;
	public static final int pstsTabPaddingLeftRight = 0x7f010020;
	public static final int pstsTextAllCaps = 0x7f010024;
	public static final int pstsUnderlineColor = 0x7f01001b;
	public static final int pstsUnderlineHeight = 0x7f01001e;
	/**
	 * The ptr attributes take 0x0085 to 0x0097, starting with ptrRefreshableViewBackground and
	 * ending with ptrDrawableBottom.
	 */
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
	public static final int radius = 0x7f0100a1;
	public static final int reachedColor = 0x7f01004d;
	public static final int rectColor = 0x7f0100af;
	public static final int retryImage = 0x7f01000d;
	public static final int retryImageScaleType = 0x7f01000e;
	public static final int reverseLayout = 0x7f01009a;
	public static final int roundAsCircle = 0x7f01000f;
	public static final int roundBottomLeft = 0x7f010010;
	public static final int roundBottomRight = 0x7f010011;
	public static final int roundTopLeft = 0x7f010012;
	public static final int roundTopRight = 0x7f010013;
	public static final int roundWithOverlayColor = 0x7f010014;
	public static final int roundedCornerRadius = 0x7f010015;
	public static final int roundingBorderColor = 0x7f010016;
	public static final int roundingBorderPadding = 0x7f010017;
	public static final int roundingBorderWidth = 0x7f010018;
	public static final int selectedResDay = 0x7f01002e;
	public static final int spanCount = 0x7f010099;
	public static final int speed = 0x7f010071;
	public static final int srcCompat = 0x7f010030;
	public static final int src_normal = 0x7f010044;
	public static final int stackFromEnd = 0x7f01009b;
	public static final int stroke_color = 0x7f0100bd;
	public static final int tabCount = 0x7f010077;
	public static final int text = 0x7f010056;
	/**
	 * Several differently spelled names are distinct attributes with distinct IDs: textColor
	 * 0x0058 vs text_color 0x00b5, and txtSize 0x005b vs txt_size 0x0074 vs text_size 0x00b6. They
	 * are not interchangeable.
	 */
	public static final int textColor = 0x7f010058;
	public static final int textGravity = 0x7f010031;
	public static final int text_color = 0x7f0100b5;
	public static final int text_size = 0x7f0100b6;
	public static final int textviewindex = 0x7f01002d;
	public static final int thumbColumn = 0x7f0100b7;
	public static final int thumbHSpacing = 0x7f010032;
	public static final int thumbVSpacing = 0x7f010033;
	public static final int topLeftRadius = 0x7f0100a2;
	public static final int topRightRadius = 0x7f0100a3;
	public static final int txtSize = 0x7f01005b;
	public static final int txt_color = 0x7f010072;
	public static final int txt_shadow = 0x7f010073;
	public static final int txt_size = 0x7f010074;
	public static final int type = 0x7f010034;
	public static final int unreachedColor = 0x7f01004e;
	public static final int unselectedResDay = 0x7f01002f;
	public static final int useImagePolicy = 0x7f010037;
	public static final int vSpacing = 0x7f0100b9;
	public static final int verticalSpacing = 0x7f010060;
	public static final int viewAspectRatio = 0x7f010019;
	public static final int viewpager_id = 0x7f0100a7;

	public R$attr() {
	}
}
