/*
 * Shows a one-time system notification that invites the user to a survey. showQuestionnaire starts
 * ComplaintClient.fetch. In the callback, on the worker thread, it stops unless the result is
 * valid and the show_questionnaire_before preference is unset. It then records the preference,
 * builds a custom RemoteViews notification whose tap opens the survey URL, and posts it.
 */
package com.elnetra.feedback;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.elnetra.browser.sp.DefaultPrefs;

import java.util.Locale;

import org.lormetor.notify.R;

public final class QuestionnaireNotifier {

    private static final String KEY_QUESTIONNAIRE_SHOW_BEFORE = "show_questionnaire_before";

    public static void showQuestionnaire(final Context context) {
        ComplaintClient.fetch(context, new ComplaintClient.ResultCallback() {
            @Override
            public void onResult(ComplaintClient.ComplaintResult result) {
                if (result == null || result.failed || result == null || !result.valid) {
                    return;
                }

                final boolean showBefore = DefaultPrefs.getBoolean(context,
                        KEY_QUESTIONNAIRE_SHOW_BEFORE, false);
                if (showBefore) {
                    return;
                }

                // The flag is written before the notification is built, so a failure below still
                // counts as shown and the survey is not offered again.
                DefaultPrefs.setBoolean(context, KEY_QUESTIONNAIRE_SHOW_BEFORE, true);

                String title = context.getResources().getString(R.string.app_name);
                String titleFormat = result.title;
                String uriStr = result.url;

                if (context == null) {
                    return;
                }

                NotificationManager nm = (NotificationManager) context.getSystemService(Context
                        .NOTIFICATION_SERVICE);
                if (nm == null) {
                    return;
                }

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriStr));
                    // When running as the browser package itself, the view intent is pinned to
                    // that package so the URL opens in this app.
                    if (context.getPackageName().equals("com.elnetra.browser")) {
                        intent.setPackage("com.elnetra.browser");
                    }

                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                            com.elnetra.browser.R
                                    .layout.questionnaire_layout);
                    // The request code and the notification id are both 11111. FLAG_CANCEL_CURRENT
                    // replaces any earlier pending intent, and notify with the same id replaces an
                    // earlier notification.
                    PendingIntent contentIntent = PendingIntent.getActivity(context, 11111, intent,
                            PendingIntent.FLAG_CANCEL_CURRENT);
                    // The server title is a format string whose one argument is the app name, e.g.
                    // "Rate %s" becomes "Rate <app name>". A malformed format throws, the
                    // exception is swallowed, and nothing is posted.
                    String text = String.format(Locale.US, titleFormat, title);
                    remoteViews.setTextViewText(org.galvalor.ship.R.id.summary, text);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setContent(remoteViews);
                    builder.setSmallIcon(com.elnetra.browser.R.drawable.logo);
                    builder.setTicker(text);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(contentIntent);
                    nm.notify(11111, builder.build());
                } catch (Exception e) {
                }
            }
        });
    }
}
