/*
 * Robolectric checks, made through the app's ContentResolver, of the two content providers. The
 * image provider serves files of the app's files dir by name. It answers a query with the display
 * name and a MIME type and opens read-only descriptors. It gives null or FileNotFoundException for
 * anything missing, written or outside that dir. The asset provider serves packaged assets, with
 * name, size and MIME type.
 */
package jp.co.ixranix.aframework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
	private static final String IMAGES = "content://jp.co.ixranix.splitz.ImageContentProvider/";
	private static final String ASSETS = "content://jp.co.ixranix.splitz.AssetFileContentProvider/";
	private final Application app = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = app.getContentResolver();

	@Test
	public void imageProviderServesAFileOfTheFilesDir() throws Exception {
		// Writes the three bytes of "png" so the descriptor read below can compare the whole
		// content.
		try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "shot.png"))) {
			out.write("png".getBytes());
		}
		Cursor cursor = resolver.query(Uri.parse(IMAGES + "shot.png"), new String[] { "_display_name", "mime_type" }, null, null, null);
		assertTrue(cursor.moveToFirst());
		assertEquals("shot.png", cursor.getString(0));
		// The MIME type follows the .png extension of the name.
		assertEquals("image/png", cursor.getString(1));

		try (ParcelFileDescriptor file = resolver.openFileDescriptor(Uri.parse(IMAGES + "shot.png"), "r");
				FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
			assertEquals("png", new String(in.readAllBytes()));
		}
	}

	@Test
	public void imageProviderRefusesWritesAndNamesOutsideTheFilesDir() throws Exception {
		new File(app.getFilesDir(), "shot.png").createNewFile();
		// Created so that the traversal attempts below fail because of the path, not because the
		// file is missing.
		new File(app.getFilesDir().getParentFile(), "secret").createNewFile();
		String[] columns = { "_display_name" };
		assertNull(resolver.query(Uri.parse(IMAGES + "missing.png"), columns, null, null, null));
		// %2F decodes to a slash, giving ../secret, which resolves outside the files dir even
		// though that file exists.
		assertNull(resolver.query(Uri.parse(IMAGES + "..%2Fsecret"), columns, null, null, null));
		// A null projection gives no cursor.
		assertNull(resolver.query(Uri.parse(IMAGES + "shot.png"), null, null, null, null));
		// Each pair is a name and a mode: writing to an existing file, encoded traversal, a bare
		// parent segment and a missing file must all throw FileNotFoundException.
		for (String[] refused : new String[][] { { "shot.png", "w" }, { "..%2Fsecret", "r" }, { "..", "r" }, { "missing.png", "r" } }) {
			try {
				resolver.openFileDescriptor(Uri.parse(IMAGES + refused[0]), refused[1]);
				fail(refused[0] + " " + refused[1]);
			} catch (FileNotFoundException expected) {
			}
		}
	}

	@Test
	public void assetProviderServesAPackagedAsset() throws Exception {
		// The query uses an upper-case ASSETS prefix and the open below a lower-case one, and both
		// reach the same 69-byte title.png.
		Cursor cursor = resolver.query(Uri.parse(ASSETS + "ASSETS/img/title.png"), new String[] { "_display_name", "_size", "mime_type" }, null, null, null);
		assertTrue(cursor.moveToFirst());
		assertEquals("title.png", cursor.getString(0));
		assertEquals(69, cursor.getLong(1));
		assertEquals("image/png", cursor.getString(2));

		try (AssetFileDescriptor asset = resolver.openAssetFileDescriptor(Uri.parse(ASSETS + "assets/img/title.png"), "r")) {
			assertEquals(69, asset.getLength());
		}
		assertNull(resolver.query(Uri.parse(ASSETS + "assets/img/missing.png"), new String[] { "_size" }, null, null, null));
	}
}
