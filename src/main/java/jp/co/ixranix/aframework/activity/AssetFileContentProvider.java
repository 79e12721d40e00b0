/*
 * Serves files from the app's asset folder through a content provider. Both query and
 * openAssetFile turn the URI path into an asset path with getAssetFilePath and open it with
 * AssetManager.openFd. query returns a one-row MatrixCursor whose columns follow the requested
 * projection, while openAssetFile hands the descriptor to the caller; insert, update and delete
 * change nothing.
 */
package jp.co.ixranix.aframework.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.FileNotFoundException;

import jp.co.ixranix.aframework.log.L;

/**
 * アセット内のファイルを配信する
 */
public class AssetFileContentProvider extends ContentProvider {
	private static final String TAG = "AssetFileContentProvider";
	private static final String ASSET_DIRECTORY_NAME = "/assets/";

	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		L.d(TAG, "uri:" + uri + ", projection:" + projection + ", selection:" + selection +
				", selectionArgs:" + selectionArgs + ", sortOrder:" + sortOrder);
		// With no projection there are no columns to fill, so no cursor is returned; an empty
		// array is treated like null.
		if ((null == projection) || (projection.length == 0)) {
			L.d(TAG, "projection is null.");
			return null;
		}
		
		MatrixCursor cursor = null;
		try {
			String fileName = uri.getLastPathSegment();
			String filePath = getAssetFilePath(uri);
			L.d(TAG, "filePath:" + filePath);
			
			Object[] row = new Object[projection.length];
			// The descriptor is opened before any column is examined, so a missing asset throws
			// here and ends in the catch below.
			AssetFileDescriptor afd = getContext().getAssets().openFd(filePath);
			if (null == afd) {
				L.d(TAG, "Failed open file descripter. filePath:" + filePath);
				return null;
			}
			
			cursor = new MatrixCursor(projection);
			
			// Names are matched ignoring case; null entries and unknown names leave their cell
			// null, so the row still has one cell per requested column.
			for (int i=0; i < projection.length; ++i) {
				if (null == projection[i]) {
					continue;
				}
				
				String pro = projection[i];
				if (0 == pro.compareToIgnoreCase("_data")) {
					// The cell holds the AssetFileDescriptor object itself, not a path. It is
					// closed once the row is added.
					row[i] = afd;
				} else if (0 == pro.compareToIgnoreCase("_display_name")) {
					row[i] = fileName;
				} else if (0 == pro.compareToIgnoreCase("mime_type")) {
					row[i] = "image/png";
				} else if (0 == pro.compareToIgnoreCase("_size")) {
					row[i] = afd.getLength();
				} else {
					L.d(TAG, "Not support. projection[" + i + "] : " + pro);
				}
			}
			
			cursor.addRow(row);
			afd.close();
		} catch (Exception ex) {
			L.e(TAG, "", ex);
			cursor = null;
		}
		
		return cursor;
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
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
	
	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		L.d(TAG, "uri:" + uri + ", mode:" + mode);
		AssetFileDescriptor afd = null;
		try {
			String filePath = getAssetFilePath(uri);
			L.d(TAG, "filePath:" + filePath + ", uri:" + uri.getPath());
			afd = getContext().getAssets().openFd(filePath);

		} catch (Exception ex) {
			L.e(TAG, "", ex);
			// Any failure opening the asset, whatever its type, reaches the caller as the
			// FileNotFoundException the method declares.
			throw new FileNotFoundException(ex.toString());
		}
		
		return afd;
	}
	
	private String getAssetFilePath(Uri uri) {
		// A null URI is logged and gives an empty path here instead of throwing.
		if (null == uri) {
			L.e(TAG, "Invalid param. uri is null.");
			return "";
		}
		
		String filePath = uri.getPath();
		String filePathLower = filePath.toLowerCase();
		L.d(TAG, "path:" + filePath + ", filePathLower:" + filePathLower);
		// The prefix test ignores case but the cut keeps the original case: "/Assets/img/a.png"
		// becomes "img/a.png", while "/img/a.png" is returned unchanged, leading slash included.
		if (0 == filePathLower.indexOf(ASSET_DIRECTORY_NAME)) {
			filePath = filePath.substring(ASSET_DIRECTORY_NAME.length());
		}
		
		return filePath;
	}
}
