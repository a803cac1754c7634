/*
 * A search bar that filters an app list in place. A non-empty trimmed query goes to the AppFilter
 * built by setApps, which reports back through onSearchResult. An empty query reloads the full
 * list from AppListLoader. Both paths push the list into the shared adapter. setSearchMode
 * animates between searchPanel and targetView and shows or hides the keyboard.
 */
package com.sellelia.aar.applock.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.adapter.AppListAdapter;
import com.sellelia.aar.applock.mvp.model.AppInfo;
import com.sellelia.aar.applock.search.AppFilter;
import com.sellelia.aar.applock.search.SearchListener;
import com.sellelia.aar.applock.utils.AppListLoader;
import com.sellelia.aar.applock.utils.SearchAnimUtils;

import java.util.ArrayList;
import java.util.List;

public class AppSearchRelativeLayout extends RelativeLayout implements View.OnClickListener, SearchListener {
    /**
     * adapter, searchPanel and targetView are set by the owner. A null adapter only drops results,
     * but setSearchMode needs the other two non-null.
     */
    public AppListAdapter adapter;
    ImageView backButton;
    ImageView cancelButton;
    EditText searchEdit;
    private Context context;
    private AppFilter filter;
    private InputMethodManager inputManager;
    public RelativeLayout searchPanel;
    public View targetView;

    /**
     * Each constructor stores the context before initViews, which reads it.
     */
    public AppSearchRelativeLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public AppSearchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AppSearchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates into this layout, so root is this view. The ids below must exist in that
        // layout, or the casts and listener calls fail.
        View root = LayoutInflater.from(this.context).inflate(R.layout.layout_applock_search, this);
        this.backButton = (ImageView) root.findViewById(R.id.m_image_back);
        this.cancelButton = (ImageView) root.findViewById(R.id.m_image_cancle);
        this.searchEdit = (EditText) root.findViewById(R.id.m_edit_search);
        this.backButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.inputManager = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            public final void beforeTextChanged(CharSequence c, int start, int count, int after) {
            }

            public final void onTextChanged(CharSequence c, int start, int before, int count) {
            }

            public final void afterTextChanged(Editable editable) {
                // Trimming makes a query of only spaces count as empty, which restores the full
                // list.
                String key = editable.toString().trim();
                if (TextUtils.isEmpty(key)) {
                    // empty query: show the full app list again
                    AppListLoader.prepare();
                    updateAdapter(AppListLoader.load(AppSearchRelativeLayout.this.context));
                    return;
                }
                // Until setApps is called there is no filter, and non-empty queries change
                // nothing.
                if (filter != null) {
                    filter.filter(key, AppSearchRelativeLayout.this);
                }
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.m_image_back) {
            setSearchMode(false);
        } else if (v.getId() == R.id.m_image_cancle) {
            // Clearing the text fires afterTextChanged with an empty query, which reloads the full
            // list.
            this.searchEdit.clearComposingText();
            this.searchEdit.setText("");
        }
    }

    private void updateAdapter(List<AppInfo> apps) {
        if (this.adapter != null) {
            this.adapter.setData(apps);
            this.adapter.notifyDataSetChanged();
        }
    }

    public void setApps(List<AppInfo> apps) {
        // Each call replaces the filter with a new one over the given list.
        this.filter = new AppFilter(apps);
    }

    @Override
    public final void onSearchResult(ArrayList<AppInfo> results) {
        updateAdapter(results);
    }

    public final void setSearchMode(boolean searching) {
        if (searching) {
            // Entering search hides the panel and focuses the edit field before animating, so the
            // keyboard opens on that field.
            this.searchPanel.setVisibility(INVISIBLE);
            this.searchEdit.requestFocus();
            SearchAnimUtils.animate(this, this.searchPanel, this.targetView, true);
            this.inputManager.showSoftInput(this.searchEdit, 0);
            return;
        }
        this.searchPanel.setVisibility(VISIBLE);
        // Leaving search clears the text, which reloads the full list through the watcher, then
        // resets the filter.
        this.searchEdit.setText("");
        SearchAnimUtils.animate(this, this.searchPanel, this.targetView, false);
        this.inputManager.hideSoftInputFromWindow(this.searchEdit.getWindowToken(), 0);
        if (this.filter != null) {
            this.filter.reset();
        }
    }

    /**
     * Returns true only when searchPanel is set and this layout is VISIBLE. The finally block
     * leaves search mode whenever the layout is visible, even if the check threw.
     */
    public final boolean closeSearch() {
        boolean closed = false;
        if (this.searchPanel != null) {
            closed = true;
            try {
                if (getVisibility() != VISIBLE) {
                    closed = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (getVisibility() == VISIBLE) {
                    setSearchMode(false);
                }
            }
        }
        return closed;
    }
}
