package com.ss.android.account;

/**
 * Attribute resource IDs. They are compile-time constants, so each number is copied into the
 * classes that use it. Each value must stay unique and match the packaged resources, because a
 * lookup by ID will not fail on a stale number.
 */
public final class R$attr {
    /**
     * The image attributes from actualImageScaleType to viewAspectRatio form one unbroken run,
     * 2130771969 to 2130771993, apart from overlayImage and pressedStateOverlayImage, which sit
     * inside that run out of name order.
     */
    public static final int actualImageScaleType = 2130771969;
    public static final int alignCenter = 2130772154;
    public static final int auto_aspectRatio = 2130772024;
    public static final int backgroundImage = 2130771970;
    public static final int clickableBackground = 2130772010;
    public static final int drawer_allowSingleTap = 2130772141;
    public static final int drawer_animateOnClick = 2130772142;
    public static final int drawer_collapsedOffset = 2130772139;
    public static final int drawer_content = 2130772137;
    public static final int drawer_expandedOffset = 2130772140;
    /**
     * The drawer_ IDs run from 2130772136 (drawer_handle) to 2130772142 (drawer_animateOnClick) in
     * declaration order, not in name order.
     */
    public static final int drawer_handle = 2130772136;
    public static final int drawer_orientation = 2130772138;
    public static final int fadeDuration = 2130771971;
    public static final int failureImage = 2130771972;
    public static final int failureImageScaleType = 2130771973;
    public static final int fastScrollEnabled = 2130772124;
    /**
     * The four fastScroll drawable IDs are not in name order. Vertical thumb and track come first
     * at 2130772125 and 2130772126, and horizontal follows at 2130772127 and 2130772128.
     */
    public static final int fastScrollHorizontalThumbDrawable = 2130772127;
    public static final int fastScrollHorizontalTrackDrawable = 2130772128;
    public static final int fastScrollVerticalThumbDrawable = 2130772125;
    public static final int fastScrollVerticalTrackDrawable = 2130772126;
    public static final int font = 2130772077;
    /**
     * The font attributes fill 2130772070 to 2130772078. font itself, at 2130772077, sits between
     * fontStyle and fontWeight.
     */
    public static final int fontProviderAuthority = 2130772070;
    public static final int fontProviderCerts = 2130772073;
    public static final int fontProviderFetchStrategy = 2130772074;
    public static final int fontProviderFetchTimeout = 2130772075;
    public static final int fontProviderPackage = 2130772071;
    public static final int fontProviderQuery = 2130772072;
    public static final int fontStyle = 2130772076;
    public static final int fontWeight = 2130772078;
    public static final int hSpacing = 2130772152;
    public static final int layoutManager = 2130772120;
    public static final int listChoiceIndicatorMultiple = 2130772011;
    public static final int listChoiceIndicatorSingle = 2130772012;
    public static final int maxHeight = 2130772086;
    public static final int maxWidth = 2130772085;
    public static final int max_offset = 2130772134;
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
    /**
     * The ptr attributes span 2130772101 to 2130772119, and the numbers jump around within that
     * span. Do not derive one ptr ID from another.
     */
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
    public static final int spanCount = 2130772121;
    public static final int srcCompat = 2130772016;
    public static final int stackFromEnd = 2130772123;
    public static final int thumbColumn = 2130772151;
    public static final int thumbHSpacing = 2130772018;
    public static final int thumbVSpacing = 2130772019;
    public static final int vSpacing = 2130772153;
    public static final int viewAspectRatio = 2130771993;

    public R$attr() {
    }
}
