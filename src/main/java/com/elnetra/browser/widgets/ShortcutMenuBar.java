/*
 * Bottom toolbar with back, forward, stop, refresh, home, tab switcher and menu controls, plus two
 * panels, preClickMenu and afterClickMenu, that swap by sliding. Clicks are routed to the public
 * navigator and menuController, which the owner assigns after construction, and each navigation
 * click also reports a stat event. The constructor builds three pre-tinted copies of each icon so
 * that applyTheme can swap the light, incognito and night looks without reloading resources.
 * animateMenuPanel swaps the panels by translating both of them together, while the menuCircleBg
 * circle and the circle icon animate alongside.
 */
package com.elnetra.browser.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.fw.graphics.drawable.ColorFilterStateDrawable;
import com.elnetra.browser.R;
import com.elnetra.browser.main.BrowserNavigator;
import com.elnetra.browser.main.MenuController;
import com.elnetra.browser.settings.SettingsActivity;
import com.elnetra.browser.sp.DefaultPrefs;
import com.elnetra.browser.stat.StatReporter;

public class ShortcutMenuBar extends FrameLayout implements
		View.OnClickListener {
    /**
     * Base duration in milliseconds: the circle and icon animations use it directly, while the
     * panel slide runs twice as long, 400 ms.
     */
    private final int animationDuration = 200;
	private FrameLayout shortcutMenuParent;
	public ImageView backButton;
	public ImageView forwardButton;
	public ImageView stopButton;
	public ImageView refreshButton;
	private ImageView homeButton;
	private FrameLayout tabSwitcherButton;
	private ImageView menuButton;
	private ImageView menuExitButton;
	private ImageView menuSettingButton;
    public FrameLayout menuCircleButton;
    private HomeCircleMenuButton menuCircleBg;
    private View hotPoint;
    private FrameLayout menuLayout;
	public LinearLayout preClickMenu;
	public LinearLayout afterClickMenu;
	public TextView tabCountView;
	/**
	 * Assigned by the owner after construction; onClick checks both for null, so early clicks
	 * still report stats but skip navigation.
	 */
	public BrowserNavigator navigator;
	public MenuController menuController;
	private Context context;
	private Drawable backIcon;
    private Drawable backIconIncognito;
    private Drawable backIconNight;
	private Drawable forwardIcon;
    private Drawable forwardIconIncognito;
    private Drawable forwardIconNight;
	private Drawable stopIcon;
    private Drawable stopIconIncognito;
    private Drawable stopIconNight;
	private Drawable refreshIcon;
    private Drawable refreshIconIncognito;
    private Drawable refreshIconNight;
	private Drawable homeIcon;
    private Drawable homeIconIncognito;
    private Drawable homeIconNight;
	private Drawable tabIcon;
    private Drawable tabIconIncognito;
    private Drawable tabIconNight;
	private Drawable menuIcon;
    private Drawable menuIconIncognito;
    private Drawable menuIconNight;
	private ImageView tabImage;
	private Drawable exitIcon;
    private Drawable exitIconIncognito;
    private Drawable exitIconNight;
	private Drawable settingsIcon;
    private Drawable settingsIconIncognito;
    private Drawable settingsIconNight;
	private Drawable cancelIcon;
    private Drawable cancelIconIncognito;
    private Drawable cancelIconNight;
	private ColorStateList tabCountColor;
    private ColorStateList tabCountColorIncognito;
    private ColorStateList tabCountColorNight;
    ImageView menuCircleIcon;

	public FrameLayout getTabBtn() {
		return tabSwitcherButton;
	}

	public ShortcutMenuBar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_shotcut_menu_bar,
				this);
		// The view must be created with an Activity context, because the settings click casts this
		// field to Activity.
		this.context = context;

        Resources res = context.getResources();
        // Each icon below comes in three tints built from these values: foreground for the light
        // theme, 0xFFFFFFFF for incognito and the 0xFF919EA9 literal for night, all sharing blue
        // as the active color.
        int foreground = res.getColor(R.color.black_text);
        int active = res.getColor(R.color.blue);

		backButton = (ImageView) this.findViewById(R.id.back);
		backButton.setOnClickListener(this);
		forwardButton = (ImageView) this.findViewById(R.id.forward);
		forwardButton.setOnClickListener(this);
		stopButton = (ImageView) this.findViewById(R.id.stop);
		stopButton.setOnClickListener(this);
		refreshButton = (ImageView) this.findViewById(R.id.refresh);
		refreshButton.setOnClickListener(this);
		homeButton = (ImageView) this.findViewById(R.id.home);
		homeButton.setOnClickListener(this);
		tabSwitcherButton = (FrameLayout) this.findViewById(R.id.tabswitcher);
		tabSwitcherButton.setOnClickListener(this);
		// menuButton gets no click listener; it is only re-tinted by applyTheme, and the menu-area
		// click is registered on menuLayout instead.
		menuButton = (ImageView) this.findViewById(R.id.menu);
		menuExitButton = (ImageView) this.findViewById(R.id.menu_exit_image);
		menuExitButton.setOnClickListener(this);
		menuSettingButton = (ImageView) this
				.findViewById(R.id.menu_setting_image);
		menuSettingButton.setOnClickListener(this);
		shortcutMenuParent = (FrameLayout) this
				.findViewById(R.id.shortcut_menu_parent);
        menuCircleButton = (FrameLayout) this.findViewById(R.id.menu_circle);
        menuCircleButton.setOnClickListener(this);
		menuCircleIcon = (ImageView) this.findViewById(R.id.menu_circle_icon);
        menuCircleBg = (HomeCircleMenuButton)findViewById(R.id.menu_circle_bg);
        hotPoint = findViewById(R.id.hot_point);
		// The hot point starts visible only when the stored flag is true; clearHotPointPreference
		// later resets the flag but does not hide the view.
		boolean showHotPoint = DefaultPrefs.getBoolean(context, "sp_key_show_hot_point_in_option_menu", false);
		if (showHotPoint) {
			hotPoint.setVisibility(View.VISIBLE);
		}
		menuLayout = (FrameLayout) this.findViewById(R.id.menu_layout);
		menuLayout.setOnClickListener(this);
		preClickMenu = (LinearLayout) this
				.findViewById(R.id.pre_click_shortcut_menu);
		afterClickMenu = (LinearLayout) this
				.findViewById(R.id.after_click_shortcut_menu);
        tabCountView = (TextView) this.findViewById(R.id.tab_count_view);

		backIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.back), foreground, active);
        backIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.back), 0xFFFFFFFF, active);
        backIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.back), 0xFF919EA9, active);
		forwardIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.back), foreground, active);
        forwardIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.back), 0xFFFFFFFF, active);
        forwardIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.back), 0xFF919EA9, active);
		stopIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.cancel), foreground, active);
        stopIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.cancel), 0xFFFFFFFF, active);
        stopIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.cancel), 0xFF919EA9, active);
		refreshIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.refresh_icon), foreground, active);
        refreshIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.refresh_icon), 0xFFFFFFFF, active);
        refreshIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.refresh_icon), 0xFF919EA9, active);
		homeIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.home_icon), foreground, active);
        homeIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.home_icon), 0xFFFFFFFF, active);
        homeIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.home_icon), 0xFF919EA9, active);
		tabIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.tab_icon), foreground, active);
        // Incognito uses a separate tab drawable, incognito_tab_icon, while the light and night
        // variants share tab_icon.
        tabIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.incognito_tab_icon), 0xFFFFFFFF, active);
        tabIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.tab_icon), 0xFF919EA9, active);
		tabImage = (ImageView) this.findViewById(R.id.tab_image);
		menuIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.menu_icon), foreground, active);
        menuIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.menu_icon), 0xFFFFFFFF, active);
        menuIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.menu_icon), 0xFF919EA9, active);
		exitIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.option_menu_exit), foreground, active);
        exitIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.option_menu_exit), 0xFF919EA9, active);
        exitIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.option_menu_exit), 0xFFFFFFFF, active);
		settingsIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.option_menu_settings), foreground,
				active);
        settingsIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.option_menu_settings), 0xFF919EA9,
                active);
        settingsIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.option_menu_settings), 0xFFFFFFFF,
                active);
		cancelIcon = new ColorFilterStateDrawable(context.getResources()
				.getDrawable(R.drawable.cancel), foreground, active);
        cancelIconIncognito = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.cancel), 0xFFFFFFFF, active);
        cancelIconNight = new ColorFilterStateDrawable(context.getResources()
                .getDrawable(R.drawable.cancel), 0xFF919EA9, active);
		// ColorStateList picks the first state set that matches, so pressed and selected map to
		// the active color, and the empty set, which matches any state, must stay last as the
		// fallback; a selected but unpressed view skips row one and gets active from row two.
		tabCountColor = new ColorStateList(new int[][] {
				new int[] { android.R.attr.state_pressed },
				new int[] { android.R.attr.state_selected }, new int[] {} },
				new int[] { active, active, foreground });
        tabCountColorIncognito = new ColorStateList(new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_selected }, new int[] {} },
                new int[] { active, active, 0xFFFFFFFF });
        tabCountColorNight = new ColorStateList(new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_selected }, new int[] {} },
                new int[] { active, active, 0xFF919EA9 });
	}

	@Override
	public void onClick(View view) {
		if (view == null) {
			return;
		}
		// Navigation cases call the navigator first and then dismiss the menu; back, forward and
		// refresh also call onNavigate, while stop and the tab switcher only dismiss.
		switch (view.getId()) {
		case R.id.back:
			if (navigator != null) {
				navigator.goBack();
			}
			if (menuController != null) {
				menuController.dismissMenu();
				menuController.onNavigate();
			}
			StatReporter.report(11041);
			break;
		case R.id.forward:
			if (navigator != null) {
				navigator.goForward();
			}
			if (menuController != null) {
				menuController.dismissMenu();
				menuController.onNavigate();
			}
			StatReporter.report(11042);
			break;
		case R.id.stop:
			if (navigator != null) {
				navigator.stopLoading();
			}
			if (menuController != null) {
				menuController.dismissMenu();
			}
			StatReporter.report(11046);
			break;
		case R.id.refresh:
			if (navigator != null) {
				navigator.reload();
			}
			if (menuController != null) {
				menuController.dismissMenu();
				menuController.onNavigate();
			}
			StatReporter.report(11047);
			break;
		case R.id.home:
			// Home is the one case that updates the menu controller before navigating, ending with
			// goHome(null) on the navigator.
			if (menuController != null) {
				menuController.dismissMenu();
				menuController.onNavigate();
				menuController.onHomeClicked();
				menuController.resetHomePage();
			}
			if (navigator != null) {
				navigator.goHome(null);
			}
			StatReporter.report(11043);
			break;
		case R.id.tabswitcher:
			if (navigator != null) {
				navigator.showTabSwitcher();
			}
			if (menuController != null) {
				menuController.dismissMenu();
			}
			StatReporter.report(11044);
			break;
		case R.id.menu_layout:
			// A tap on the menu area clears the stored hot-point flag, switches panels through
			// toggleMenuPanel and then toggles the controller's menu.
			clearHotPointPreference();
			toggleMenuPanel();
            collapseMenu();
			StatReporter.report(11045);
			break;
		case R.id.menu_setting_image:
			if (menuController != null) {
				menuController.onSettingsClicked();
			}
			// The cast requires the constructor's context to be an Activity; otherwise this branch
			// throws ClassCastException after starting SettingsActivity.
			if (context != null) {
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Activity)context).overridePendingTransition(R.anim.window_enter_anim, 0);
			}
			break;
		case R.id.menu_exit_image:
			if (menuController != null) {
				menuController.dismissMenu();
				menuController.exitBrowser();
			}
			break;
            case R.id.menu_circle:
            collapseMenu();
            break;
		default:
			break;
		}
	}

    /**
     * Delegates to menuController.toggleMenu(); without a controller it does nothing.
     */
    private void collapseMenu() {
        if (menuController != null) {
            menuController.toggleMenu();
        }
    }

	/**
	 * Both branches leave afterClickMenu showing: when it is hidden, the switch is animated
	 * through animateMenuPanel(false), and when it already shows, the visibilities are set again
	 * without animation.
	 */
	public final void toggleMenuPanel() {
		if (afterClickMenu.getVisibility() != View.VISIBLE) {
			animateMenuPanel(false);
		} else {
			preClickMenu.setVisibility(View.GONE);
			afterClickMenu.setVisibility(View.VISIBLE);
		}
	}

    /**
     * Kept so that a new call can end the previous run first; end() jumps to the final values and
     * fires onAnimationEnd, applying that run's visibilities before the next run's
     * onAnimationStart.
     */
    private ValueAnimator menuAnimator;
	public final void animateMenuPanel(final boolean show) {
        if (menuAnimator != null && menuAnimator.isRunning()) {
            menuAnimator.end();
        }
		menuAnimator = ValueAnimator.ofFloat(0f, 1f);
		menuAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				// Both panels move the same distance in the same direction; with h = 120 and
				// fraction 0.5, showing puts preClickMenu at -60 and afterClickMenu at 60, so over
				// the run pre goes from -120 to 0 and after from 0 to 120, and hiding reverses
				// both.
				float progress = (float) valueAnimator.getAnimatedValue();
				// Height is read on every frame, so a layout change during the slide changes the
				// travel distance.
				int h = preClickMenu.getHeight();
				progress *= h;
				preClickMenu.setTranslationY(show ? progress - h : -progress);
				afterClickMenu.setTranslationY(show ? progress : h - progress);
			}
		});
		menuAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The panel that moved out is set to GONE only after the slide ends, so both stay
				// drawn while they translate.
				preClickMenu.setVisibility(show ? View.VISIBLE : View.GONE);
				afterClickMenu.setVisibility(show ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// Both panels are made visible and snapped to their start offsets before the first
				// frame, so the incoming one slides in from h away instead of popping in.
				preClickMenu.setVisibility(View.VISIBLE);
				afterClickMenu.setVisibility(View.VISIBLE);
				int h = preClickMenu.getHeight();
				preClickMenu.setTranslationY(show ? -h : 0);
				afterClickMenu.setTranslationY(show ? 0 : h);
			}
		});
		menuAnimator.setDuration(animationDuration * 2);
		menuAnimator.start();
        // In both branches the circle is centered horizontally on preClickMenu and vertically at
        // its middle (bottom minus half its height); its duration is pushed to menuCircleBg and
        // then read back from its duration field.
        if (show) {
            // 收缩
            menuCircleBg.setCenter(preClickMenu.getWidth() / 2, preClickMenu.getBottom() - preClickMenu.getHeight() / 2);
            menuCircleBg.setDuration(animationDuration);
            ValueAnimator circleAnimator = ValueAnimator.ofFloat(menuCircleBg.radius, 0f);
            circleAnimator.setInterpolator(new AccelerateInterpolator());
            circleAnimator.setDuration(menuCircleBg.duration);
            circleAnimator.addUpdateListener(new HomeCircleMenuButton.ShrinkUpdateListener(menuCircleBg));
            circleAnimator.addListener(new HomeCircleMenuButton.ShrinkEndListener(menuCircleBg));
            circleAnimator.start();

            // The icon turns from -180 to 0 degrees while fading out; the end listener clears the
            // circle button's background and leaves the done icon in place at alpha 0.
            ObjectAnimator iconRotation = ObjectAnimator.ofFloat(menuCircleIcon, "rotation", -180, 0);
            // ObjectAnimator capitalizes the property name to find the setter, so "Alpha" drives
            // setAlpha just as "alpha" would.
            ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(menuCircleIcon, "Alpha", 1, 0);
            AnimatorSet rotateSet = new AnimatorSet();
            rotateSet.play(iconRotation).with(iconAlpha);
            rotateSet.setDuration(animationDuration);
            rotateSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    menuCircleButton.setBackground(null);
                    menuCircleIcon.setRotation(0);
                    menuCircleIcon.setAlpha(0f);
                    menuCircleIcon.setImageResource(R.drawable.ic_done_white);
                }
            });
            rotateSet.start();
        } else {
            // 展开
            menuCircleBg.setCenter(preClickMenu.getWidth() / 2, preClickMenu.getBottom() - preClickMenu.getHeight() / 2);
            menuCircleBg.setDuration(animationDuration);
            // Grows the circle from 0 to menuCircleBg.radius with an accelerating curve, the
            // reverse of the shrink branch.
            ValueAnimator circleAnimator = ValueAnimator.ofFloat(0f, menuCircleBg.radius);
            circleAnimator.setInterpolator(new AccelerateInterpolator());
            circleAnimator.setDuration(menuCircleBg.duration);
            circleAnimator.addUpdateListener(new HomeCircleMenuButton.ExpandUpdateListener(menuCircleBg));
            circleAnimator.addListener(new HomeCircleMenuButton.ExpandEndListener(menuCircleBg));
            circleAnimator.start();

            ObjectAnimator iconRotation = ObjectAnimator.ofFloat(menuCircleIcon, "rotation", 0, -180);
            ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(menuCircleIcon, "Alpha", 0, 1);
            AnimatorSet rotateSet = new AnimatorSet();
            rotateSet.play(iconRotation).with(iconAlpha);
            rotateSet.setDuration(animationDuration);
            rotateSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Rotation is reset to 0 and alpha is forced to 1, so the clear icon shows
                    // upright and opaque after the -180 turn.
                    menuCircleIcon.setRotation(0);
                    menuCircleIcon.setAlpha(1f);
                    menuCircleIcon.setImageResource(R.drawable.ic_clear_white);
                }
            });
            rotateSet.start();
        }
	}

	/**
	 * Incognito takes priority over night; each branch sets the bar background, the nine themed
	 * icons, the tab count colors, the button selectors and the divider, so a theme switch
	 * overwrites all of them.
	 */
	public final void applyTheme(boolean incognito, boolean night) {
		if (incognito) {
            shortcutMenuParent.setBackgroundColor(context.getResources()
                    .getColor(R.color.incognito_bg_light_black));
            backButton.setImageDrawable(backIconIncognito);
			forwardButton.setImageDrawable(forwardIconIncognito);
			stopButton.setImageDrawable(stopIconIncognito);
			refreshButton.setImageDrawable(refreshIconIncognito);
			homeButton.setImageDrawable(homeIconIncognito);
			tabImage.setImageDrawable(tabIconIncognito);
			menuButton.setImageDrawable(menuIconIncognito);
			menuExitButton.setImageDrawable(exitIconIncognito);
			menuSettingButton.setImageDrawable(settingsIconIncognito);
			tabCountView.setTextColor(tabCountColorIncognito);
			setButtonBackgrounds(true);
            View divider = findViewById(R.id.menu_divider);
            // Light and incognito share the 0x0D000000 divider, and night uses 0x0DFFFFFF instead,
            // both with alpha 0x0D.
            int dividerColor = 0x0D000000;
            divider.setBackgroundColor(dividerColor);
		} else if (night) {
			shortcutMenuParent.setBackgroundColor(0xFF14181C);
			backButton.setImageDrawable(backIconNight);
			forwardButton.setImageDrawable(forwardIconNight);
			stopButton.setImageDrawable(stopIconNight);
			refreshButton.setImageDrawable(refreshIconNight);
			homeButton.setImageDrawable(homeIconNight);
			tabImage.setImageDrawable(tabIconNight);
			menuButton.setImageDrawable(menuIconNight);
			menuExitButton.setImageDrawable(exitIconNight);
			menuSettingButton.setImageDrawable(settingsIconNight);
			tabCountView.setTextColor(tabCountColorNight);
			// Night is the only theme that passes false, which switches every button to
			// selector_bg_white.
			setButtonBackgrounds(false);
            View divider = findViewById(R.id.menu_divider);
            int dividerColor = 0x0DFFFFFF;
            divider.setBackgroundColor(dividerColor);
		} else {
			shortcutMenuParent.setBackgroundColor(Color.WHITE);
			backButton.setImageDrawable(backIcon);
			forwardButton.setImageDrawable(forwardIcon);
			stopButton.setImageDrawable(stopIcon);
			refreshButton.setImageDrawable(refreshIcon);
			homeButton.setImageDrawable(homeIcon);
			tabImage.setImageDrawable(tabIcon);
			menuButton.setImageDrawable(menuIcon);
			menuExitButton.setImageDrawable(exitIcon);
			menuSettingButton.setImageDrawable(settingsIcon);
			tabCountView.setTextColor(tabCountColor);
			setButtonBackgrounds(true);
            View divider = findViewById(R.id.menu_divider);
            int dividerColor = 0x0D000000;
            divider.setBackgroundColor(dividerColor);
		}
	}

	/**
	 * Applies the same selector to the nine clickable views, including the tab switcher frame and
	 * the menu area rather than the menu icon.
	 */
	private void setButtonBackgrounds(boolean smooth) {
		setSelectorBackground(smooth, backButton);
		setSelectorBackground(smooth, forwardButton);
		setSelectorBackground(smooth, stopButton);
		setSelectorBackground(smooth, refreshButton);
		setSelectorBackground(smooth, homeButton);
		setSelectorBackground(smooth, tabSwitcherButton);
		setSelectorBackground(smooth, menuLayout);
		setSelectorBackground(smooth, menuExitButton);
		setSelectorBackground(smooth, menuSettingButton);
	}

	public final void setHotPointVisible(boolean visible) {
		if (hotPoint != null) {
			if (visible) {
				hotPoint.setVisibility(View.VISIBLE);
			} else {
				hotPoint.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Reads the flag first so the preference is written only while it is still true; the hot-point
	 * view itself is left as it is.
	 */
	public final void clearHotPointPreference() {
		boolean showHotPoint = DefaultPrefs.getBoolean(context, "sp_key_show_hot_point_in_option_menu", false);
		if (showHotPoint) {
			DefaultPrefs.setBoolean(context, "sp_key_show_hot_point_in_option_menu", false);
		}
	}

    /**
     * Null views are skipped; smooth true picks selector_bg and false picks selector_bg_white.
     */
    private static void setSelectorBackground(boolean smooth, View view) {
        if (view != null) {
            if (smooth) {
                view.setBackgroundResource(R.drawable.selector_bg);
            } else {
                view.setBackgroundResource(R.drawable.selector_bg_white);
            }
        }
    }
}
