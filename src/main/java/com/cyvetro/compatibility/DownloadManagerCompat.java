/*
 * Wraps the system DownloadManager behind a lazily created singleton. getInstance builds it from
 * the first context passed in, and the instance methods then forward each call unchanged to the
 * stored service. Two static helpers need no instance: they read the mobile-download size limits
 * from secure settings and return null when a setting is absent.
 */
package com.cyvetro.compatibility;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;

import java.io.FileNotFoundException;

public class DownloadManagerCompat {
	private DownloadManagerCompat(Context context) {
		mDownloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
	}
	
	/**
	 * The first call's context supplies the service. Later calls return that same instance and
	 * ignore their argument.
	 */
	public static DownloadManagerCompat getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DownloadManagerCompat(context);
		}
		return mInstance;
	}
	
	public long enqueue(DownloadManager.Request request) {
		return mDownloadManager.enqueue(request);
	}
	
	public ParcelFileDescriptor openDownloadedFile(long id) throws FileNotFoundException {
		return mDownloadManager.openDownloadedFile(id);
	}
	
	public Cursor query(DownloadManager.Query query) {
		return mDownloadManager.query(query);
	}
	
	public int remove(long... ids) {
		return mDownloadManager.remove(ids);
	}
	
	/**
	 * Returns null instead of throwing when the setting is undefined, so callers must check before
	 * unboxing.
	 */
	public static Long getMaxBytesOverMobile(Context context) {
		try {
			return Settings.Secure.getLong(context.getContentResolver(),
					DOWNLOAD_MAX_BYTES_OVER_MOBILE);
		} catch (Settings.SettingNotFoundException exc) {
		}
		return null;
	}

	public static Long getRecommendedMaxBytesOverMobile(Context context) {
		try {
			return Settings.Secure.getLong(context.getContentResolver(),
					DOWNLOAD_RECOMMENDED_MAX_BYTES_OVER_MOBILE);
		} catch (Settings.SettingNotFoundException exc) {
		}
		return null;
	}

	/**
	 * This field is static but set only by the constructor, so it stays null until getInstance has
	 * run once.
	 */
	private static DownloadManager mDownloadManager = null;
	
	private static DownloadManagerCompat mInstance = null;
	
	/**
	 * These are the Settings.Secure keys read by the two static getters.
	 */
	public static final String DOWNLOAD_MAX_BYTES_OVER_MOBILE = "download_manager_max_bytes_over_mobile";
	public static final String DOWNLOAD_RECOMMENDED_MAX_BYTES_OVER_MOBILE = "download_manager_recommended_max_bytes_over_mobile";
}
