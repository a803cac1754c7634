/*
 * Lazily created singleton over news_fb.prop that returns two placement ids. Each falls back to a
 * fixed placeholder string when its key is missing or empty.
 */
package com.elnetra.launcher.config;

import android.content.Context;
import android.text.TextUtils;


/**
 * 新闻 Facebook id 配置参数
 */
public class NewsFbConfig extends PropertyStore {
  private static volatile NewsFbConfig instance = null;

  private NewsFbConfig(final Context context) {
    super(context, "news_fb.prop");
  }

  public static NewsFbConfig getInstance(Context context) {
    if (instance == null) {
      synchronized (NewsFbConfig.class) {
        if (instance == null) {
          instance = new NewsFbConfig(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  /**
   * Null and empty values both count as missing, so a key listed with no value also yields
   * defaultValue.
   */
  private String getStringOrDefault(final String key, final String defaultValue) {
    String value = getString(key);
    if (!TextUtils.isEmpty(value)) {
      return value;
    } else {
      return defaultValue;
    }
  }

  public final String getSearchNewsId() {
    // With no usable id.search.news entry the placeholder string itself is returned, not null.
    return getStringOrDefault("id.search.news", "YOUR_FB_PLACEMENT_ID");
  }

  public final String getSearchNewsAdId() {
    return getStringOrDefault("admob.id.search.news", "YOUR_ADMOB_AD_UNIT_ID");
  }
}
