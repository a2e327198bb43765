package com.ss.android.lite.huoshan;

/**
 * Generated IDs for the app's own custom view attributes, type byte 0x01: 2130771968 is 0x7F010000
 * and the highest here, 2130772156, is 0x7F0100BC, entry 188. Because these use package 0x7F they
 * are always distinct from the platform's android.R.attr IDs, even where the name is the same.
 */
public final class R$attr {
    /**
     * The lowest value is at the top by chance; the list is sorted by name, and entry numbers
     * follow no order you can read from it.
     */
    public static final int actualImageScaleType = 2130771969;
    public static final int alignCenter = 2130772154;
    /**
     * This alpha is the app's own attribute, not the platform one; an XML layout must use the app
     * namespace to set it, and code must read it by this ID.
     */
    public static final int alpha = 2130772021;
    public static final int auto_aspectRatio = 2130772024;
    public static final int backColor = 2130772146;
    public static final int backgroundImage = 2130771970;
    public static final int backgroundRadius = 2130772041;
    /**
     * The name is kept exactly as generated; renaming the field without renaming the attribute in
     * the resource files breaks the build of generated code.
     */
    public static final int backgroungColor = 2130772089;
    public static final int bgResDay = 2130772038;
    public static final int bg_color = 2130772148;
    public static final int bindValue = 2130772026;
    public static final int border_color = 2130772006;
    public static final int border_padding = 2130772095;
    public static final int border_width = 2130772035;
    public static final int bottomLeftRadius = 2130772132;
    public static final int bottomRightRadius = 2130772133;
    public static final int childGravity = 2130772007;
    public static final int circularProgressBarStyle = 2130771968;
    public static final int clickableBackground = 2130772010;
    public static final int debugDraw = 2130772066;
    public static final int dl_drawablePadding = 2130772008;
    public static final int dl_imgsize = 2130772040;
    public static final int dl_txtsize = 2130772022;
    public static final int downloadingBackground = 2130772043;
    public static final int downloadingTextColor = 2130772048;
    public static final int drawableBottom = 2130772053;
    public static final int drawableLeft = 2130772050;
    public static final int drawableLocation = 2130772039;
    public static final int drawablePadding = 2130772055;
    public static final int drawableRight = 2130772051;
    public static final int drawableTop = 2130772052;
    public static final int drawer_allowSingleTap = 2130772141;
    public static final int drawer_animateOnClick = 2130772142;
    public static final int drawer_collapsedOffset = 2130772139;
    public static final int drawer_content = 2130772137;
    public static final int drawer_expandedOffset = 2130772140;
    public static final int drawer_handle = 2130772136;
    public static final int drawer_orientation = 2130772138;
    public static final int edgeEndColor = 2130772145;
    public static final int edgeStartColor = 2130772144;
    public static final int edgeWidth = 2130772147;
    public static final int ellipsize_index = 2130772061;
    public static final int ellipsize_text = 2130772060;
    public static final int fadeDuration = 2130771971;
    public static final int failureImage = 2130771972;
    public static final int failureImageScaleType = 2130771973;
    public static final int fastScrollEnabled = 2130772124;
    public static final int fastScrollHorizontalThumbDrawable = 2130772127;
    public static final int fastScrollHorizontalTrackDrawable = 2130772128;
    public static final int fastScrollVerticalThumbDrawable = 2130772125;
    public static final int fastScrollVerticalTrackDrawable = 2130772126;
    public static final int fav_fill_color = 2130772156;
    public static final int fav_stroke_color = 2130772155;
    public static final int finishBackground = 2130772044;
    public static final int finishTextColor = 2130772049;
    public static final int flash_image_gravity = 2130772080;
    public static final int flowOrientation = 2130772065;
    /**
     * font and the fontProvider entries below are app-package IDs too, so they are not
     * interchangeable with similarly named platform or support-library attributes.
     */
    public static final int font = 2130772077;
    public static final int fontProviderAuthority = 2130772070;
    public static final int fontProviderCerts = 2130772073;
    public static final int fontProviderFetchStrategy = 2130772074;
    public static final int fontProviderFetchTimeout = 2130772075;
    public static final int fontProviderPackage = 2130772071;
    public static final int fontProviderQuery = 2130772072;
    public static final int fontStyle = 2130772076;
    public static final int fontWeight = 2130772078;
    public static final int hSpacing = 2130772152;
    public static final int horizontalSpacing = 2130772063;
    public static final int idleBackground = 2130772042;
    public static final int idleTextColor = 2130772047;
    /**
     * idle_background and idleBackground are separate attributes with separate IDs; a view reading
     * one never sees a value set on the other.
     */
    public static final int idle_background = 2130772100;
    public static final int indicatorBorderWidth = 2130772029;
    public static final int indicatorColor = 2130772031;
    public static final int indicatorContentLayout = 2130772062;
    public static final int indicatorNormalAlpha = 2130772034;
    public static final int indicatorRadius = 2130772028;
    public static final int indicatorSelectAlpha = 2130772033;
    public static final int indicatorSelectColor = 2130772032;
    public static final int indicatorSpace = 2130772030;
    public static final int insertPosition = 2130772025;
    /**
     * Same name as a widely used RecyclerView attribute, but this field holds this app's own ID;
     * the two must not be mixed when reading styled attributes.
     */
    public static final int layoutManager = 2130772120;
    public static final int layout_horizontalSpacing = 2130772068;
    public static final int layout_newLine = 2130772067;
    public static final int layout_verticalSpacing = 2130772069;
    public static final int lineColor = 2130772088;
    public static final int lineWidth = 2130772090;
    public static final int listChoiceIndicatorMultiple = 2130772011;
    public static final int listChoiceIndicatorSingle = 2130772012;
    /**
     * maxHeight, minHeight and minimumHeight are three separate IDs; setting one in XML does not
     * set the others.
     */
    public static final int maxHeight = 2130772086;
    public static final int maxWidth = 2130772085;
    public static final int max_offset = 2130772134;
    public static final int minHeight = 2130772058;
    public static final int minWidth = 2130772057;
    /**
     * minimumHeight and minimumWidth are distinct from minHeight and minWidth above, despite the
     * similar meaning the names suggest.
     */
    public static final int minimumHeight = 2130772037;
    public static final int minimumWidth = 2130772009;
    public static final int ms_switchMinWidth = 2130772093;
    public static final int ms_switchPadding = 2130772094;
    public static final int ms_thumb = 2130772091;
    public static final int ms_track = 2130772092;
    public static final int overlayImage = 2130771974;
    public static final int placeholderImage = 2130771975;
    public static final int placeholderImageScaleType = 2130771976;
    public static final int play_mode = 2130772079;
    public static final int pll_gravity_bottom = 2130772099;
    public static final int pll_gravity_top = 2130772098;
    public static final int pll_layout_order = 2130772097;
    public static final int pll_measure_priority = 2130772096;
    public static final int pressedStateOverlayImage = 2130771977;
    public static final int progressBarAutoRotateInterval = 2130771978;
    public static final int progressBarImage = 2130771979;
    public static final int progressBarImageScaleType = 2130771980;
    public static final int pstsDividerColor = 2130771996;
    public static final int pstsDividerPadding = 2130771999;
    public static final int pstsIndicatorColor = 2130771994;
    public static final int pstsIndicatorHeight = 2130771997;
    public static final int pstsIndicatorPadding = 2130772005;
    public static final int pstsScrollOffset = 2130772001;
    public static final int pstsShouldExpand = 2130772003;
    public static final int pstsTabBackground = 2130772002;
    public static final int pstsTabPaddingLeftRight = 2130772000;
    public static final int pstsTextAllCaps = 2130772004;
    public static final int pstsUnderlineColor = 2130771995;
    public static final int pstsUnderlineHeight = 2130771998;
    public static final int ptrAdapterViewBackground = 2130772117;
    public static final int ptrAnimationStyle = 2130772113;
    public static final int ptrDrawable = 2130772107;
    public static final int ptrDrawableBottom = 2130772119;
    public static final int ptrDrawableEnd = 2130772109;
    public static final int ptrDrawableStart = 2130772108;
    public static final int ptrDrawableTop = 2130772118;
    public static final int ptrHeaderBackground = 2130772102;
    public static final int ptrHeaderSubTextColor = 2130772104;
    public static final int ptrHeaderTextAppearance = 2130772111;
    public static final int ptrHeaderTextColor = 2130772103;
    public static final int ptrListViewExtrasEnabled = 2130772115;
    public static final int ptrMode = 2130772105;
    public static final int ptrOverScroll = 2130772110;
    public static final int ptrRefreshableViewBackground = 2130772101;
    public static final int ptrRotateDrawableWhilePulling = 2130772116;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130772114;
    public static final int ptrShowIndicator = 2130772106;
    public static final int ptrSubHeaderTextAppearance = 2130772112;
    public static final int radius = 2130772129;
    public static final int reachedColor = 2130772045;
    public static final int rectColor = 2130772143;
    public static final int retryImage = 2130771981;
    public static final int retryImageScaleType = 2130771982;
    public static final int reverseLayout = 2130772122;
    public static final int roundAsCircle = 2130771983;
    public static final int roundBottomLeft = 2130771984;
    public static final int roundBottomRight = 2130771985;
    public static final int roundTopLeft = 2130771986;
    public static final int roundTopRight = 2130771987;
    public static final int roundWithOverlayColor = 2130771988;
    public static final int roundedCornerRadius = 2130771989;
    public static final int roundingBorderColor = 2130771990;
    public static final int roundingBorderPadding = 2130771991;
    public static final int roundingBorderWidth = 2130771992;
    public static final int selectedResDay = 2130772014;
    public static final int spanCount = 2130772121;
    public static final int speed = 2130772081;
    public static final int srcCompat = 2130772016;
    public static final int src_normal = 2130772036;
    public static final int stackFromEnd = 2130772123;
    public static final int tabCount = 2130772087;
    /**
     * text and textColor are app attributes, distinct from the platform ones of the same name.
     */
    public static final int text = 2130772054;
    public static final int textColor = 2130772056;
    public static final int textGravity = 2130772017;
    /**
     * text_color, text_size, txt_color, txt_size, txtSize and textColor are all different IDs, so
     * code reading a style must use the exact one its XML sets.
     */
    public static final int text_color = 2130772149;
    public static final int text_size = 2130772150;
    public static final int textviewindex = 2130772013;
    public static final int thumbColumn = 2130772151;
    public static final int thumbHSpacing = 2130772018;
    public static final int thumbVSpacing = 2130772019;
    public static final int topLeftRadius = 2130772130;
    public static final int topRightRadius = 2130772131;
    public static final int txtSize = 2130772059;
    public static final int txt_color = 2130772082;
    public static final int txt_shadow = 2130772083;
    public static final int txt_size = 2130772084;
    public static final int type = 2130772020;
    public static final int unreachedColor = 2130772046;
    public static final int unselectedResDay = 2130772015;
    public static final int useImagePolicy = 2130772023;
    public static final int vSpacing = 2130772153;
    public static final int verticalSpacing = 2130772064;
    public static final int viewAspectRatio = 2130771993;
    public static final int viewpager_id = 2130772135;

    /**
     * Only static fields are read from this class; an instance carries nothing.
     */
    public R$attr() {
    }
}
