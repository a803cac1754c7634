package com.su.per.speed.browser;

public final class R {
    public static final class styleable {
		public static final int[] AVLoadingIndicatorView = {
				2130771968, 2130771969
		};
		public static final int AVLoadingIndicatorView_indicator = 0x00000000;
		public static final int AVLoadingIndicatorView_indicator_color = 0x00000001;
		public static final int[] AdsAttrs = {
				2130771970, 2130771971, 2130771972
		};
		public static final int AdsAttrs_adSize = 0x00000000;
		public static final int AdsAttrs_adSizes = 0x00000001;
		public static final int AdsAttrs_adUnitId = 0x00000002;
		public static final int[] AnimateNavigationTabStrip = {
				2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
				2130771978, 2130771979, 2130771980, 2130771981,
				2130771982, 2130771983, 2130771984
		};
		public static final int AnimateNavigationTabStrip_nts_color = 0x00000000;
		public static final int AnimateNavigationTabStrip_nts_size = 0x00000001;
		public static final int AnimateNavigationTabStrip_nts_weight = 0x00000002;
		public static final int AnimateNavigationTabStrip_nts_factor = 0x00000003;
		public static final int AnimateNavigationTabStrip_nts_tab_icons = 0x00000004;
		public static final int AnimateNavigationTabStrip_nts_type = 0x00000005;
		public static final int AnimateNavigationTabStrip_nts_gravity = 0x00000006;
		public static final int AnimateNavigationTabStrip_nts_typeface = 0x00000007;
		public static final int AnimateNavigationTabStrip_nts_corners_radius = 0x00000008;
		public static final int AnimateNavigationTabStrip_nts_animation_duration = 0x00000009;
		public static final int AnimateNavigationTabStrip_nts_inactive_color = 0x0000000a;
		public static final int AnimateNavigationTabStrip_nts_active_color = 0x0000000b;
		public static final int[] AppLockSizeImageView = {
				2130771985, 2130771986, 2130771987
		};
		public static final int AppLockSizeImageView_applock_src = 0x00000000;
		public static final int AppLockSizeImageView_applock_scale = 0x00000001;
		public static final int AppLockSizeImageView_applock_baseWith = 0x00000002;
		public static final int[] AppLockSwitch = {
				2130771988, 2130771989, 2130771990,
				2130771991, 2130771992
		};
		public static final int AppLockSwitch_applockThumb = 0x00000000;
		public static final int AppLockSwitch_applockCustomSwitchTrack = 0x00000001;
		public static final int AppLockSwitch_applockCustomSwitchThumbTextPadding = 0x00000002;
		public static final int AppLockSwitch_applockCustomSwitchMinWidth = 0x00000003;
		public static final int AppLockSwitch_applockCustomSwitchPadding = 0x00000004;
		public static final int[] AppLockTitleBar = {
				2130771993, 2130771994
		};
		public static final int AppLockTitleBar_title_bar_title = 0;
		public static final int AppLockTitleBar_finish_on_back_click = 1;
		public static final int[] Applock_Preference = {
				2130771995, 2130771996, 2130771997,
				2130771998, 2130771999, 2130772000,
				2130772001, 2130772002
		};
		public static final int Applock_Preference_applockPrefIcon = 0;
		public static final int Applock_Preference_applockPrefTitle = 1;
		public static final int Applock_Preference_applockPrefTitleColor = 2;
		public static final int Applock_Preference_applockPrefSummary = 3;
		public static final int Applock_Preference_applockPrefSummaryColor = 4;
		public static final int Applock_Preference_applockPrefShowSwitch = 5;
		public static final int Applock_Preference_applockPrefRightImg = 6;
		public static final int Applock_Preference_applockPrefHideDivider = 7;
		public static final int[] ApusTheme = {
				2130772003, 2130772004, 2130772005,
				2130772006, 2130772007, 2130772008,
				2130772009, 2130772010, 2130772011,
				2130772012, 2130772013
		};
		public static final int ApusTheme_ThemeBgColorPrimary = 0x00000000;
		public static final int ApusTheme_ThemeBgColorSecondary = 0x00000001;
		public static final int ApusTheme_ThemeTextColor = 0x00000002;
		public static final int ApusTheme_ThemeTextColorSummary = 0x00000003;
		public static final int ApusTheme_ThemeBgColorSearchBar = 0x00000004;
		public static final int ApusTheme_ThemeDividerColor = 0x00000005;
		public static final int ApusTheme_ThemeBgClickSelector = 0x00000006;
		public static final int ApusTheme_ThemeBtnBlueSelector = 0x00000007;
		public static final int ApusTheme_ThemeNightMode = 0x00000008;
		public static final int ApusTheme_ThemeListViewDivider = 0x00000009;
		public static final int ApusTheme_ThemeLightDividerColor = 0x0000000a;
		public static final int[] BatteryView = {
				2130772014, 2130772015, 2130772016, 2130772017, 2130772018,
				2130772019, 2130772020, 2130772021
		};
		public static final int BatteryView_charging = 0x00000000;
		public static final int BatteryView_chargingSrc = 0x00000001;
		public static final int BatteryView_level = 0x00000002;
		public static final int BatteryView_borderColor = 0x00000003;
		public static final int BatteryView_borderWidth = 0x00000004;
		public static final int BatteryView_fillColor = 0x00000005;
		public static final int BatteryView_fillColorInCharging = 0x00000006;
		public static final int BatteryView_headerColor = 0x00000007;
		public static final int[] BottomLine = {
				2130772022, 2130772023
		};
		public static final int BottomLine_isShowBottomLine = 0;
		public static final int BottomLine_lineColor = 1;
		public static final int[] CardView = {
				2130772024, 2130772025, 2130772026,
				2130772027, 2130772028, 2130772029,
				2130772030, 2130772031, 2130772032,
				2130772033, 2130772034
		};
		public static final int CardView_cardBackgroundColor = 0x00000000;
		public static final int CardView_cardCornerRadius = 0x00000001;
		public static final int CardView_cardElevation = 0x00000002;
		public static final int CardView_cardMaxElevation = 0x00000003;
		public static final int CardView_cardUseCompatPadding = 0x00000004;
		public static final int CardView_cardPreventCornerOverlap = 0x00000005;
		public static final int CardView_contentPadding = 0x00000006;
		public static final int CardView_contentPaddingLeft = 0x00000007;
		public static final int CardView_contentPaddingRight = 0x00000008;
		public static final int CardView_contentPaddingTop = 0x00000009;
		public static final int CardView_contentPaddingBottom = 0x0000000a;
		public static final int CircleImageView_civ_border_width = 0x00000000;
		public static final int CircleImageView_civ_border_color = 0x00000001;
		public static final int CircleImageView_civ_border_overlay = 0x00000002;
		public static final int CircleImageView_civ_fill_color = 0x00000003;
		public static final int CircleProgress_bgcolor = 0x00000000;
		public static final int CircleProgress_fgcolor = 0x00000001;
		public static final int CircleProgress_strokeWidth = 0x00000002;
		public static final int CircleProgress_circleStyle = 0x00000003;
		public static final int CustomWalletTheme_windowTransitionStyle = 0;
		public static final int EnhancedTextView_drawableLeftWidth = 0;
		public static final int EnhancedTextView_drawableLeftHeight = 1;
		public static final int EnhancedTextView_drawableRightWidth = 2;
		public static final int EnhancedTextView_drawableRightHeight = 3;
		public static final int EnhancedTextView_drawableTopWidth = 4;
		public static final int EnhancedTextView_drawableTopHeight = 5;
		public static final int EnhancedTextView_drawableBottomWidth = 6;
		public static final int EnhancedTextView_drawableBottomHeight = 7;
		public static final int EnhancedTextView_drawableTint = 8;
		public static final int EnhancedTextView_autoMarquee = 9;
		public static final int FunctionCardView_icon_view_center_icon = 0x00000000;
		public static final int FunctionCardView_foreground_color = 0x00000001;
		public static final int FunctionCardView_background_color = 0x00000002;
		public static final int FunctionCardView_title_text = 0x00000003;
		public static final int FunctionCardView_desc_text = 0x00000004;
		public static final int HomeCircleMenuButton_radius = 0x00000000;
		public static final int HorizontalListView_android_fadingEdgeLength = 0x00000000;
		public static final int HorizontalListView_android_divider = 0x00000001;
		public static final int HorizontalListView_android_requiresFadingEdge = 0x00000002;
		public static final int HorizontalListView_dividerWidth = 0x00000003;
		public static final int IconView_center_icon = 0x00000000;
		public static final int IconView_foreground_c = 0x00000001;
		public static final int IconView_background_c = 0x00000002;
		public static final int IconView_foreground_progress = 0x00000003;
		public static final int IconView_center_icon_width = 0x00000004;
		public static final int IconView_center_icon_height = 0x00000005;
		public static final int IconicView_iconChar = 0x00000000;
		public static final int IconicView_iconSize = 0x00000001;
		public static final int IconicView_iconColor = 0x00000002;
		public static final int IconicView_iconShadowColor = 0x00000003;
		public static final int IconicView_iconShadowDx = 0x00000004;
		public static final int IconicView_iconShadowDy = 0x00000005;
		public static final int IconicView_iconShadowRadius = 0x00000006;
		public static final int InkPageIndicator_dotDiameter = 0x00000000;
		public static final int InkPageIndicator_dotGap = 0x00000001;
		public static final int InkPageIndicator_animationDuration = 0x00000002;
		public static final int InkPageIndicator_pageIndicatorColor = 0x00000003;
		public static final int InkPageIndicator_currentPageIndicatorColor = 0x00000004;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000000;
		public static final int LoadingImageView_imageAspectRatio = 0x00000001;
		public static final int LoadingImageView_circleCrop = 0x00000002;
		public static final int LockerPreference_prefer_icon = 0x00000000;
		public static final int LockerPreference_prefer_icon_tint = 0x00000001;
		public static final int LockerPreference_prefer_showRedPoint = 0x00000002;
		public static final int LockerPreference_prefer_explanation = 0x00000003;
		public static final int LockerPreference_prefer_showDivider = 0x00000004;
		public static final int LockerPreference_prefer_mode = 0x00000007;
		public static final int LockerPreference_prefer_checked = 0x00000005;
		public static final int LockerPreference_prefer_arrow = 0x00000006;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_liteMode = 6;
		public static final int MapAttrs_uiCompass = 7;
		public static final int MapAttrs_uiRotateGestures = 8;
		public static final int MapAttrs_uiScrollGestures = 9;
		public static final int MapAttrs_uiTiltGestures = 10;
		public static final int MapAttrs_uiZoomControls = 11;
		public static final int MapAttrs_uiZoomGestures = 12;
		public static final int MapAttrs_useViewLifecycle = 13;
		public static final int MapAttrs_zOrderOnTop = 14;
		public static final int MapAttrs_uiMapToolbar = 15;
		public static final int MaterialLockView_LOCK_COLOR = 0x00000000;
		public static final int MaterialLockView_WRONG_COLOR = 0x00000001;
		public static final int MaterialLockView_CORRECT_COLOR = 0x00000002;
		public static final int PagerSlidingTabStrip_app_plus__pstsIndicatorColor = 0x00000000;
		public static final int PagerSlidingTabStrip_app_plus__pstsUnderlineColor = 0x00000001;
		public static final int PagerSlidingTabStrip_app_plus__pstsDividerColor = 0x00000002;
		public static final int PagerSlidingTabStrip_app_plus__pstsIndicatorHeight = 0x00000003;
		public static final int PagerSlidingTabStrip_app_plus__pstsUnderlineHeight = 0x00000004;
		public static final int PagerSlidingTabStrip_app_plus__pstsDividerPadding = 0x00000005;
		public static final int PagerSlidingTabStrip_app_plus__pstsTabPaddingLeftRight = 0x00000006;
		public static final int PagerSlidingTabStrip_app_plus__pstsTabPaddingTB = 0x00000007;
		public static final int PagerSlidingTabStrip_app_plus__pstsScrollOffset = 0x00000008;
		public static final int PagerSlidingTabStrip_app_plus__pstsTabBackground = 0x00000009;
		public static final int PagerSlidingTabStrip_app_plus__pstsShouldExpand = 0x0000000a;
		public static final int PagerSlidingTabStrip_app_plus__pstsShouldWrap = 0x0000000b;
		public static final int PagerSlidingTabStrip_app_plus__pstsTextAllCaps = 0x0000000c;
		public static final int PagerSlidingTabStrip_app_plus__pstsNormalTextColor = 0x0000000d;
		public static final int PagerSlidingTabStrip_app_plus__pstsSelectedTextColor = 0x0000000e;
		public static final int PagerSlidingTabStrip_app_plus__pstsTabMargin = 0x0000000f;
		public static final int PagerSlidingTabStrip_app_plus__pstsScrollerPaddingLeftRight = 0x00000010;
		public static final int PagerSlidingTabStrip_app_plus__pstsCompoundDrawableSize = 0x00000011;
		public static final int PagerSlidingTabStrip_app_plus__pstsCompoundDrawablePadding = 0x00000012;
		public static final int PagerSlidingTabStrip_app_plus__pstsCompoundDrawablePosition = 0x00000013;
		public static final int PagerSlidingTabStrip_app_plus__pstsShouldWrapIndicator = 0x00000014;
		public static final int ParallaxScrollView_backgroundView = 0;
		public static final int ParallaxScrollView_scrollFactor = 1;
		public static final int Preference_preferenceIcon = 0;
		public static final int Preference_preferenceTitle = 1;
		public static final int Preference_preferenceChecker = 2;
		public static final int Preference_titleColor = 3;
		public static final int Preference_preferenceSummary = 4;
		public static final int Preference_summaryColor = 5;
		public static final int Preference_showSwitch = 6;
		public static final int Preference_rightImg = 7;
		public static final int Preference_hideDivider = 8;
		public static final int Preference_drawableRight = 9;
		public static final int Preference_drawableLeft = 10;
		public static final int Preference_drawableSize = 11;
		public static final int Preference_tint = 12;
		public static final int Preference_nightModePref = 13;
		public static final int RateImageCircularProgressBar_batteryIcon = 0;
		public static final int RateImageCircularProgressBar_batteryDuration = 1;
		public static final int RecyclerView_android_orientation = 0x00000000;
		public static final int RecyclerView_layoutManager = 0x00000001;
		public static final int RecyclerView_spanCount = 0x00000002;
		public static final int RecyclerView_reverseLayout = 0x00000003;
		public static final int RecyclerView_stackFromEnd = 0x00000004;
		public static final int RecyclerViewPager_triggerOffset = 0x00000000;
		public static final int RecyclerViewPager_flingFactor = 0x00000001;
		public static final int RecyclerViewPager_singlePageFling = 0x00000002;
		public static final int RecyclerViewPager_loopEnabled = 0x00000003;
		public static final int RoundProgressBar_applockRoundColor = 0x00000000;
		public static final int RoundProgressBar_applockRoundProgressColor = 0x00000001;
		public static final int RoundProgressBar_applockRoundWidth = 0x00000002;
		public static final int RoundProgressBar_applockRoundTextColor = 0x00000003;
		public static final int RoundProgressBar_applockRoundTextSize = 0x00000004;
		public static final int RoundProgressBar_applockRoundMax = 0x00000005;
		public static final int RoundProgressBar_applockRoundTextVisible = 0x00000006;
		public static final int RoundProgressBar_applockRoundStyle = 0x00000007;
		public static final int ShadowLayout_sl_cornerRadius = 0x00000000;
		public static final int ShadowLayout_sl_shadowRadius = 0x00000001;
		public static final int ShadowLayout_sl_shadowColor = 0x00000002;
		public static final int ShadowLayout_sl_dx = 0x00000003;
		public static final int ShadowLayout_sl_dy = 0x00000004;
		public static final int ShareFloatView_sf_shadowRadius = 0x00000000;
		public static final int ShareFloatView_sf_shadowColor = 0x00000001;
		public static final int ShareFloatView_sf_dx = 0x00000002;
		public static final int ShareFloatView_sf_dy = 0x00000003;
		public static final int ShareFloatView_sf_color = 0x00000004;
		public static final int ShareFloatView_sf_color_pressed = 0x00000005;
		public static final int ShimmerView_reflectionColor = 0;
		public static final int StickyListHeadersListView_android_scrollbarStyle = 0x00000000;
		public static final int StickyListHeadersListView_android_padding = 0x00000001;
		public static final int StickyListHeadersListView_android_paddingLeft = 0x00000002;
		public static final int StickyListHeadersListView_android_paddingTop = 0x00000003;
		public static final int StickyListHeadersListView_android_paddingRight = 0x00000004;
		public static final int StickyListHeadersListView_android_paddingBottom = 0x00000005;
		public static final int StickyListHeadersListView_android_scrollbars = 0x00000006;
		public static final int StickyListHeadersListView_android_fadingEdgeLength = 0x00000007;
		public static final int StickyListHeadersListView_android_clipToPadding = 0x00000008;
		public static final int StickyListHeadersListView_android_listSelector = 0x00000009;
		public static final int StickyListHeadersListView_android_drawSelectorOnTop = 0x0000000a;
		public static final int StickyListHeadersListView_android_scrollingCache = 0x0000000b;
		public static final int StickyListHeadersListView_android_transcriptMode = 0x0000000c;
		public static final int StickyListHeadersListView_android_cacheColorHint = 0x0000000d;
		public static final int StickyListHeadersListView_android_divider = 0x0000000e;
		public static final int StickyListHeadersListView_android_dividerHeight = 0x0000000f;
		public static final int StickyListHeadersListView_android_choiceMode = 0x00000010;
		public static final int StickyListHeadersListView_android_fastScrollEnabled = 0x00000011;
		public static final int StickyListHeadersListView_android_overScrollMode = 0x00000012;
		public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 0x00000013;
		public static final int StickyListHeadersListView_android_requiresFadingEdge = 0x00000014;
		public static final int StickyListHeadersListView_hasStickyHeaders = 0x00000015;
		public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 0x00000016;
		public static final int SupaNetworkLinkErrorView_pressColor = 0x00000000;
		public static final int SupaNetworkLinkErrorView_textColor = 0x00000001;
		public static final int SupaNetworkLinkErrorView_bgView = 0x00000002;
		public static final int SupaRefreshTextView__pressColor = 0;
		public static final int SupaRefreshTextView__textColor = 1;
		public static final int SwitchButton_kswThumbDrawable = 0x00000000;
		public static final int SwitchButton_kswThumbColor = 0x00000001;
		public static final int SwitchButton_kswThumbMargin = 0x00000002;
		public static final int SwitchButton_kswThumbMarginTop = 0x00000003;
		public static final int SwitchButton_kswThumbMarginBottom = 0x00000004;
		public static final int SwitchButton_kswThumbMarginLeft = 0x00000005;
		public static final int SwitchButton_kswThumbMarginRight = 0x00000006;
		public static final int SwitchButton_kswThumbWidth = 0x00000007;
		public static final int SwitchButton_kswThumbHeight = 0x00000008;
		public static final int SwitchButton_kswThumbRadius = 0x00000009;
		public static final int SwitchButton_kswBackRadius = 0x0000000a;
		public static final int SwitchButton_kswBackDrawable = 0x0000000b;
		public static final int SwitchButton_kswBackColor = 0x0000000c;
		public static final int SwitchButton_kswFadeBack = 0x0000000d;
		public static final int SwitchButton_kswBackMeasureRatio = 0x0000000e;
		public static final int SwitchButton_kswAnimationDuration = 0x0000000f;
		public static final int SwitchButton_kswTintColor = 0x00000010;
		public static final int Switch_thumb = 0x00000000;
		public static final int Switch_track = 0x00000001;
		public static final int Switch_thumbTextPadding = 0x00000002;
		public static final int Switch_switchMinWidth = 0x00000003;
		public static final int Switch_switchPadding = 0x00000004;
		public static final int SwitchTheme_customSwitchStyle = 0;
		public static final int SwitchTheme_switchStyle = 1;
		public static final int Switcher_switcherLabel = 0;
		public static final int Switcher_switcherOffIcon = 1;
		public static final int Switcher_switcherOnIcon = 2;
		public static final int TextClock_format12Hour = 0;
		public static final int TextClock_format24Hour = 1;
		public static final int TextClock_timeZone = 2;
		public static final int Titlebar_more_btn = 0x00000000;
		public static final int Titlebar__title = 0x00000001;
		public static final int Titlebar_title_color = 0x00000002;
		public static final int Titlebar_bg_color = 0x00000003;
		public static final int Titlebar_bg_drawable = 0x00000004;
		public static final int Titlebar_right_btn = 0x00000005;
		public static final int Titlebar_right_btn_color = 0x00000006;
		public static final int Titlebar_right_btn1 = 0x00000007;
		public static final int Titlebar_right_btn1_color = 0x00000008;
		public static final int Titlebar_back = 0x00000009;
		public static final int Titlebar_back_color = 0x0000000a;
		public static final int Titlebar_hideBack = 0x0000000b;
		public static final int Titlebar_hideTitleDivider = 0x0000000c;
		public static final int Titlebar_setting_btn = 0x0000000d;
		public static final int Titlebar_night_mode = 0x0000000e;
		public static final int Titlebar_show_right_image = 0x0000000f;
		public static final int Titlebar_show_right_text = 0x00000010;
		public static final int Titlebar_show_right_image2 = 0x00000011;
		public static final int Titlebar_text_show_center = 0x00000012;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 0;
		public static final int WalletFragmentOptions_appTheme = 0;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int WalletFragmentOptions_fragmentMode = 3;
		public static final int WalletFragmentStyle_buyButtonHeight = 0x00000000;
		public static final int WalletFragmentStyle_buyButtonWidth = 0x00000001;
		public static final int WalletFragmentStyle_buyButtonText = 0x00000002;
		public static final int WalletFragmentStyle_buyButtonAppearance = 0x00000003;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 0x00000004;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 0x00000005;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 0x00000006;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 0x00000007;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 0x00000008;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 0x00000009;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 0x0000000a;
		public static final int WeatherCurveView_aspectRadio = 0x00000000;
		public static final int WeatherCurveView_aspectBaseOn = 0x00000001;
		public static final int WeatherCurveView_textSize = 0x00000002;
		public static final int WeatherCurveView_textCurveGap = 0x00000003;
		public static final int WeatherCurveView_circleRadius = 0x00000004;
		public static final int refresh_PullRefreshLayout_refreshType = 0x00000000;
		public static final int refresh_PullRefreshLayout_refreshColors = 0x00000001;
		public static final int refresh_PullRefreshLayout_refreshColor = 0x00000002;
        public static final int[] CircleImageView = new int[]{2130772035, 2130772036, 2130772037, 2130772038};

        public static final int[] CircleProgress = new int[]{2130772039, 2130772040, 2130772041, 2130772042};

        public static final int[] CustomWalletTheme = new int[]{2130772043};

        public static final int[] EnhancedTextView = new int[]{2130772044, 2130772045, 2130772046, 2130772047,
                2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053};

        public static final int[] FunctionCardView = new int[]{2130772054, 2130772055, 2130772056, 2130772057, 2130772058};

        public static final int[] HomeCircleMenuButton = new int[]{2130772059};

        public static final int[] HorizontalListView = new int[]{16842976, 16843049, 16843685, 2130772060};

        public static final int[] IconView = new int[]{2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066};

        public static final int[] IconicView = new int[]{2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073};

        public static final int[] InkPageIndicator = new int[]{2130772074, 2130772075, 2130772076, 2130772077, 2130772078};

        public static final int[] LoadingImageView = new int[]{2130772079, 2130772080, 2130772081};

        public static final int[] LockerPreference = new int[]{2130772082, 2130772083, 2130772084, 2130772085,
                2130772086, 2130772087, 2130772088, 2130772089};

        public static final int[] MapAttrs = new int[]{2130772090, 2130772091, 2130772092, 2130772093, 2130772094,
                2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102,
                2130772103, 2130772104, 2130772105};

        public static final int[] MaterialLockView = new int[]{2130772106, 2130772107, 2130772108};

        public static final int[] PagerSlidingTabStrip = new int[]{2130772109, 2130772110, 2130772111, 2130772112,
                2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122,
                2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129};

        public static final int[] ParallaxScrollView = new int[]{2130772130, 2130772131};

        public static final int[] Preference = new int[]{2130772132, 2130772133, 2130772134, 2130772135, 2130772136,
                2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145};

        public static final int[] RateImageCircularProgressBar = new int[]{2130772146, 2130772147};

        public static final int[] RecyclerView = new int[]{16842948, 2130772148, 2130772149, 2130772150, 2130772151};

        public static final int[] RecyclerViewPager = new int[]{2130772152, 2130772153, 2130772154, 2130772155};

        public static final int[] RoundProgressBar = new int[]{2130772156, 2130772157, 2130772158, 2130772159, 2130772160,
                2130772161, 2130772162, 2130772163};

        public static final int[] ShadowLayout = new int[]{2130772164, 2130772165, 2130772166, 2130772167, 2130772168};

        public static final int[] ShareFloatView = new int[]{2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174};

        public static final int[] ShimmerView = new int[]{2130772175};

        public static final int[] StickyListHeadersListView = new int[]{16842879, 16842965, 16842966, 16842967, 16842968,
                16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843008, 16843009, 16843049, 16843050,
                16843051, 16843302, 16843457, 16843573, 16843685, 2130772176, 2130772177};

        public static final int[] SupaNetworkLinkErrorView = new int[]{2130772178, 2130772179, 2130772180};

        public static final int[] SupaRefreshTextView = new int[]{2130772181, 2130772182};

        public static final int[] Switch = new int[]{2130772183, 2130772184, 2130772185, 2130772186, 2130772187};

        public static final int[] SwitchButton = new int[]{2130772188, 2130772189, 2130772190, 2130772191,
                2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197,
                2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204};

        public static final int[] SwitchTheme = new int[]{2130772205, 2130772206};

        public static final int[] Switcher = new int[]{2130772207, 2130772208, 2130772209};

        public static final int[] TextClock = new int[]{2130772210, 2130772211, 2130772212};

        public static final int[] Titlebar = new int[]{2130772213, 2130772214, 2130772215, 2130772216, 2130772217,
                2130772218, 2130772219, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226,
                2130772227, 2130772228, 2130772229, 2130772230, 2130772231};

        public static final int[] ViewPagerIndicator = new int[]{2130772232};

        public static final int[] WalletFragmentOptions = new int[]{2130772233, 2130772234, 2130772235, 2130772236};

        public static final int[] WalletFragmentStyle = new int[]{2130772237, 2130772238, 2130772239, 2130772240,
                2130772241, 2130772242, 2130772243, 2130772244, 2130772245, 2130772246, 2130772247};

        public static final int[] WeatherCurveView = new int[]{2130772248, 2130772249, 2130772250, 2130772251, 2130772252};

        public static final int[] refresh_PullRefreshLayout = new int[]{2130772253, 2130772254, 2130772255};
    }
    public static final class xml {
        public static final int file_paths = 2131099648;
        public static final int livewallpaper = 2131099649;
        public static final int search_box_widget_provider = 2131099650;
    }
    public static final class style {
        public static final int ActivityAnim = 2131623936;
        public static final int AnimDialog = 2131623937;
        public static final int AnimTheme = 2131623938;
        public static final int Animation = 2131623939;
        public static final int AppButton = 2131623940;
        public static final int AppLockBaseTheme = 2131623941;
        public static final int AppLockTheme = 2131623942;
        public static final int AppPlusAppDetailTheme = 2131623943;
        public static final int AppPlusRatingBar = 2131623944;
        public static final int AppPlusUserAppsTheme = 2131623945;
        public static final int BrowserTheme = 2131623946;
        public static final int Btn = 2131623947;
        public static final int CardView = 2131623948;
        public static final int CardView_Dark = 2131623949;
        public static final int CardView_Light = 2131623950;
        public static final int CommonDialog = 2131623951;
        public static final int CustomDialog = 2131623952;
        public static final int DescLineTextStyle = 2131623953;
        public static final int Menu_dropDownDown = 2131623954;
        public static final int SettingPreferenceTitleText = 2131623955;
        public static final int SummaryTextStyle = 2131623956;
        public static final int SwipeBackLayout = 2131623957;
        public static final int SwitchButtonMD = 2131623958;
        public static final int SwitchStyleMD = 2131623959;
        public static final int TextStyle = 2131623960;
        public static final int Theme_IAPTheme = 2131623961;
        public static final int Theme_Swipe_Back = 2131623962;
        public static final int Theme_Translucent = 2131623963;
        public static final int Theme_new_dialog = 2131623964;
        public static final int ThemeDay = 2131623965;
        public static final int ThemeNight = 2131623966;
        public static final int TitleTextStyle = 2131623967;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131623968;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131623969;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131623970;
        public static final int WalletFragmentDefaultStyle = 2131623971;
        public static final int WallpaperTheme = 2131623972;
        public static final int battery_card_corner = 2131623973;
        public static final int custom_dialog_Theme = 2131623974;
        public static final int dialog = 2131623975;
        public static final int dialog_Theme = 2131623976;
        public static final int dialog_activity_translate_anim = 2131623977;
        public static final int dialog_translate_anim = 2131623978;
        public static final int dialog_translate_no_anim = 2131623979;
        public static final int dialog_transparent = 2131623980;
        public static final int dim_layer_anim_style = 2131623981;
        public static final int history_title = 2131623982;
        public static final int history_url = 2131623983;
        public static final int linear_password_keyboard = 2131623984;
        public static final int linked_phone_padding = 2131623985;
        public static final int listview = 2131623986;
        public static final int loading_dialog = 2131623987;
        public static final int m__rating_button = 2131623988;
        public static final int menu_item = 2131623989;
        public static final int menu_item_vertical = 2131623990;
        public static final int my_center_list_item_style = 2131623991;
        public static final int news_bar_img_style = 2131623992;
        public static final int overflow_menu_anim_style = 2131623993;
        public static final int overflow_menu_anim_style_left = 2131623994;
        public static final int overflow_menu_anim_style_middle = 2131623995;
        public static final int overflow_menu_anim_style_right = 2131623996;
        public static final int password_keyboard = 2131623997;
        public static final int popup_custom_dialog_anim = 2131623998;
        public static final int preference_subtitle = 2131623999;
        public static final int widget_date_font = 2131624000;
    }
    public static final class string {
        public static final int MutiProcessSharedPrefProvider = 2131231420;
        public static final int accept = 2131231179;
        public static final int account_welcome_string = 2131230720;
        public static final int action = 2131230721;
        public static final int ad = 2131231180;
        public static final int ad_revenger = 2131230722;
        public static final int ad_revenger_instruction = 2131230723;
        public static final int adblock = 2131230724;
        public static final int add_new_location = 2131231234;
        public static final int add_share_app = 2131230725;
        public static final int add_sucessfully = 2131230726;
        public static final int add_to_bookmark = 2131230727;
        public static final int add_to_bookmark_toast = 2131230728;
        public static final int add_to_homescreen = 2131230729;
        public static final int add_to_topsite = 2131230730;
        public static final int addressbar_hint = 2131230731;
        public static final int addressbar_search_btn = 2131230732;
        public static final int app_build = 2131231277;
        public static final int app_label = 2131230733;
        public static final int app_locker_guide_enable = 2131231390;
        public static final int app_locker_guide_summary = 2131231391;
        public static final int app_locker_guide_title = 2131231392;
        public static final int app_name = 2131230734;
        public static final int app_plus__download = 2131230735;
        public static final int app_plus__featured = 2131231019;
        public static final int app_plus__hot = 2131231020;
        public static final int app_plus__more = 2131230736;
        public static final int app_plus__more11 = 2131230738;
        public static final int app_plus__no_search_result_show_recommend = 2131231021;
        public static final int app_plus__people_are_searching_format_string = 2131231026;
        public static final int app_search_des = 2131231027;
        public static final int app_search_title = 2131231028;
        public static final int app_version = 2131231421;
        public static final int applock_accessibility_guide_window = 2131231276;
        public static final int applock_app_name = 2131231278;
        public static final int applock_forget_password = 2131231294;
        public static final int applock_gp_error_auth = 2131231295;
        public static final int applock_gp_error_no_network = 2131231296;
        public static final int applock_gp_forget_password_btn_text = 2131231297;
        public static final int applock_gp_forget_password_content_text = 2131231298;
        public static final int applock_gp_no_accounts = 2131231299;
        public static final int applock_gp_reset_desc = 2131231300;
        public static final int applock_gp_reset_dialog_cancel = 2131231301;
        public static final int applock_gp_reset_dialog_ok = 2131231302;
        public static final int applock_gp_reset_dialog_tips = 2131231303;
        public static final int applock_gp_reset_email_error = 2131231304;
        public static final int applock_gp_reset_title = 2131231305;
        public static final int applock_lock_setting = 2131231306;
        public static final int applock_lockview_change_password_save_id = 2131231307;
        public static final int applock_lockview_lock_after_exit = 2131231308;
        public static final int applock_lockview_please_input_password = 2131231309;
        public static final int applock_lockview_please_set_password = 2131231310;
        public static final int applock_lockview_switch_to_pattern = 2131231311;
        public static final int applock_lockview_switch_to_pin = 2131231312;
        public static final int applock_main_group_list_title_others = 2131231313;
        public static final int applock_main_group_list_title_recommend = 2131231314;
        public static final int applock_main_search_result_empty_list = 2131231315;
        public static final int applock_main_search_result_list = 2131231316;
        public static final int applock_main_warning_description_close = 2131231317;
        public static final int applock_main_warning_description_open = 2131231318;
        public static final int applock_main_warning_description_open_empty = 2131231319;
        public static final int applock_main_warning_title_close = 2131231320;
        public static final int applock_main_warning_title_open = 2131231321;
        public static final int applock_main_warning_title_open_empty = 2131231322;
        public static final int applock_ok = 2131231323;
        public static final int applock_permission_guide_continue_text = 2131231324;
        public static final int applock_permission_guide_reminder = 2131231325;
        public static final int applock_permission_guide_warning = 2131231326;
        public static final int applock_permission_name = 2131231422;
        public static final int applock_remove_lock_success = 2131231327;
        public static final int applock_search_edit_text_hint = 2131231328;
        public static final int applock_setting_item_title_lock_after_screenoff = 2131231329;
        public static final int applock_setting_item_title_number_password = 2131231330;
        public static final int applock_setting_item_title_other = 2131231331;
        public static final int applock_setting_item_title_picture_password = 2131231332;
        public static final int applock_setting_parent_item_title_unlock_function = 2131231333;
        public static final int applock_text_dont_lock = 2131231334;
        public static final int applock_text_error_more = 2131231335;
        public static final int applock_text_forgot_get_verifi_code = 2131231423;
        public static final int applock_text_forgot_pass = 2131231336;
        public static final int applock_text_lock = 2131231424;
        public static final int applock_text_new_app_summary = 2131231425;
        public static final int applock_text_new_app_tip = 2131231426;
        public static final int applock_text_permission_later = 2131231427;
        public static final int applock_text_security_email_ = 2131231428;
        public static final int applock_text_security_question_ = 2131231429;
        public static final int applock_text_set_password_input_again = 2131231337;
        public static final int applock_text_set_password_two_error = 2131231338;
        public static final int applock_text_set_pattern_four_point = 2131231339;
        public static final int applock_text_slide_close = 2131231430;
        public static final int applock_tips_new_locked_app = 2131231340;
        public static final int applock_tips_new_unlocked_app = 2131231341;
        public static final int applock_usage_access_granted = 2131231342;
        public static final int applock_usage_access_tips_dialog = 2131231343;
        public static final int applock_usage_access_tips_dialog_no = 2131231344;
        public static final int applock_usage_access_tips_dialog_yes = 2131231345;
        public static final int applock_warning_title_loading = 2131231346;
        public static final int apus_browser_default_downloads = 2131231183;
        public static final int apus_tools_update = 2131231347;
        public static final int auth_google_play_services_client_facebook_display_name = 2131231184;
        public static final int auth_google_play_services_client_google_display_name = 2131231185;
        public static final int badge_dialog_message = 2131230737;
        public static final int battery_dialog_btn_cancel = 2131231161;
        public static final int battery_dialog_btn_close = 2131231162;
        public static final int battery_dialog_close_message = 2131231163;
        public static final int battery_dialog_guide_description = 2131231348;
        public static final int battery_dialog_guide_description_ad_ext = 2131231349;
        public static final int battery_dialog_guide_title = 2131231350;
        public static final int battery_menu_feedback_title = 2131230739;
        public static final int battery_menu_setting_title = 2131230740;
        public static final int battery_percent = 2131230741;
        public static final int battery_saver_description = 2131230742;
        public static final int battery_switcher_brightness = 2131230745;
        public static final int battery_time_charging_remaining = 2131231351;
        public static final int battery_time_countdown_h = 2131231352;
        public static final int battery_time_countdown_m = 2131231353;
        public static final int battery_time_finish = 2131231354;
        public static final int battery_time_running = 2131231355;
        public static final int blocked_toast = 2131230754;
        public static final int bookmark_empty = 2131230755;
        public static final int bookmark_import_prompt = 2131231356;
        public static final int boost_memory_footprint_acceptable = 2131230743;
        public static final int boost_memory_footprint_extremely_high = 2131230744;
        public static final int boost_memory_footprint_high = 2131230746;
        public static final int boost_now = 2131231164;
        public static final int boost_remind_alert_title2 = 2131231165;
        public static final int boost_result_in_best_state = 2131230747;
        public static final int boost_result_speedup = 2131230748;
        public static final int breaking_news = 2131230756;
        public static final int browser_clear_data_title = 2131230757;
        public static final int browser_set_default_title = 2131230758;
        public static final int btn_i_know = 2131230759;
        public static final int button_cancel_download = 2131230760;
        public static final int button_queue_for_wifi = 2131230761;
        public static final int button_sort_by_date = 2131230762;
        public static final int button_sort_by_size = 2131230763;
        public static final int button_start_now = 2131230764;
        public static final int calculator = 2131230749;
        public static final int call_show_action_left = 2131231357;
        public static final int call_show_action_left_contactd = 2131231358;
        public static final int call_show_action_right = 2131231359;
        public static final int call_show_action_right_contactd = 2131231360;
        public static final int call_show_action_right_contactd_history = 2131231361;
        public static final int call_show_action_right_miss = 2131231362;
        public static final int call_show_harass = 2131231363;
        public static final int call_show_summary = 2131231364;
        public static final int call_show_summary_contactd = 2131231365;
        public static final int call_show_summary_miss = 2131231366;
        public static final int call_show_title = 2131231367;
        public static final int call_show_title_miss = 2131231368;
        public static final int cancel = 2131230765;
        public static final int cancel_collect_toast = 2131230766;
        public static final int cancel_running_download = 2131230767;
        public static final int cannot_download = 2131230768;
        public static final int card_applock_title = 2131231369;
        public static final int card_manager = 2131230769;
        public static final int cast_notification_connected_message = 2131231186;
        public static final int cast_notification_connecting_message = 2131231187;
        public static final int cast_notification_disconnect = 2131231188;
        public static final int charge_screen_slide_to_unlock = 2131230777;
        public static final int charge_screen_tag_text = 2131231431;
        public static final int choose_head_portrait_title = 2131230778;
        public static final int choose_upload_toast = 2131230779;
        public static final int clean_cache_complete_message = 2131230780;
        public static final int clean_cache_complete_title = 2131230781;
        public static final int clean_icon_toast_layout_clean_finish_summary = 2131231166;
        public static final int clean_icon_toast_layout_clean_finish_title = 2131231167;
        public static final int clean_icon_toast_layout_clean_no_ram2clean_summary = 2131231168;
        public static final int clean_icon_toast_layout_clean_no_ram2clean_title = 2131231169;
        public static final int cleaning = 2131230782;
        public static final int clear_all_history = 2131230783;
        public static final int clear_cache_history_auto = 2131230784;
        public static final int clear_cache_message = 2131230785;
        public static final int clear_cache_title = 2131230786;
        public static final int clear_cache_when_exit = 2131230787;
        public static final int click_2_clean = 2131230750;
        public static final int click_2_close = 2131230751;
        public static final int click_2_open = 2131230752;
        public static final int click_2_save_energy = 2131230753;
        public static final int click_2_show = 2131230770;
        public static final int click_to_speed_up = 2131230771;
        public static final int click_to_update = 2131230788;
        public static final int clock_date_format = 2131230772;
        public static final int collect_toast = 2131230790;
        public static final int collection_master = 2131230791;
        public static final int collection_master_instruction = 2131230792;
        public static final int common_accept = 2131230793;
        public static final int common_android_wear_notification_needs_update_text = 2131230794;
        public static final int common_android_wear_update_text = 2131230795;
        public static final int common_android_wear_update_title = 2131230796;
        public static final int common_clean = 2131230797;
        public static final int common_decline = 2131230798;
        public static final int common_google_play_services_api_unavailable_text = 2131230799;
        public static final int common_google_play_services_enable_button = 2131230800;
        public static final int common_google_play_services_enable_text = 2131230801;
        public static final int common_google_play_services_enable_title = 2131230802;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131230803;
        public static final int common_google_play_services_install_button = 2131230804;
        public static final int common_google_play_services_install_text_phone = 2131230805;
        public static final int common_google_play_services_install_text_tablet = 2131230806;
        public static final int common_google_play_services_install_title = 2131230807;
        public static final int common_google_play_services_invalid_account_text = 2131230808;
        public static final int common_google_play_services_invalid_account_title = 2131230809;
        public static final int common_google_play_services_needs_enabling_title = 2131230810;
        public static final int common_google_play_services_network_error_text = 2131230811;
        public static final int common_google_play_services_network_error_title = 2131230812;
        public static final int common_google_play_services_notification_needs_update_title = 2131230813;
        public static final int common_google_play_services_notification_ticker = 2131230814;
        public static final int common_google_play_services_sign_in_failed_text = 2131230815;
        public static final int common_google_play_services_sign_in_failed_title = 2131230816;
        public static final int common_google_play_services_unknown_issue = 2131230817;
        public static final int common_google_play_services_unsupported_text = 2131230818;
        public static final int common_google_play_services_unsupported_title = 2131230819;
        public static final int common_google_play_services_update_button = 2131230820;
        public static final int common_google_play_services_update_text = 2131230821;
        public static final int common_google_play_services_update_title = 2131230822;
        public static final int common_google_play_services_updating_text = 2131230823;
        public static final int common_google_play_services_updating_title = 2131230824;
        public static final int common_no = 2131230825;
        public static final int common_open_on_phone = 2131230826;
        public static final int common_play = 2131230827;
        public static final int common_signin_button_text = 2131230828;
        public static final int common_signin_button_text_long = 2131230829;
        public static final int common_yes = 2131230830;
        public static final int continue_download = 2131230831;
        public static final int cope_address = 0x7f080070;
        public static final int cr_btn_cancel = 0x7f080071;
        public static final int cr_btn_nostart = 0x7f080072;
        public static final int cr_btn_start = 0x7f080073;
        public static final int cr_btn_upload = 0x7f080074;
        public static final int cr_title = 0x7f080075;
        public static final int cr_upload_description = 0x7f080076;
        public static final int cr_upload_error = 0x7f080077;
        public static final int cr_upload_ok = 0x7f080078;
        public static final int cr_upload_progress = 0x7f080079;
        public static final int crash_button_hide = 0x7f08007a;
        public static final int create_calendar_message = 0x7f0801d5;
        public static final int create_calendar_title = 0x7f0801d6;
        public static final int decline = 0x7f0801d8;
        public static final int default_search_engine = 0x7f08007b;
        public static final int delete = 0x7f08007c;
        public static final int delete_download = 0x7f08007d;
        public static final int delete_history_dialog_msg = 0x7f08007e;
        public static final int delete_source_files = 0x7f08007f;
        public static final int delete_tasks_msg = 0x7f080080;
        public static final int deselect_all = 0x7f080081;
        public static final int desktop_mode_off_toast = 0x7f080082;
        public static final int desktop_mode_on_toast = 0x7f080083;
        public static final int dialog_cannot_resume = 0x7f080084;
        public static final int dialog_failed_body = 0x7f080085;
        public static final int dialog_file_already_exists = 0x7f080086;
        public static final int dialog_file_missing_body = 0x7f080087;
        public static final int dialog_insufficient_space_on_cache = 0x7f080088;
        public static final int dialog_insufficient_space_on_external = 0x7f080089;
        public static final int dialog_media_not_found = 0x7f08008a;
        public static final int dialog_paused_body = 0x7f0801d9;
        public static final int dialog_queued_body = 0x7f08008b;
        public static final int dialog_running_body = 0x7f0801da;
        public static final int dialog_title_not_available = 0x7f08008c;
        public static final int dialog_title_queued_body = 0x7f08008d;
        public static final int disable_locker_dialog_message = 0x7f08022a;
        public static final int disable_locker_dialog_title = 0x7f08022b;
        public static final int distance_km = 0x7f080203;
        public static final int distance_mi = 0x7f080204;
        public static final int done = 0x7f08008e;
        public static final int dot = 0x7f0801db;
        public static final int dot_com = 0x7f0801dc;
        public static final int dot_country = 0x7f0801dd;
        public static final int download = 0x7f080035;
        public static final int download_buff = 0x7f08008f;
        public static final int download_buff_instruction = 0x7f080090;
        public static final int download_complete_str = 0x7f080091;
        public static final int download_dialog_title = 0x7f080092;
        public static final int download_error = 0x7f080093;
        public static final int download_file_delete_btn = 0x7f080094;
        public static final int download_file_delete_finish = 0x7f080095;
        public static final int download_file_dialog_msg = 0x7f080096;
        public static final int download_file_edit_name = 0x7f080097;
        public static final int download_file_path_select = 0x7f0801c2;
        public static final int download_folder_not_find = 0x7f080098;
        public static final int download_no_application_title = 0x7f080099;
        public static final int download_no_file = 0x7f08009a;
        public static final int download_percent = 0x7f08009b;
        public static final int download_queued = 0x7f08009c;
        public static final int download_running = 0x7f08009d;
        public static final int download_save_in = 0x7f08009e;
        public static final int download_share_dialog = 0x7f08009f;
        public static final int download_size_dialog_msg = 0x7f0800a0;
        public static final int download_started = 0x7f0800a1;
        public static final int download_status_downloading = 0x7f0800a2;
        public static final int download_status_pause = 0x7f0800a3;
        public static final int download_success = 0x7f0800a4;
        public static final int download_tips = 0x7f0800a5;
        public static final int download_tips_default_folder = 0x7f0800a6;
        public static final int download_title = 0x7f0801de;
        public static final int download_title_sorted_by_date = 0x7f0800a7;
        public static final int download_title_sorted_by_size = 0x7f0800a8;
        public static final int download_unknown_title = 0x7f0800a9;
        public static final int download_wifi_not_available_msg = 0x7f0800aa;
        public static final int downloaded = 0x7f0800ab;
        public static final int east = 0x7f080205;
        public static final int easy_search_settings = 0x7f0800ac;
        public static final int edit = 0x7f0800ad;
        public static final int empty_city_title = 0x7f0800ae;
        public static final int empty_list_desc = 0x7f0800af;
        public static final int empty_list_tips = 0x7f0800b0;
        public static final int enable_now = 0x7f08029b;
        public static final int enable_screen_lock = 0x7f080206;
        public static final int enter_web_btn = 0x7f0800b1;
        public static final int err_net_poor = 0x7f0800b2;
        public static final int err_net_tips = 0x7f0800b3;
        public static final int err_refresh = 0x7f0800b4;
        public static final int error_page_title = 0x7f0800b5;
        public static final int failed_to_add = 0x7f0800b6;
        public static final int feedback_title = 0x7f0800b7;
        public static final int find_in_page = 0x7f0800b8;
        public static final int flash_light_title = 0x7f080036;
        public static final int font_setting = 0x7f0800b9;
        public static final int font_setting_hint = 0x7f0800ba;
        public static final int font_setting_reminder = 0x7f0800bb;
        public static final int form_and_password = 0x7f0800bc;
        public static final int form_resubmit_message = 0x7f0800bd;
        public static final int form_resubmit_title = 0x7f0800be;
        public static final int game_mode_on = 0x7f0800bf;
        public static final int geolocation_permissions_prompt_dont_share = 0x7f0800c0;
        public static final int geolocation_permissions_prompt_message = 0x7f0800c1;
        public static final int geolocation_permissions_prompt_share = 0x7f0800c2;
        public static final int get_info_error = 0x7f0800c3;
        public static final int get_location_title = 0x7f0800c4;
        public static final int gp_email_reset_done = 0x7f08028a;
        public static final int gp_email_set_done = 0x7f08028b;
        public static final int has_copy = 0x7f0800c5;
        public static final int headlines_slide_intro_text = 0x7f0800c6;
        public static final int history_empty = 0x7f0800c7;
        public static final int history_title_long_before = 0x7f0800c8;
        public static final int history_title_today = 0x7f0800c9;
        public static final int history_title_yesterdy = 0x7f0800ca;
        public static final int home_daily_hot_title = 0x7f0800cb;
        public static final int home_page_title = 0x7f0800cc;
        public static final int home_super_locker_view_desc_news = 0x7f080037;
        public static final int home_super_locker_view_desc_search = 0x7f080038;
        public static final int home_super_locker_view_title_news = 0x7f080045;
        public static final int home_super_locker_view_title_search = 0x7f080110;
        public static final int honor_instruction_title = 0x7f0800cd;
        public static final int hot_news_flag_break = 0x7f0800ce;
        public static final int hot_news_flag_hot = 0x7f0800cf;
        public static final int ic_apus = 0x7f08022f;
        public static final int ic_apus_know = 0x7f080230;
        public static final int ic_auto_pilot = 0x7f080231;
        public static final int ic_back = 0x7f080232;
        public static final int ic_favorite = 0x7f080233;
        public static final int ic_list = 0x7f080234;
        public static final int ic_panorama = 0x7f080235;
        public static final int ic_refresh = 0x7f080236;
        public static final int ic_share = 0x7f080237;
        public static final int import_bookmark_btn = 0x7f0800d0;
        public static final int import_bookmark_from_browser = 0x7f0800d1;
        public static final int import_bookmark_from_chrome = 0x7f0800d2;
        public static final int import_bookmark_success = 0x7f0800d3;
        public static final int incognito_btn_text = 0x7f0800d4;
        public static final int incognito_guide_summary = 0x7f0800d5;
        public static final int incognito_guide_text = 0x7f0800d6;
        public static final int incognito_mode_recommend = 0x7f0800d7;
        public static final int incognito_mode_title = 0x7f0800d8;
        public static final int information_seeker = 0x7f0800d9;
        public static final int information_seeker_instruction = 0x7f0800da;
        public static final int init_password_setup_done = 0x7f08028c;
        public static final int install_dialog_details_booster = 0x7f080154;
        public static final int install_dialog_details_msgcenter = 0x7f080181;
        public static final int install_dialog_title_booster = 0x7f080191;
        public static final int install_dialog_title_msgcenter = 0x7f080192;
        public static final int install_file = 0x7f0800db;
        public static final int interval_day_muti = 0x7f0800dc;
        public static final int interval_day_single = 0x7f0800dd;
        public static final int interval_hour_muti = 0x7f0800de;
        public static final int interval_hour_single = 0x7f0800df;
        public static final int interval_minute_muti = 0x7f0800e0;
        public static final int interval_minute_single = 0x7f0800e1;
        public static final int is_boosting = 0x7f0801c4;
        public static final int item_unit = 0x7f0800e2;
        public static final int just = 0x7f0800e3;
        public static final int keep_queued_download = 0x7f0800e4;
        public static final int launcher_market_title = 0x7f0800e5;
        public static final int loading = 0x7f0800e6;
        public static final int locker_booster_charging_lable = 0x7f08021b;
        public static final int locker_booster_charging_title = 0x7f08021c;
        public static final int locker_booster_complete = 0x7f08021d;
        public static final int locker_booster_complete1 = 0x7f08021e;
        public static final int locker_booster_not_charging_title = 0x7f08021f;
        public static final int locker_booster_time = 0x7f080220;
        public static final int locker_booster_time1 = 0x7f080221;
        public static final int locker_card_guide_battery = 0x7f0801b8;
        public static final int locker_card_guide_camera = 0x7f0801c3;
        public static final int locker_card_guide_charging = 0x7f0801cd;
        public static final int locker_card_guide_control = 0x7f0801ce;
        public static final int locker_card_guide_description = 0x7f0801d7;
        public static final int locker_card_guide_flashlight = 0x7f0801df;
        public static final int locker_card_guide_title = 0x7f0801e0;
        public static final int locker_card_guide_weather = 0x7f0801e3;
        public static final int locker_message_low_battery_message1 = 0x7f080222;
        public static final int locker_message_low_battery_message2 = 0x7f080223;
        public static final int locker_message_low_battery_title = 0x7f080224;
        public static final int locker_msg_center_no_install = 0x7f0801e4;
        public static final int locker_msg_center_title = 0x7f0801e5;
        public static final int locker_msg_center_title_default = 0x7f0801e6;
        public static final int locker_star_label = 0x7f080225;
        public static final int locker_star_title = 0x7f080226;
        public static final int locker_swich_life = 0x7f0801eb;
        public static final int locker_weather_refresh = 0x7f0801ec;
        public static final int memory_stock = 0x7f0801ed;
        public static final int menu_bookmark = 0x7f0800e7;
        public static final int menu_bookmark_history = 0x7f0800e8;
        public static final int menu_collection_history = 0x7f0800e9;
        public static final int menu_desktop_mode = 0x7f0800ea;
        public static final int menu_download = 0x7f0800eb;
        public static final int menu_email_not_install = 0x7f0800ec;
        public static final int menu_exit = 0x7f0800ed;
        public static final int menu_fullscreen_on = 0x7f0800ee;
        public static final int menu_no_img_mode_on = 0x7f0800ef;
        public static final int menu_quick_mode = 0x7f0800f0;
        public static final int menu_save_page = 0x7f0800f1;
        public static final int menu_video = 0x7f0800f2;
        public static final int missing_title = 0x7f0800f3;
        public static final int more_news = 0x7f0800f4;
        public static final int more_rcmd_news = 0x7f0800f5;
        public static final int most_visit_history_title = 0x7f0800f6;
        public static final int my_downloads = 0x7f0800f7;
        public static final int my_favorite = 0x7f0800f8;
        public static final int my_picks = 0x7f0800f9;
        public static final int network_unavailable = 0x7f0800fa;
        public static final int new_features = 0x7f0800fb;
        public static final int new_incognito_tab = 0x7f0800fc;
        public static final int new_photo_count = 0x7f0801ee;
        public static final int new_tab = 0x7f0800fd;
        public static final int new_version = 0x7f0801e1;
        public static final int news_center_title = 0x7f0800fe;
        public static final int news_home_screen_slide_guide_title_text = 0x7f0800ff;
        public static final int news_img_mode_setting = 0x7f080100;
        public static final int news_lang_change_toast = 0x7f080101;
        public static final int news_lang_guide_title_text = 0x7f080102;
        public static final int news_language = 0x7f080103;
        public static final int news_read_count = 0x7f080104;
        public static final int news_share = 0x7f080105;
        public static final int news_share_for_no_twitter = 0x7f080106;
        public static final int news_share_for_twitter = 0x7f080107;
        public static final int news_store = 0x7f080108;
        public static final int news_the_latest_category = 0x7f080109;
        public static final int news_update_toast = 0x7f08010a;
        public static final int night_mode_guide_summary = 0x7f08010b;
        public static final int night_mode_guide_title = 0x7f08010c;
        public static final int night_mode_open_btn = 0x7f08010d;
        public static final int night_mode_title = 0x7f08010e;
        public static final int no_bookmark_found = 0x7f08010f;
        public static final int no_city_temperature = 0x7f080238;
        public static final int no_download_app = 0x7f0801ef;
        public static final int no_downloads = 0x7f080111;
        public static final int no_img_mode_off_toast = 0x7f080112;
        public static final int no_img_mode_on_toast = 0x7f080113;
        public static final int no_longer_open_window_toast = 0x7f080114;
        public static final int no_most_visite_history = 0x7f080115;
        public static final int no_news_update_toast = 0x7f080116;
        public static final int north = 0x7f080207;
        public static final int northeast = 0x7f080208;
        public static final int northwest = 0x7f080209;
        public static final int not_find_player = 0x7f080117;
        public static final int notification_box_ad_mark = 0x7f0802a1;
        public static final int notification_box_adapter_setting_int = 0x7f0802a2;
        public static final int notification_box_adapter_setting_out = 0x7f0802a3;
        public static final int notification_box_button_text = 0x7f0802a4;
        public static final int notification_box_cancel_button = 0x7f0802a5;
        public static final int notification_box_card_turn_around = 0x7f0802a6;
        public static final int notification_box_dialog_guide_title = 0x7f0802a7;
        public static final int notification_box_guide_summary = 0x7f0802a8;
        public static final int notification_box_guide_title = 0x7f0802a9;
        public static final int notification_box_guide_title_change = 0x7f0802aa;
        public static final int notification_box_no_message = 0x7f0802ab;
        public static final int notification_box_notification = 0x7f0802ac;
        public static final int notification_box_notifications = 0x7f0802ad;
        public static final int notification_box_ok_button = 0x7f0802ae;
        public static final int notification_box_popup_dialog_title = 0x7f0802af;
        public static final int notification_box_popup_text_close = 0x7f0802b0;
        public static final int notification_box_popup_text_noclose = 0x7f0802b1;
        public static final int notification_box_setting_app = 0x7f0802b2;
        public static final int notification_box_setting_close_app = 0x7f0802b3;
        public static final int notification_box_setting_close_warn = 0x7f0802b4;
        public static final int notification_box_setting_warn = 0x7f0802b5;
        public static final int notification_box_string_loadings = 0x7f0802b6;
        public static final int notification_box_title = 0x7f0802b7;
        public static final int notification_box_toast_in = 0x7f0802b8;
        public static final int notification_box_toast_out = 0x7f0802b9;
        public static final int notification_content = 0x7f08029c;
        public static final int notification_download_complete = 0x7f080118;
        public static final int notification_download_failed = 0x7f080119;
        public static final int notification_filename_extras = 0x7f08011a;
        public static final int notification_filename_separator = 0x7f08011b;
        public static final int notification_need_wifi_for_size = 0x7f08011c;
        public static final int notification_paused_in_background = 0x7f08011d;
        public static final int notification_search_bar_additional = 0x7f08011e;
        public static final int notification_title = 0x7f08029d;
        public static final int notify_ad_btn_install = 0x7f0802ba;
        public static final int notify_scene_booster_summary = 0x7f0801c5;
        public static final int notify_scene_booster_title = 0x7f0801c6;
        public static final int notify_scene_clean_summary = 0x7f0801c7;
        public static final int notify_scene_clean_title = 0x7f0801c8;
        public static final int ok = 0x7f08011f;
        public static final int one_week = 0x7f080120;
        public static final int online_games = 0x7f080121;
        public static final int open = 0x7f080122;
        public static final int open_file = 0x7f080123;
        public static final int open_in_background = 0x7f080124;
        public static final int open_in_new = 0x7f080125;
        public static final int open_in_new_incognito = 0x7f080126;
        public static final int pager_select_title = 0x7f080127;
        public static final int password = 0x7f080128;
        public static final int permdesc_accessAllDownloads = 0x7f080129;
        public static final int permdesc_downloadCacheNonPurgeable = 0x7f08012a;
        public static final int permdesc_downloadCompletedIntent = 0x7f08028d;
        public static final int permdesc_downloadManager = 0x7f08028e;
        public static final int permdesc_downloadManagerAdvanced = 0x7f08028f;
        public static final int permdesc_downloadWithoutNotification = 0x7f08012e;
        public static final int permdesc_seeAllExternal = 0x7f08012f;
        public static final int permlab_accessAllDownloads = 0x7f080130;
        public static final int permlab_downloadCacheNonPurgeable = 0x7f080131;
        public static final int permlab_downloadCompletedIntent = 0x7f080290;
        public static final int permlab_downloadManager = 0x7f080291;
        public static final int permlab_downloadManagerAdvanced = 0x7f080292;
        public static final int permlab_downloadWithoutNotification = 0x7f080135;
        public static final int play = 0x7f0801e2;
        public static final int play_or_download = 0x7f080136;
        public static final int popular_search = 0x7f080137;
        public static final int preference_group_other = 0x7f080227;
        public static final int preference_preview = 0x7f08020a;
        public static final int preset_apus_family_boost_dialog_title = 0x7f0801b6;
        public static final int preset_apus_family_notification_dialog_title = 0x7f080138;
        public static final int privacy_under_protection = 0x7f080293;
        public static final int pull_to_refresh = 0x7f080139;
        public static final int query_city = 0x7f08013a;
        public static final int query_city_empty = 0x7f08013b;
        public static final int query_hint = 0x7f08013c;
        public static final int quick_charge_battery_guide_setting = 0x7f0802c8;
        public static final int quick_mode_off_toast = 0x7f08013d;
        public static final int quick_mode_on_toast = 0x7f08013e;
        public static final int rate_dialog_btn_right = 0x7f08013f;
        public static final int rate_dialog_donot_like = 0x7f080140;
        public static final int rate_dialog_message_back_home = 0x7f080141;
        public static final int rcmd_launcher_title = 0x7f0801ca;
        public static final int read_count = 0x7f080142;
        public static final int read_offline_title = 0x7f080143;
        public static final int read_original_news = 0x7f080144;
        public static final int recommend_for_you = 0x7f0801c9;
        public static final int release_to_update = 0x7f080145;
        public static final int remove_download = 0x7f080146;
        public static final int remove_from_bookmark = 0x7f080147;
        public static final int remove_from_bookmark_toast = 0x7f080148;
        public static final int remove_lock_actionbar_title = 0x7f080294;
        public static final int remove_most_visite_icon = 0x7f080149;
        public static final int reset_gp_account_actionbar_text = 0x7f080295;
        public static final int reset_password_actionbar_text = 0x7f080296;
        public static final int reset_password_setup_done = 0x7f080297;
        public static final int resource_audio_capture = 0x7f08014a;
        public static final int resource_protected_media_id = 0x7f08014b;
        public static final int resource_video_capture = 0x7f08014c;
        public static final int retry_download = 0x7f08014d;
        public static final int sata_stock = 0x7f0801f0;
        public static final int save_image = 0x7f08014e;
        public static final int save_page_on_the_way = 0x7f08014f;
        public static final int save_text = 0x7f080150;
        public static final int saved_page_empty = 0x7f080151;
        public static final int saved_page_title = 0x7f080152;
        public static final int saving = 0x7f080153;
        public static final int sdcard_error_no_enough_space = 0x7f0801f1;
        public static final int sdcard_error_no_sdcard = 0x7f080155;
        public static final int sdcard_error_title = 0x7f080156;
        public static final int sdcard_error_unavailable = 0x7f080157;
        public static final int search_engine_title = 0x7f080158;
        public static final int search_history_title = 0x7f080159;
        public static final int search_poll_what = 0x7f08015a;
        public static final int search_result_string = 0x7f08015b;
        public static final int search_settings_voice = 0x7f08015c;
        public static final int search_trends_card = 0x7f08015d;
        public static final int select_all = 0x7f08015e;
        public static final int select_your_location = 0x7f08015f;
        public static final int selected_count = 0x7f080160;
        public static final int set_defalut_success_toast = 0x7f080161;
        public static final int set_default_allways_btn = 0x7f080162;
        public static final int set_default_browser_2_step1 = 0x7f080163;
        public static final int set_default_browser_2_step2 = 0x7f080164;
        public static final int set_default_browser_tip = 0x7f080165;
        public static final int set_default_dialog_msg = 0x7f080166;
        public static final int set_default_dialog_msg_5star_msg = 0x7f080167;
        public static final int set_default_dialog_msg_adblock = 0x7f080168;
        public static final int set_default_dialog_msg_fullscreen = 0x7f080169;
        public static final int set_default_dialog_msg_speed_mode = 0x7f08016a;
        public static final int set_default_fail_toast = 0x7f08016b;
        public static final int set_default_first_step = 0x7f08016c;
        public static final int set_default_just_once_btn = 0x7f08016d;
        public static final int set_default_other_browser = 0x7f08016e;
        public static final int set_default_second_step = 0x7f08016f;
        public static final int set_default_set_btn = 0x7f080170;
        public static final int set_default_title = 0x7f080171;
        public static final int setting_adblock_summery = 0x7f080172;
        public static final int setting_blocked_summery = 0x7f080173;
        public static final int setting_check_update = 0x7f080174;
        public static final int setting_clear_cache = 0x7f080175;
        public static final int setting_clear_cookies = 0x7f080176;
        public static final int setting_clear_data_finish = 0x7f080177;
        public static final int setting_clear_location = 0x7f080178;
        public static final int setting_current_version = 0x7f080179;
        public static final int setting_download_location = 0x7f08017a;
        public static final int setting_hide_shortcut_bar = 0x7f08017b;
        public static final int setting_input_suggestion = 0x7f08017c;
        public static final int setting_night_mode_brightness = 0x7f08017d;
        public static final int setting_night_mode_brightness_hint = 0x7f08017e;
        public static final int setting_night_mode_brightness_unavailable = 0x7f08017f;
        public static final int setting_no_clear_data_seleted = 0x7f080180;
        public static final int setting_super_locker = 0x7f0801f2;
        public static final int settings_notification_switcher = 0x7f080182;
        public static final int settings_rate = 0x7f080183;
        public static final int share_adblock_content = 0x7f080184;
        public static final int share_content = 0x7f080185;
        public static final int share_content_homepage = 0x7f080186;
        public static final int share_image = 0x7f080187;
        public static final int share_link = 0x7f080298;
        public static final int share_longclick_url = 0x7f080188;
        public static final int share_message = 0x7f080228;
        public static final int share_tips = 0x7f080229;
        public static final int share_title = 0x7f080189;
        public static final int share_to = 0x7f08018a;
        public static final int share_webpage = 0x7f08018b;
        public static final int shortcut_game = 0x7f080219;
        public static final int shortcut_news = 0x7f08021a;
        public static final int sign_in_to = 0x7f08018c;
        public static final int skip = 0x7f08018d;
        public static final int slash = 0x7f0801e7;
        public static final int smart_locker_has_opened = 0x7f0802c9;
        public static final int south = 0x7f08020b;
        public static final int southeast = 0x7f08020c;
        public static final int southwest = 0x7f08020d;
        public static final int speed_kph = 0x7f08020e;
        public static final int speed_mode_tip_message = 0x7f08018e;
        public static final int speed_mode_tip_title = 0x7f08018f;
        public static final int speed_mph = 0x7f08020f;
        public static final int sponsor = 0x7f080190;
        public static final int ssl_dialog_error_message = 0x7f0801f3;
        public static final int ssl_dialog_error_title = 0x7f0801f4;
        public static final int store_empty_btn_text = 0x7f080193;
        public static final int store_empty_desc = 0x7f080194;
        public static final int 
        store_empty_tips1=2131231125,store_empty_tips2=2131231126,store_picture_message=2131231208,store_picture_title=2131231209,
        string_open_protect=2131231385,succeeded_to_add=2131231127,super_locker_setting_des=2131231386,switcher_brightness_auto=2131231128,
        switcher_lable=2131231129,tell_friends=2131231130,temperature_degree=2131231289,temperature_unit_celsius=2131231290,
        temperature_unit_fahrenheit=2131231291,terms_and_privacy=2131231131,time_ago_just_now=2131231132,toast=2131231133,
        toast_honor_has_changed=2131231134,toast_invalid_file_name=2131231135,toast_no_find_calculator=2131231221,toast_no_flashlight=2131231222,
        toast_save_page_failure=2131231136,toast_save_page_successful=2131231137,tool_airplane_switch=2131231223,tool_bluetooth_switch=2131231224,
        tool_brightness=2131231225,tool_gps_switch=2131231226,tool_mobile_data_switch=2131231227,tool_ring_switch=2131231228,
        tool_screen_off_time_switch=2131231229,tool_setting_switch=2131231230,tool_vibrate_switch=2131231231,tool_wifi_ap_switch=2131231232,
        tool_wifi_switch=2131231233,transtale_btn=2131231138,ua_setting_title=2131231139,union_ad_loading_title=2131231434,
        update_info_hint=2131231140,update_notify_summary=2131231141,update_notify_title=2131231142,update_pioneer=2131231143,
        update_start_download_apk=2131231144,uploads_disabled_toast=2131231145,usage_access_guide=2131231419,username=2131231146,
        view_image=2131231147,vpn=2131231292,wallet_buy_button_place_holder=2131231159,wallpaper_load_more_data_no_network=2131231148,
        weather_current_city=2131231149,weather_detail=2131231248,weather_detail_direction=2131231249,weather_detail_humidity=2131231250,
        weather_detail_sunrise=2131231251,weather_detail_sunset=2131231252,weather_detail_visibility=2131231253,weather_nil=2131231293,
        weather_setting=2131231150,weather_setting_loaction=2131231151,weather_temperature_unit=2131231152,weather_unavailable=2131231254,
        weather_unkown=2131231255,weather_update_fail=2131231153,west=2131231256,wifi_recommended_body=2131231154,
        wifi_recommended_title=2131231155,wifi_required_body=2131231156,wifi_required_title=2131231157,www=2131231210;
    }
    public static final class mipmap {
        public static final int 
        interstitial_btn_close=2130903040,lucky_icon_ad_mark=2130903041;
    }
    public static final class layout {
        public static final int 
        activity_adblock_setting=2130968576,activity_adjust_nightmode_brightness_setting=2130968577,activity_app_search=2130968590,
        activity_apus_browser=2130968578,activity_bookmark_history=2130968579,activity_browser_data_clear=2130968580,
        activity_edit_download_file_name=2130968581,activity_feature_recommend=2130968582,activity_file_explorer=2130968583,
        activity_font_size_setting=2130968584,activity_home_topsite_add=2130968585,activity_open_fullscreen=2130968611,
        activity_search_engine=2130968586,activity_set_default_browser=2130968587,activity_settings=2130968588,
        ad_card_loading_view=2130968589,ad_scrollpager=2130968591,address_popupwindow=2130968592,address_suggestion_item=2130968593,
        address_suggestion_layout=2130968594,address_suggestion_view=2130968595,adjust_nightmode_brightness_menu=2130968596,
        adjust_nightmode_brightness_view=2130968597,app_search_item=2130968629,applock_activity_gp_reset=2130968630,
        applock_activity_lock_tip=2130968636,applock_activity_main=2130968645,applock_activity_password=2130968648,
        applock_activity_password_unlock=2130968690,applock_activity_pattern_unlock=2130968691,applock_activity_permission_guide=2130968701,
        applock_activity_setting=2130968776,applock_ad_cardview=2130968777,applock_base=2130968778,applock_custom_dialog=2130968779,
        applock_layout_forgot_password=2130968780,applock_layout_password=2130968781,applock_layout_search=2130968782,
        applock_layout_setp_number_view=2130968783,applock_list_item_main_child=2130968784,applock_list_item_main_group=2130968785,
        applock_menu=2130968786,applock_menu_item=2130968787,applock_popupwindow_setting_lock=2130968788,applock_preference=2130968789,
        applock_preference_divider=2130968790,applock_preference_spinner=2130968791,applock_preference_spinner_item=2130968792,
        applock_sl_guide_layout=2130968793,applock_slide_finish_activity_guide=2130968794,applock_title_bar=2130968795,
        applock_toast_layout=2130968796,applock_usage_guide_window=2130968797,beauty_scroll_view=2130968798,bookmark_empty=2130968799,
        bookmark_grid_item=2130968800,bookmark_item=2130968605,bookmark_list_view=2130968606,bookmark_view=2130968801,
        browser_data_clear_item=2130968607,browser_pop_layout=2130968608,browser_progress_bar=2130968609,call_show_ad_layout=2130968802,
        call_show_full_change_window=2130968803,charging_guide_popup=2130968804,checkbox_dialog=2130968615,
        clean_icon_animation_layout=2130968616,clipboard_sns_share_dialog_item=2130968617,common__dialog=2130968598,
        common_dialog=2130968618,common_dialog2=2130968619,common_dialog3=2130968620,common_dialog4=2130968621,
        dialog_bookmark_import_select=2130968623,download_complete_notify_layout=2130968624,download_completed_notify_view=2130968625,
        download_list=2130968626,download_list_item=2130968627,download_path_file_explorer_item=2130968628,
        flash_screen_ad_layout=2130968805,flash_screen_bottom_layout=2130968806,float_view_copy=2130968631,h5_game_activity=2130968632,
        history_date_group_item=2130968633,history_item=2130968634,history_list_view=2130968635,home_app_locker_guide_view=2130968807,
        home_app_search_guide_view=2130968808,home_big_ad_view=2130968809,home_game_item=2130968637,home_game_view=2130968638,
        home_left_page_view=2130968639,home_most_visit_view=2130968640,home_notification_box_guide_view=2130968810,
        home_read_offline_view=2130968641,home_right_page_ad_view=2130968811,home_right_page_view=2130968812,
        home_scroll_view=2130968642,home_super_locker_guide_view=2130968599,home_top_site_item=2130968643,
        home_top_sites_view=2130968644,incognito_guide_layout=2130968646,interstitial_custom_native_ad_activity=2130968647,
        landing_pager_dialog_view=2130968813,linear_ad_view=2130968649,linear_ad_view1=2130968600,list_group_header=2130968650,
        loading_activity=2130968814,loading_dialog_layout=2130968651,most_visit_empty=2130968815,most_visit_grid_view=2130968652,
        most_visit_history_item=2130968653,most_visite_view=2130968654,network_error_layout=2130968655,network_link_error=2130968656,
        news_card_ad_view=2130968601,news_deeplink_model=2130968657,news_desc_line=2130968658,news_details_activity=2130968659,
        news_empty_view=2130968660,news_lang_guide_holder=2130968661,news_language_item=2130968662,news_listview_in_tab=2130968663,
        news_multi_img_news=2130968664,news_native_ad_layout=2130968665,news_navigation_bar=2130968666,news_no_store=2130968667,
        news_refresh_view=2130968668,news_right_img_news=2130968669,news_right_video=2130968670,news_settings_view=2130968671,
        news_store_page=2130968672,news_text=2130968673,news_text_news=2130968674,news_top_img_news=2130968675,
        news_top_video=2130968676,news_view=2130968677,night_mode_layout=2130968678,night_mode_view=2130968679,
        normal_news_item_view=2130968680,notification_boost_warn_layout=2130968681,notification_box_activity=2130968816,
        notification_box_activity_animator=2130968817,notification_box_activity_setting=2130968818,
        notification_box_guide_dialog=2130968819,notification_box_item_ads=2130968820,notification_box_item_msg=2130968821,
        notification_box_item_msg_extra=2130968822,notification_box_item_package=2130968823,notification_box_item_sendno=2130968824,
        notification_box_item_setting=2130968825,notification_box_popup_dialog=2130968826,notification_box_popupwindow=2130968827,
        notification_box_title_button=2130968828,notification_box_title_main=2130968829,notification_box_toast_layout=2130968830,
        notification_clean=2130968682,notification_clean_result=2130968683,notification_clean_view=2130968684,
        notify_ads_layout=2130968602,notify_func_hotword=2130968685,notify_func_news=2130968686,notify_search=2130968687,
        option_menu=2130968688,option_menu_view1=2130968689,point_loading_view=2130968692,pop_view=2130968693,
        popupwindow_src_anchor=2130968694,preference=2130968695,preference_list_divider=2130968696,preference_spinner=2130968697,
        preference_spinner_item=2130968698,questionnaire_layout=2130968831,rate_dialog=2130968699,rcmd_dialog_view=2130968603,
        recommond_view=2130968700,saved_page_item=2130968702,saved_pages_list_view=2130968703,screen_tab_manage=2130968704,
        search_ad_grid_item=2130968832,search_ad_grid_layout=2130968833,search_banner_fragment=2130968834,
        search_banner_item=2130968835,search_box_widget=2130968705,search_engine_slip=2130968706,search_fb_custom_banner=2130968707,
        search_grid_item=2130968708,search_navigation_news_item=2130968709,search_navigation_news_item_locker=2130968604,
        search_navigation_news_view=2130968710,search_navigation_news_view_locker=2130968610,search_overflow_menu=2130968711,
        search_result_header_item=2130968836,search_result_item=2130968837,search_trends_main_layout=2130968712,
        set_default_browser_view1=2130968713,set_default_browser_view2=2130968714,set_default_dialog=2130968715,
        shared_app_settings=2130968716,shared_app_settings_item=2130968717,sl_battery_customize_layout=2130968612,
        sl_battery_guide_gridview_item=2130968613,sl_battery_guide_layout=2130968614,sl_battery_locker_ad_view=2130968622,
        sl_battery_locker_item_container=2130968727,sl_battery_locker_item_container_ad=2130968740,
        sl_battery_locker_item_container_charging_card=2130968838,sl_battery_locker_item_container_custom=2130968743,
        sl_battery_locker_item_container_guide=2130968744,sl_battery_locker_item_container_message=2130968745,
        sl_battery_locker_place_holder=2130968746,sl_battery_message_layout=2130968747,sl_battery_msg_center_layout=2130968748,
        sl_battery_preference=2130968749,sl_charge_overflow_menu=2130968750,sl_charging_activity=2130968751,
        sl_custom_dialog=2130968752,sl_date_weather_layout=2130968753,sl_enable_locker_dialog=2130968839,
        sl_function_card_layout=2130968754,sl_function_card_view=2130968755,sl_functions_view_group=2130968756,
        sl_guide_layout=2130968757,sl_locker_activity=2130968758,sl_notification_bar_battery_view_group=2130968759,
        sl_shortcut_activity=2130968760,sl_shortcut_stub=2130968840,sl_switcher_view=2130968761,sl_title_bar=2130968762,
        sl_toast_layout=2130968763,sl_torch_view=2130968764,sl_v_clockview_l=2130968765,sl_weather_city_item=2130968766,
        sl_weather_detail_activity=2130968767,sl_weather_detail_fragment=2130968768,sl_weather_detail_fragment_ad=2130968769,
        sl_weather_detail_hour_view=2130968770,sl_weather_list_item=2130968771,sl_weather_search_bar=2130968772,
        sl_weather_search_layout=2130968773,sl_weather_setting_activity=2130968774,sl_weather_view=2130968775,
        sns_share_dialog=2130968718,sns_share_dialog_item=2130968719,speed_mode_tip_layout=2130968720,
        speed_mode_tip_view=2130968721,supa_network_link_error=2130968722,title_bar=2130968723,toast_layout=2130968724,
        update_tip_layout=2130968725,update_tip_view=2130968726,usage_guide_dialog=2130968841,video_loading_progress=2130968728,
        view_assist_input_bar=2130968729,view_browser_address_bar=2130968730,view_search_in_page=2130968731,
        view_shotcut_menu_bar=2130968732,view_tab_card_land=2130968733,view_tab_card_port=2130968734,
        weather_city_item=2130968735,weather_search_bar=2130968736,weather_search_layout=2130968737,
        weather_setting_activity=2130968738,weather_view=2130968739,web_suggestion_layout=2130968741,
        web_suggestion_view=2130968742;
    }
    public static final class integer {
        public static final int 
        card_flip_time_full=2131558400,google_play_services_version=2131558401,window_animation_duration=2131558402,
        window_animation_duration_short=2131558403;
    }
    public static final class id {
        public static final int 
        BASE_ON_HEIGHT=2131492956,BASE_ON_WIDTH=2131492957,BallBeat=2131492884,BallClipRotate=2131492885,
        BallClipRotateMultiple=2131492886,BallClipRotatePulse=2131492887,BallGridBeat=2131492888,BallGridPulse=2131492889,
        BallPulse=2131492890,BallPulseRise=2131492891,BallPulseSync=2131492892,BallRotate=2131492893,
        BallScale=2131492894,BallScaleMultiple=2131492895,BallScaleRipple=2131492896,BallScaleRippleMultiple=2131492897,
        BallSpinFadeLoader=2131492898,BallTrianglePath=2131492899,BallZigZag=2131492900,BallZigZagDeflect=2131492901,
        CubeTransition=2131492902,FILL=2131492918,LineScale=2131492903,LineScaleParty=2131492904,
        LineScalePulseOut=2131492905,LineScalePulseOutRapid=2131492906,LineSpinFadeLoader=2131492907,Pacman=2131492908,
        STROKE=2131492919,SemiCircleSpin=2131492909,SquareSpin=2131492910,TAG_POSITION=2131492864,
        TriangleSkewSpin=2131492911,activity_layout=2131493031,ad_banner=2131493481,ad_btn=2131493403,
        ad_card_banner=2131493161,ad_card_icon=2131493162,ad_card_summary=2131493163,ad_choice=2131493078,
        ad_content=2131493136,ad_content_layout=2131493135,ad_des=2131493402,ad_divider=2131493677,
        ad_error_view=2131493057,ad_grid=2131493659,ad_icon=2131493374,ad_layout=2131493589,
        ad_loading_view=2131493058,ad_logo=2131493482,ad_name=2131493657,ad_scroll_pager=2131493059,
        ad_summay=2131493483,ad_tag=2131493079,ad_title=2131493375,ad_view=2131493676,
        adblock_hot_point=2131493611,adblock_switcher=2131492967,adchoice=2131493591,add_bookmark_btn=2131493063,
        add_btn=2131493035,add_homescreen_btn=2131493064,add_suggestion_layout=2131493071,add_tab=2131493655,
        address_bar=2131492990,address_bar_layout=2131492989,address_input=2131493033,adjust_height=2131492922,
        adjust_night_mode_brightness_viewStub=2131493001,adjust_width=2131492923,ads_desciption=2131493540,ads_icon=2131493538,
        ads_load=2131493541,ads_title=2131493539;
      public static final int after_click_shortcut_menu=0x7f0c03fd;
      public static final int all_layout=0x7f0c02b4;
      public static final int anim_image=0x7f0c008e;
      public static final int app_icon=0x7f0c01aa;
      public static final int app_icon_guide=0x7f0c0119;
      public static final int app_label=0x7f0c01ab;
      public static final int app_name_guide=0x7f0c011a;
      public static final int app_preference_item=0x7f0c0344;
      public static final int append_btn=0x7f0c00d0;
      public static final int applist=0x7f0c0343;
      public static final int applock_gp_reset_top_layout=0x7f0c00dc;
      public static final int applock_main2_back_btn=0x7f0c00f7;
      public static final int applock_main2_listview=0x7f0c00ff;
      public static final int applock_main2_permisson_btn=0x7f0c0100;
      public static final int applock_main2_search_btn=0x7f0c00f9;
      public static final int applock_main2_search_linear=0x7f0c00fb;
      public static final int applock_main2_setting_btn=0x7f0c00fa;
      public static final int applock_main2_up_hint_img=0x7f0c00fc;
      public static final int applock_main2_up_layout=0x7f0c00f4;
      public static final int applock_main2_up_title_layout=0x7f0c00f5;
      public static final int applock_main2_up_title_text=0x7f0c00f8;
      public static final int applock_main2_up_warning_description=0x7f0c00fe;
      public static final int applock_main2_up_warning_title=0x7f0c00fd;
      public static final int applock_main_title=0x7f0c0116;
      public static final int applock_password_password_view=0x7f0c0104;
      public static final int applock_password_pattern_view=0x7f0c0103;
      public static final int applock_password_text_change_type=0x7f0c0105;
      public static final int applock_permission_guide_back_image_view=0x7f0c0115;
      public static final int applock_permission_guide_continue_btn=0x7f0c011b;
      public static final int applock_permission_guide_continue_btn_text=0x7f0c011c;
      public static final int applock_permission_guide_reminder_text_view=0x7f0c0118;
      public static final int applock_permission_guide_top_title_bar=0x7f0c0114;
      public static final int applock_permission_guide_warning_text_view=0x7f0c0117;
      public static final int applock_search_main_layout=0x7f0c0155;
      public static final int applock_setting_btn_back=0x7f0c011e;
      public static final int applock_setting_lock_after_screenoff_layout=0x7f0c0127;
      public static final int applock_setting_lock_after_screenoff_text=0x7f0c0128;
      public static final int applock_setting_safe_password_description=0x7f0c0126;
      public static final int applock_setting_safe_password_img=0x7f0c0124;
      public static final int applock_setting_safe_password_set_google_id_layout=0x7f0c0123;
      public static final int applock_setting_safe_password_text=0x7f0c0125;
      public static final int applock_setting_unlock_function_numbers_checkbox=0x7f0c0120;
      public static final int applock_setting_unlock_function_numbers_layout=0x7f0c011f;
      public static final int applock_setting_unlock_function_partten_checkbox=0x7f0c0122;
      public static final int applock_setting_unlock_function_partten_layout=0x7f0c0121;
      public static final int applock_setting_up_layout=0x7f0c011d;
      public static final int apus_logo=0x7f0c033a;
      public static final int apus_notify_bookmark_box=0x7f0c0001;
      public static final int apus_notify_cool_play_box=0x7f0c0002;
      public static final int apus_notify_download_box=0x7f0c0003;
      public static final int apus_notify_search_box=0x7f0c0004;
      public static final int apus_notify_settings_box=0x7f0c0005;
      public static final int apus_preference_arrow=0x7f0c0359;
      public static final int apus_preference_divider=0x7f0c035a;
      public static final int apus_preference_explanation=0x7f0c0356;
      public static final int apus_preference_icon=0x7f0c0354;
      public static final int apus_preference_icon_container=0x7f0c0353;
      public static final int apus_preference_red_point=0x7f0c0355;
      public static final int apus_preference_switch=0x7f0c0358;
      public static final int apus_preference_switch_container=0x7f0c0357;
      public static final int assist_input_bar=0x7f0c03e0;
      public static final int authority_title=0x7f0c02bd;
      public static final int auto_brightness_layout=0x7f0c006e;
      public static final int auto_brightness_switch=0x7f0c006f;
      public static final int back=0x7f0c00a8;
      public static final int back_button=0x7f0c02c4;
      public static final int back_icon=0x7f0c038c;
      public static final int backgroundView=0x7f0c0373;
      public static final int banner=0x7f0c031d;
      public static final int banner_des=0x7f0c0324;
      public static final int banner_image=0x7f0c031c;
      public static final int banner_layout=0x7f0c0268;
      public static final int bar=0x7f0c029b;
      public static final int battery_card_container=0x7f0c0349;
      public static final int battery_holder_inner=0x7f0c034f;
      public static final int battery_left_corner=0x7f0c034a;
      public static final int battery_right_corner=0x7f0c034b;
      public static final int battery_view=0x7f0c034c;
      public static final int bg=0x7f0c0181;
      public static final int bg_view=0x7f0c02df;
      public static final int big_ad_view=0x7f0c022d;
      public static final int big_icon=0x7f0c006c;
      public static final int black_foreground=0x7f0c0084;
      public static final int block_count=0x7f0c0065;
      public static final int block_text=0x7f0c0066;
      public static final int blur_wallpaper=0x7f0c0106;
      public static final int book_now=0x7f0c004f;
      public static final int bookmark=0x7f0c01f9;
      public static final int bookmark_card=0x7f0c021c;
      public static final int bookmark_layout=0x7f0c01f8;
      public static final int boosting_count=0x7f0c02cb;
      public static final int bottom=0x7f0c0032;
      public static final int bottom_layout=0x7f0c03d0;
      public static final int bottom_line=0x7f0c01e3;
      public static final int box_guide=0x7f0c0293;
      public static final int box_guide_title=0x7f0c028f;
      public static final int box_guide_title_change=0x7f0c0290;
      public static final int brightness_setting_display=0x7f0c006a;
      public static final int browser_pop_layout_viewStub=0x7f0c0088;
      public static final int browser_pop_view=0x7f0c018c;
      public static final int browser_progress_bar=0x7f0c007f;
      public static final int bt_setting_open=0x7f0c02c6;
      public static final int btnGotoSetting=0x7f0c02c9;
      public static final int btn_clear=0x7f0c0242;
      public static final int btn_close=0x7f0c036f;
      public static final int btn_delete=0x7f0c03c0;
      public static final int btn_drag=0x7f0c03be;
      public static final int btn_left=0x7f0c00f2;
      public static final int btn_middle=0x7f0c01a5;
      public static final int btn_ok=0x7f0c0370;
      public static final int btn_right=0x7f0c00f3;
      public static final int button=0x7f0c0325;
      public static final int button_action=0x7f0c01ea;
      public static final int button_close=0x7f0c0236;
      public static final int button_install=0x7f0c0235;
      public static final int button_layout=0x7f0c0345;
      public static final int buyButton=0x7f0c004b;
      public static final int buy_now=0x7f0c0050;
      public static final int buy_with=0x7f0c0051;
      public static final int buy_with_google=0x7f0c0052;
      public static final int call_show_ad_banner=0x7f0c0190;
      public static final int call_show_ad_bottom=0x7f0c0192;
      public static final int call_show_ad_choice=0x7f0c0191;
      public static final int call_show_ad_content=0x7f0c01a0;
      public static final int call_show_ad_icon=0x7f0c0193;
      public static final int call_show_ad_summary=0x7f0c0195;
      public static final int call_show_ad_title=0x7f0c0194;
      public static final int call_show_ad_top=0x7f0c018f;
      public static final int call_show_callback=0x7f0c019b;
      public static final int call_show_icon=0x7f0c0196;
      public static final int call_show_left_action=0x7f0c0199;
      public static final int call_show_left_text=0x7f0c019a;
      public static final int call_show_phonenum=0x7f0c0197;
      public static final int call_show_summary=0x7f0c0198;
      public static final int call_show_right_action=0x7f0c019c;
      public static final int call_show_right_img=0x7f0c019d;
      public static final int call_show_right_text=0x7f0c019e;
      public static final int camera=0x7f0c0365;
      public static final int cancel=0x7f0c03ed;
      public static final int cancel_btn=0x7f0c0227;
      public static final int cancel_edit=0x7f0c0092;
      public static final int cancel_update=0x7f0c03dd;
      public static final int card_bg=0x7f0c0415;
      public static final int card_five=0x7f0c0299;
      public static final int card_four=0x7f0c0298;
      public static final int card_notification=0x7f0c0295;
      public static final int card_one=0x7f0c0294;
      public static final int card_three=0x7f0c0297;
      public static final int card_turn_around=0x7f0c029a;
      public static final int card_two=0x7f0c0296;
      public static final int card_view=0x7f0c0371;
      public static final int cast_notification_id=0x7f0c0006;
      public static final int cb_notify=0x7f0c02b3;
      public static final int celsius=0x7f0c03cb;
      public static final int celsius_layout=0x7f0c03ca;
      public static final int charge_screen_lock_avaliabletime_horizontal=0x7f0c0007;
      public static final int charge_screen_lock_menu=0x7f0c0360;
      public static final int charge_screen_lock_overflow_on=0x7f0c035c;
      public static final int charge_screen_lock_textlayout=0x7f0c0008;
      public static final int charging_guide_icon=0x7f0c01a1;
      public static final int charging_guide_title=0x7f0c01a2;
      public static final int charging_summary=0x7f0c034e;
      public static final int charging_title=0x7f0c034d;
      public static final int checkbox=0x7f0c00a0;
      public static final int checkbox_icon=0x7f0c01a3;
      public static final int checkbox_layout=0x7f0c01b7;
      public static final int checkbox_text=0x7f0c01a4;
      public static final int checkbox_visible=0x7f0c00a1;
      public static final int circles=0x7f0c005e;
      public static final int city=0x7f0c0395;
      public static final int classic=0x7f0c0056;
      public static final int clean_icon=0x7f0c030f;
      public static final int clean_icon_toast_top_summary=0x7f0c02d0;
      public static final int clean_icon_toast_top_title=0x7f0c02cf;
      public static final int clean_text=0x7f0c0310;
      public static final int clean_toast_result=0x7f0c02cc;
      public static final int clean_view=0x7f0c02ca;
      public static final int clean_view_gadget=0x7f0c01a8;
      public static final int clean_view_point_view_star=0x7f0c01a9;
      public static final int clean_view_result=0x7f0c02d6;
      public static final int clean_view_windmill=0x7f0c01a7;
      public static final int clean_view_windmill_container=0x7f0c02d2;
      public static final int clean_view_windmill_pare=0x7f0c01a6;
      public static final int clear_all=0x7f0c028b;
      public static final int clear_all_button=0x7f0c028d;
      public static final int clear_btn=0x7f0c00aa;
      public static final int clear_content=0x7f0c0071;
      public static final int click_hint=0x7f0c0372;
      public static final int clock_view_big=0x7f0c036d;
      public static final int clock_view_small=0x7f0c0369;
      public static final int close=0x7f0c00d3;
      public static final int close_btn=0x7f0c03d8;
      public static final int common_dialog_button_container=0x7f0c01b3;
      public static final int common_dialog_close_button=0x7f0c01b1;
      public static final int common_dialog_content=0x7f0c01b2;
      public static final int common_dialog_negative_button=0x7f0c01b4;
      public static final int common_dialog_positive_button=0x7f0c01b5;
      public static final int common_dialog_strong_introduce_button=0x7f0c01b6;
      public static final int common_dialog_title=0x7f0c01b0;
      public static final int common_dialog_title_content_container=0x7f0c01af;
      public static final int common_dialog_top_close_button=0x7f0c01ae;
      public static final int common_dialog_top_image=0x7f0c01ad;
      public static final int common_dialog_view_top_container=0x7f0c01ac;
      public static final int container=0x7f0c0069;
      public static final int content=0x7f0c016e;
      public static final int content_layout=0x7f0c02d1;
      public static final int cool_down=0x7f0c0288;
      public static final int cope_address=0x7f0c0303;
      public static final int copy_root_view=0x7f0c01ed;
      public static final int copy_text=0x7f0c01ee;
      public static final int copy_title=0x7f0c01ef;
      public static final int count=0x7f0c024d;
      public static final int countdown=0x7f0c00ae;
      public static final int cpu_temp=0x7f0c0287;
      public static final int current_size=0x7f0c01dd;
      public static final int current_weather_code_text=0x7f0c0396;
      public static final int current_weather_temperature=0x7f0c039a;
      public static final int cursor_back=0x7f0c03e6;
      public static final int cursor_forward=0x7f0c03e7;
      public static final int data_listview=0x7f0c0099;
      public static final int data_name=0x7f0c018a;
      public static final int data_size=0x7f0c018b;
      public static final int date=0x7f0c01f7;
      public static final int date_ordered_list=0x7f0c01d7;
      public static final int date_txt_view=0x7f0c036e;
      public static final int date_weather_content=0x7f0c0361;
      public static final int date_weather_view_big=0x7f0c036c;
      public static final int date_weather_view_small=0x7f0c0368;
      public static final int default_path_layout=0x7f0c009d;
      public static final int defualt_favicon=0x7f0c03eb;
      public static final int delete_btn=0x7f0c0096;
      public static final int delete_layout=0x7f0c01d9;
      public static final int delete_line=0x7f0c0097;
      public static final int des=0x7f0c0200;
      public static final int desc=0x7f0c01fb;
      public static final int descLine=0x7f0c024a;
      public static final int description=0x7f0c0346;
      public static final int dialog_close=0x7f0c0308;
      public static final int dialog_head_ll=0x7f0c0340;
      public static final int dialog_layout=0x7f0c012c;
      public static final int dialog_message=0x7f0c012e;
      public static final int dialog_message_container=0x7f0c01be;
      public static final int dialog_message_value=0x7f0c01bd;
      public static final int dialog_root_view=0x7f0c023e;
      public static final int dialog_subtitle=0x7f0c01b8;
      public static final int dialog_title=0x7f0c012d;
      public static final int discovery_fb_adview=0x7f0c0237;
      public static final int divider=0x7f0c00a2;
      public static final int divider1=0x7f0c024c;
      public static final int divider2=0x7f0c024e;
      public static final int divider_line=0x7f0c02e6;
      public static final int donate_with=0x7f0c0053;
      public static final int donate_with_google=0x7f0c0054;
      public static final int donnot_like_textview=0x7f0c030b;
      public static final int dot=0x7f0c03e3;
      public static final int dot_com=0x7f0c03e4;
      public static final int dot_country=0x7f0c03e5;
      public static final int download_complete_notify_layout_viewStub=0x7f0c0087;
      public static final int download_completed_notify=0x7f0c01d0;
      public static final int download_control_btn=0x7f0c01e2;
      public static final int download_control_layout=0x7f0c01e1;
      public static final int download_file_icon=0x7f0c01da;
      public static final int download_file_name=0x7f0c01d3;
      public static final int download_hot_point=0x7f0c02ef;
      public static final int download_icon=0x7f0c00db;
      public static final int download_status=0x7f0c01e0;
      public static final int download_summary=0x7f0c01d4;
      public static final int download_text=0x7f0c009f;
      public static final int edit_bar=0x7f0c008f;
      public static final int edit_download_path=0x7f0c01cb;
      public static final int edit_file_name=0x7f0c01c3;
      public static final int edit_layout=0x7f0c009a;
      public static final int edit_view=0x7f0c009b;
      public static final int edittext_search_icon=0x7f0c0157;
      public static final int empty_header=0x7f0c032f;
      public static final int empty_textview=0x7f0c01d8;
      public static final int empty_view=0x7f0c0184;
      public static final int enable_lock=0x7f0c01fc;
      public static final int error_summary=0x7f0c0248;
      public static final int error_title=0x7f0c0247;
      public static final int et_text=0x7f0c00e9;
      public static final int fahrenheit=0x7f0c03cd;
      public static final int fahrenheit_layout=0x7f0c03cc;
      public static final int favorite_btn=0x7f0c0251;
      public static final int feedback=0x7f0c030e;
      public static final int file_message=0x7f0c01d1;
      public static final int file_name=0x7f0c01db;
      public static final int file_path_str=0x7f0c00a3;
      public static final int file_size=0x7f0c01df;
      public static final int file_type_img=0x7f0c01d2;
      public static final int find_in_page_btn=0x7f0c00ca;
      public static final int first_edit=0x7f0c01ba;
      public static final int first_group=0x7f0c02e1;
      public static final int first_label=0x7f0c01b9;
      public static final int first_row_message=0x7f0c01bf;
      public static final int first_row_message_name=0x7f0c01c0;
      public static final int first_row_message_value=0x7f0c01c2;
      public static final int first_row_message_value_container=0x7f0c01c1;
      public static final int five_star=0x7f0c030c;
      public static final int five_start_textview=0x7f0c030d;
      public static final int fl_content=0x7f0c035e;
      public static final int fl_forecast_view=0x7f0c039b;
      public static final int fly_star=0x7f0c018e;
      public static final int font_setting_bar=0x7f0c00a6;
      public static final int font_setting_display=0x7f0c00a5;
      public static final int forecast_1=0x7f0c039c;
      public static final int forecast_1_icon=0x7f0c039e;
      public static final int forecast_1_max_temperature=0x7f0c039f;
      public static final int forecast_1_min_temperature=0x7f0c03a0;
      public static final int forecast_1_week=0x7f0c039d;
      public static final int forecast_2=0x7f0c03a1;
      public static final int forecast_2_icon=0x7f0c03a3;
      public static final int forecast_2_max_temperature=0x7f0c03a4;
      public static final int forecast_2_min_temperature=0x7f0c03a5;
      public static final int forecast_2_week=0x7f0c03a2;
      public static final int forecast_3=0x7f0c03a6;
      public static final int forecast_3_icon=0x7f0c03a8;
      public static final int forecast_3_max_temperature=0x7f0c03a9;
      public static final int forecast_3_min_temperature=0x7f0c03aa;
      public static final int forecast_3_week=0x7f0c03a7;
      public static final int forecast_4=0x7f0c03ab;
      public static final int forecast_4_icon=0x7f0c03ad;
      public static final int forecast_4_max_temperature=0x7f0c03ae;
      public static final int forecast_4_min_temperature=0x7f0c03af;
      public static final int forecast_4_week=0x7f0c03ac;
      public static final int forgot_password=0x7f0c0107;
      public static final int forward=0x7f0c03f4;
      public static final int fragment_container_menu=0x7f0c0085;
      public static final int from=0x7f0c024b;
      public static final int fuck_ad_logo=0x7f0c0201;
      public static final int game_arrow=0x7f0c0208;
      public static final int game_card_bg=0x7f0c020a;
      public static final int game_center_title=0x7f0c0207;
      public static final int game_titlebar=0x7f0c0206;
      public static final int go_to_news_page=0x7f0c0271;
      public static final int google_wallet_classic=0x7f0c0057;
      public static final int google_wallet_grayscale=0x7f0c0058;
      public static final int google_wallet_monochrome=0x7f0c0059;
      public static final int grayscale=0x7f0c005a;
      public static final int gridView=0x7f0c0241;
      public static final int grid_header=0x7f0c031a;
      public static final int grid_view=0x7f0c0189;
      public static final int guide_dialog_title=0x7f0c02a1;
      public static final int guide_dot=0x7f0c016f;
      public static final int guide_dot1=0x7f0c0170;
      public static final int guide_dot2=0x7f0c0171;
      public static final int guide_dot3=0x7f0c0172;
      public static final int guide_img_bg=0x7f0c0336;
      public static final int guide_left=0x7f0c0173;
      public static final int guide_right=0x7f0c0174;
      public static final int guide_text=0x7f0c03de;
      public static final int h5_game_wv=0x7f0c01f3;
      public static final int h5_loading=0x7f0c01f5;
      public static final int h5_loading_bg=0x7f0c01f4;
      public static final int header=0x7f0c0187;
      public static final int height=0x7f0c0034;
      public static final int history_listview=0x7f0c01fa;
      public static final int holo_dark=0x7f0c0045;
      public static final int holo_light=0x7f0c0046;
      public static final int home=0x7f0c03fc;
      public static final int home_app_locker_guide=0x7f0c0230;
      public static final int home_app_search_guide=0x7f0c022b;
      public static final int home_game_grid=0x7f0c0209;
      public static final int home_game_img=0x7f0c0204;
      public static final int home_game_title=0x7f0c0205;
      public static final int home_most_visit_content=0x7f0c0210;
      public static final int home_most_visit_title_arraw=0x7f0c020f;
      public static final int home_most_visit_title_layout=0x7f0c020d;
      public static final int home_most_visit_title_text=0x7f0c020e;
      public static final int home_news_layout=0x7f0c020c;
      public static final int home_notification_box_guide=0x7f0c022f;
      public static final int home_page_bar=0x7f0c0223;
      public static final int home_read_offline_content=0x7f0c0216;
      public static final int home_read_offline_title_arraw=0x7f0c0215;
      public static final int home_read_offline_title_layout=0x7f0c0213;
      public static final int home_read_offline_title_text=0x7f0c0214;
      public static final int home_search_bar=0x7f0c0222;
      public static final int home_super_locker_guide=0x7f0c022e;
      public static final int home_view_pager=0x7f0c0228;
      public static final int homepage_view=0x7f0c0081;
      public static final int hot_flag=0x7f0c0250;
      public static final int hot_point=0x7f0c0306;
      public static final int hour=0x7f0c03ba;
      public static final int hybrid=0x7f0c003f;
      public static final int i_know_btn=0x7f0c009c;
      public static final int icon=0x7f0c00cc;
      public static final int icon_bg=0x7f0c02cd;
      public static final int icon_content=0x7f0c02ce;
      public static final int icon_image=0x7f0c0323;
      public static final int icon_layout=0x7f0c02ac;
      public static final int icon_view=0x7f0c00d5;
      public static final int if_like_textview=0x7f0c0309;
      public static final int image=0x7f0c033e;
      public static final int image1=0x7f0c00af;
      public static final int image2=0x7f0c00b0;
      public static final int imageView_ad=0x7f0c0238;
      public static final int imageView_banner=0x7f0c01e5;
      public static final int imageView_banner_reflection=0x7f0c01e7;
      public static final int imageView_icon=0x7f0c01e8;
      public static final int image_applock_lock=0x7f0c00df;
      public static final int image_forgot_pass=0x7f0c010a;
      public static final int img=0x7f0c0202;
      public static final int img1=0x7f0c0265;
      public static final int img2=0x7f0c0266;
      public static final int img3=0x7f0c0267;
      public static final int img_layout=0x7f0c0264;
      public static final int img_view_charging=0x7f0c037b;
      public static final int import_browser=0x7f0c01ce;
      public static final int import_btn=0x7f0c0185;
      public static final int import_chrome=0x7f0c01cd;
      public static final int incognito_add_btn=0x7f0c0316;
      public static final int incognito_guide=0x7f0c0231;
      public static final int incognito_guide_viewstub=0x7f0c0076;
      public static final int incognito_logo=0x7f0c0404;
      public static final int indicator=0x7f0c0094;
      public static final int item_bg=0x7f0c0326;
      public static final int item_header=0x7f0c032e;
      public static final int item_imageView=0x7f0c0327;
      public static final int item_textView=0x7f0c0328;
      public static final int item_title=0x7f0c02be;
      public static final int item_touch_helper_previous_elevation=0x7f0c0009;
      public static final int iv_arrow=0x7f0c0177;
      public static final int iv_icon=0x7f0c02a9;
      public static final int iv_icon1=0x7f0c02b6;
      public static final int iv_icon2=0x7f0c02b7;
      public static final int iv_icon3=0x7f0c02b8;
      public static final int iv_icon4=0x7f0c02b9;
      public static final int iv_package=0x7f0c02b1;
      public static final int iv_pro=0x7f0c029f;
      public static final int iv_remote=0x7f0c02b0;
      public static final int iv_source_icon=0x7f0c03b2;
      public static final int judge_close_or_not=0x7f0c02c0;
      public static final int key_adapter_item_view_holder=0x7f0c000a;
      public static final int key_adapter_item_view_holder_type=0x7f0c000b;
      public static final int key_bitmap=0x7f0c000c;
      public static final int label=0x7f0c0352;
      public static final int lable_layout=0x7f0c0351;
      public static final int lang_check=0x7f0c0261;
      public static final int lang_guide_parent_view=0x7f0c025e;
      public static final int lang_icon=0x7f0c025f;
      public static final int lang_name=0x7f0c0260;
      public static final int language_list=0x7f0c0277;
      public static final int language_setting_divider=0x7f0c0276;
      public static final int last=0x7f0c03f0;
      public static final int layout=0x7f0c016b;
      public static final int layout1=0x7f0c0337;
      public static final int layout2=0x7f0c033c;
      public static final int left=0x7f0c0043;
      public static final int line=0x7f0c0030;
      public static final int line1=0x7f0c0338;
      public static final int line2=0x7f0c033b;
        public static final int linear_ad_btn=0x7f0c023d;
        public static final int linear_ad_close=0x7f0c0239;
        public static final int linear_ad_des=0x7f0c023c;
        public static final int linear_ad_icon=0x7f0c023a;
        public static final int linear_ad_layout=0x7f0c0219;
        public static final int linear_ad_rootview=0x7f0c0218;
        public static final int linear_ad_title=0x7f0c023b;
        public static final int linear_ad_view=0x7f0c0255;
        public static final int linear_id_view=0x7f0c01f2;
        public static final int list_item_applock_main_child_checkbox=0x7f0c0160;
        public static final int list_item_applock_main_child_checkbox_layout=0x7f0c015f;
        public static final int list_item_applock_main_child_img=0x7f0c015d;
        public static final int list_item_applock_main_child_line=0x7f0c0162;
        public static final int list_item_applock_main_child_lock=0x7f0c0161;
        public static final int list_item_applock_main_child_parent=0x7f0c015b;
        public static final int list_item_applock_main_child_title=0x7f0c015e;
        public static final int list_item_applock_main_group_expand_btn=0x7f0c0164;
        public static final int list_item_applock_main_group_line=0x7f0c015c;
        public static final int list_item_applock_main_group_title=0x7f0c0163;
        public static final int list_item_text_city=0x7f0c03bf;
        public static final int listview=0x7f0c00a4;
        public static final int ll_bg=0x7f0c0175;
        public static final int ll_preference=0x7f0c016a;
        public static final int ll_status=0x7f0c00e0;
        public static final int loading_bg=0x7f0c02f6;
        public static final int loading_icon=0x7f0c02f7;
        public static final int loading_view=0x7f0c023f;
        public static final int location_flag=0x7f0c0410;
        public static final int locker_airplane_mode=0x7f0c0377;
        public static final int locker_mask=0x7f0c0379;
        public static final int locker_mobile_signal=0x7f0c0376;
        public static final int locker_wifi=0x7f0c0375;
        public static final int lockview_bg_btn_back=0x7f0c00e5;
        public static final int lockview_bg_btn_more=0x7f0c0101;
        public static final int lockview_bg_title_text=0x7f0c00e6;
        public static final int lockview_content_text=0x7f0c00e7;
        public static final int lockview_layout_stepview=0x7f0c0102;
        public static final int lockview_layout_title=0x7f0c00e4;
        public static final int lockview_layout_up=0x7f0c00dd;
        public static final int lockview_stepview1=0x7f0c00e1;
        public static final int lockview_stepview2=0x7f0c00e2;
        public static final int lockview_stepview3=0x7f0c00e3;
        public static final int logo=0x7f0c009e;
        public static final int logo_only=0x7f0c0055;
        public static final int m_button_delete=0x7f0c0154;
        public static final int m_button_num_0=0x7f0c0152;
        public static final int m_button_num_1=0x7f0c013c;
        public static final int m_button_num_2=0x7f0c013e;
        public static final int m_button_num_3=0x7f0c0140;
        public static final int m_button_num_4=0x7f0c0143;
        public static final int m_button_num_5=0x7f0c0145;
        public static final int m_button_num_6=0x7f0c0147;
        public static final int m_button_num_7=0x7f0c014a;
        public static final int m_button_num_8=0x7f0c014c;
        public static final int m_button_num_9=0x7f0c014e;
        public static final int m_button_verifi_code=0x7f0c0131;
        public static final int m_edit_input_answer=0x7f0c0132;
        public static final int m_edit_search=0x7f0c0158;
        public static final int m_image_app_icon=0x7f0c00ef;
        public static final int m_image_back=0x7f0c0156;
        public static final int m_linear_0=0x7f0c014f;
        public static final int m_linear_123=0x7f0c013a;
        public static final int m_linear_456=0x7f0c0141;
        public static final int m_linear_789=0x7f0c0148;
        public static final int m_linear_point=0x7f0c0135;
        public static final int m_linear_tip=0x7f0c00ee;
        public static final int m_lock_app_root=0x7f0c00ed;
        public static final int m_password_relative=0x7f0c0112;
        public static final int m_pattern_view=0x7f0c0113;
        public static final int m_relative_icon=0x7f0c010b;
        public static final int m_relative_num_0=0x7f0c0151;
        public static final int m_relative_num_1=0x7f0c013b;
        public static final int m_relative_num_2=0x7f0c013d;
        public static final int m_relative_num_3=0x7f0c013f;
        public static final int m_relative_num_4=0x7f0c0142;
        public static final int m_relative_num_5=0x7f0c0144;
        public static final int m_relative_num_6=0x7f0c0146;
        public static final int m_relative_num_7=0x7f0c0149;
        public static final int m_relative_num_8=0x7f0c014b;
        public static final int m_relative_num_9=0x7f0c014d;
        public static final int m_relative_num_left=0x7f0c0150;
        public static final int m_relative_num_right=0x7f0c0153;
        public static final int m_relative_touch=0x7f0c010c;
        public static final int m_round_progress=0x7f0c010d;
        public static final int m_text_app_name=0x7f0c0111;
        public static final int m_text_cancle=0x7f0c0133;
        public static final int m_text_pass_type=0x7f0c012f;
        public static final int m_text_point_1=0x7f0c0136;
        public static final int m_text_point_2=0x7f0c0137;
        public static final int m_text_point_3=0x7f0c0138;
        public static final int m_text_point_4=0x7f0c0139;
        public static final int m_text_question_or_email=0x7f0c0130;
        public static final int m_text_summary=0x7f0c00f1;
        public static final int m_text_sure=0x7f0c0134;
        public static final int m_text_time=0x7f0c010e;
        public static final int m_text_tip=0x7f0c00f0;
        public static final int m_weather_setting_listview=0x7f0c03ce;
        public static final int main_content=0x7f0c0078;
        public static final int main_layout=0x7f0c0064;
        public static final int mask=0x7f0c0221;
        public static final int match_parent=0x7f0c004d;
        public static final int match_result=0x7f0c03ef;
        public static final int material=0x7f0c005f;
        public static final int menu=0x7f0c03f8;
        public static final int menu_ad_block_layout=0x7f0c02e9;
        public static final int menu_adblock=0x7f0c02ea;
        public static final int menu_bookmark=0x7f0c02e8;
        public static final int menu_circle=0x7f0c0401;
        public static final int menu_circle_bg=0x7f0c0402;
        public static final int menu_circle_icon=0x7f0c0403;
        public static final int menu_clear_data=0x7f0c02f4;
        public static final int menu_desktop_mode=0x7f0c02e5;
        public static final int menu_divider=0x7f0c0400;
        public static final int menu_download=0x7f0c02ee;
        public static final int menu_exit_image=0x7f0c03ff;
        public static final int menu_feedback=0x7f0c035b;
        public static final int menu_fullscreen=0x7f0c02e3;
        public static final int menu_game_center=0x7f0c02f3;
        public static final int menu_layout=0x7f0c03f7;
        public static final int menu_news=0x7f0c02ec;
        public static final int menu_night_mode=0x7f0c02f1;
        public static final int menu_no_img_mode=0x7f0c02e4;
        public static final int menu_quick_mode=0x7f0c02e2;
        public static final int menu_root=0x7f0c0165;
        public static final int menu_setting_image=0x7f0c03fe;
        public static final int menu_update=0x7f0c02f5;
        public static final int menu_video=0x7f0c02ed;
        public static final int menu_vpn=0x7f0c02f2;
        public static final int middle_and_bottom_view=0x7f0c0233;
        public static final int middle_root_view=0x7f0c01e6;
        public static final int middle_view=0x7f0c0234;
        public static final int mode_arrow=0x7f0c003c;
        public static final int mode_none=0x7f0c003d;
        public static final int mode_setting_layout=0x7f0c0274;
        public static final int mode_switch=0x7f0c003e;
        public static final int monochrome=0x7f0c005b;
        public static final int more_icon=0x7f0c0188;
        public static final int more_news_card=0x7f0c032a;
        public static final int more_news_listview=0x7f0c025a;
        public static final int more_text=0x7f0c032b;
        public static final int more_wrapper=0x7f0c0186;
        public static final int most_visit_card=0x7f0c021e;
        public static final int most_visit_card_bg=0x7f0c0211;
        public static final int most_visit_empty_view=0x7f0c0246;
        public static final int most_visit_layout=0x7f0c0245;
        public static final int most_visite_listview=0x7f0c0244;
        public static final int most_visite_title=0x7f0c0243;
        public static final int msg=0x7f0c0341;
        public static final int my_select_city=0x7f0c040a;
        public static final int native_layout=0x7f0c0289;
        public static final int native_root_view=0x7f0c0232;
        public static final int nav_mask=0x7f0c0280;
        public static final int navigation_back=0x7f0c026c;
        public static final int navigation_com2=0x7f0c026d;
        public static final int navigation_com4=0x7f0c026f;
        public static final int navigation_com5=0x7f0c0270;
        public static final int navigation_settings=0x7f0c026e;
        public static final int network_error=0x7f0c007c;
        public static final int network_error_view=0x7f0c03d9;
        public static final int network_link_error_view=0x7f0c0253;
        public static final int network_refresh=0x7f0c0249;
        public static final int new_incognito_tab_btn=0x7f0c00c6;
        public static final int new_tab_btn=0x7f0c00c5;
        public static final int news_detail_other_content=0x7f0c0257;
        public static final int news_details_nav_bar=0x7f0c025b;
        public static final int news_info_layout=0x7f0c0329;
        public static final int news_layout_image=0x7f0c0285;
        public static final int news_layout_title=0x7f0c0286;
        public static final int news_scrollview=0x7f0c0254;
        public static final int news_settings_view=0x7f0c025c;
        public static final int news_tab_indicator=0x7f0c027d;
        public static final int news_update_tip=0x7f0c027f;
        public static final int news_view_nav_bar=0x7f0c027c;
        public static final int news_view_pager=0x7f0c027b;
        public static final int news_webview=0x7f0c0256;
        public static final int newslist=0x7f0c0263;
        public static final int next=0x7f0c03f1;
        public static final int night_mode_bg_day=0x7f0c0282;
        public static final int night_mode_bg_night=0x7f0c0281;
        public static final int night_mode_moon=0x7f0c0283;
        public static final int night_mode_sun=0x7f0c0284;
        public static final int night_mode_viewStub=0x7f0c008a;
        public static final int no_like_layout=0x7f0c030a;
        public static final int no_message=0x7f0c028e;
        public static final int no_message_layout=0x7f0c028c;
        public static final int none=0x7f0c0038;
        public static final int normal=0x7f0c0040;
        public static final int normal_page_view=0x7f0c0079;
        public static final int notification_box_icon=0x7f0c02b5;
        public static final int notification_box_phone=0x7f0c0291;
        public static final int notification_box_popup=0x7f0c02c3;
        public static final int notification_box_setting_app=0x7f0c02c8;
        public static final int notification_box_setting_warn=0x7f0c02c7;
        public static final int notification_box_time=0x7f0c02bc;
        public static final int notifications=0x7f0c02bb;
        public static final int notify_divider=0x7f0c01cf;
        public static final int offline_card_bg=0x7f0c0217;
        public static final int offline_rootview=0x7f0c0212;
        public static final int ok_btn=0x7f0c0342;
        public static final int open_app_icon=0x7f0c01eb;
        public static final int open_app_name=0x7f0c01ec;
        public static final int open_file_btn=0x7f0c01d5;
        public static final int open_in_background=0x7f0c0300;
        public static final int open_in_current=0x7f0c02fd;
        public static final int open_in_new=0x7f0c02fe;
        public static final int open_in_new_incognito=0x7f0c02ff;
        public static final int option_menu=0x7f0c02e0;
        public static final int option_menu_layout=0x7f0c02de;
        public static final int parent_layout=0x7f0c00d4;
        public static final int parent_view=0x7f0c01f6;
        public static final int phone_background=0x7f0c0292;
        public static final int pick_ad=0x7f0c0322;
        public static final int point=0x7f0c0031;
        public static final int pop_close_button=0x7f0c02c1;
        public static final int pop_dialog_title=0x7f0c02bf;
        public static final int pop_goon_button=0x7f0c02c2;
        public static final int pop_view_btn=0x7f0c02fc;
        public static final int pop_view_container=0x7f0c02f8;
        public static final int pop_view_message=0x7f0c02fb;
        public static final int pop_view_title=0x7f0c02fa;
        public static final int pop_view_type_img=0x7f0c02f9;
        public static final int pop_window=0x7f0c02a0;
        public static final int popup_cd_rootview=0x7f0c0307;
        public static final int popupwindow_setting_lock_after_exit=0x7f0c0169;
        public static final int popupwindow_setting_lock_after_screenoff=0x7f0c0168;
        public static final int pre_click_shortcut_menu=0x7f0c03f3;
        public static final int prec=0x7f0c03bb;
        public static final int preload_appname=0x7f0c000d;
        public static final int preload_des=0x7f0c000e;
        public static final int preload_enable_use=0x7f0c000f;
        public static final int preload_icon=0x7f0c0010;
        public static final int preload_text_rate=0x7f0c0011;
        public static final int preload_text_rate_layout=0x7f0c0012;
        public static final int preset_gridView=0x7f0c022c;
        public static final int pressed_view=0x7f0c0203;
        public static final int pro_download=0x7f0c029d;
        public static final int production=0x7f0c0047;
        public static final int progress=0x7f0c01dc;
        public static final int progress_bar=0x7f0c018d;
        public static final int progress_indicator=0x7f0c03df;
        public static final int progressbar=0x7f0c029e;
        public static final int prompt=0x7f0c0240;
        public static final int pullLayout=0x7f0c0262;
        public static final int query_layout=0x7f0c03c4;
        public static final int querying=0x7f0c03c7;
        public static final int quick_up=0x7f0c0279;
        public static final int rating_bar=0x7f0c00d9;
        public static final int rcmd_result=0x7f0c0312;
        public static final int recommemd_input_bar_viewstub=0x7f0c008d;
        public static final int recommend_app=0x7f0c01fd;
        public static final int recommend_for_you_text=0x7f0c0311;
        public static final int recommend_news_title=0x7f0c0259;
        public static final int recommend_view=0x7f0c0313;
        public static final int recyclerView=0x7f0c0348;
        public static final int refresh=0x7f0c03f6;
        public static final int refresh_btn=0x7f0c03ec;
        public static final int refresh_icon=0x7f0c0272;
        public static final int remote_imageview=0x7f0c0229;
        public static final int remote_img_layout=0x7f0c02dc;
        public static final int remote_img_view=0x7f0c02d9;
        public static final int remote_logo=0x7f0c02dd;
        public static final int remote_summary=0x7f0c02db;
        public static final int remote_title=0x7f0c02da;
        public static final int resIcon=0x7f0c0166;
        public static final int resLabel=0x7f0c0167;
        public static final int reset_btn=0x7f0c00b1;
        public static final int result_summary=0x7f0c03c8;
        public static final int right=0x7f0c0044;
        public static final int right_ad_view=0x7f0c021d;
        public static final int right_arrow=0x7f0c016d;
        public static final int right_btn1=0x7f0c038e;
        public static final int right_btn_imageview=0x7f0c0390;
        public static final int right_btn_layout=0x7f0c038f;
        public static final int right_btn_layout1=0x7f0c038d;
        public static final int right_btn_textview=0x7f0c0391;
        public static final int right_image=0x7f0c03db;
        public static final int right_image2=0x7f0c03da;
        public static final int right_text=0x7f0c03dc;
        public static final int ring=0x7f0c0060;
        public static final int root_content=0x7f0c0252;
        public static final int root_view=0x7f0c01cc;
        public static final int rv_card_list=0x7f0c0364;
        public static final int rv_main_notification=0x7f0c028a;
        public static final int rv_setting_notification=0x7f0c029c;
        public static final int sandbox=0x7f0c0048;
        public static final int satellite=0x7f0c0041;
        public static final int save_image=0x7f0c0301;
        public static final int save_page_btn=0x7f0c00c9;
        public static final int save_path=0x7f0c01ca;
        public static final int save_path_name=0x7f0c01c8;
        public static final int scrollView=0x7f0c0399;
        public static final int scroll_view_pager=0x7f0c0180;
        public static final int search=0x7f0c03c3;
        public static final int search_back=0x7f0c03c1;
        public static final int search_bar_inner=0x7f0c03e8;
        public static final int search_bg_view=0x7f0c0220;
        public static final int search_box=0x7f0c031e;
        public static final int search_btn=0x7f0c01f0;
        public static final int search_button=0x7f0c0072;
        public static final int search_cancel_btn=0x7f0c03c2;
        public static final int search_edit=0x7f0c0070;
        public static final int search_edittext=0x7f0c0225;
        public static final int search_eng=0x7f0c03e9;
        public static final int search_engine=0x7f0c0321;
        public static final int search_engine_color=0x7f0c0320;
        public static final int search_hotword_refresh_icon=0x7f0c0333;
        public static final int search_hotword_refresh_layout=0x7f0c0331;
        public static final int search_hotword_text=0x7f0c0332;
        public static final int search_icon=0x7f0c0224;
        public static final int search_in_page_viewstub=0x7f0c0080;
        public static final int search_input=0x7f0c03ee;
        public static final int search_layout=0x7f0c03c5;
        public static final int search_result_ad_header=0x7f0c0330;
        public static final int search_result_list=0x7f0c0074;
        public static final int search_view=0x7f0c035f;
        public static final int second_edit=0x7f0c01bc;
        public static final int second_group=0x7f0c02e7;
        public static final int second_label=0x7f0c01bb;
        public static final int second_row_message=0x7f0c01c4;
        public static final int second_row_message_name=0x7f0c01c5;
        public static final int second_row_message_value=0x7f0c01c6;
        public static final int seekbar=0x7f0c006d;
        public static final int select=0x7f0c0183;
        public static final int select_btn_layout=0x7f0c0182;
        public static final int select_checkbox=0x7f0c0090;
        public static final int select_default_tip=0x7f0c033f;
        public static final int selected_text=0x7f0c0091;
        public static final int selectionDetails=0x7f0c004c;
        public static final int setting_download_path=0x7f0c00b4;
        public static final int setting_layout=0x7f0c03c9;
        public static final int setting_switch=0x7f0c0275;
        public static final int settings_check_update=0x7f0c00bf;
        public static final int settings_clear_cache_when_exit=0x7f0c00b7;
        public static final int settings_easy_search_settings=0x7f0c00b6;
        public static final int settings_feedback=0x7f0c00be;
        public static final int settings_font_size=0x7f0c00b5;
        public static final int settings_function_notify=0x7f0c00b9;
        public static final int settings_notification_search_bar=0x7f0c00ba;
        public static final int settings_privacy_policy=0x7f0c00c0;
        public static final int settings_rate=0x7f0c00bd;
        public static final int settings_search_engine=0x7f0c00b3;
        public static final int settings_search_voice=0x7f0c00b8;
        public static final int settings_set_default=0x7f0c00b2;
        public static final int settings_share=0x7f0c00bc;
        public static final int settings_super_locker=0x7f0c00bb;
        public static final int shadow=0x7f0c027e;
        public static final int share_image=0x7f0c0302;
        public static final int share_item_view=0x7f0c01f1;
        public static final int share_layout=0x7f0c0258;
        public static final int share_page_btn=0x7f0c00c4;
        public static final int share_webpage=0x7f0c0304;
        public static final int shortcut=0x7f0c0366;
        public static final int shortcut_bluetooth_view=0x7f0c0381;
        public static final int shortcut_blur_root=0x7f0c037c;
        public static final int shortcut_brightness_adjust_seek_bar=0x7f0c0387;
        public static final int shortcut_brightness_text=0x7f0c0386;
        public static final int shortcut_calculator_view=0x7f0c0382;
        public static final int shortcut_gps_view=0x7f0c0380;
        public static final int shortcut_hotspot_view=0x7f0c037f;
        public static final int shortcut_layout_stub=0x7f0c0367;
        public static final int shortcut_lock_screen_view=0x7f0c0383;
        public static final int shortcut_menu_bar=0x7f0c0086;
        public static final int shortcut_menu_parent=0x7f0c03f2;
        public static final int shortcut_mobile_data_view=0x7f0c037d;
        public static final int shortcut_ringtone_view=0x7f0c0385;
        public static final int shortcut_vibrate_view=0x7f0c0384;
        public static final int shortcut_wifi_view=0x7f0c037e;
        public static final int size=0x7f0c0314;
        public static final int size_divider=0x7f0c01de;
        public static final int sl_charging_tag=0x7f0c0363;
        public static final int sl_switcher_bg=0x7f0c0388;
        public static final int sl_switcher_icon=0x7f0c0389;
        public static final int sl_switcher_label=0x7f0c038a;
        public static final int slash=0x7f0c03e2;
        public static final int slide=0x7f0c0039;
        public static final int slider_button_image_view=0x7f0c017e;
        public static final int slider_button_image_view_shadow=0x7f0c017f;
        public static final int slider_frameLayout=0x7f0c017d;
        public static final int small_icon=0x7f0c006b;
        public static final int smartisan=0x7f0c0061;
        public static final int speed_mode_tip=0x7f0c03d3;
        public static final int speed_mode_tip_container=0x7f0c03d4;
        public static final int spinner=0x7f0c00e8;
        public static final int status_bar=0x7f0c0374;
        public static final int stepview_img=0x7f0c0159;
        public static final int stepview_text=0x7f0c015a;
        public static final int stop=0x7f0c03f5;
        public static final int strict_sandbox=0x7f0c0049;
        public static final int subTitleView=0x7f0c022a;
        public static final int suggest_result_layout=0x7f0c00d1;
        public static final int suggest_view=0x7f0c00d2;
        public static final int suggestion_listview=0x7f0c00ac;
        public static final int suggestion_view=0x7f0c008b;
        public static final int suggestion_view_container=0x7f0c0414;
        public static final int summary=0x7f0c00da;
        public static final int swipeBackLayout=0x7f0c035d;
        public static final int swipeRefreshLayout=0x7f0c0398;
        public static final int swipe_refresh_layout=0x7f0c0073;
        public static final int switch1=0x7f0c016c;
        public static final int symbol_img=0x7f0c03d5;
        public static final int tab_back=0x7f0c0318;
        public static final int tab_card_close=0x7f0c0406;
        public static final int tab_card_recyclerview=0x7f0c0315;
        public static final int tab_card_thumbnail=0x7f0c0407;
        public static final int tab_card_title=0x7f0c0405;
        public static final int tab_container=0x7f0c007b;
        public static final int tab_count_view=0x7f0c03fb;
        public static final int tab_image=0x7f0c03fa;
        public static final int tab_manage_screen=0x7f0c0075;
        public static final int tab_screen_mask=0x7f0c0077;
        public static final int tab_title_layout=0x7f0c0093;
        public static final int tabs_container_layout=0x7f0c007a;
        public static final int tabswitcher=0x7f0c03f9;
        public static final int task_id_for_image_loading=0x7f0c0013;
        public static final int temp=0x7f0c03bc;
        public static final int temp_close_view=0x7f0c02d8;
        public static final int temperature_flag=0x7f0c040d;
        public static final int temperature_layout=0x7f0c040c;
        public static final int temperature_txt_view_small=0x7f0c036b;
        public static final int temperature_unit=0x7f0c040e;
        public static final int terrain=0x7f0c0042;
        public static final int test=0x7f0c004a;
        public static final int text_view_power_value=0x7f0c037a;
        public static final int textview_summary=0x7f0c01e9;
        public static final int textview_title=0x7f0c00d8;
        public static final int third_group=0x7f0c02f0;
        public static final int third_row_message=0x7f0c01c7;
        public static final int third_row_message_value_container=0x7f0c01c9;
        public static final int three_w_dot=0x7f0c03e1;
        public static final int time=0x7f0c024f;
        public static final int time_line_bottom=0x7f0c02a8;
        public static final int time_line_bottom_extra=0x7f0c02af;
        public static final int time_line_top=0x7f0c02a6;
        public static final int time_line_top_extra=0x7f0c02ad;
        public static final int tip_message=0x7f0c03d7;
        public static final int tip_title=0x7f0c03d6;
        public static final int tips=0x7f0c0273;
        public static final int tips_step_one=0x7f0c0339;
        public static final int tips_step_two=0x7f0c033d;
        public static final int titelbar=0x7f0c0098;
        public static final int title=0x7f0c00cd;
        public static final int title_bar=0x7f0c0063;
        public static final int title_bar_back_arrow=0x7f0c0178;
        public static final int title_bar_title=0x7f0c0179;
        public static final int title_divider=0x7f0c0392;
        public static final int title_image_icon=0x7f0c0108;
        public static final int title_layout=0x7f0c0278;
        public static final int title_search_view=0x7f0c021f;
        public static final int title_text_appname=0x7f0c0109;
        public static final int titlebar_bottom_line=0x7f0c01d6;
        public static final int titlebar_layout=0x7f0c038b;
        public static final int titlebar_linear_layout = 2131493110;
        public static final int toast_switcher = 2131492968;
        public static final int toast_text = 2131493242;
        public static final int top = 2131492915;
        public static final int top_arch_view = 2131493086;
        public static final int top_layout = 2131493712;
        public static final int top_root_view = 2131493348;
        public static final int torch_surface = 2131493779;
        public static final int total_root_view = 2131493037;
        public static final int translation_container = 2131493821;
        public static final int tv_des = 2131493703;
        public static final int tv_name = 2131493554;
        public static final int tv_text = 2131493547;
        public static final int unlock_shimmer_layout = 2131493730;
        public static final int update_tip = 2131493637;
        public static final int update_tip_layout = 2131492994;
        public static final int usage_guide_window_root_layout = 2131493243;
        public static final int v_clockview_textclock = 2131493780;
        public static final int video_container = 2131493469;
        public static final int view_pager = 2131493013;
        public static final int viewstub_clean = 2131493587;
        public static final int viewstub_clean_result = 2131493588;
        public static final int water_drop = 2131492962;
        public static final int weather_ad = 2131493808;
        public static final int weather_ad_view_bottom = 2131493817;
        public static final int weather_ad_view_top = 2131493816;
        public static final int weather_city_list = 2131493830;
        public static final int weather_detail = 2131493809;
        public static final int weather_img_view_small = 2131493738;
        public static final int weather_init_layout = 2131493896;
        public static final int weather_position = 2131493905;
        public static final int weather_position_error = 2131493907;
        public static final int weather_query_error = 2131493906;
        public static final int weatherinfo = 2131493783;
        public static final int width = 2131492917;
        public static final int wrap_content = 2131492942;
        public static final int voice_icon = 2131493414;
        public static final int voice_search_btn = 2131493663;
        public static final int weather_bg_view = 2131493899;
        public static final int weather_desc = 2131493903;
        public static final int weather_degree = 2131493841;
        public static final int weather_icon = 2131493839;
        public static final int weather_loading = 2131493842;
        public static final int weather_view = 2131493387;
        public static final int web_favicon = 2131493866;
        public static final int web_inear_ad_view = 2131492995;
        public static final int web_suggestion_view = 2131493004;
        public static final int trends_area = 2131493684;
        public static final int trends_card_bg = 2131493685;
        public static final int translate_btn = 2131493067;
        public static final int tv_time = 2131493543;
        public static final int tv_Hint = 2131493244;
        public static final int tv_hint = 2131493238;
        public static final int tv_humidity = 2131493812;
        public static final int tv_num = 2131493562;
        public static final int tv_ok = 2131493100;
        public static final int tv_sunrise = 2131493814;
        public static final int tv_sunset = 2131493815;
        public static final int tv_time_extra = 2131493550;
        public static final int tv_title = 2131493546;
        public static final int tv_visibility = 2131493813;
        public static final int tv_wind_speed = 2131493811;
        public static final int tv_tips = 2131493099;
        public static final int toolbar_title = 2131493573;
        public static final int url = 2131493070;
        public static final int v_line = 2131493098;
        public static final int video_duration = 2131493498;
        public static final int viewpager = 2131493752;
        public static final int use_current_location = 2131493897;
        public static final int view_zan = 2131493279;
    }
    public static final class drawable {
        public static final int ad_bg = 2130837506;
        public static final int ad_mark_ad_grey = 2130837505;
        public static final int ad_mark_ad_orange = 2130837513;
        public static final int add = 2130837507;
        public static final int add_search_suggestion_icon = 2130837508;
        public static final int add_to_bookmark = 2130837509;
        public static final int add_to_desktop_icon = 2130837510;
        public static final int add_to_homescreen = 2130837511;
        public static final int address_more = 2130837512;
        public static final int app_eixt_selector_purple_round_btn = 2130837504;
        public static final int app_locker_guide_icon = 2130837600;
        public static final int app_plus__hot_word_bg = 2130837514;
        public static final int app_plus__ic_menu = 2130837519;
        public static final int app_plus__ic_star_off = 2130837607;
        public static final int app_plus__ic_star_on = 2130837608;
        public static final int app_plus__pager_background_tab = 2130837520;
        public static final int app_plus__rating = 2130837620;
        public static final int app_search_banner = 2130837624;
        public static final int applock_arrow_right_1a99ff = 2130837625;
        public static final int applock_back = 2130837639;
        public static final int applock_bg_btn_little_corner_color = 2130837666;
        public static final int applock_bg_lock_btn = 2130837669;
        public static final int applock_blure_bitmap = 2130837670;
        public static final int applock_default_pkg_icon = 2130837671;
        public static final int applock_edittext_underline = 2130837694;
        public static final int applock_gp_triangle = 2130837698;
        public static final int applock_gp_triangle_1a99ff = 2130837743;
        public static final int applock_guide_dot_left = 2130837744;
        public static final int applock_ic_arrow = 2130837747;
        public static final int applock_ic_back = 2130837789;
        public static final int applock_ic_bg_eye = 2130837854;
        public static final int applock_ic_bg_lock = 2130837864;
        public static final int applock_ic_launcher = 2130837865;
        public static final int applock_ic_number_delete = 2130837868;
        public static final int applock_icon_img_lock = 2130837873;
        public static final int applock_icon_img_unlock = 2130837874;
        public static final int applock_icon_lock = 2130837883;
        public static final int applock_icon_ok_1a99ff = 2130837885;
        public static final int applock_image_edit_focus = 2130837886;
        public static final int applock_image_edit_unfocus = 2130837889;
        public static final int applock_image_lock_2 = 2130837890;
        public static final int applock_image_more = 2130837902;
        public static final int applock_image_search = 2130837903;
        public static final int applock_image_setting = 2130837918;
        public static final int applock_jiantou_db = 2130837942;
        public static final int applock_junk_group_arrow_down = 2130837993;
        public static final int applock_junk_group_arrow_up = 2130837999;
        public static final int applock_main_group_item_line = 2130838000;
        public static final int applock_permission_ss = 2130838001;
        public static final int applock_preference_triangle = 2130838002;
        public static final int applock_right_arrow = 2130838003;
        public static final int applock_round_continue_button = 2130838004;
        public static final int applock_selector_al_back_bg = 2130838005;
        public static final int applock_selector_back_bg = 2130838006;
        public static final int applock_selector_dialog_btn = 2130838007;
        public static final int applock_selector_edit_border = 2130838008;
        public static final int applock_selector_guide_round_continue_button = 2130838009;
        public static final int applock_selector_keyboard = 2130838010;
        public static final int applock_selector_keyboard_bebebe = 2130838011;
        public static final int applock_selector_main_process_item_bg = 2130838012;
        public static final int applock_selector_menu_dialog_item = 2130838013;
        public static final int applock_selector_number_password = 2130838014;
        public static final int applock_selector_point = 2130838015;
        public static final int applock_selector_point_bebebe = 2130838016;
        public static final int applock_selector_preference_title = 2130838017;
        public static final int applock_selector_recycler_item_bg = 2130838018;
        public static final int applock_selector_reference_bg = 2130838019;
        public static final int applock_selector_spinner_listselector = 2130838020;
        public static final int applock_shadow_left = 2130838021;
        public static final int applock_shape_gradient_bg = 2130838022;
        public static final int applock_shape_lock_option = 2130838023;
        public static final int applock_shape_new = 2130838024;
        public static final int applock_shape_oval = 2130838025;
        public static final int applock_shape_oval_bebebe = 2130838026;
        public static final int applock_shape_oval_stroke_bebebe = 2130838027;
        public static final int applock_shape_search_cursor = 2130838028;
        public static final int applock_slider = 2130838029;
        public static final int applock_switch_thumb = 2130838030;
        public static final int applock_switch_thumb_off = 2130838031;
        public static final int applock_switch_thumb_on = 2130838032;
        public static final int applock_switch_track = 2130838033;
        public static final int applock_switch_track_off = 2130838034;
        public static final int applock_switch_track_on = 2130838035;
        public static final int apus_know_web_close_bg = 2130837515;
        public static final int back = 2130837516;
        public static final int banner_selected = 2130837517;
        public static final int banner_unselected = 2130837518;
        public static final int battery_charging_symble = 2130838036;
        public static final int battery_msg_center_oval_icon = 2130837521;
        public static final int battery_view_bg = 2130837522;
        public static final int battery_view_lighting = 2130837523;
        public static final int bg_brightness_seek_bar = 2130837524;
        public static final int bg_weather_default = 2130837525;
        public static final int bookmark_edit_icon = 2130837526;
        public static final int bookmark_empty = 2130838037;
        public static final int bookmark_icon = 2130837527;
        public static final int bookmark_icon_active = 2130837528;
        public static final int bookmark_import_prompt_bg = 2130838038;
        public static final int bookmarks_notify = 2130837529;
        public static final int booster_clean_view_gadget = 2130837543;
        public static final int box_bg = 2130837530;
        public static final int box_bg_night = 2130837531;
        public static final int brightness = 2130837544;
        public static final int brightness_big_icon = 2130837532;
        public static final int brightness_small_icon = 2130837533;
        public static final int browser_tips_bg = 2130837534;
        public static final int btn_bg_blue = 2130837535;
        public static final int btn_bg_blue_pressed = 2130837536;
        public static final int btn_close = 2130838039;
        public static final int btn_style = 2130838040;
        public static final int calculator = 2130837553;
        public static final int call_show_add_contacts = 2130838041;
        public static final int call_show_cancel = 2130838042;
        public static final int call_show_contacts = 2130838043;
        public static final int call_show_def = 2130838044;
        public static final int call_show_history = 2130838045;
        public static final int call_show_phone = 2130838046;
        public static final int cancel = 2130837537;
        public static final int cast_ic_notification_0 = 2130837538;
        public static final int cast_ic_notification_1 = 2130837539;
        public static final int cast_ic_notification_2 = 2130837540;
        public static final int cast_ic_notification_connecting = 2130837541;
        public static final int cast_ic_notification_on = 2130837542;
        public static final int charge_screen_lock_menu = 2130837656;
        public static final int checkbox_checked = 2130837545;
        public static final int checkbox_on = 2130837546;
        public static final int checkbox_uncheck_bg_dark = 2130837547;
        public static final int checkbox_uncheck_bg_white = 2130837548;
        public static final int checkbox_unchecked = 2130837549;
        public static final int circle_corner_bg_grey = 2130837550;
        public static final int circle_corner_bg_white = 2130837551;
        public static final int circle_corner_middle_black = 2130837552;
        public static final int circle_purple_bg = 2130837792;
        public static final int circular = 2130837554;
        public static final int circular_pressed = 2130837555;
        public static final int clean_view_falsh = 2130837795;
        public static final int clear_cache_popview = 2130837556;
        public static final int close_temp_popup = 2130837833;
        public static final int common_dialog_bg = 2130837839;
        public static final int common_dialog_bottom_bg = 2130837899;
        public static final int common_dialog_button_bg = 2130837904;
        public static final int common_full_open_on_phone = 2130837557;
        public static final int common_ic_googleplayservices = 2130837558;
        public static final int common_signin_btn_icon_dark = 2130837559;
        public static final int common_signin_btn_icon_disabled_dark = 2130837560;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837561;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837562;
        public static final int common_signin_btn_icon_disabled_light = 2130837563;
        public static final int common_signin_btn_icon_focus_dark = 2130837564;
        public static final int common_signin_btn_icon_focus_light = 2130837565;
        public static final int common_signin_btn_icon_light = 2130837566;
        public static final int common_signin_btn_icon_normal_dark = 2130837567;
        public static final int common_signin_btn_icon_normal_light = 2130837568;
        public static final int common_signin_btn_icon_pressed_dark = 2130837569;
        public static final int common_signin_btn_icon_pressed_light = 2130837570;
        public static final int common_signin_btn_text_dark = 2130837571;
        public static final int common_signin_btn_text_disabled_dark = 2130837572;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837573;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837574;
        public static final int common_signin_btn_text_disabled_light = 2130837575;
        public static final int common_signin_btn_text_focus_dark = 2130837576;
        public static final int common_signin_btn_text_focus_light = 2130837577;
        public static final int common_signin_btn_text_light = 2130837578;
        public static final int common_signin_btn_text_normal_dark = 2130837579;
        public static final int common_signin_btn_text_normal_light = 2130837580;
        public static final int common_signin_btn_text_pressed_dark = 2130837581;
        public static final int common_signin_btn_text_pressed_light = 2130837582;
        public static final int coolplay_notify = 2130837583;
        public static final int copy_window_link_btn = 2130837584;
        public static final int copy_window_search_btn = 2130837585;
        public static final int countdown_shap_background = 2130838047;
        public static final int cpu_overheat_bg = 2130837586;
        public static final int cs_selector_round_btn = 2130838048;
        public static final int custom_selector_purple_round_btn = 2130837587;
        public static final int custom_shap_button_capsule = 2130838049;
        public static final int custom_shap_button_shadow = 2130838050;
        public static final int custom_shape_button_round = 2130838051;
        public static final int default_banner = 2130837588;
        public static final int default_bg = 2130838052;
        public static final int dialog_bg = 2130837589;
        public static final int divider = 2130837905;
        public static final int divider_h8dp_bg_white = 2130837906;
        public static final int divider_small = 2130837907;
        public static final int download_circle = 2130838053;
        public static final int download_file_switch_path = 2130837590;
        public static final int download_icon_app = 2130837591;
        public static final int download_icon_audio = 2130837592;
        public static final int download_icon_file = 2130837593;
        public static final int download_icon_folder = 2130837594;
        public static final int download_icon_pic = 2130837595;
        public static final int download_icon_video = 2130837596;
        public static final int download_progress_drawable = 2130837597;
        public static final int download_start_btn = 2130837598;
        public static final int download_stop_btn = 2130837599;
        public static final int drag_shadow_s = 2130837908;
        public static final int empty_file_list_icon = 2130837601;
        public static final int empty_list_icon = 2130837602;
        public static final int error_retry = 2130837603;
        public static final int error_retry_night = 2130837604;
        public static final int excalmatory_mark = 2130837605;
        public static final int facebook = 2130837606;
        public static final int feedback = 2130837609;
        public static final int find_in_page = 2130837610;
        public static final int fire_balloon_mask = 2130837611;
        public static final int five_star_yellow = 2130837612;
        public static final int flashlight = 2130837909;
        public static final int flashlight_off = 2130837910;
        public static final int flashlight_on = 2130837911;
        public static final int flight_mode = 2130837912;
        public static final int free_swipe__icon_settings = 2130837913;
        public static final int function_card_battery_icon = 2130837914;
        public static final int function_card_file_pic_icon = 2130837915;
        public static final int function_card_msg_icon = 2130837916;
        public static final int function_card_save_icon = 2130837917;
        public static final int game_center_free_icon = 2130837613;
        public static final int google_play_download_text = 2130837614;
        public static final int guide_dot = 2130837919;
        public static final int guide_white_btn = 2130837920;
        public static final int guide_white_btn_pressed = 2130837921;
        public static final int history_default_icon = 2130837615;
        public static final int home_center_tab_icon = 2130838054;
        public static final int home_icon = 2130837616;
        public static final int home_left_tab_icon = 2130838055;
        public static final int home_locker_guide = 2130837922;
        public static final int home_right_tab_icon = 2130838056;
        public static final int home_search_bar_bg = 2130837617;
        public static final int home_search_bar_bg_incognito = 2130837618;
        public static final int home_search_bar_bg_night = 2130837619;
        public static final int home_top_bg = 2130838057;
        public static final int hot_point_bg = 2130837621;
        public static final int ic_content_widget = 2130837622;
        public static final int ic_hide = 2130837623;
        public static final int ic_overflow = 2130837626;
        public static final int ic_pageindicator_current = 2130837627;
        public static final int ic_pageindicator_default = 2130837628;
        public static final int ic_plusone_medium_off_client = 2130837629;
        public static final int ic_plusone_small_off_client = 2130837630;
        public static final int ic_plusone_standard_off_client = 2130837631;
        public static final int ic_plusone_tall_off_client = 2130837632;
        public static final int icon_ad_mark_folder = 2130837633;
        public static final int icon_add = 2130837634;
        public static final int icon_arrow = 2130837923;
        public static final int icon_arrow_right_double = 2130837635;
        public static final int icon_ascending = 2130837636;
        public static final int icon_bg_rect = 2130837637;
        public static final int icon_bluetooth_close = 2130837924;
        public static final int icon_bluetooth_open = 2130837925;
        public static final int icon_close_2 = 2130837638;
        public static final int icon_feedback = 2130837926;
        public static final int icon_gps_close = 2130837927;
        public static final int icon_gps_open = 2130837928;
        public static final int icon_hotspot_close = 2130837929;
        public static final int icon_hotspot_open = 2130837930;
        public static final int icon_lock = 2130837931;
        public static final int icon_ok_big = 2130837640;
        public static final int icon_promo_insight = 2130837641;
        public static final int icon_qrcode = 2130837642;
        public static final int icon_recommend_insight = 2130837643;
        public static final int icon_retry = 2130837644;
        public static final int icon_setting = 2130837932;
        public static final int icon_weather = 2130837933;
        public static final int icon_whitelist_rect = 2130837645;
        public static final int icon_whitelist_tick = 2130837646;
        public static final int img_applock_default = 2130838058;
        public static final int incognito_btn_icon = 2130837647;
        public static final int incognito_guide_bg = 2130837648;
        public static final int incognito_mode_icon = 2130837649;
        public static final int incognito_tab_icon = 2130837650;
        public static final int incognito_tab_title_logo = 2130837651;
        public static final int input_enhance_next_cursor = 2130837652;
        public static final int input_enhance_prevous_cursor = 2130837653;
        public static final int intenet = 2130837654;
        public static final int know_rope = 2130837655;
        public static final int launcher_clean_view_gadget = 2130837934;
        public static final int launcher_clean_view_windmill = 2130837935;
        public static final int list_selector_transparent = 2130837936;
        public static final int listview_divider = 2130837657;
        public static final int listview_divider_night = 2130837658;
        public static final int live_wallpaper = 2130837659;
        public static final int loading_bg = 2130837660;
        public static final int local_theme = 2130837661;
        public static final int local_wallpaper = 2130837662;
        public static final int location = 2130837663;
        public static final int location_off = 2130837664;
        public static final int locker_camera = 2130837937;
        public static final int locker_card_guide_camera = 2130838059;
        public static final int locker_card_guide_control = 2130838060;
        public static final int locker_card_guide_weather = 2130838061;
        public static final int locker_download_circle = 2130837938;
        public static final int locker_search_circle = 2130837939;
        public static final int locker_shortcut = 2130837940;
        public static final int login_icon = 2130837665;
        public static final int logo = 2130838062;
        public static final int logo_notify = 2130837667;
        public static final int long_press_menu_bkg = 2130837668;
        public static final int lucky_dialog_ad_corner_bg = 2130838063;
        public static final int mail = 2130837672;
        public static final int menu_bookmark_history = 2130837673;
        public static final int menu_game_icon = 2130837674;
        public static final int menu_icon = 2130837675;
        public static final int menu_news_icon = 2130837676;
        public static final int menu_night_mode_on = 2130837677;
        public static final int menu_no_img_mode = 2130837678;
        public static final int menu_pick_icon = 2130837679;
        public static final int menu_vpn_icon = 2130837941;
        public static final int more_news = 2130837680;
        public static final int most_visit_empty = 2130838064;
        public static final int movie = 2130837681;
        public static final int music = 2130837682;
        public static final int new_incognito_tab_icon = 2130837683;
        public static final int new_tab_icon = 2130837684;
        public static final int news_back_top = 2130837685;
        public static final int news_down = 2130837686;
        public static final int news_drawer_btn = 2130837687;
        public static final int news_hot_flag_break_bg = 2130837688;
        public static final int news_hot_flag_hot_bg = 2130837689;
        public static final int news_icon_normal_bg = 2130837690;
        public static final int news_icon_press_bg = 2130837691;
        public static final int news_img_mode_setting = 2130837692;
        public static final int news_language_icon = 2130837693;
        public static final int news_mask = 2130837695;
        public static final int news_mode_img = 2130837696;
        public static final int news_mode_noimg = 2130837697;
        public static final int news_quick_up_bg = 2130837699;
        public static final int news_share = 2130837700;
        public static final int news_store = 2130837701;
        public static final int news_store_center = 2130837702;
        public static final int news_up = 2130837703;
        public static final int news_video = 2130837704;
        public static final int night_mode_anim_bg_day = 2130837705;
        public static final int night_mode_anim_bg_night = 2130837706;
        public static final int night_mode_anim_day = 2130837707;
        public static final int night_mode_anim_night = 2130837708;
        public static final int night_mode_guide_icon = 2130837709;
        public static final int night_mode_moon = 2130837710;
        public static final int night_mode_sun = 2130837711;
        public static final int night_news_mask = 2130837712;
        public static final int nofity_hotword_icon = 2130837713;
        public static final int notification_boost_icon = 2130837943;
        public static final int notification_boost_small_icon = 2130837944;
        public static final int notification_box_ad_text = 2130838065;
        public static final int notification_box_back_button = 2130838066;
    }
    public static final class bool {
        public static final int tablet = 0x7f0a0000;
    }
    public static final class color {
        /**
         * ad btn bg
         */
        public static final int ad_btn_normal = 0x7f0b0000;

        /**
         * address bar url color
         */
        public static final int address_bar_text = 0x7f0b0001;
        public static final int al_back_bg_pressed = 0x7f0b00e1;
        public static final int al_divider = 0x7f0b00e2;
        public static final int al_light_black = 0x7f0b00e3;
        public static final int al_white = 0x7f0b00e4;

        /**
         * all apps app hover bg color
         */
        public static final int all_apps__app_bg_pressed = 0x7f0b0002;

        /**
         * alpha white
         */
        public static final int alpha_white = 0x7f0b0003;

        /**
         * app mgr blue
         */
        public static final int app_mgr__blue = 0x7f0b0004;

        /**
         * translucent
         */
        public static final int app_mgr__blue_translucent = 0x7f0b0005;

        /**
         * app mgr subtitle
         */
        public static final int app_mgr__subtitle = 0x7f0b0006;

        /**
         * app+ item hover bgcolor
         */
        public static final int app_plus__selector_black_based_bg_press = 0x7f0b0007;
        public static final int applock_authority_text = 0x7f0b00e5;
        public static final int applock_back_bg_pressed = 0x7f0b00e6;
        public static final int applock_bg_divider = 0x7f0b00e7;
        public static final int applock_bg_summary_bar = 0x7f0b00e8;

        /**
         * applock_black_translucency
         */
        public static final int applock_black_translucency = 0x7f0b00e9;

        /**
         * applock_btn_blue_press
         */
        public static final int applock_btn_blue_press = 0x7f0b00ea;

        /**
         * applock_btn_cancel
         */
        public static final int applock_btn_cancel = 0x7f0b00eb;

        /**
         * applock_btn_ok
         */
        public static final int applock_btn_ok = 0x7f0b00ec;
        public static final int applock_color_f3f3f3 = 0x7f0b00ed;

        /**
         * applock_dialog_bg
         */
        public static final int applock_dialog_bg = 0x7f0b00ee;

        /**
         * applock_dialog_summary
         */
        public static final int applock_dialog_summary = 0x7f0b00ef;

        /**
         * applock_dialog_title
         */
        public static final int applock_dialog_title = 0x7f0b00f0;
        public static final int applock_divier_color = 0x7f0b00f1;
        public static final int applock_forgot_more = 0x7f0b00f2;

        /**
         * applock item of lockes app color
         */
        public static final int applock_item_lock_color = 0x7f0b00f3;
        public static final int applock_key_pressed_bg = 0x7f0b00f4;
        public static final int applock_key_text_color = 0x7f0b00f5;
        public static final int applock_key_unpressed_bg = 0x7f0b00f6;
        public static final int applock_lock_desc_color = 0x7f0b00f7;
        public static final int applock_lock_option_bg = 0x7f0b00f8;

        /**
         * applock locked bg start and end color
         */
        public static final int applock_locked_bg_end_color = 0x7f0b00f9;

        /**
         * applock locked bg start and end color
         */
        public static final int applock_locked_bg_start_color = 0x7f0b00fa;

        /**
         * applock main bar color
         */
        public static final int applock_main_bar_color = 0x7f0b00fb;

        /**
         * applock_main_color
         */
        public static final int applock_main_color = 0x7f0b00fc;
        public static final int applock_menu_dialog_item_pressed = 0x7f0b00fd;
        public static final int applock_menu_text_normal = 0x7f0b00fe;
        public static final int applock_option_color = 0x7f0b00ff;
        public static final int applock_optioned_color = 0x7f0b0100;
        public static final int applock_pl_color = 0x7f0b0101;
        public static final int applock_pl_error_color = 0x7f0b0102;
        public static final int applock_pl_success_color = 0x7f0b0103;
        public static final int applock_preference_title = 0x7f0b0104;

        /**
         * applock round color
         */
        public static final int applock_round_color = 0x7f0b0105;

        /**
         * applock_round_pro_color
         */
        public static final int applock_round_pro_color = 0x7f0b0106;

        /**
         * applock round text
         */
        public static final int applock_round_text = 0x7f0b0107;
        public static final int applock_slide_point = 0x7f0b0108;
        public static final int applock_summary_color = 0x7f0b0109;

        /**
         * applock_switch_off
         */
        public static final int applock_switch_off = 0x7f0b010a;

        /**
         * applock_switch_on
         */
        public static final int applock_switch_on = 0x7f0b010b;
        public static final int applock_theme_color_text = 0x7f0b010c;
        public static final int applock_toast_text = 0x7f0b010d;
        public static final int applock_transparent = 0x7f0b010e;
        public static final int applock_warning_app = 0x7f0b010f;

        /**
         * appmgr uninstall
         */
        public static final int appmgr__uninstall = 0x7f0b0008;
        public static final int apus = 0x7f0b0110;

        /**
         * arrow tint
         */
        public static final int arrow_tint = 0x7f0b007e;

        /**
         * back bg pressed
         */
        public static final int back_bg_pressed = 0x7f0b0009;

        /**
         * tab hover bgcolor
         */
        public static final int background_tab_pressed = 0x7f0b000a;

        /**
         * battery bottom divider
         */
        public static final int battery_bottom_divider = 0x7f0b000b;

        /**
         * battery_card_ad_bottom_bg
         */
        public static final int battery_card_ad_bottom_bg = 0x7f0b007f;

        /**
         * battery card background and article background transparent color
         */
        public static final int battery_card_transparent_bg = 0x7f0b0080;

        /**
         * battery article background and clicked transparent color
         */
        public static final int battery_card_transparent_bg_pressed = 0x7f0b0081;

        /**
         * battery listview bg
         */
        public static final int battery_listview_bg = 0x7f0b000c;

        /**
         * battery listview divider
         */
        public static final int battery_listview_divider = 0x7f0b000d;

        /**
         * app list item battery color green
         */
        public static final int battery_listview_item_green = 0x7f0b000e;
        public static final int battery_listview_item_summary = 0x7f0b000f;

        /**
         * color of green background of battery bar charging
         */
        public static final int battery_main_bg_green = 0x7f0b0010;

        /**
         * color of red background of battery bar discharging
         */
        public static final int battery_main_bg_red = 0x7f0b0011;

        /**
         * color of yellow background of battery bar charging
         */
        public static final int battery_main_bg_yellow = 0x7f0b0012;

        /**
         * Battery rank descs bg
         */
        public static final int battery_rank_description_bg = 0x7f0b0013;

        /**
         * battery rank description text color
         */
        public static final int battery_rank_description_text = 0x7f0b0014;
        public static final int battery_rank_item_text_gray = 0x7f0b0015;
        public static final int battery_rank_listitem_app_label = 0x7f0b0016;
        public static final int battery_rank_uninstall_btn = 0x7f0b0017;
        public static final int battery_warning_app_label = 0x7f0b0018;
        public static final int battery_widget_bg = 0x7f0b0019;

        /**
         * bg pressed
         */
        public static final int bg_pressed = 0x7f0b001a;

        /**
         * bg pressed ext
         */
        public static final int bg_pressed_ext = 0x7f0b001b;

        /**
         * bg pressed white
         */
        public static final int bg_pressed_white = 0x7f0b001c;
        public static final int black = 0x7f0b0111;

        /**
         * black
         */
        public static final int black_applock = 0x7f0b0112;
        public static final int black_text = 0x7f0b001d;
        public static final int blackff = 0x7f0b0113;

        /**
         * blue
         */
        public static final int blue = 0x7f0b001e;
        public static final int booster_clean_circle_color = 0x7f0b001f;
        public static final int booster_clean_circle_light_color = 0x7f0b0020;

        /**
         * btn blue press
         */
        public static final int btn_blue_press = 0x7f0b0021;

        /**
         * btn blue pressed
         */
        public static final int btn_blue_pressed = 0x7f0b0022;

        /**
         * btn translucent
         */
        public static final int btn_translucent_normal = 0x7f0b0023;

        /**
         * btn translucent pressed
         */
        public static final int btn_translucent_pressed = 0x7f0b0024;

        /**
         * dialog bg
         */
        public static final int c_dialog_bg = 0x7f0b0025;
        public static final int c_dialog_btn_bg = 0x7f0b0026;
        public static final int c_dialog_btn_pressed_bg = 0x7f0b0027;

        /**
         * exit btn bg
         */
        public static final int c_exit_btn_bg = 0x7f0b0028;
        public static final int c_exit_btn_pressed_bg = 0x7f0b0029;

        /**
         * color light
         */
        public static final int c_light = 0x7f0b002a;

        /**
         * secondary list text color
         */
        public static final int c_list_secondary = 0x7f0b002b;
        public static final int c_primary = 0x7f0b002c;
        public static final int c_primary_a = 0x7f0b002d;
        public static final int c_red_btn_bg = 0x7f0b002e;
        public static final int c_red_btn_pressed_bg = 0x7f0b002f;

        /**
         * text color
         */
        public static final int c_text_color = 0x7f0b0030;

        /**
         * text color
         */
        public static final int c_text_color_light = 0x7f0b0031;
        public static final int c_text_delighted = 0x7f0b00c0;
        public static final int call_show_black = 0x7f0b0114;
        public static final int call_show_black_phonenum = 0x7f0b0115;
        public static final int call_show_btn_selector = 0x7f0b0116;
        public static final int call_show_call_bg = 0x7f0b0117;
        public static final int call_show_image_tine = 0x7f0b0118;
        public static final int call_show_line_color = 0x7f0b0119;
        public static final int call_show_text_dark_color = 0x7f0b011a;
        public static final int call_show_text_light_color = 0x7f0b011b;
        public static final int call_show_white = 0x7f0b011c;
        public static final int cardview_dark_background = 0x7f0b0032;
        public static final int cardview_light_background = 0x7f0b0033;
        public static final int cardview_shadow_end_color = 0x7f0b0034;
        public static final int cardview_shadow_start_color = 0x7f0b0035;
        public static final int charge_screen_lock_icon_grey = 0x7f0b0036;
        public static final int charging_status_normal = 0x7f0b0037;
        public static final int clean_green = 0x7f0b0038;
        public static final int clean_toast_inner_guide_button_bg = 0x7f0b0039;
        public static final int cleaning_cache = 0x7f0b003a;

        /**
         * click_hint_tv_text
         */
        public static final int click_hint_text_color = 0x7f0b00c1;
        public static final int clip_board_share_bg = 0x7f0b003b;
        public static final int colorAccent = 0x7f0b003c;
        public static final int colorPrimary = 0x7f0b003d;
        public static final int colorPrimaryDark = 0x7f0b003e;
        public static final int common_action_bar_splitter = 0x7f0b003f;
        public static final int common_signin_btn_dark_text_default = 0x7f0b0040;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0b0041;
        public static final int common_signin_btn_dark_text_focused = 0x7f0b0042;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0b0043;
        public static final int common_signin_btn_default_background = 0x7f0b0044;
        public static final int common_signin_btn_light_text_default = 0x7f0b0045;
        public static final int common_signin_btn_light_text_disabled = 0x7f0b0046;
        public static final int common_signin_btn_light_text_focused = 0x7f0b0047;
        public static final int common_signin_btn_light_text_pressed = 0x7f0b0048;
        public static final int common_signin_btn_text_dark = 0x7f0b00bc;
        public static final int common_signin_btn_text_light = 0x7f0b00bd;
        public static final int custom_dialog_button_default_color = 0x7f0b0049;
        public static final int dark_black = 0x7f0b004a;
        public static final int dark_blue = 0x7f0b004b;
        public static final int darker_gray = 0x7f0b004c;
        public static final int default_shadow_color = 0x7f0b00c2;

        /**
         * dialog
         */
        public static final int dialog_bg = 0x7f0b004d;

        /**
         * dialog
         */
        public static final int dialog_button_normal = 0x7f0b00c3;

        /**
         * dialog button pressed bg
         */
        public static final int dialog_button_pressed_bg = 0x7f0b00c4;

        /**
         * strong introduce dialog button color
         */
        public static final int dialog_button_strong_introduce = 0x7f0b00c5;

        /**
         * strong introduce dialog button background
         */
        public static final int dialog_button_strong_introduce_bg = 0x7f0b00c6;

        /**
         * strong introduce dialog button pressed background
         */
        public static final int dialog_button_strong_introduce_pressed_bg = 0x7f0b00c7;

        /**
         * weak introduce dialog button color
         */
        public static final int dialog_button_weak_introduce = 0x7f0b00c8;

        /**
         * introduce dialog content color
         */
        public static final int dialog_content = 0x7f0b00c9;

        /**
         * introduce dialog title color
         */
        public static final int dialog_title = 0x7f0b00ca;
        public static final int divide_layout_grey = 0x7f0b004e;

        /**
         * dialog divider
         */
        public static final int divider = 0x7f0b00cb;
        public static final int divider_color = 0x7f0b011d;
        public static final int facebook_blue = 0x7f0b004f;

        /**
         * facebook_invitation_btn
         */
        public static final int facebook_invitation_btn = 0x7f0b0050;

        /**
         * folder radar panel bg
         */
        public static final int folder_radar_panel_bg = 0x7f0b0051;

        /**
         * function card for battery card background
         */
        public static final int function_card_battery_bg = 0x7f0b00cc;

        /**
         * function card text color
         */
        public static final int function_card_fg = 0x7f0b00cd;

        /**
         * function card for flash light card background
         */
        public static final int function_card_flash_light_bg = 0x7f0b00ce;

        /**
         * function card for flash light card when it's closed background
         */
        public static final int function_card_flash_light_closed_bg = 0x7f0b00cf;

        /**
         * function card for memory status card background
         */
        public static final int function_card_memory_bg = 0x7f0b00d0;

        /**
         * function card for photo manager card background
         */
        public static final int function_card_photo_bg = 0x7f0b00d1;

        /**
         * function card for sata bg
         */
        public static final int function_card_sata_bg = 0x7f0b00d2;

        /**
         * function card for unread massage card background
         */
        public static final int function_card_unread_msg_bg = 0x7f0b00d3;

        /**
         * grid state focused
         */
        public static final int grid_state_focused = 0x7f0b0052;

        /**
         * grid state pressed
         */
        public static final int grid_state_pressed = 0x7f0b0053;
        public static final int guide_window_bg = 0x7f0b0054;
        public static final int half_black = 0x7f0b011e;

        /**
         * menu text normal
         */
        public static final int half_menu_text_normal = 0x7f0b0055;

        /**
         * half_white
         */
        public static final int half_white = 0x7f0b0056;
        public static final int hint_white = 0x7f0b011f;
        public static final int hot_point = 0x7f0b0057;
        public static final int hotview_bg_color_1 = 0x7f0b0058;
        public static final int hotview_bg_color_2 = 0x7f0b0059;
        public static final int hotview_bg_color_3 = 0x7f0b005a;
        public static final int hotview_bg_color_4 = 0x7f0b005b;
        public static final int incognito_bg_dark_black = 0x7f0b005c;

        /**
         * incognito bg color
         */
        public static final int incognito_bg_light_black = 0x7f0b005d;
        public static final int incognito_bg_light_black_press = 0x7f0b005e;

        /**
         * bg
         */
        public static final int incognito_mode_bg = 0x7f0b005f;

        /**
         * INDICATOR_COLOR
         */
        public static final int indicator_color = 0x7f0b0120;

        /**
         * ksw_md_ripple_checked
         */
        public static final int ksw_md_ripple_checked = 0x7f0b00d4;

        /**
         * ksw_md_ripple_normal
         */
        public static final int ksw_md_ripple_normal = 0x7f0b00d5;

        /**
         * ksw_md_solid_checked_disable
         */
        public static final int ksw_md_solid_checked_disable = 0x7f0b00d6;

        /**
         * ksw_md_solid_disable
         */
        public static final int ksw_md_solid_disable = 0x7f0b00d7;

        /**
         * ksw_md_solid_normal
         */
        public static final int ksw_md_solid_normal = 0x7f0b00d8;

        /**
         * ksw_md_solid_shadow
         */
        public static final int ksw_md_solid_shadow = 0x7f0b00d9;
        public static final int line = 0x7f0b0060;

        /**
         * LOCKER_UNLOCK_TAG TEXT COLOR
         */
        public static final int locker_unlock_tag_text_color = 0x7f0b0121;
        public static final int locker_unlock_text_color = 0x7f0b00da;

        /**
         * menu item pressed color
         */
        public static final int menu_dialog_item_pressed = 0x7f0b0061;

        /**
         * menu divider
         */
        public static final int menu_divider = 0x7f0b0062;

        /**
         * menu item pressed color
         */
        public static final int menu_item_pressed = 0x7f0b0063;

        /**
         * menu text normal
         */
        public static final int menu_text_normal = 0x7f0b0064;

        /**
         * most visit item bg color
         */
        public static final int most_visit_item_bg = 0x7f0b0065;
        public static final int network_connected_fail_text = 0x7f0b0066;
        public static final int news_bg_color = 0x7f0b0067;

        /**
         * news drawer header bg
         */
        public static final int news_drawer_header_bg = 0x7f0b0068;

        /**
         * news_lang_guide_title
         */
        public static final int news_lang_guide_title = 0x7f0b0069;

        /**
         * news_load_default_color
         */
        public static final int news_load_default_color = 0x7f0b006a;
        public static final int news_purple = 0x7f0b006b;

        /**
         * news_tab_line_color
         */
        public static final int news_tab_line_color = 0x7f0b006c;

        /**
         * news_tab normal
         */
        public static final int news_text_color_normal = 0x7f0b006d;

        /**
         * news_tab pressed
         */
        public static final int news_text_color_pressed = 0x7f0b006e;

        /**
         * news_tab selected
         */
        public static final int news_text_color_selected = 0x7f0b006f;

        /**
         * night mode bg primary
         */
        public static final int night_mode_bg_primary = 0x7f0b0070;

        /**
         * night mode bg searchbar
         */
        public static final int night_mode_bg_searchbar = 0x7f0b0071;

        /**
         * night mode bg secondary
         */
        public static final int night_mode_bg_secondary = 0x7f0b0072;

        /**
         * night mode black pressed
         */
        public static final int night_mode_black_pressed = 0x7f0b0073;

        /**
         * night mode divider
         */
        public static final int night_mode_divider = 0x7f0b0074;

        /**
         * night mode text
         */
        public static final int night_mode_text = 0x7f0b0075;

        /**
         * night mode text summary
         */
        public static final int night_mode_text_summary = 0x7f0b0076;
        public static final int notification_box_black = 0x7f0b0122;
        public static final int notification_box_black_20 = 0x7f0b0123;
        public static final int notification_box_black_50 = 0x7f0b0124;
        public static final int notification_box_black_60 = 0x7f0b0125;
        public static final int notification_box_btn_press = 0x7f0b0126;
        public static final int notification_box_btn_up = 0x7f0b0127;
        public static final int notification_box_colorPrimaryDark = 0x7f0b0128;
        public static final int notification_box_colorblack = 0x7f0b0129;
        public static final int notification_box_dark = 0x7f0b012a;
        public static final int notification_box_guide_activity_background = 0x7f0b012b;
        public static final int notification_box_guide_window_background = 0x7f0b012c;
        public static final int notification_box_item_line = 0x7f0b012d;
        public static final int notification_box_item_press = 0x7f0b012e;
        public static final int notification_box_item_up = 0x7f0b012f;
        public static final int notification_box_main_color = 0x7f0b0130;
        public static final int notification_box_main_color_disable = 0x7f0b0131;
        public static final int notification_box_main_color_pressed = 0x7f0b0132;
        public static final int notification_box_phone_background = 0x7f0b0133;
        public static final int notification_box_switch_off_color = 0x7f0b0134;
        public static final int notification_box_transparent = 0x7f0b0135;
        public static final int notification_box_white = 0x7f0b0136;
        public static final int notification_guide_window_background = 0x7f0b0137;

        /**
         * notification half white
         */
        public static final int notification_half_white = 0x7f0b0077;

        /**
         * orange
         */
        public static final int orange_color = 0x7f0b0078;
        public static final int orange_color_pressed = 0x7f0b0079;

        /**
         * preference bg
         */
        public static final int preference_bg = 0x7f0b007a;

        /**
         * preference spinner list item pressed
         */
        public static final int preference_spinner_list_item_pressed = 0x7f0b007b;

        /**
         * preference summary text color
         */
        public static final int preference_summary = 0x7f0b007c;

        /**
         * preference title text color
         */
        public static final int preference_title = 0x7f0b007d;
        public static final int purple = 0x7f0b0082;
        public static final int purple_press = 0x7f0b0083;
        public static final int purple_transparent = 0x7f0b0084;

        /**
         * rate dialog text area item divider bg
         */
        public static final int rate_dialog_divider_bg = 0x7f0b0085;
        public static final int red = 0x7f0b00db;

        /**
         * red
         */
        public static final int red_applock = 0x7f0b0138;
        public static final int search_app_bg_color = 0x7f0b0086;
        public static final int search_blue = 0x7f0b0139;

        /**
         * find in page tool bar circle button background color
         */
        public static final int search_in_page_circle_bg_color = 0x7f0b0087;

        /**
         * find in page tool bar circle button pressed background color
         */
        public static final int search_in_page_circle_bg_color_pressed = 0x7f0b0088;

        /**
         * search local divider
         */
        public static final int search_local_divider = 0x7f0b0089;
        public static final int search_navigation_bg = 0x7f0b008a;
        public static final int search_tint_bg = 0x7f0b008b;

        /**
         * title bar tint
         */
        public static final int search_title_bar_tint = 0x7f0b008c;

        /**
         * title bar tint pressed
         */
        public static final int search_title_bar_tint_press = 0x7f0b008d;

        /**
         * settings update tip bg
         */
        public static final int settings_update_tip_bg = 0x7f0b008e;

        /**
         * short_menu_bar_tab_count_bg
         */
        public static final int short_menu_bar_tab_count_bg = 0x7f0b013a;
        public static final int shortcut_indicator_grey = 0x7f0b00dc;
        public static final int shortcut_menu_bar_day = 0x7f0b013b;

        /**
         * summary text
         */
        public static final int summary_text = 0x7f0b008f;
        public static final int switch_bg = 0x7f0b00e0;

        /**
         * switcher view off icon tint color
         */
        public static final int switcher_view_off_icon_tint = 0x7f0b00dd;

        /**
         * switcher view on icon tint color
         */
        public static final int switcher_view_on_icon_tint = 0x7f0b00de;

        /**
         * switcher bg pressed
         */
        public static final int switcher_bg_pressed = 0x7f0b0090;

        /**
         * tab line color
         */
        public static final int tab_line_color = 0x7f0b0091;

        /**
         * tab manage screen background
         */
        public static final int tab_manage_screen_background = 0x7f0b0092;
        public static final int ten_percent_black = 0x7f0b0093;

        /**
         * text alpha black
         */
        public static final int text_alpha_black = 0x7f0b0094;

        /**
         * text color normal
         */
        public static final int text_color_normal = 0x7f0b0095;

        /**
         * text color pressed
         */
        public static final int text_color_pressed = 0x7f0b0096;

        /**
         * text color selected
         */
        public static final int text_color_selected = 0x7f0b0097;
        public static final int text_dark = 0x7f0b0098;
        public static final int text_dark_pressed = 0x7f0b0099;
        public static final int thirty_percent_white = 0x7f0b013c;

        /**
         * title
         */
        public static final int title = 0x7f0b009a;

        /**
         * title divider
         */
        public static final int title_divider = 0x7f0b009b;

        /**
         * title text black
         */
        public static final int title_text_black = 0x7f0b009c;

        /**
         * trans black
         */
        public static final int trans_black_divider = 0x7f0b009d;

        /**
         * translucent
         */
        public static final int translucent = 0x7f0b009e;

        /**
         * transparent
         */
        public static final int transparent = 0x7f0b009f;
        public static final int type_purple = 0x7f0b00a0;
        public static final int user_center_header_mask = 0x7f0b00a1;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0b00a2;
        public static final int wallet_bright_foreground_holo_dark = 0x7f0b00a3;
        public static final int wallet_bright_foreground_holo_light = 0x7f0b00a4;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0b00a5;
        public static final int wallet_dim_foreground_holo_dark = 0x7f0b00a6;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0b00a7;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0b00a8;
        public static final int wallet_highlighted_text_holo_dark = 0x7f0b00a9;
        public static final int wallet_highlighted_text_holo_light = 0x7f0b00aa;
        public static final int wallet_hint_foreground_holo_dark = 0x7f0b00ab;
        public static final int wallet_hint_foreground_holo_light = 0x7f0b00ac;
        public static final int wallet_holo_blue_light = 0x7f0b00ad;
        public static final int wallet_link_text_light = 0x7f0b00ae;
        public static final int wallet_primary_text_holo_light = 0x7f0b00be;
        public static final int wallet_secondary_text_holo_dark = 0x7f0b00bf;
        public static final int wallpaper_ad_bottom_bg = 0x7f0b00af;

        /**
         * wallpaper bg
         */
        public static final int wallpaper_bg = 0x7f0b00b0;

        /**
         * wallpaper CC bg
         */
        public static final int wallpaper_bg_cc = 0x7f0b00b1;
        public static final int wallpaper_error_bg = 0x7f0b00b2;
        public static final int wallpaper_gallery_bg = 0x7f0b00b3;
        public static final int wallpaper_item_bg = 0x7f0b00b4;
        public static final int wallpaper_line = 0x7f0b00b5;
        public static final int wallpaper_livewallpaper_bg = 0x7f0b00b6;

        /**
         * weather
         */
        public static final int weather_hours_bg = 0x7f0b00b7;
        public static final int weather_hours_bg_line = 0x7f0b00b8;
        public static final int white = 0x7f0b00b9;
        public static final int white_dark = 0x7f0b00ba;
        public static final int white_transparent = 0x7f0b00bb;
        public static final int white_ten_percent_transparent = 0x7f0b00df;
    }
    public static final class anim {
        public static final int app_plus__hot_word_appear=2131034112;
        public static final int option_menu_in=2131034113;
        public static final int option_menu_out=2131034114;

        public static final int overflow_menu_fade_in=2131034115;
        public static final int overflow_menu_fade_out=2131034116;

        public static final int picks_anim=2131034117;

        public static final int popup_custom_dialog_in=2131034118;
        public static final int popup_custom_dialog_out=2131034119;

        public static final int window_enter_anim=2131034120;
        public static final int window_exit_anim=2131034121;
        public static final int window_fade_in=2131034122;
        public static final int window_fade_in_slow=2131034123;
        public static final int window_fade_out=2131034124;
        public static final int window_fade_out_delay=2131034125;
        public static final int window_fade_out_slow=2131034126;
        public static final int window_fly_in_faster=2131034127;
        public static final int window_fly_out_faster=2131034128;
        public static final int window_fly_right_in_faster=2131034129;
        public static final int window_fly_right_out_faster=2131034130;
        public static final int window_left_in=2131034131;
        public static final int window_translate_in_from_bottom=2131034132;
        public static final int window_translate_out_from_bottom=2131034133;

        public static final int fab_slide_in_from_left = 2131034134;
        public static final int fab_slide_in_from_right = 2131034135;
        public static final int fab_slide_out_to_left = 2131034136;
        public static final int fab_slide_out_to_right = 2131034137;

        public static final int overflow_menu_fade_left_in = 2131034138;
        public static final int overflow_menu_fade_middle_in = 2131034139;
        public static final int overflow_menu_fade_right_in = 2131034140;

        public static final int slide_in_bottom = 2131034141;

        public static final int window_translate_in_from_bottom_on_exit = 2131034142;
        public static final int window_translate_out_from_bottom_on_exit = 2131034143;

        public static final int applock_arrow_repeat_slide_right = 2131034144;

        public static final int applock_list_item_anim = 2131034145;
        public static final int applock_list_layout_anim = 2131034146;

        public static final int applock_overflow_menu_fade_in = 2131034147;
        public static final int applock_overflow_menu_fade_out = 2131034148;

        public static final int applock_window_translate_bottom = 2131034149;
        public static final int enter = 2131034150;
        public static final int exit = 2131034151;

        public static final int notification_box_list_item_anim_in = 2131034152;
        public static final int notification_box_list_layout_anim_in = 2131034153;
    }
    public static final class array {
        public static final int home_tab_icons=2131165185;
        public static final int hot_news_empty_colors = 2131165186;
        public static final int locker_card_guide_icon = 2131165187;
        public static final int locker_card_guide_titles = 2131165188;

        public static final int weather_condition=2131165184;
    }
    public static final class attr {
        public static final int applockPrefHideDivider=2130772002;
        public static final int applockPrefRightImg    = 2130772001;
        public static final int applockPrefShowSwitch    = 2130772000;
        public static final int applockPrefSummary    = 2130771998;
        public static final int applockPrefSummaryColor    = 2130771999;

        public static final int applockPrefIcon    = 2130771995;
        /**
         * 标题
         */
        public static final int applockPrefTitle    = 2130771996;
        public static final int applockPrefTitleColor    = 2130771997;
        public static final int finish_on_back_click=2130771994;

        public static final int title_bar_title=2130771993;

        public static final int applockCustomSwitchThumbTextPadding=2130771990;
        public static final int applockCustomSwitchTrack=2130771989;
        public static final int applockThumb=2130771988;
        public static final int applockCustomSwitchMinWidth=2130771991;
        public static final int applockCustomSwitchPadding=2130771992;

        public static final int applock_scale=2130771986;
        public static final int applock_src=2130771985;
        public static final int applock_baseWith=2130771987;

        public static final int WRONG_COLOR            = 2130772107;
        public static final int CORRECT_COLOR = 2130772108;

        public static final int LOCK_COLOR            = 2130772106;
        public static final int _pressColor = 2130772181;
        public static final int _textColor = 2130772182;


        public static final int app_plus__pstsCompoundDrawablePadding = 2130772127;
        public static final int app_plus__pstsCompoundDrawablePosition = 2130772128;
        public static final int app_plus__pstsCompoundDrawableSize = 2130772126;
        public static final int app_plus__pstsDividerColor = 2130772111;
        public static final int app_plus__pstsDividerPadding = 2130772114;
        public static final int app_plus__pstsIndicatorColor = 2130772109;
        public static final int app_plus__pstsIndicatorHeight = 2130772112;
        public static final int app_plus__pstsNormalTextColor = 2130772122;
        public static final int app_plus__pstsScrollOffset = 2130772117;
        public static final int app_plus__pstsScrollerPaddingLeftRight = 2130772125;
        public static final int app_plus__pstsSelectedTextColor = 2130772123;
        public static final int app_plus__pstsShouldExpand = 2130772119;
        public static final int app_plus__pstsShouldWrap = 2130772120;
        public static final int app_plus__pstsShouldWrapIndicator = 2130772129;
        public static final int app_plus__pstsTabBackground = 2130772118;
        public static final int app_plus__pstsTabMargin = 2130772124;
        public static final int app_plus__pstsTabPaddingLeftRight = 2130772115;
        public static final int app_plus__pstsTabPaddingTB = 2130772116;
        public static final int app_plus__pstsTextAllCaps = 2130772121;
        public static final int app_plus__pstsUnderlineColor = 2130772110;
        public static final int app_plus__pstsUnderlineHeight = 2130772113;

        public static final int animationDuration=2130772076;


        public  static final int more_btn=2130772213;
        public  static final int title_color=2130772215;

        public static final int back=2130772222;


        public static final int center_icon=2130772061;
        public static final int background_c=2130772063;
        public static final int background_color=2130772056;
        public static final int backgroundView=2130772130;
        public static final int center_icon_height=2130772066;
        public static final int center_icon_width=2130772065;
        public static final int desc_text=2130772058;
        public static final int dividerWidth=2130772060;
        public static final int foreground_c=2130772062;
        public static final int foreground_color=2130772055;
        public static final int foreground_progress=2130772064;
        public static final int iconChar=2130772067;
        public static final int iconColor=2130772069;
        public static final int iconShadowColor=2130772070;
        public static final int iconShadowDx=2130772071;
        public static final int iconShadowDy=2130772072;
        public static final int iconShadowRadius=2130772073;
        public static final int iconSize=2130772068;
        public static final int icon_view_center_icon=2130772054;
        public static final int radius=2130772059;

        public static final int hideDivider=2130772140;
        public static final int showSwitch=2130772138;

        public static final int preferenceIcon=2130772132;

        public static final int preferenceTitle=2130772133;
        public static final int preferenceChecker=2130772134;
        public static final int titleColor= 2130772135;
        public static final int preferenceSummary=2130772136;
        public static final int summaryColor=2130772137;


        public static final int rightImg=2130772139;

        public static final int drawableLeft=0x7f0100ae;
        public static final int drawableRight=0x7f0100ad;
        public static final int drawableSize=0x7f0100af;



        public static final int nightModePref=2130772145;
        public static final int tint=2130772144;

        public static final int charging=2130772014;
        public static final int chargingSrc=2130772015;
        public static final int level=2130772016;

        public static final int scrollFactor=2130772131;

        public static final int layoutManager =2130772148;

        public static final int mapType =2130772090;
        public static final int cameraBearing =2130772091;
        public static final int cameraTargetLat =2130772092;
        public static final int cameraTargetLng =2130772093;
        public static final int cameraTilt =2130772094;
        public static final int cameraZoom =2130772095;
        public static final int liteMode =2130772096;
        public static final int uiCompass =2130772097;
        public static final int uiRotateGestures =2130772098;
        public static final int uiScrollGestures =2130772099;
        public static final int uiTiltGestures =2130772100;
        public static final int uiZoomControls =2130772101;
        public static final int uiZoomGestures =2130772102;
        public static final int useViewLifecycle =2130772103;
        public static final int zOrderOnTop =2130772104;
        public static final int uiMapToolbar =2130772105;
        public static final int batteryDuration=2130772147;
        public static final int batteryIcon=2130772146;
        public static final int ThemeBtnBlueSelector=2130772010;
        public static final int ThemeLightDividerColor=2130772013;
        public static final int ThemeListViewDivider   =2130772012;
        public static final int ThemeNightMode=2130772011;
        public static final int ThemeBgColorPrimary=2130772003;
        public static final int ThemeBgColorSecondary=2130772004;
        public static final int ThemeTextColor=2130772005;
        public static final int ThemeTextColorSummary=2130772006;
        public static final int ThemeBgColorSearchBar=2130772007;
        public static final int ThemeDividerColor=2130772008;
        public static final int ThemeBgClickSelector=2130772009;
        public static final int imageAspectRatio=2130772080;
        public static final int imageAspectRatioAdjust=2130772079;
        public static final int circleCrop=2130772081;

        public static final int indicator                = 2130771968;
        public static final int indicator_color          = 2130771969;

        public static final int adSize = 2130771970;
        public static final int adSizes = 2130771971;
        public static final int adUnitId = 2130771972;

        public static final int nts_color = 2130771973;
        public static final int nts_size = 2130771974;
        public static final int nts_weight = 2130771975;
        public static final int nts_factor = 2130771976;
        public static final int nts_tab_icons = 2130771977;
        public static final int nts_type = 2130771978;
        public static final int nts_gravity = 2130771979;
        public static final int nts_typeface = 2130771980;
        public static final int nts_corners_radius = 2130771981;
        public static final int nts_animation_duration = 2130771982;
        public static final int nts_inactive_color = 2130771983;
        public static final int nts_active_color = 2130771984;
        public static final int applockRoundColor = 2130772156;
        public static final int applockRoundProgressColor = 2130772157;
        public static final int applockRoundWidth = 2130772158;
        public static final int applockRoundTextColor = 2130772159;
        public static final int applockRoundTextSize = 2130772160;
        public static final int applockRoundMax = 2130772161;
        public static final int applockRoundTextVisible = 2130772162;
        public static final int applockRoundStyle = 2130772163;

        public static final int sl_dy=2130772168;
        public static final int sl_dx=2130772167;
        public static final int sl_shadowRadius = 2130772165;
        public static final int sl_shadowColor = 2130772166;
        public static final int sl_cornerRadius = 2130772164;
        public static final int sf_color=2130772173;
        public static final int sf_color_pressed=2130772174;
        public static final int sf_shadowRadius=2130772169;
        public static final int sf_dy=2130772172;
        public static final int sf_dx=2130772171;
        public static final int sf_shadowColor=2130772170;

        public static final int isDrawingListUnderStickyHeader=2130772177;
        public static final int hasStickyHeaders=2130772176;

        public static final int aspectRadio=2130772248;
        public static final int aspectBaseOn=2130772249;
        public static final int textSize=2130772250;
        public static final int textCurveGap=2130772251;
        public static final int circleRadius=2130772252;
        public static final int refreshType=2130772253;

        public static final int customSwitchStyle  = 2130772205;
        public static final int switchStyle        = 2130772206;
        public static final int switcherLabel      = 2130772207;

        public static final int contentPadding=2130772030;


        public static final int format12Hour=2130772210;
        public static final int format24Hour=2130772211;
        public static final int timeZone=2130772212;
        public static final int _title=2130772214;

        public static final int pageIndicatorColor=2130772077;
        public static final int currentPageIndicatorColor=2130772078;
        public static final int prefer_showDivider=2130772086;

        public static final int prefer_icon=2130772082;
        public static final int prefer_icon_tint=2130772083;
        public static final int flingFactor=2130772153;
        public static final int reverseLayout=2130772150;


        public static final int prefer_arrow=2130772088;
        public static final int prefer_mode=2130772089;

        public static final int appTheme=2130772233;
        public static final int autoMarquee=2130772053;
        public static final int back_color=2130772223;
        public static final int bgView=2130772180;
        public static final int bg_color=2130772216;
        public static final int bg_drawable=2130772217;
        public static final int bgcolor=2130772039;
        public static final int borderColor=2130772017;
        public static final int borderWidth=2130772018;
        public static final int buyButtonAppearance=2130772240;
        public static final int buyButtonHeight=2130772237;
        public static final int buyButtonText=2130772239;
        public static final int buyButtonWidth=2130772238;
        public static final int cardBackgroundColor=2130772024;
        public static final int cardCornerRadius=2130772025;
        public static final int cardElevation=2130772026;
        public static final int cardMaxElevation=2130772027;
        public static final int cardPreventCornerOverlap=2130772029;
        public static final int cardUseCompatPadding=2130772028;
        public static final int circleStyle=2130772042;
        public static final int civ_border_color=2130772036;
        public static final int civ_border_overlay=2130772037;
        public static final int civ_border_width=2130772035;
        public static final int civ_fill_color=2130772038;
        public static final int contentPaddingBottom=2130772034;
        public static final int contentPaddingLeft=2130772031;
        public static final int contentPaddingRight=2130772032;
        public static final int contentPaddingTop=2130772033;
        public static final int dotDiameter=2130772074;
        public static final int dotGap=2130772075;
        public static final int drawableBottomHeight=2130772051;
        public static final int drawableBottomWidth=2130772050;
        public static final int drawableLeftHeight=2130772045;
        public static final int drawableLeftWidth=2130772044;
        public static final int drawableRightHeight=2130772047;
        public static final int drawableRightWidth=2130772046;
        public static final int drawableTint=2130772052;
        public static final int drawableTopHeight=2130772049;
        public static final int drawableTopWidth=2130772048;
        public static final int environment=2130772234;
        public static final int fgcolor=2130772040;
        public static final int fillColor=2130772019;
        public static final int fillColorInCharging=2130772020;
        public static final int fragmentMode=2130772236;
        public static final int fragmentStyle=2130772235;
        public static final int headerColor=2130772021;
        public static final int hideBack=2130772224;
        public static final int hideTitleDivider=2130772225;
        public static final int isShowBottomLine=2130772022;
        public static final int kswAnimationDuration=2130772203;
        public static final int kswBackColor=2130772200;
        public static final int kswBackDrawable=2130772199;
        public static final int kswBackMeasureRatio=2130772202;
        public static final int kswBackRadius=2130772198;
        public static final int kswFadeBack=2130772201;
        public static final int kswThumbColor=2130772189;
        public static final int kswThumbDrawable=2130772188;
        public static final int kswThumbHeight=2130772196;
        public static final int kswThumbMargin=2130772190;
        public static final int kswThumbMarginBottom=2130772192;
        public static final int kswThumbMarginLeft=2130772193;
        public static final int kswThumbMarginRight=2130772194;
        public static final int kswThumbMarginTop=2130772191;
        public static final int kswThumbRadius=2130772197;
        public static final int kswThumbWidth=2130772195;
        public static final int kswTintColor=2130772204;
        public static final int lineColor=2130772023;
        public static final int loopEnabled=2130772155;
        public static final int maskedWalletDetailsBackground=2130772243;
        public static final int maskedWalletDetailsButtonBackground=2130772245;
        public static final int maskedWalletDetailsButtonTextAppearance=2130772244;
        public static final int maskedWalletDetailsHeaderTextAppearance=2130772242;
        public static final int maskedWalletDetailsLogoImageType=2130772247;
        public static final int maskedWalletDetailsLogoTextColor=2130772246;
        public static final int maskedWalletDetailsTextAppearance=2130772241;
        public static final int night_mode=2130772227;
        public static final int prefer_checked=2130772087;
        public static final int prefer_explanation=2130772085;
        public static final int prefer_showRedPoint=2130772084;
        public static final int pressColor=2130772178;
        public static final int reflectionColor=2130772175;
        public static final int refreshColor=2130772255;
        public static final int refreshColors=2130772254;
        public static final int right_btn=2130772218;
        public static final int right_btn1=2130772220;
        public static final int right_btn1_color=2130772221;
        public static final int right_btn_color=2130772219;
        public static final int setting_btn=2130772226;
        public static final int show_right_image=2130772228;
        public static final int show_right_image2=2130772230;
        public static final int show_right_text=2130772229;
        public static final int singlePageFling=2130772154;
        public static final int spanCount=2130772149;
        public static final int stackFromEnd=2130772151;
        public static final int strokeWidth=2130772041;
        public static final int switchMinWidth=2130772186;
        public static final int switchPadding=2130772187;
        public static final int switcherOffIcon=2130772208;
        public static final int switcherOnIcon=2130772209;
        public static final int textColor=2130772179;
        public static final int text_show_center=2130772231;
        public static final int thumb=2130772183;
        public static final int thumbTextPadding=2130772185;
        public static final int title_text=2130772057;
        public static final int track=2130772184;
        public static final int triggerOffset=2130772152;
        public static final int vpiTabPageIndicatorStyle=2130772232;
        public static final int windowTransitionStyle=2130772043;
    }
}
