/*
 * Stand-in for the ad networks' servers behind the Facebook Audience Network, AdMob, AppLovin and
 * myTarget stand-ins, which cannot be had here: a request is answered from the local ad file
 * local_ads.txt (one stored in the files directory wins over the bundled asset), on the main
 * thread as the networks' SDKs answer. No ad in the file for the network and placement means no
 * fill. An ad registered on a view counts one impression once the view is on screen, and a click
 * each time the view is clicked.
 */
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.interlaken.common.device.StreamUtils;

public final class LocalAds {

    public static final String FILE = "local_ads.txt";

    private LocalAds() {
    }

    public interface Answer {
        /** The ad, or null for no fill. */
        void onAnswer(Ad ad);
    }

    /** One line of the file: network, placement (* = any), title, text, call to action, icon url, image url. */
    public static final class Ad {
        public final String title;
        public final String text;
        public final String callToAction;
        public final String iconUrl;
        public final String imageUrl;
        private boolean shown;

        Ad(String[] fields) {
            title = field(fields, 2);
            text = field(fields, 3);
            callToAction = field(fields, 4);
            iconUrl = field(fields, 5);
            imageUrl = field(fields, 6);
        }

        private static String field(String[] fields, int i) {
            return i < fields.length && !fields[i].isEmpty() && !fields[i].equals("-") ? fields[i] : null;
        }

        public void register(final View view, final Runnable onImpression, final Runnable onClick) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.run();
                }
            });
            final Runnable impression = new Runnable() {
                @Override
                public void run() {
                    if (!shown) {
                        shown = true;
                        onImpression.run();
                    }
                }
            };
            if (view.isAttachedToWindow()) {
                view.post(impression);
            } else {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        v.post(impression);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }

        public static void unregister(View view) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    public interface Answers {
        /** The ads, none for no fill. */
        void onAnswer(List<Ad> ads);
    }

    public static void request(final Context context, final String network, final String placement,
                               final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<Ad> ads = find(context, network, placement, 1);
                answer.onAnswer(ads.isEmpty() ? null : ads.get(0));
            }
        });
    }

    /** Up to max ads of the network and placement, in file order. */
    public static void requestAll(final Context context, final String network, final String placement,
                                  final int max, final Answers answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onAnswer(find(context, network, placement, max));
            }
        });
    }

    private static List<Ad> find(Context context, String network, String placement, int max) {
        List<Ad> ads = new ArrayList<>();
        try (InputStream in = StreamUtils.openConfig(context, FILE)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                if (ads.size() < max && fields.length > 2 && fields[0].equals(network)
                        && (fields[1].equals("*") || fields[1].equals(placement))) {
                    ads.add(new Ad(fields));
                }
            }
        } catch (Exception noFile) {
            // no ad file: no fill
        }
        return ads;
    }
}
