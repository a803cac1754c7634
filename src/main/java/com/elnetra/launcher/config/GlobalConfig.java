/*
 * Loads browser_global.prop once into a Properties table and answers typed lookups from it,
 * including URLs chosen between two configured hosts. getInstance creates the shared instance
 * lazily with double-checked locking, and reset swaps in a freshly loaded one. A file that cannot
 * be opened or parsed leaves the table empty, so lookups fall back to their defaults.
 */
package com.elnetra.launcher.config;

import android.content.Context;

import com.elnetra.browser.app.InternetBrowserApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.interlaken.common.device.StreamUtils;

/**
 * 全局配置参数，读取 browser_global.prop
 */
public class GlobalConfig {
  private static GlobalConfig instance = null;

  private final Properties props;

  /**
   * Load errors are swallowed, so construction never fails, and the stream is closed in finally
   * whether or not loading succeeded.
   */
  private GlobalConfig(final Context context) {
    props = new Properties();

    InputStream in = null;
    try {
      in = StreamUtils.openConfig(context, "browser_global.prop");
      props.load(in);
    } catch (Exception e) {
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  public final String getString(final String key) {
    return props.getProperty(key);
  }

  public final long getLong(final String key) {
    // Yields 6 both when the key is absent and when its text is not a valid long.
    long value = 6;
    try {
      value = Long.parseLong(props.getProperty(key, "6"));
    } catch (Exception e) {
    }
    return value;
  }

  public final String getCloudUrl() {

    // The current time modulo 2 picks key cloud.url.host1 or cloud.url.host2; an odd millisecond
    // count gives 1 + 1 = 2.
    String urlPrefix = getString("cloud.url.host" + (1 + System.currentTimeMillis() % 2));//前面的部分

    urlPrefix = "http://" + urlPrefix + getString("cloud.url.path");
    return urlPrefix;
  }

  public final String getSearchUrl() {
    return getString("search.hw.url" + (1 + System.currentTimeMillis() % 2));
  }

  /**
   * 获取搜索过期时长（毫秒），配置值以小时为单位
   */
  public final long getSearchExpireMillis() {
    // Converts hours to milliseconds: the default of 6 becomes 6 * 3600000 = 21600000.
    return getLong("search.se.expire") * 60 * 60 * 1000;
  }

  private int getInt(final String key) {
    int value = 0;
    try {
      value = Integer.parseInt(props.getProperty(key, "0"));
    } catch (Exception e) {
    }
    return value;
  }

  public static GlobalConfig getInstance(Context context) {
    if (instance == null) {
      synchronized (GlobalConfig.class) {
        if (instance == null) {
          instance = new GlobalConfig(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  public synchronized final void reset() {
    instance = new GlobalConfig(InternetBrowserApplication.appContext.getApplicationContext());
  }

  /**
   * 读取 b.a.g.l 开关，非 0 即开启
   */
  public final boolean isFlagEnabled() {
    boolean enable = false;
    try {
      int flag = getInt("b.a.g.l"); // 开关
      enable = (flag != 0);
    } catch (Exception ignored) {
    }
    return enable;
  }

}
