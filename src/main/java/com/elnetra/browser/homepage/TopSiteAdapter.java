/*
 * Adapter behind the home page's cells of top sites, and the handler for taps and long presses on
 * them. setItems copies the given sites, drops an item flagged isMoreItem and appends a new
 * trailing TopSiteItem; getView then sizes every cell from the screen so that five cells and six
 * 8dp gaps span the screen's width or height, depending on orientation. A tap opens the news
 * screen, the add-site screen or the item's target through the BrowserController. A long press
 * stores the pressed item and its on-screen bounds and shows a popup menu whose buttons route back
 * to onClick. Removal edits the TopSiteDelegate's lists directly and posts a message to its
 * handler, and the actions report statistics whose codes depend on sourceType and on the kind of
 * item.
 */
package com.elnetra.browser.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.homepage.model.TopSiteItem;
import com.elnetra.browser.homepage.data.TopSiteDelegate;
import com.elnetra.browser.main.BrowserController;
import com.elnetra.browser.util.DensityUtils;
import com.elnetra.browser.util.UrlUtils;
import com.elnetra.browser.stat.StatReporter;
import com.elnetra.nativenews.activity.NewsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class TopSiteAdapter extends BaseAdapter implements
        View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    private Context context;
    /**
     * Owned by the adapter: created on the first setItems, then cleared and refilled in place, so
     * the caller's list object itself is never kept.
     */
    private List<TopSiteItem> items;

    /**
     * Holds the preset, visited and deleted site lists and the handler that removal works on; when
     * it is null, the remove button only reports statistics.
     */
    TopSiteDelegate delegate;
    // 用来显示popupwindow的view
    View anchorView;
    /**
     * Menu built by the latest long press; onClick dismisses it after any button press.
     */
    PopupWindow popupWindow;
    /**
     * Receives URL loads, new-tab requests and popup shown or dismissed notices; every use is
     * null-checked.
     */
    BrowserController mainController;

    /**
     * Layout params of the cell being bound, reused as scratch on each getView call; the next
     * field first holds the image's params and then the letter tile's.
     */
    private AbsListView.LayoutParams itemLayoutParams;
    private FrameLayout.LayoutParams imageLayoutParams;
    /**
     * Display sides in pixels, measured once by updateScreenSize; zero means they have not been
     * measured yet.
     */
    private int screenLongSide = 0;
    private int screenShortSide = 0;

    boolean isDarkTheme = false;
    /**
     * Item under the latest long press; every popup button acts on it, so it has to be set before
     * the menu is shown.
     */
    private TopSiteItem pressedItem = null;
    /**
     * Chooses which statistic codes are reported. It is -1 until setItems sets it to 1. Branches
     * for 2 and 3 pick other codes, and 3 also changes the target built by getItemTarget.
     */
    private int sourceType = -1;
    /**
     * On-screen position and size of the long-pressed cell, filled in onItemLongClick and used by
     * the open-in-background action as the start point of the tab animation.
     */
    float itemWidth = 0;
    float itemHeight = 0;
    int[] location = new int[2];

    public TopSiteAdapter(Context ctx) {
        context = ctx;
    }

    /**
     * Replaces the content with a copy of items plus one trailing default TopSiteItem; for
     * example, input [A, B, M] where M is flagged isMoreItem ends as [A, B, new item], so getCount
     * is 3.
     */
    public final void setItems(List<TopSiteItem> items) {
        // The adapter's own list is emptied even when the new items are null, leaving only the
        // appended trailing item.
        if (this.items != null) {
            this.items.clear();
        }

        // 标示这次设置是默认值
        this.sourceType = 1;

        if (this.items == null) {
            this.items = new ArrayList<TopSiteItem>();
        }
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                TopSiteItem item = items.get(i);
                this.items.add(item);
            }
        }


        // 添加站点
        TopSiteItem moreItem = null;
        // The loop remembers the last flagged item, and only that single item is removed before
        // the new one is appended.
        for (TopSiteItem site : this.items) {
            if (site.isMoreItem) {
                moreItem = site;
            }
        }
        if (null != moreItem) {
            this.items.remove(moreItem);
        }

        // A fresh item is always added last, so getCount is at least one after any setItems call.
        TopSiteItem item = new TopSiteItem();
        this.items.add(item);

    }

    @Override
    public final int getCount() {
        // Zero until setItems has run for the first time.
        return items != null ? items.size() : 0;
    }

    private TopSiteItem getItemAt(int position) {
        // A position past the end gives null instead of throwing; a negative position still goes
        // to List.get.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public final Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so an id names a different site once setItems reorders
        // the list.
        return position;
    }

    /**
     * Binds one cell: it chooses the title, picks the icon, letter tile or more-item look, then
     * sizes the cell and its image from the current screen orientation.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its child views are cached in a ViewHolder tag; recycled
        // cells reuse that holder rather than searching for their views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_top_site_item, parent, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.rootView = convertView.findViewById(R.id.root_view);
            holder.subTitleView = (TextView) convertView.findViewById(R.id.subTitleView);
            holder.imageView = (HomeRemoteImageView) convertView.findViewById(R.id.remote_imageview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TopSiteItem item = getItemAt(position);
        if (item != null) {
            // An empty title falls back to the label, and an empty label falls back to
            // UrlUtils.getHost of the item's URL.
            String title = item.title;
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(item.label)) {
                    title = UrlUtils.getHost(item.url);
                } else {
                    title = item.label;
                }
            }
            holder.titleView.setText(title);
            holder.titleView.setTextColor(0xB0444444);

            // The more item always shows the string resource, whatever title was chosen above.
            if (item.isMoreItem) {
                holder.titleView.setText(R.string.app_plus__more);
            }
        }

        // There are three looks: the more item loads its iconUrl with R.drawable.add passed to
        // DensityUtils.loadImage, an item without an icon URL shows a letter tile, and any other
        // item loads its icon.
        if (item.isMoreItem) { // "+更多"
            holder.imageView.setVisibility(View.VISIBLE);
            DensityUtils.loadImage(holder.imageView,
                    item.iconUrl, R.drawable.add);
            holder.subTitleView.setText("");
            holder.subTitleView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(item.iconUrl)) {
            holder.imageView.setVisibility(View.GONE);
            // The tile's source is the URL's domain, or else the label, or else the title. Its
            // first character, upper-cased with Locale.US so that the device locale cannot change
            // the mapping, becomes the tile text; a source starting with w shows W.
            String source = item.url;
            if (TextUtils.isEmpty(source)) {
                source = item.label;
                if (TextUtils.isEmpty(source)) {
                    source = item.title;
                }
            } else {
                source = UrlUtils.getDomain(source);
            }

            String title = source;
            // An empty source leaves the tile text empty, which keeps substring from running on an
            // empty string.
            if (!TextUtils.isEmpty(source)) {
                title = source.toUpperCase(Locale.US).substring(0, 1);
            }
            holder.subTitleView.setText(title);
            holder.subTitleView.setVisibility(View.VISIBLE);
            // Each item supplies its tile color, and darkText chooses the black text resource over
            // white.
            holder.subTitleView.setBackgroundColor(item.bgColor);
            if (item.darkText) {
                holder.subTitleView.setTextColor(context.getResources().getColor(R.color.black_text));
            } else {
                holder.subTitleView.setTextColor(Color.WHITE);
            }
        } else {
            holder.subTitleView.setText("");
            holder.subTitleView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            DensityUtils.loadImage(holder.imageView, item.iconUrl, R.color.divide_layout_grey);
        }

        // Sizes are recomputed on every bind because a recycled cell may have been laid out under
        // the other orientation.
        itemLayoutParams = (AbsListView.LayoutParams) holder.rootView
                .getLayoutParams();
        imageLayoutParams = (FrameLayout.LayoutParams) holder.imageView
                .getLayoutParams();

        updateScreenSize();

        int screenSize = 0;
        int screenType = 1;
        // Portrait uses the short side at full icon size; landscape uses the long side and halves
        // the icon through screenType 2.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenSize = screenShortSide;
            screenType = 1;
        } else {
            screenSize = screenLongSide;
            screenType = 2;
        }

        // Integer math: at 3 pixels per dp, a 1080-pixel portrait side gives (1080 - 144) / 5 =
        // 187 wide, 187 + 48 = 235 tall and a 139-pixel icon; a 1920-pixel landscape side gives
        // 355 wide and a (355 - 48) / 2 = 153 pixel icon.
        int itemWidth = (screenSize - DensityUtils.dpToPx(
                context, 8.0f) * 6) / 5;
        itemLayoutParams.width = itemWidth;
        itemLayoutParams.height = itemWidth +
                DensityUtils.dpToPx(context, 16.0f);
        holder.rootView.setLayoutParams(itemLayoutParams);
        // The image and the letter tile get the same square size so that either fills the same
        // spot.
        imageLayoutParams.width =
                imageLayoutParams.height = (itemWidth -
                        DensityUtils.dpToPx(context, 16.0f)) / screenType;
        holder.imageView.setLayoutParams(imageLayoutParams);
        imageLayoutParams = (FrameLayout.LayoutParams) holder.subTitleView
                .getLayoutParams();
        imageLayoutParams.width = imageLayoutParams.height = (itemWidth -
                DensityUtils.dpToPx(context, 16.0f)) / screenType;
        holder.subTitleView.setLayoutParams(imageLayoutParams);

        // The theme color is applied last and overrides the title color set earlier in this
        // method.
        if (isDarkTheme) {
            holder.titleView.setTextColor(0xFF919EA9);
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.notification_half_white));
        }

        return convertView;
    }

    /**
     * A tap opens the news screen for a news item; otherwise it reports statistics and either
     * opens the add-site screen or loads the item's target.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A tapped view without a ViewHolder tag is ignored.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (null != holder) {
            TopSiteItem item = items.get(position);

            // A key containing news opens NewsActivity with the enter animation, but only when the
            // context is an Activity; otherwise the item falls through to the URL path.
            if (isNewsItem(item) && (null != context) && (context instanceof Activity)) {
                Intent intent = new Intent(context, NewsActivity.class);
                ((Activity) context).startActivity(intent);
                ((Activity) context).overridePendingTransition(
                        R.anim.window_enter_anim, 0);
                StatReporter.report(11508);
                StatReporter.report(11488);
            } else {

                // Per-position codes are offset by position; for example, the preset site at
                // position 2 reports 11154 and 11157.
                if (sourceType == 1) {
                    if (item.isPresetSite()) {
                        StatReporter.report(11154);
                        // Per-position codes cover preset positions 0 to 8, leaving out the more
                        // item, and visited positions 0 to 9.
                        if (position < 9 && !item.isMoreItem) {
                            StatReporter.report(11155 + position);
                        }
                    } else if (item.isVisitedSite()) {
                        StatReporter.report(11200);
                        if (position < 10) {
                            StatReporter.report(11201 + position);
                        }
                    }
                } else if (sourceType == 2) {
                    StatReporter.report(11220);
                } else if (sourceType == 3) {
                    StatReporter.report(11450);
                }

                // An empty target on the more item opens the add-site screen with request code
                // 4099; any other item, even one with an empty target, is passed to loadUrl.
                String url = getItemTarget(item);
                if (TextUtils.isEmpty(url) && item.isMoreItem) {
                    StatReporter.report(11170);
                    if ((null != context) && (context instanceof Activity)) {
                        Intent intent = new Intent(context, HomeTopSiteAddActivity.class);
                        ((Activity) context).startActivityForResult(intent, 4099);
                    }
                } else {
                    if (null != mainController) {
                        mainController.loadUrl(url);
                    }
                }

            }


        }
    }

    /**
     * Every long press is consumed, so no click follows it; only an item that is neither the more
     * item nor locked opens the menu.
     */
    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ViewHolder holder = (ViewHolder) view.getTag();
        TopSiteItem item = items.get(position);

        if (null != holder && null != item) {
            if (item.isMoreItem) {
                return true;
            }
            if (item.locked) {
                return true;
            } else {
                pressedItem = item;
                // 记录screen的x,y坐标和宽高
                view.getLocationOnScreen(location);
                itemWidth = view.getWidth();
                itemHeight = view.getHeight();
                return showPopupMenu();
            }
        }
        return true;
    }

    // 长按弹出菜单
    private boolean showPopupMenu() {
        // A new popup is built on every long press, so listeners and colors always match the
        // current pressedItem and theme.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.popupwindow_src_anchor, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // The copy-address slot is relabeled as remove, and the share button is hidden, so its
        // branch in onClick cannot be reached from this menu.
        TextView removeButton = (TextView) contentView.findViewById(R.id.cope_address);
        TextView shareButton = (TextView) contentView.findViewById(R.id.share_webpage);
        removeButton.setText(R.string.remove_most_visite_icon);
        removeButton.setOnClickListener(this);

        shareButton.setVisibility(View.GONE);

        TextView openInNewButton = (TextView) contentView
                .findViewById(R.id.open_in_new);
        TextView openIncognitoButton = (TextView) contentView
                .findViewById(R.id.open_in_new_incognito);
        TextView openInBackgroundButton = (TextView) contentView
                .findViewById(R.id.open_in_background);

        openInNewButton.setOnClickListener(this);
        openIncognitoButton.setOnClickListener(this);
        openInBackgroundButton.setOnClickListener(this);

        // Reports that the menu opened, with the code chosen by sourceType and the pressed item's
        // kind.
        if (sourceType == 1) {
            if (pressedItem.isPresetSite()) {
                StatReporter.report(11165);
            } else if (pressedItem.isVisitedSite()) {
                StatReporter.report(11211);
            }
        } else if (sourceType == 2) {
            StatReporter.report(11221);
        }

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
                R.drawable.long_press_menu_bkg));

        // Every dismissal, whether from a button or a touch outside, tells mainController, pairing
        // with onPopupShown below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != mainController) {
                    mainController.onPopupDismissed();
                }
            }
        });
        // A popup created just above is never showing yet, so this method always takes the first
        // branch.
        if (!popupWindow.isShowing()) {
            // Measuring without limits gives the menu's natural height, which centers it
            // vertically; a 1920-pixel display and a 600-pixel menu give y = 660.
            popupWindow.getContentView().measure(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);// 测量自身view的高度
            // 获取窗口的高度
            int menuHeight = popupWindow.getContentView().getMeasuredHeight();

            // 取得多少分辨率
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            popupWindow.setFocusable(true);

            int y = 0;
            popupWindow.setOutsideTouchable(true);
            y = (metrics.heightPixels - menuHeight) / 2;

            // If showing throws, the failure is ignored and onPopupShown is skipped, so the
            // controller is never told about a menu that did not appear.
            try {
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, y);
                if (null != mainController) {
                    mainController.onPopupShown();
                }
            } catch (Exception e) {
            }

        } else {
            popupWindow.update();
        }

        // Pressed and selected states use the blue resource; any other state uses grey in the dark
        // theme or dark grey in the light one.
        int highlightCr = context.getResources().getColor(R.color.blue);
        int whiteCr = 0xFF919EA9;

        // The empty state set must stay last because ColorStateList uses the first set that
        // matches.
        ColorStateList whiteSt = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{},

        },
                new int[]{highlightCr, highlightCr, whiteCr});

        ColorStateList blackSt = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{},

        },
                new int[]{highlightCr, highlightCr, Color.DKGRAY});


        if (isDarkTheme) {
            contentView.findViewById(R.id.root_view).setBackgroundColor(
                    0xFF14181C);

            removeButton.setBackgroundResource(R.drawable.selector_bg_white);
            shareButton.setBackgroundResource(R.drawable.selector_bg_white);
            openInNewButton.setBackgroundResource(R.drawable.selector_bg_white);
            openIncognitoButton.setBackgroundResource(R.drawable.selector_bg_white);
            openInBackgroundButton.setBackgroundResource(R.drawable.selector_bg_white);

            removeButton.setTextColor(whiteSt);
            shareButton.setTextColor(whiteSt);
            openInNewButton.setTextColor(whiteSt);
            openIncognitoButton.setTextColor(whiteSt);
            openInBackgroundButton.setTextColor(whiteSt);

        } else {
            contentView.findViewById(R.id.root_view).setBackgroundColor(
                    0xFFFFFFFF);

            removeButton.setBackgroundResource(R.drawable.selector_bg);
            shareButton.setBackgroundResource(R.drawable.selector_bg);
            openInNewButton.setBackgroundResource(R.drawable.selector_bg);
            openIncognitoButton.setBackgroundResource(R.drawable.selector_bg);
            openInBackgroundButton.setBackgroundResource(R.drawable.selector_bg);

            removeButton.setTextColor(blackSt);
            shareButton.setTextColor(blackSt);
            openInNewButton.setTextColor(blackSt);
            openIncognitoButton.setTextColor(blackSt);
            openInBackgroundButton.setTextColor(blackSt);
        }

        // The long press is always reported as handled, even if the popup failed to show.
        return true;
    }

    /**
     * Handles the popup's buttons, acting on pressedItem, and dismisses the menu after any of them
     * is pressed.
     */
    @Override
    public final void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                // Opens the add-site screen pre-filled with the pressed item's id, key and its
                // URL, label or title, under request code 4099.
                case R.id.share_webpage:
                    if ((null != context) && (context instanceof Activity)) {
                        Intent intent = new Intent(context, HomeTopSiteAddActivity.class);
                        intent.putExtra("extra_data_top_site_id", pressedItem.id);
                        intent.putExtra("extra_data_top_site_key", pressedItem.key);
                        String text = pressedItem.url;
                        if (TextUtils.isEmpty(text)) {
                            text = pressedItem.label;
                            if (TextUtils.isEmpty(text)) {
                                text = pressedItem.title;
                            }
                        }
                        intent.putExtra("extra_data_top_site_text", text);
                        ((Activity) context).startActivityForResult(intent, 4099);
                    }
                    break;
                case R.id.open_in_new:
                    if (mainController != null) {
                        String url = getItemTarget(pressedItem);
                        // The new-tab call passes false, false here, while the incognito button
                        // passes true as the first flag and the background button passes true as
                        // the second.
                        mainController.openInNewTab(url, false, false);
                        if (sourceType == 1) {
                            if (pressedItem.isPresetSite()) {
                                StatReporter.report(11166);
                            } else if (pressedItem.isVisitedSite()) {
                                StatReporter.report(11212);
                            }
                        } else if (sourceType == 2) {

                            StatReporter.report(11222);
                        } else if (sourceType == 3) {
                            StatReporter.report(11452);
                        }
                    }

                    // The news statistic is reported even when there is no controller.
                    if (isNewsItem(pressedItem)) {
                        StatReporter.report(11489);
                    }
                    break;
                // This id belongs to the button relabeled as remove in showPopupMenu.
                case R.id.cope_address:
                    if (null != delegate) {
                        TopSiteItem item = pressedItem;
                        if (item != null) {
                            // A preset site is removed from presetSites and the listener is told
                            // with TYPE_PRESET. Keyed items are flagged deleted and kept in
                            // deletedSites.
                            if (item.isPresetSite()) {
                                if (delegate.presetSites.contains(item)) {
                                    delegate.presetSites.remove(item);
                                }
                                if (delegate.listener != null) {
                                    delegate.listener.onSitesChanged(delegate.presetSites, TopSiteItem.TYPE_PRESET);
                                }
                                // Without a handler the item still leaves the list and the
                                // listener is told, but the item is neither flagged deleted nor
                                // posted.
                                if (delegate.handler != null) {
                                    if (!TextUtils.isEmpty(item.key)) {
                                        item.deleted = true;
                                        delegate.deletedSites.add(item);
                                    }
                                    Message message = Message.obtain(delegate.handler);
                                    message.what = 1002;
                                    message.obj = item;
                                    message.sendToTarget();
                                }
                            } else if (item.isVisitedSite()) {
                                // Removing a visited item refreshes through updateVisitedSites
                                // instead of the listener, and it never goes into deletedSites.
                                if (delegate.visitedSites.contains(item)) {
                                    delegate.visitedSites.remove(item);
                                }
                                delegate.updateVisitedSites();
                                if (delegate.handler != null) {
                                    if (!TextUtils.isEmpty(item.key)) {
                                        item.deleted = true;
                                    }
                                    Message message = Message.obtain(delegate.handler);
                                    message.what = 1002;
                                    message.obj = item;
                                    message.sendToTarget();
                                }
                            }
                        }
                    }
                    // These statistics are reported even when delegate is null and nothing was
                    // removed.
                    if (sourceType == 1) {
                        if (pressedItem.isPresetSite()) {
                            StatReporter.report(11167);
                        } else if (pressedItem.isVisitedSite()) {
                            StatReporter.report(11213);
                        }
                    } else if (sourceType == 2) {
                        StatReporter.report(11223);
                        if (mainController != null) {
                        }
                    } else if (sourceType == 3) {
                        StatReporter.report(11451);
                    }

                    if (isNewsItem(pressedItem)) {
                        StatReporter.report(11492);
                    }
                    break;
                case R.id.open_in_new_incognito:
                    if (mainController != null) {
                        String url = getItemTarget(pressedItem);
                        // Opens the target in a foreground tab with the first flag set to true.
                        mainController.openInNewTab(url, true, false);
                        StatReporter.report(11329);
                    }
                    if (isNewsItem(pressedItem)) {
                        StatReporter.report(11490);
                    }
                    break;
                case R.id.open_in_background:
                    if (mainController != null) {
                        // The animation starts a third of the way into the cell and a third of its
                        // height above its top; a 200 by 240 cell at (300, 800) gives about
                        // (366.7, 720).
                        String url = getItemTarget(pressedItem);
                        // 把tap的x,y坐标和宽高传给下一个view
                        mainController.setTabAnimationStart((location[0] + itemWidth / 3),
                                ((location[1]) - itemHeight / 3));
                        // The background tab keeps the controller's current incognito state.
                        mainController.openInNewTab(url, mainController.isIncognito(), true);
                        StatReporter.report(11453);
                    }
                    if (isNewsItem(pressedItem)) {
                        StatReporter.report(11491);
                    }
                    break;

                default:
                    break;
            }


            // Any button, or any other clicked view, ends by dismissing the menu, which fires the
            // dismiss listener.
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * The target is the URL, or else the label, or else the title.
     */
    private String getItemTarget(TopSiteItem item) {
        String target = item.url;
        if (TextUtils.isEmpty(target)) {
            target = item.label;
            if (TextUtils.isEmpty(target)) {
                target = item.title;
            }
        }
        // For sourceType 3 that fallback is discarded and a saved-page string is built from
        // savedPageId and the raw url; id 7 with url a.html gives saved_page_7file_name_enda.html.
        if (sourceType == 3) {
            return "saved_page_" + item.savedPageId + "file_name_end" + item.url;
        }
        return target;
    }

    private static boolean isNewsItem(TopSiteItem item) {
        // Any key containing news anywhere, case-sensitive, counts as news; an empty or null key
        // does not.
        if (!TextUtils.isEmpty(item.key) && item.key.contains("news")) {
            return true;
        }
        return false;
    }

    public final void updateScreenSize() {
        // The screen is measured only once. Keeping the long and short sides instead of width and
        // height lets the result hold after a rotation.
        if (screenLongSide <= 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int w = metrics.widthPixels;
            int h = metrics.heightPixels;
            screenLongSide = Math.max(w, h);
            screenShortSide = Math.min(w, h);
        }
    }

    /**
     * The cached child views of one cell, stored as that cell's tag.
     */
    private final static class ViewHolder {
        TextView titleView;
        TextView subTitleView;
        HomeRemoteImageView imageView;
        View rootView;
    }

}
