/*
 * Keeps the partner id in AppIds storage and saves attribution fields to preferences. When nothing
 * is stored yet, the partner id is seeded from the first line of the pid asset. Partner id reads
 * and writes synchronize on the application context, so concurrent callers each see one complete
 * read-then-store sequence.
 */
package com.elnetra.launcher.report;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.browser.app.InternetBrowserApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.interlaken.common.device.AppIds;
import org.interlaken.common.device.PrefUtils;

/**
 * 渠道管理
 */
public final class PartnerIds {

  /**
   * 获取渠道号
   * <p/>
   * 先读存储的，如果没有的，再去assets去读取
   */
  public static String getPartnerId(Context context) {
    synchronized (InternetBrowserApplication.appContext) {
      String pid = AppIds.getPartnerId(context);
      if (TextUtils.isEmpty(pid)) {
        // The asset value is stored even when it is null or empty, and that same value is
        // returned.
        pid = readPartnerFromAssets(context);
        AppIds.setPartnerId(context, pid);
      }
      return pid;
    }
  }

  private static String readPartnerFromAssets(final Context context) {
    String lineText = null;
    BufferedReader br = null;
    try {
      br = new BufferedReader(new InputStreamReader(context.getAssets().open("pid")));
      // Only the first line is used; a missing asset or a read error yields null.
      lineText = br.readLine();
    } catch (Exception e) {
    } finally {
      try {
        if (br != null) br.close();
      } catch (IOException ignore) {
      }
    }

    return lineText;
  }

  public static boolean isPartnerMissing(Context context) {
    // Reports missing when the stored client id, not the partner id, is empty.
    String partner = AppIds.getClientId(context, null);
    return TextUtils.isEmpty(partner);
  }

  /**
   * 保存渠道归因信息
   */
  public static void saveAttribution(final Context context, final String partner,
                                     final String cmp, final String stid,
                                     final String avId, final String ctrb) {
    synchronized (InternetBrowserApplication.appContext) {
      // Only the partner id write takes the lock; the four attribution strings are written
      // afterwards without it.
      AppIds.setPartnerId(context, partner);
    }
    PrefUtils.putString(context, "r_cmp", cmp);
    PrefUtils.putString(context, "r_stid", stid);
    PrefUtils.putString(context, "r_av_id", avId);
    PrefUtils.putString(context, "r_ctrb", ctrb);
  }
}
