/*
 * Exercises DownloadManagerCompat under Robolectric: enqueued requests can be found by id and
 * removed, opening a download with no file throws, and the mobile byte limits are read from secure
 * settings. The helpers build each request from a URL and each query from an id filter.
 */
package com.cyvetro.compatibility;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerCompatTest {
	private final Application mContext = RuntimeEnvironment.getApplication();
	/**
	 * Every test expects getInstance to return this same object for the context.
	 */
	private final DownloadManagerCompat mCompat = DownloadManagerCompat.getInstance(mContext);

	private long enqueue(String url) {
		return mCompat.enqueue(new DownloadManager.Request(Uri.parse(url)));
	}

	private Cursor query(long id) {
		return mCompat.query(new DownloadManager.Query().setFilterById(id));
	}

	@Test
	public void getInstanceReturnsTheSharedInstance() {
		assertSame(mCompat, DownloadManagerCompat.getInstance(mContext));
	}

	@Test
	public void queryFindsEachEnqueuedRequest() {
		long first = enqueue("http://host/a");
		long second = enqueue("http://host/b");
		// Distinct ids are needed so that filtering by the second one shows query selects the
		// right row.
		assertNotEquals(first, second);
		Cursor cursor = query(second);
		assertTrue(cursor.moveToFirst());
		assertEquals("http://host/b",
				cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)));
	}

	@Test
	public void removeDropsTheDownload() {
		long id = enqueue("http://host/c");
		// Removing one id should report one row; the id filter then finds nothing.
		assertEquals(1, mCompat.remove(id));
		assertFalse(query(id).moveToFirst());
	}

	@Test(expected = FileNotFoundException.class)
	public void openDownloadedFileWithoutFileThrows() throws Exception {
		mCompat.openDownloadedFile(enqueue("http://host/d"));
	}

	@Test
	public void mobileLimitsAreNullUntilSet() {
		// Unset limits read as null, not a default; the 1000 and 500 written next come back as
		// boxed Longs.
		assertNull(DownloadManagerCompat.getMaxBytesOverMobile(mContext));
		assertNull(DownloadManagerCompat.getRecommendedMaxBytesOverMobile(mContext));
		Settings.Secure.putLong(mContext.getContentResolver(),
				DownloadManagerCompat.DOWNLOAD_MAX_BYTES_OVER_MOBILE, 1000L);
		Settings.Secure.putLong(mContext.getContentResolver(),
				DownloadManagerCompat.DOWNLOAD_RECOMMENDED_MAX_BYTES_OVER_MOBILE, 500L);
		assertEquals((Long) 1000L, DownloadManagerCompat.getMaxBytesOverMobile(mContext));
		assertEquals((Long) 500L, DownloadManagerCompat.getRecommendedMaxBytesOverMobile(mContext));
	}
}
