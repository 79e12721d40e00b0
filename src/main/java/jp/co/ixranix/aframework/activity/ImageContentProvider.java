/*
 * Serves PNG files stored directly in the app's files directory, named by the URI's last path
 * segment. query returns a one-row MatrixCursor for the requested columns and openFile returns a
 * read-only descriptor; both refuse names that contain a slash or whose canonical parent is not
 * the files directory, as checked by isInFilesDir. Insert, update and delete change nothing.
 */
package jp.co.ixranix.aframework.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import jp.co.ixranix.aframework.log.L;

/**
 * パラメーターのファイル名のファイルデータをFilesDir()フォルダから返すContentProvider
 * ユーリはここで提供するauthorityからアクセス
 */
public class ImageContentProvider extends ContentProvider {
	private static final String TAG = "ImageContentProvider";

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		L.d(TAG, "uri:" + uri + ", projection:" + projection + ", selection:" + selection +
				", selectionArgs:" + selectionArgs + ", sortOrder:" + sortOrder);
		if ((null == projection) || (projection.length == 0)) {
			L.d(TAG, "projection is null.");
			return null;
		}
		
		L.d(TAG, "projection length:" + projection.length);
		MatrixCursor cursor = null;
		try {
			String fileName = uri.getLastPathSegment();
			// For a URI ending in /img/a.png only "a.png" is used, giving filesDir/a.png; earlier
			// segments are ignored.
			String filePath = getContext().getFilesDir().getPath() + "/" + fileName;
			L.d(TAG, "filePath:" + filePath);
			File file = new File(filePath);
			// FilesDir外を指すファイル名は扱わない
			if (null == file || !file.exists() || (null != fileName && fileName.contains("/")) || !isInFilesDir(file)) {
				L.d(TAG, "File not found. " + filePath);
				return null;
			}
			
			Object[] row = new Object[projection.length];
			cursor = new MatrixCursor(projection);
			
			for (int i=0; i < projection.length; ++i) {
				if (null == projection[i]) {
					continue;
				}
				
				String pro = projection[i];
				if (0 == pro.compareToIgnoreCase("_data")) {
					L.d(TAG, "projection[" + i + "]:" + pro);
					// A new read-only descriptor is opened for each query that asks for _data, and
					// closed once the row is added.
					row[i] = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
				} else if (0 == pro.compareToIgnoreCase("_display_name")) {
					L.d(TAG, "projection[" + i + "]:" + pro + " = " + fileName);
					row[i] = fileName;
				} else if (0 == pro.compareToIgnoreCase("mime_type")) {
					L.d(TAG, "projection[" + i + "]:" + pro + " = image/png");
					row[i] = "image/png";
				} else {
					L.d(TAG, "Not support. projection[" + i + "] : " + pro);
				}
			}
			
			cursor.addRow(row);
			for (Object cell : row) {
				if (cell instanceof ParcelFileDescriptor) {
					((ParcelFileDescriptor)cell).close();
				}
			}
		} catch (Exception ex) {
			L.e(TAG, "", ex);
			cursor = null;
		}
		
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
	
	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		L.d(TAG, "uri:" + uri + ", mode:" + mode);
		ParcelFileDescriptor pd = null;
		try {
			// Only the exact mode "r" passes; the SecurityException is caught below and reaches
			// the caller as FileNotFoundException.
			if ("r".equals(mode) == false) {
				L.e(TAG, "Read only.");
				throw new SecurityException("Read only file. uri:" + uri);
			}
			String fileName = uri.getLastPathSegment();
			// FilesDir外を指すファイル名は扱わない
			if (null != fileName && fileName.contains("/")) {
				throw new FileNotFoundException("Invalid file name. uri:" + uri);
			}
			String filePath = getContext().getFilesDir().getPath() + "/" +
					fileName;
			L.d(TAG, "filePath:" + filePath);
			File file = new File(filePath);
			// Unlike query, existence is not checked here; a missing file makes
			// ParcelFileDescriptor.open throw, which also ends as FileNotFoundException.
			if (!isInFilesDir(file)) {
				throw new FileNotFoundException("Invalid file name. uri:" + uri);
			}
			pd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

		} catch (Exception ex) {
			L.e(TAG, "", ex);
			throw new FileNotFoundException(ex.toString());
		}
		
		return pd;
	}

	private boolean isInFilesDir(File file) throws IOException {
		// Canonical forms resolve ".", ".." and symbolic links, so only a file whose real parent
		// is the files directory itself passes; files in subdirectories are rejected.
		File baseDir = getContext().getFilesDir().getCanonicalFile();
		File parent = file.getCanonicalFile().getParentFile();
		return baseDir.equals(parent);
	}

}
