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

	}
}
