/*
 * Opens FbPickActivity with a seeded ad file and checks which ads its list shows. openWall
 * installs a package named com.facebook.katana in the shadow package manager and writes
 * local_ads.txt. It then starts the activity, idles the main looper, and requires the loading
 * background to be hidden. The assertions show that only rows whose first column is an and whose
 * second column is * or home_appwall reach the list, in file order.
 */
package com.elnetra.launcher.search.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elnetra.browser.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbPickActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private FbPickActivity openWall(String ads) throws Exception {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Installed before the activity starts, so the package is present from its first lifecycle
        // call.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        Files.write(new File(app.getFilesDir(), "local_ads.txt").toPath(), ads.getBytes(StandardCharsets.UTF_8));
        FbPickActivity activity = Robolectric.setupActivity(FbPickActivity.class);
        // Runs work queued on the main looper, so the list is filled and loading has ended before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.h5_loading_bg).getVisibility());
        return activity;
    }

    @Test
    public void listsTheFacebookAdsOfThePlacement() throws Exception {
        FbPickActivity activity = openWall("an\t*\tFirst\tA\tGo\t-\t-\nab\t*\tAdMob ad\tB\tGo\t-\t-\n"
                + "an\thome_appwall\tSecond\tC\tInstall\t-\t-\nan\tother\tElsewhere\tD\tGo\t-\t-\n");
        ListView list = activity.findViewById(R.id.fb_listview);
        // Of the four rows, the one tagged ab and the an row for the other placement are left out,
        // which leaves First and Second.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Second", ((TextView) row.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Install", ((TextView) row.findViewById(R.id.ad_btn)).getText().toString());

        activity.findViewById(R.id.back_icon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdTheWallStopsLoadingEmpty() throws Exception {
        // The only row is tagged ab, so the list is empty, yet openWall still requires the loading
        // view to be gone.
        FbPickActivity activity = openWall("ab\t*\tAdMob ad\tB\tGo\t-\t-\n");
        assertEquals(0, ((ListView) activity.findViewById(R.id.fb_listview)).getAdapter().getCount());
    }
}
