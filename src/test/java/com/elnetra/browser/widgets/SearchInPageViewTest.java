/*
 * Inflates the search-in-page bar inside a plain activity and records each callback it makes.
 * Typing, the next and last buttons, the Enter key and the cancel button are then driven in turn,
 * and the recorded order is checked along with the search key that remains.
 */
package com.elnetra.browser.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.elnetra.browser.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchInPageViewTest {
    @Test
    public void barForwardsItsControlsToTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bar is inflated with no parent, so the test only needs its own layout and not a
        // browser screen.
        SearchInPageView bar = (SearchInPageView) LayoutInflater.from(activity)
                .inflate(R.layout.view_search_in_page, null);
        final List<String> calls = new ArrayList<>();
        bar.setCallback(new SearchInPageView.SearchInPageCallback() {
            @Override
            public void onTextChanged() {
                calls.add("text");
            }

            @Override
            public void onNext() {
                calls.add("next");
            }

            @Override
            public void onLast() {
                calls.add("last");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });

        // Setting the text fires onTextChanged once, so "text" is the first entry.
        bar.searchInput.setText("word");
        bar.findViewById(R.id.next).performClick();
        bar.findViewById(R.id.last).performClick();
        // The Enter down and up pair adds a single "next", so only one of the two events triggers
        // it.
        bar.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        bar.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        bar.findViewById(R.id.cancel).performClick();
        // The order must match exactly, which means no callback fires more than once per action.
        assertEquals(Arrays.asList("text", "next", "last", "next", "cancel"), calls);
        // The typed word is still returned after cancel, so cancel leaves the field's text alone.
        assertEquals("word", bar.getSearchKey());
    }
}
