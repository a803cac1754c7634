/*
 * Boots the app the way the launcher would, under Robolectric with native graphics, and checks
 * what comes up. The launcher intent is resolved through the package manager, and the activity is
 * built from the class named there. The main looper then runs for about two seconds of simulated
 * time. After that, visibleTexts walks the window's view tree depth first to collect the texts it
 * shows, and the same decor view is drawn into an ARGB bitmap and written as a PNG. The asserts
 * run only after the printing, so the output is there even when a check fails.
 */
package com.elnetra.browser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): boots the app as Android would from its manifest, the Application
 * and then the activity that answers the launcher, prints the screen's visible texts and draws the
 * window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    private static void visibleTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so the walk skips a
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field contributes its hint instead, and newlines become spaces so each text
            // prints as one line.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void launcherScreenComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The query is limited to this package, and only the first match is used; get(0) throws
        // when no activity answers the launcher intent.
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo;
        launch.setClassName(app, launcher.name);
        // asSubclass fails fast with ClassCastException if the resolved name is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), launch).setup().get();
        // Twenty rounds of 100 ms give 2 s of looper time, and the short real sleeps let
        // background threads post to the looper between rounds.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        View window = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(window, texts);
        // The bitmap takes the decor view's size from the layout pass done by setup();
        // createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + launcher.name);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        System.out.println("Window drawn to " + png.getAbsolutePath());

        assertEquals("com.elnetra.browser.app.InternetBrowserApplication", app.getClass().getName());
        assertEquals(InternetBrowserActivity.class.getName(), launcher.name);
        // contains needs an exact match, so "Most visited" has to be one whole collected text.
        assertTrue(texts.contains("Most visited"));
        assertTrue(png.length() > 0);
    }
}
