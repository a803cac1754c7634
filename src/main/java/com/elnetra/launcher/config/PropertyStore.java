package com.elnetra.launcher.config;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import org.interlaken.common.device.IoUtils;
import org.interlaken.common.device.StreamUtils;

public class PropertyStore {

	protected final Properties props = new Properties();

	public PropertyStore(Context context, String path) {
		InputStream in = null;
		try {
			in = StreamUtils.openConfig(context, path);
			final String encoding = null;
			if (TextUtils.isEmpty(encoding)) {
				props.load(in);
			} else {
				props.load(new InputStreamReader(in, encoding));
			}
		} catch (Exception ignore) {
		} finally {
		    IoUtils.closeQuietly(in);
		}
	}

    /**
     * * Get the string in corresponding properties file.
     *
     * @param propertyName -- The name of the property
     * @return -- The value or null if not found
     *
     */
    public String getString(String propertyName) {
        return props.getProperty(propertyName);
    }

	/**
	 * Get the long in corresponding properties file.
	 */
	public final long getLong(String propertyName, long defaultValue) {
		long value;
		try {
			value = Long.parseLong(props.getProperty(propertyName, String.valueOf(defaultValue)));
		} catch (Exception e) {
			value = defaultValue;
		}
		return value;
	}

	/**
	 * Get the int in corresponding properties file.
	 */
	public final int getInt(String propertyName, int defaultValue) {
		int value;
		try {
			value = Integer.parseInt(props.getProperty(propertyName, String.valueOf(defaultValue)));
		} catch (Exception e) {
			value = defaultValue;
		}
		return value;
	}
}
