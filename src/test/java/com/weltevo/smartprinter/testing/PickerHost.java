/*
 * Serves documents that a test offers as if they had been picked. add stores each document under
 * its display name in a static map and makes sure a provider is registered under AUTHORITY for the
 * current app. query, getType and openFile answer from that map by the URI's last path segment,
 * and result wraps a URI the way the picker returns it.
 */
package com.weltevo.smartprinter.testing;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;

/**
 * The other side of a file pick (the system document picker, Drive): the provider that serves the picked
 * documents (display name, reported size, MIME type, bytes) and the result intent the picker returns.
 * The reported size may exceed the bytes (a large file without writing one).
 */
public class PickerHost extends ContentProvider {
    /**
     * URIs under this authority resolve only after add has registered the provider for the current
     * app.
     */
    public static final String AUTHORITY = "host.picker.documents";
    /**
     * Keyed by display name; each value holds the MIME type, the bytes and the reported size as a
     * long. The map is static and shared by every instance, and adding the same name again
     * replaces the entry.
     */
    private static final Map<String, Object[]> docs = new HashMap<>();

    /** Offers a document; returns its content URI. reportedSize < 0 reports the bytes' length. */
    public static Uri add(String name, String mimeType, byte[] bytes, long reportedSize) {
        // A null client means this app has no provider under AUTHORITY yet. The map is then
        // cleared, so documents from an earlier app are not served, and a provider is registered;
        // otherwise the client is only released.
        ContentProviderClient client = TestHost.app().getContentResolver().acquireContentProviderClient(AUTHORITY);
        if (client == null) {
            docs.clear();
            Robolectric.buildContentProvider(PickerHost.class).create(AUTHORITY);
        } else {
            client.close();
        }
        // With reportedSize -1 and 3 bytes, the size reported is 3. With 10_000_000, that size is
        // reported but openFile still serves the 3 bytes.
        docs.put(name, new Object[]{mimeType, bytes, reportedSize < 0 ? bytes.length : reportedSize});
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(name).build();
    }

    /** The picker's result for one picked document. */
    public static Intent result(Uri uri) {
        return new Intent().setData(uri);
    }

    /**
     * Returns null for a name that was never added.
     */
    private static Object[] doc(Uri uri) {
        return docs.get(uri.getLastPathSegment());
    }

    @Override public boolean onCreate() {
        return true;
    }

    /**
     * Without a projection, the columns are the display name and the size. An unknown URI yields
     * those columns with no rows, and any other requested column is null.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        Object[] doc = doc(uri);
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (doc == null) return cursor;
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++)
            row[i] = OpenableColumns.SIZE.equals(columns[i]) ? doc[2]
                    : OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? uri.getLastPathSegment() : null;
        cursor.addRow(row);
        return cursor;
    }

    @Override public String getType(Uri uri) {
        Object[] doc = doc(uri);
        return doc == null ? null : (String) doc[0];
    }

    /**
     * mode is ignored. Each call copies the stored bytes into a new temp file and opens it
     * read-only, so readers see the real bytes rather than the reported size. An I/O failure is
     * rethrown as FileNotFoundException, the only checked exception this method declares.
     */
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Object[] doc = doc(uri);
        if (doc == null) throw new FileNotFoundException(uri.toString());
        try {
            File file = Files.createTempFile("picked", null).toFile();
            Files.write(file.toPath(), (byte[]) doc[1]);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    /**
     * insert, delete and update change nothing; documents come only from add.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
