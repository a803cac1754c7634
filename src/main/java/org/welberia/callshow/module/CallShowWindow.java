/*
 * Shows a full-screen overlay with the caller's details and an optional native ad, and later
 * removes it. The constructor inflates the layout into CallShowViews, wires the three button
 * listeners, builds the window parameters and creates a CallReceiver. show picks the cached ad
 * from AdManager and, depending on config, calls bindAndShow. bindAndShow fills the views, adds
 * the window, schedules a delayed ad binding (message 2) and a timeout dismissal (message 1), and
 * registers the receiver. dismiss undoes each of these steps, and the visible flag keeps show and
 * dismiss from acting twice.
 */
package org.welberia.callshow.module;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import org.welberia.callshow.R;
import org.welberia.callshow.a.CallInfo;
import org.welberia.callshow.b.ConfigProp;
import org.welberia.callshow.c.StatsSender;
import org.welberia.callshow.d.AdStrategy;
import org.welberia.callshow.d.CallShowLauncher;
import org.galvalor.stark.nativeads.AdContent;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.ImageLoaderHelper;
import org.galvalor.stark.nativeads.ViewBinder;

public final class CallShowWindow {
    /**
     * Created in the constructor with no argument, so it runs on the constructing thread's Looper.
     * That thread must have a Looper for construction to succeed.
     */
    private Handler handler;
    Context appContext;
    CallInfo callInfo;
    /**
     * Created once in the constructor. bindAndShow registers it and gives it viewListener; dismiss
     * unregisters it and clears the listener.
     */
    private CallReceiver callReceiver;
    /**
     * Set true only at the end of bindAndShow and false in dismiss. show uses it to avoid adding
     * the root view twice, and dismiss uses it to avoid removing a view that was never added.
     */
    public boolean visible;
    public WindowManager.LayoutParams windowParams;
    private CallReceiver.Listener viewListener;

    private View rootView;
    CallShowViews views;
    public WindowManager windowManager;
    /**
     * bindAndShow hides this card and shows adPlaceholder, and message 2 swaps the two back, so
     * they are always toggled in opposite directions.
     */
    View adContainer;
    View adPlaceholder;

    public CallShowWindow(Context context) {
        // Message 1 dismisses the window on timeout, message 2 binds the loaded ad to its views
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                // Message 1 is the timeout posted by bindAndShow. dismiss removes all messages, so
                // it fires only while this show is still current.
                switch (message.what) {
                    case 1:
                        if (CallShowWindow.this.visible) {
                            CallShowWindow.this.dismiss();
                        }
                        break;
                    case 2:
                        // message.obj is the ad that bindAndShow passed to obtainMessage. The swap
                        // below replaces the placeholder with the card about 500 ms after the
                        // window appears.
                        if (message.obj != null) {
                            AdItem adItem = (AdItem) message.obj;
                            if (adItem != null) {
                                adContainer.setVisibility(View.VISIBLE);
                                adPlaceholder.setVisibility(View.GONE);
                                View view = null;
                                // The strategy string maps platform keys to layout modes through
                                // AdStrategy.parseStrategy. It is read again on every binding, so
                                // a config change applies to the next show.
                                String strategySource = ConfigProp.getInstance(appContext).getValueOrDefault("call.show.ad.click.strategy.source", "");
                                Map<String, Integer> strategy = AdStrategy.parseStrategy(strategySource);
                                AdPlatform platform = adItem.getPlatform();
                                String platformKey = null;
                                // The three union platforms share one key. Platforms not listed
                                // leave platformKey null, so they take the full layout.
                                switch (platform) {
                                    case FACEBOOK_NATIVE:
                                        platformKey = "an";
                                        break;
                                    case ADMOB_NATIVE:
                                        platformKey = "ab";
                                        break;
                                    case UNION_OFFER:
                                    case UNION_RECOMMEND_NATIVE:
                                    case FAMILY_APP_RECOMMEND:
                                        platformKey = "un";
                                        break;
                                    case MY_TARGET_NATIVE:
                                        platformKey = "ta";
                                        break;
                                    case APP_LOVIN_NATIVE:
                                        platformKey = "al";
                                        break;
                                    default:
                                        break;
                                }
                                ViewBinder.Builder builder;
                                // Any missing piece falls back to the full binding: title, text,
                                // icon, banner and ad-choices, all inside adContainer. For
                                // example, a FACEBOOK_NATIVE ad with a strategy that has no "an"
                                // entry gets this full layout.
                                if (strategy == null || strategy.isEmpty() || TextUtils.isEmpty(strategySource) || TextUtils.isEmpty(platformKey) || !strategy.containsKey(platformKey)) {
                                    builder = new ViewBinder.Builder(adContainer);
                                    builder.titleId = R.id.call_show_ad_title;
                                    builder.textId = R.id.call_show_ad_summary;
                                    builder.iconImageId = R.id.call_show_ad_icon;
                                    builder.mainImageId = R.id.call_show_ad_banner;
                                    builder.adChoicesId = R.id.call_show_ad_choice;
                                    adItem.prepare(builder.build());
                                } else {
                                    // Mode 2 binds only the banner and ad-choices. Mode 3 binds
                                    // only the title, icon, text and ad-choices. Mode 1 and any
                                    // unknown value bind everything in adContainer. For example,
                                    // an ADMOB_NATIVE ad with "ab" mapped to 2 is bound
                                    // banner-only.
                                    switch (strategy.get(platformKey)) {
                                        case 2:
                                            // Platforms that AdStrategy.isOwnContainer accepts are
                                            // bound to the whole card. Other platforms are bound
                                            // to the top section of the card.
                                            if (AdStrategy.isOwnContainer(platform)) {
                                                view = adContainer;
                                            } else {
                                                CallShowViews adViews = views;
                                                if (adViews.adTop != null) {
                                                    view = adViews.adTop;
                                                }
                                            }
                                            builder = new ViewBinder.Builder(view);
                                            builder.mainImageId = R.id.call_show_ad_banner;
                                            builder.adChoicesId = R.id.call_show_ad_choice;
                                            adItem.prepare(builder.build());
                                            break;
                                        case 3:
                                            // Same choice as mode 2, except that other platforms
                                            // are bound to the bottom section instead of the top
                                            // one.
                                            if (AdStrategy.isOwnContainer(platform)) {
                                                view = adContainer;
                                            } else {
                                                CallShowViews adViews = views;
                                                if (adViews.adBottom != null) {
                                                    view = adViews.adBottom;
                                                }
                                            }
                                            builder = new ViewBinder.Builder(view);
                                            builder.titleId = R.id.call_show_ad_title;
                                            builder.iconImageId = R.id.call_show_ad_icon;
                                            builder.textId = R.id.call_show_ad_summary;
                                            builder.adChoicesId = R.id.call_show_ad_choice;
                                            adItem.prepare(builder.build());
                                            break;
                                        case 1:
                                        default:
                                            builder = new ViewBinder.Builder(adContainer);
                                            builder.titleId = R.id.call_show_ad_title;
                                            builder.textId = R.id.call_show_ad_summary;
                                            builder.iconImageId = R.id.call_show_ad_icon;
                                            builder.mainImageId = R.id.call_show_ad_banner;
                                            builder.adChoicesId = R.id.call_show_ad_choice;
                                            adItem.prepare(builder.build());
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Attached to the CallReceiver only while the window is visible. Pressing home or turning
        // the screen off both remove the overlay.
        this.viewListener = new CallReceiver.Listener() {
            @Override
            public final void onHomeKey() {
                dismiss();
            }

            @Override
            public final void onScreenOff() {
                dismiss();
            }
        };
        // With a null context nothing below runs: windowManager, views, rootView and callReceiver
        // stay null. dismiss then does nothing because windowManager is null.
        if (context != null) {
            this.appContext = context.getApplicationContext();
            this.windowManager = (WindowManager) this.appContext.getSystemService(Context.WINDOW_SERVICE);
            final Context applicationContext = this.appContext;
            if (applicationContext != null) {
                this.views = new CallShowViews(applicationContext);
                CallShowViews callShowViews = this.views;
                // Left button: closes the window, then reports code 2.
                View.OnClickListener closeClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CallShowWindow.this.dismiss();
                        StatsSender.report(2);
                    }
                };
                // Right button: the Integer tag set from CallInfo.action in bindAndShow chooses
                // the action, and code 3 is reported on every press. Tags 1 and 4 launch
                // CallShowLauncher. Tag 2 opens the contact by id, and tag 3 opens an insert form
                // prefilled with the number. The window is dismissed afterwards in every case,
                // including when an action throws.
                View.OnClickListener actionClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            StatsSender.report(3);
                            // A null or non-Integer tag throws here. The outer catch swallows the
                            // error, so the press only dismisses the window.
                            switch (((Integer) view.getTag()).intValue()) {
                                case 1:
                                    CallShowLauncher.launch(CallShowWindow.this.appContext);
                                    StatsSender.report(16);
                                    break;
                                case 2:
                                    if (CallShowWindow.this.callInfo != null) {
                                        Context launchContext = CallShowWindow.this.appContext;
                                        String contactId = CallShowWindow.this.callInfo.contactId;
                                        try {
                                            // withAppendedPath puts the contact id after
                                            // ContactsContract.Contacts.CONTENT_URI, so id 42
                                            // gives that URI ending in /42.
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId));
                                            // FLAG_ACTIVITY_NEW_TASK is required because the
                                            // activity is started from the application context.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // resolveActivity returns null when no installed
                                            // activity handles the intent, and startActivity is
                                            // then skipped. The stat below is reported either way.
                                            if (intent.resolveActivity(launchContext.getPackageManager()) != null) {
                                                launchContext.startActivity(intent);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        StatsSender.report(18);
                                    }
                                    break;
                                case 3:
                                    if (CallShowWindow.this.callInfo != null) {
                                        Context launchContext = CallShowWindow.this.appContext;
                                        String number = CallShowWindow.this.callInfo.number;
                                        try {
                                            Intent intent = new Intent("android.intent.action.INSERT");
                                            // The directory MIME type plus the "phone" extra asks
                                            // a contacts app to create a new entry that starts
                                            // with this number.
                                            intent.setType("vnd.android.cursor.dir/person");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("phone", number);
                                            if (intent.resolveActivity(launchContext.getPackageManager()) != null) {
                                                launchContext.startActivity(intent);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        StatsSender.report(17);
                                    }
                                    break;
                                case 4:
                                    CallShowLauncher.launch(CallShowWindow.this.appContext);
                                    StatsSender.report(20);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception ignored) {
                        }
                        CallShowWindow.this.dismiss();
                    }
                };
                // Callback button: opens the dialer with the number filled in. ACTION_DIAL does
                // not place the call. Code 19 is reported only when a number exists, and the
                // window is dismissed regardless.
                View.OnClickListener callbackClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            if (CallShowWindow.this.callInfo != null && !TextUtils.isEmpty(CallShowWindow.this.callInfo.number)) {
                                Context launchContext = CallShowWindow.this.appContext;
                                String number = CallShowWindow.this.callInfo.number;
                                try {
                                    Uri uri = Uri.parse("tel:" + number);
                                    Intent intent = new Intent("android.intent.action.DIAL", uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (intent.resolveActivity(launchContext.getPackageManager()) != null) {
                                        launchContext.startActivity(intent);
                                    }
                                } catch (Exception ignored) {
                                }
                                StatsSender.report(19);
                            }
                        } catch (Exception ignored) {
                        }
                        CallShowWindow.this.dismiss();
                    }
                };
                // views was just built with the non-null application context, so the inflation
                // branch is the one taken here.
                if (callShowViews.context == null) {
                    this.rootView = null;
                } else {
                    // Inflated with no parent because the root becomes a window of its own through
                    // WindowManager.addView, not a child of an existing layout.
                    callShowViews.rootView = View.inflate(callShowViews.context, R.layout.call_show_full_change_window, null);
                    if (callShowViews.rootView != null) {
                        callShowViews.icon = (ImageView) callShowViews.rootView.findViewById(R.id.call_show_icon);
                        callShowViews.rightImage = (ImageView) callShowViews.rootView.findViewById(R.id.call_show_right_img);
                        callShowViews.phoneNumber = (TextView) callShowViews.rootView.findViewById(R.id.call_show_phonenum);
                        callShowViews.summary = (TextView) callShowViews.rootView.findViewById(R.id.call_show_summary);
                        callShowViews.rightText = (TextView) callShowViews.rootView.findViewById(R.id.call_show_right_text);
                        callShowViews.leftText = (TextView) callShowViews.rootView.findViewById(R.id.call_show_left_text);
                        callShowViews.leftAction = (LinearLayout) callShowViews.rootView.findViewById(R.id.call_show_left_action);
                        callShowViews.rightAction = (LinearLayout) callShowViews.rootView.findViewById(R.id.call_show_right_action);
                        callShowViews.callbackAction = (LinearLayout) callShowViews.rootView.findViewById(R.id.call_show_callback);
                        callShowViews.adPlaceholder = callShowViews.rootView.findViewById(R.id.view_zan);
                        // Only the three action containers get click listeners here. The ad views
                        // become clickable when message 2 passes them to the ad SDK through
                        // prepare.
                        callShowViews.leftAction.setOnClickListener(closeClickListener);
                        callShowViews.rightAction.setOnClickListener(actionClickListener);
                        callShowViews.callbackAction.setOnClickListener(callbackClickListener);
                        callShowViews.adContent = (CardView) callShowViews.rootView.findViewById(R.id.call_show_ad_content);
                        callShowViews.adBottom = callShowViews.rootView.findViewById(R.id.call_show_ad_bottom);
                        callShowViews.adTop = callShowViews.rootView.findViewById(R.id.call_show_ad_top);
                        callShowViews.adBanner = (ImageView) callShowViews.rootView.findViewById(R.id.call_show_ad_banner);
                        callShowViews.adTitle = (TextView) callShowViews.rootView.findViewById(R.id.call_show_ad_title);
                        callShowViews.adSummary = (TextView) callShowViews.rootView.findViewById(R.id.call_show_ad_summary);
                        callShowViews.adIcon = (ImageView) callShowViews.rootView.findViewById(R.id.call_show_ad_icon);
                    }
                    this.rootView = callShowViews.rootView;
                }
                // Cached so the handler and bindAndShow can toggle the card and the placeholder
                // without going through views.
                this.adContainer = this.views.adContent;
                this.adPlaceholder = this.views.adPlaceholder;
                // The window fills the screen. TYPE_TOAST is used from API 19 and TYPE_PHONE before
                // that. With the not-touch-modal flag, touches outside the window reach windows
                // behind it.
                this.windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Build.VERSION.SDK_INT >= 19 ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
                this.windowParams.windowAnimations = android.R.style.Animation_Toast;
                this.windowParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // Focus in touch mode lets the root view receive key events. Returning false leaves
                // the event unconsumed.
                this.rootView.setFocusableInTouchMode(true);
                // onKey runs for both the down and the up event of one Back press. The second
                // dismiss call finds visible false and does nothing.
                this.rootView.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            CallShowWindow.this.dismiss();
                        }
                        return false;
                    }
                });
                // Built once per window. Its broadcastReceiver, filter and registered flag are
                // used by bindAndShow and dismiss.
                this.callReceiver = new CallReceiver(applicationContext);
            }
        }
    }

    /**
     * Does nothing unless the window is visible and a WindowManager exists. Pending messages are
     * removed first, so a queued timeout or ad binding cannot run against the removed view. The
     * icon's bitmap and tint are cleared so the next call starts from a blank icon. The receiver
     * is unregistered only when registered shows that bindAndShow registered it.
     */
    public final void dismiss() {
        if (visible && this.windowManager != null) {
            if (this.rootView != null) {
                this.handler.removeCallbacksAndMessages(null);
                this.windowManager.removeView(this.rootView);
                if (!(this.views == null || this.views.context == null || this.views.icon == null)) {
                    this.views.icon.setImageBitmap(null);
                    this.views.icon.setColorFilter(null);
                }
                this.callInfo = null;
                this.visible = false;
            }
            CallReceiver receiver = this.callReceiver;
            if (receiver.broadcastReceiver != null && receiver.registered) {
                receiver.context.unregisterReceiver(receiver.broadcastReceiver);
                receiver.registered = false;
            }
            // Cleared after unregistering so that a stray callback can no longer reach dismiss.
            this.callReceiver.listener = null;
        }
    }

    /**
     * Ignored while already showing. Any exception from AdManager, the config or bindAndShow is
     * swallowed with no retry.
     */
    public final void show(CallInfo info) {
        if (!this.visible) {
            try {
                AdManager adManager = AdManager.getInstance(this.appContext);
                AdItem adItem;
                // The cached ad is used only when it is neither expired nor already shown. Otherwise
                // the window shows without an ad.
                if (adManager.nativeAd != null && !adManager.nativeAd.isExpired() && !adManager.nativeAd.isImpressionRecorded()) {
                    adItem = adManager.nativeAd;
                } else {
                    adItem = null;
                }
                // Mode 0, the default, shows the window with or without an ad. Mode 1 shows it
                // only when a usable cached ad exists. Any other value never shows it.
                int openFlagType = ConfigProp.getInstance(this.appContext).getValueOrDefault("cs.ad.open.flag.type", 0);
                switch (openFlagType) {
                    case 0:
                        bindAndShow(info, adItem);
                        return;
                    case 1:
                        if (adItem != null) {
                            bindAndShow(info, adItem);
                        }
                        return;
                    default:
                        return;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Order matters. The views are filled and the ad binding is scheduled before addView. Then the
     * timeout is posted, visible is set and the receiver is registered, each of which dismiss
     * undoes.
     */
    private void bindAndShow(final CallInfo info, final AdItem adItem) {
        this.callInfo = info;
        CallShowViews callShowViews = this.views;
        if (info != null) {
            callShowViews.phoneNumber.setText(info.phoneNumber);
            callShowViews.summary.setText(info.summary);
            callShowViews.leftText.setText(info.leftText);
            callShowViews.rightText.setText(info.rightText);
            callShowViews.rightImage.setImageDrawable(info.rightImage);
            // Read back by the right-button listener to pick its action.
            callShowViews.rightAction.setTag(Integer.valueOf(info.action));
            // With a contact photo, the icon shows it stretched with no tint and no background.
            // Without one, a tinted default drawable sits centred on a default background. The set
            // calls are explicit in both branches because the same ImageView is reused across
            // shows.
            if (info.icon != null) {
                callShowViews.icon.setColorFilter(null);
                callShowViews.icon.setScaleType(ImageView.ScaleType.FIT_XY);
                callShowViews.icon.setBackgroundDrawable(null);
                callShowViews.icon.setImageBitmap(info.icon);
            } else {
                callShowViews.icon.setColorFilter(callShowViews.context.getResources().getColor(R.color.call_show_image_tine));
                callShowViews.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                callShowViews.icon.setBackgroundDrawable(callShowViews.context.getResources().getDrawable(R.drawable.call_show_def));
                callShowViews.icon.setImageDrawable(callShowViews.context.getResources().getDrawable(R.drawable.call_show_contacts));
            }
        }
        if (!(adItem == null || this.views == null)) {
            AdContent adData = adItem.getContent();
            CallShowViews adViews = this.views;
            // The banner loads only when the main image's url is non-empty. The icon likewise loads
            // only when its url is non-empty, and is hidden otherwise.
            if (!TextUtils.isEmpty(adData.mainImage.url)) {
                ImageLoaderHelper.loadImage(adData.mainImage, adViews.adBanner, null);
            }
            if (TextUtils.isEmpty(adData.icon.url)) {
                adViews.adIcon.setVisibility(View.GONE);
            } else {
                adViews.adIcon.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImage(adData.icon, adViews.adIcon, null);
            }
            adViews.adTitle.setText(adData.title);
            adViews.adSummary.setText(adData.text);
            // The card stays hidden and the placeholder shows until message 2 binds the ad.
            this.adContainer.setVisibility(View.GONE);
            this.adPlaceholder.setVisibility(View.VISIBLE);
            AdManager adManager = AdManager.getInstance(this.appContext);
            AdItem.InteractionListener dismissListener = new AdItem.InteractionListener() {
                @Override
                public final void onClick(View view) {
                    dismiss();
                }

                @Override
                public final void onImpression(View view) {
                }
            };
            // Replaced on every show. The ad's click callbacks, forwarded by AdManagerListener,
            // now dismiss this window.
            adManager.adClickListener = dismissListener;
            // Drops an earlier pending binding so only the newest ad is bound.
            this.handler.removeMessages(2);
            this.handler.sendMessageDelayed(this.handler.obtainMessage(2, adItem), 500);
        } else {
            // With no ad, the placeholder stays up and no message 2 is posted, so the card never
            // appears for this show.
            this.adContainer.setVisibility(View.GONE);
            this.adPlaceholder.setVisibility(View.VISIBLE);
        }
        // If addView throws, visible stays false and show's catch swallows the error.
        this.windowManager.addView(this.rootView, this.windowParams);
        // Seconds before the window closes by itself. Zero or a negative value falls back to 10,
        // so a config of 0 gives a delay of 10000 ms.
        int dismissSeconds = ConfigProp.getInstance(this.appContext).getValueOrDefault("cs.dialog.dismiss.second", 10);
        if (dismissSeconds <= 0) {
            dismissSeconds = 10;
        }
        this.handler.sendEmptyMessageDelayed(1, dismissSeconds * 1000L);
        this.visible = true;
        this.callReceiver.listener = this.viewListener;
        CallReceiver receiver = this.callReceiver;
        if (receiver.broadcastReceiver != null) {
            // The flag is set before registering, and dismiss reads it to decide whether to
            // unregister.
            receiver.registered = true;
            receiver.context.registerReceiver(receiver.broadcastReceiver, receiver.filter);
        }
        // Reported once per show that reaches this point.
        StatsSender.report(1);
    }
}
